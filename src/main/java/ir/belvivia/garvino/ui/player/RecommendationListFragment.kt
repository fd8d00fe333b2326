/*
 * Shows a full-height bottom sheet of recommended videos and forwards the user's choice to the
 * host. The host passes the list and callbacks through setNeededInfo before the view model is
 * created. The view model's similarityRows feed the adapter. Its uiAction either reports the
 * chosen video or reports onDismissed, and closes the sheet in both cases.
 */
package ir.belvivia.garvino.ui.player

import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.UiActions
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.VideosAdapter
import ir.belvivia.garvino.databinding.FragmentVideoSimilaritiesBinding
import ir.belvivia.garvino.ui.base.BaseBottomSheetDialogFragment
import ir.belvivia.garvino.utils.DialogCallbacks
import ir.belvivia.garvino.utils.ListUtils
import ir.belvivia.garvino.viewmodel.RecommendationListViewModel
import ir.belvivia.garvino.viewmodel.factory.RecommendationListViewModelFactory

class RecommendationListFragment :BaseBottomSheetDialogFragment<FragmentVideoSimilaritiesBinding,RecommendationListViewModel>(){

    /**
     * Both are set by setNeededInfo and live only in fields. When the system recreates the sheet
     * they are missing: the view model then gets an empty list and no callback is reported.
     */
    private lateinit var recommendations: List<Any>
    private var dialogCallbacks: DialogCallbacks? = null
    override fun setViewNeededData() {
        // Hands the view model to the layout binding so layout expressions can reach it.
        viewDataBinding.setViewModel(viewModel)
    }

    override fun generateViewModel(): RecommendationListViewModel {
        val application = activity?.application
        // The isInitialized check avoids UninitializedPropertyAccessException when the sheet was
        // recreated without setNeededInfo; an empty list is used instead.
        return ViewModelProvider(
            this, RecommendationListViewModelFactory(application!!, if (::recommendations.isInitialized) recommendations else emptyList<Any>())
        ).get(RecommendationListViewModel::class.java)
    }

    override fun getLayoutResource(): Int = R.layout.fragment_video_similarities

    private val videosListAdapter by lazy {
        VideosAdapter(viewModel.videoRowClickListener)
    }
    override fun doOtherTasks() {
        viewDataBinding.recyclerSimilarities.apply {
            isNestedScrollingEnabled = false
            adapter = videosListAdapter
            addItemDecoration(ListUtils.getSpaceDivider(requireActivity()))
        }
    }

    private val rowsObserver by lazy {
        Observer<List<AppListRowModel?>?> {
            // Each emission, including null, is passed straight to the adapter.
            videosListAdapter.submitItem(it)
        }
    }

    private val uiActionsObserver by lazy {
        Observer<UiActions> { uiAction ->
            when (uiAction) {
                is UiActions.App.Player.SelectRecommendation -> {
                    // Only onRecommendationSelected is sent here. onDismissed is sent only for
                    // CloseConfig, since dismiss is not overridden in this class.
                    dialogCallbacks?.onRecommendationSelected(uiAction.video)
                    this.dismiss()
                }
                is UiActions.PlayerConfig.CloseConfig -> {
                    dialogCallbacks?.onDismissed()
                    this.dismiss()
                }
                else -> {}
            }
        }
    }

    override fun startObserving() {
        super.startObserving()
        // Observes with the fragment itself as lifecycle owner rather than viewLifecycleOwner, so
        // the observers stay attached until the fragment is destroyed.
        viewModel.similarityRows.observe(this, rowsObserver)
        viewModel.uiAction.observe(this, uiActionsObserver)
    }

    fun setNeededInfo(recommendations: List<Any>, callbacks: DialogCallbacks) {
        this.recommendations = recommendations
        this.dialogCallbacks = callbacks
    }

    override fun onStart() {
        super.onStart()
        val bottomSheet: View? = dialog?.findViewById(R.id.design_bottom_sheet)
        bottomSheet?.let { sheet -> sheet.layoutParams?.let { it.height = WindowManager.LayoutParams.MATCH_PARENT } }
        bottomSheet?.setBackgroundResource(android.R.color.transparent)
        // Opened fully expanded like the episodes sheet, but dragging is left enabled, so this
        // sheet can be swiped down.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED


    }

}
