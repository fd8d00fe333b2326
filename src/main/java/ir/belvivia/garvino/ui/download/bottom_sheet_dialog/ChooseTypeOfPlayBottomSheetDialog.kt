/*
 * Offers a choice between playing a downloaded copy of a video and streaming it, in a bottom sheet
 * that is expanded and given a dark window background each time it starts. The sheet acts as its
 * own TypeListener: initAdapter hands itself to the list adapter, and the play-online row calls
 * its own playOnline. So every choice passes through offlineClicked or playOnline, which close the
 * sheet before forwarding to the listener the opener supplied. The ViewModel is built with videoId
 * by the factory.
 */
package ir.belvivia.garvino.ui.download.bottom_sheet_dialog

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ir.garvino.android.data.local.UiActions
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.ChooseSourceOfVideoListAdapter
import ir.belvivia.garvino.databinding.BottomSheetChooseTypeOfPlayBinding
import ir.belvivia.garvino.ui.base.BaseBottomSheetDialogFragment
import ir.belvivia.garvino.utils.DialogCallbacks
import ir.belvivia.garvino.viewmodel.DownloadQualityListBottomSheetDialogViewModel
import ir.belvivia.garvino.viewmodel.factory.ViewModelWithIdFactory
import ir.belvivia.garvino.workmanager.data.database.entites.MoviesDownloaded

/**
 * Shows the downloaded copies in videoList and a play-online row, forwarding whichever the user
 * picks to playOnline after dismissing itself. The list and listener are held in constructor
 * fields, which a fragment recreated by the system does not get back, so such a sheet closes.
 */
class ChooseTypeOfPlayBottomSheetDialog(
    private var videoList: List<Any> = emptyList(),
    private val videoId: String = "",
    private var playOnline: TypeListener? = null
) :
    BaseBottomSheetDialogFragment<BottomSheetChooseTypeOfPlayBinding, DownloadQualityListBottomSheetDialogViewModel>(),
    TypeListener {

    private lateinit var dialogCallbacks: DialogCallbacks
    lateinit var videoListAdapter: ChooseSourceOfVideoListAdapter
    private var qualityItems: List<Any> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system recreates has lost what its opener handed it, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    /**
     * Scoped to this fragment, so repeated calls during its life return the same ViewModel, built
     * by the factory with the application and videoId.
     */
    override fun generateViewModel(): DownloadQualityListBottomSheetDialogViewModel {
        return ViewModelProvider(
            this,
            ViewModelWithIdFactory(requireActivity().application, videoId)
        )
            .get(DownloadQualityListBottomSheetDialogViewModel::class.java)
    }

    override fun getLayoutResource(): Int {
        return R.layout.bottom_sheet_choose_type_of_play
    }

    override fun onStart() {
        super.onStart()
        // Clears the sheet container's own background so the layout's drawn shape shows, then
        // forces the expanded state so the whole list is visible at once instead of a peeked part.
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Turns off the standard dim and puts the dark drawable behind the sheet in its place.
        dialog?.window?.setDimAmount(0f)
        dialog?.window?.setBackgroundDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.dark_dialogs_dims_bg,
                null
            )
        )
        // Runs on every start, so each return to the foreground builds a new adapter and binds
        // videoList to it again.
        initAdapter()

    }


    private fun initAdapter() {
        videoListAdapter =
            ChooseSourceOfVideoListAdapter()
        viewDataBinding.rvQaulityListChooseType.apply {
            layoutManager = LinearLayoutManager(this@ChooseTypeOfPlayBottomSheetDialog.context, RecyclerView.VERTICAL, false)
            this.adapter = videoListAdapter
        }
        // Passes this sheet as the row listener, so a tapped download arrives at offlineClicked
        // here rather than at the opener directly.
        videoListAdapter.setAdapterItems(
            videoList,
            this
        )

    }

    override fun setViewNeededData() {
        // do nothing
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.clPlayOnline.setOnClickListener {
            // Inside the class this name resolves to the overriding method below, not the field,
            // so the tap dismisses first and then forwards.
            playOnline()
        }
    }

    override fun doOtherTasks() {
    }

    override fun offlineClicked(movie: MoviesDownloaded) {
        // Closing comes before forwarding, so whatever the listener opens appears after this sheet
        // is gone; with no listener the tap only closes the sheet.
        dismiss()
        playOnline?.offlineClicked(movie)
    }

    override fun playOnline() {
        dismiss()
        playOnline?.playOnline()
    }

    private val uiActionsObserver: Observer<UiActions> by lazy {
        Observer<UiActions> {
            if (it is UiActions.App.AskToSignOutDialog.CancelButtonClicked) {
                dialogCallbacks.onDismissed()
                dismiss()
            } else if (it is UiActions.App.AskToSignOutDialog.SignOutButtonClicked) {
                dialogCallbacks.onSignOutSelected()
                dismiss()
            }
        }
    }
}
