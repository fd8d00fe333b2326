/*
 * Shows a full-height bottom sheet with the episodes of one season and a control that opens a
 * season picker. The host must call setNeededInfo before the view model is built, because
 * generateViewModel needs the seasons model. The view model's selectedSeason drives the adapter
 * contents, the season title and the scroll position. Choosing an episode is reported through
 * onEpisodeSelected and then closes the sheet. Each close through dismiss or onCancel also reports
 * onDismissed. If the sheet is rebuilt without its model, it closes itself instead of showing.
 */
package ir.belvivia.garvino.ui.player

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ir.garvino.android.data.local.PlayerSeasonsModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.SeasonsAdapter
import ir.belvivia.garvino.databinding.FragmentEpisodesListBinding
import ir.belvivia.garvino.ui.base.BaseBottomSheetDialogFragment
import ir.belvivia.garvino.utils.DialogCallbacks
import ir.belvivia.garvino.utils.DialogUtils
import ir.belvivia.garvino.viewmodel.EpisodesListViewModel
import ir.belvivia.garvino.viewmodel.factory.EpisodesListViewModelFactory

class EpisodesListFragment :
    BaseBottomSheetDialogFragment<FragmentEpisodesListBinding, EpisodesListViewModel>() {

    private var playerSeasonsModel: PlayerSeasonsModel? = null
    private var dialogCallbacks: DialogCallbacks? = null
    /**
     * Set in onCreate when the system restores the sheet without a model; onCreateView reads it to
     * close at once.
     */
    private var shouldDismissOnCreateView = false

    private val seasonsAdapter: SeasonsAdapter by lazy {
        // Row clicks go to the view model, which answers through uiAction rather than this
        // fragment handling clicks directly.
        SeasonsAdapter(viewModel.episodeRowClickListener)
    }

    private val rowsObserver by lazy {
        Observer<List<AppListRowModel.SeasonListHeader>> {
        }
    }
    private val uiActionsObserver by lazy {
        Observer<UiActions> { uiAction ->
            when (uiAction) {
                is UiActions.App.Player.SelectEpisode -> {
                    dialogCallbacks?.onEpisodeSelected(uiAction.playerSeasonsModel)
                    // The overridden dismiss also calls onDismissed, so the host receives
                    // onEpisodeSelected followed by onDismissed.
                    dismiss()
                }
                is UiActions.App.Player.HideDialog -> {
                    dismiss()
                }
                else -> {}
            }
        }
    }

    override fun dismiss() {
        // Notifies the host before the base dismiss runs. A back press or outside touch does not
        // pass through here but through onCancel below.
        dialogCallbacks?.onDismissed()
        super.dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        dialogCallbacks?.onDismissed()
        super.onCancel(dialog)
    }

    override fun setViewNeededData() {
    }

    override fun generateViewModel(): EpisodesListViewModel {
        val application = activity?.application
        // Fails with IllegalArgumentException when setNeededInfo has not been called before this
        // point.
        val pModel = requireNotNull(playerSeasonsModel) { "EpisodesListFragment requires playerSeasonsModel before viewModel creation" }
        // The view model is scoped to this fragment; application!! throws if the fragment is no
        // longer attached to an activity.
        return ViewModelProvider(
            this,
            EpisodesListViewModelFactory(application!!, pModel)
        ).get(EpisodesListViewModel::class.java)
    }

    override fun getLayoutResource(): Int = R.layout.fragment_episodes_list


    override fun doOtherTasks() {
        viewDataBinding.recycler.adapter = seasonsAdapter
        viewDataBinding.imgColse.setOnClickListener { dismiss() }
        viewDataBinding.seasonLinear.setOnClickListener {
            DialogUtils.showSeasonPickerDialog(
                childFragmentManager
            )
        }
    }

    override fun startObserving() {
        super.startObserving()
        viewModel.seasonsRows.observe(viewLifecycleOwner, rowsObserver)
        viewModel.uiAction.observe(viewLifecycleOwner, uiActionsObserver)
        viewModel.selectedSeason.observe(viewLifecycleOwner) {
            seasonsAdapter.submitItems(it.episodes)
            viewDataBinding.seasonCounter.text = it.seasonModel.title
            // For example, if the third episode is marked selected, the index is 2 and the list
            // scrolls there. If none is marked, indexOfFirst gives -1 and the list scrolls to the
            // top.
            val selectedSeasonIndex = it.episodes.indexOfFirst { ep -> ep.isSelected }
            viewDataBinding.recycler.apply {
                if (selectedSeasonIndex != -1) {
                    scrollToPosition(selectedSeasonIndex)
                } else {
                    scrollToPosition(0)
                }
            }
        }


    }

    fun setNeededInfo(
        playerSeasonsModel: PlayerSeasonsModel,
        callbacks: DialogCallbacks
    ) {
        this.playerSeasonsModel = playerSeasonsModel
        this.dialogCallbacks = callbacks
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system without its model: close instead of showing an empty sheet
        if (playerSeasonsModel == null && savedInstanceState != null) {
            shouldDismissOnCreateView = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Also covers a fresh instance shown without setNeededInfo. It returns an empty
        // placeholder view so the base inflation is skipped. dismissAllowingStateLoss still works
        // after the state has been saved.
        if (shouldDismissOnCreateView || playerSeasonsModel == null) {
            dismissAllowingStateLoss()
            return View(requireContext())
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }


    override fun onStart() {
        super.onStart()
        // design_bottom_sheet is the Material sheet container. It is stretched to full height and
        // its default background is replaced with transparent.
        val bottomSheet: View? = dialog?.findViewById(R.id.design_bottom_sheet)
        bottomSheet?.let { sheet -> sheet.layoutParams?.let { it.height = WindowManager.LayoutParams.MATCH_PARENT } }
        bottomSheet?.setBackgroundResource(android.R.color.transparent)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Opened fully expanded and not draggable, so the sheet cannot be swiped down; it closes
        // through the close icon, back or cancel, or a view model action.
        behavior.isDraggable = false


    }
}
