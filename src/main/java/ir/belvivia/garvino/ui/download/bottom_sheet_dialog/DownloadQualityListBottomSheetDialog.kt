/*
 * Shows a bottom sheet that lists the downloadable quality files of one video, along with device
 * storage figures, and passes the picked file to an optional listener before it closes. The view
 * model is built for the given video id and supplies the filtered file list through LiveData,
 * which fills the adapter; a tap in the adapter is routed back through this sheet. onStart fixes
 * the order: styling, then the adapter and list observer, then the storage figures (which also set
 * enoughSpace), then the list request, so the space flag is ready before any row can be chosen.
 */
package ir.belvivia.garvino.ui.download.bottom_sheet_dialog

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ir.garvino.android.data.Video
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.DownloadVideoFile
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.DownloadFileListAdapter
import ir.belvivia.garvino.databinding.BottomSheetDownloadQualityListBinding
import ir.belvivia.garvino.ui.base.BaseBottomSheetDialogFragment
import ir.belvivia.garvino.viewmodel.DownloadQualityListBottomSheetDialogViewModel
import ir.belvivia.garvino.viewmodel.factory.ViewModelWithIdFactory
import ir.belvivia.garvino.workmanager.getTotalAndFreeStorageSize
import ir.belvivia.garvino.workmanager.hasEnoughSpace
import ir.belvivia.garvino.workmanager.workers.QualitySelectedListener

class DownloadQualityListBottomSheetDialog(
    val listener: QualitySelectedListener? = null,
    private val videoId: String = ""
) :
    BaseBottomSheetDialogFragment<BottomSheetDownloadQualityListBinding, DownloadQualityListBottomSheetDialogViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system recreates has lost what its opener handed it, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun getLayoutResource() = R.layout.bottom_sheet_download_quality_list
    /**
     * The factory hands videoId to the view model, and the provider scopes the view model to this
     * sheet.
     */
    override fun generateViewModel(): DownloadQualityListBottomSheetDialogViewModel {
        return ViewModelProvider(
            this,
            ViewModelWithIdFactory(requireActivity().application, videoId)
        ).get(DownloadQualityListBottomSheetDialogViewModel::class.java)
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
    }

    override fun startObserving() {
        super.startObserving()
        viewModel.uiAction.observe(this, uiActionsObserver)
    }


    override fun onStart() {
        super.onStart()
        setBottomSheetStyle()
        initQualityListAdapter()
        setStorageSize()
        getQualityList()
    }


    /**
     * Clears the sheet's own background, opens it fully expanded and removes the window dim, then
     * puts the dark drawable behind the window instead.
     */
    fun setBottomSheetStyle() {
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.setBackgroundResource(
                android.R.color.transparent
            )
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog?.window?.setDimAmount(0f)
        dialog?.window?.setBackgroundDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.dark_dialogs_dims_bg,
                null
            )
        )
    }

    /**
     * Storage sizes arrive as pairs of a numeric string and a unit, and the used size is total
     * minus free. For example, a total of 64 and free space of 20 give 44 used and a bar at 69
     * percent.
     */
    fun setStorageSize() {
        enoughSpace = hasEnoughSpace()
        val text = getString(R.string.text_free_space)
        val (total_en, free_en) = getTotalAndFreeStorageSize()
        val (_, free_fa) = getTotalAndFreeStorageSize(false)
        // used = total - free
        val usedSize = total_en.first.toFloat() - free_en.first.toFloat()

        viewDataBinding.incStorageSpace.freeStorageText.text =
            UiTextFormatter.getFreeStorageText(text, free_fa)

        viewDataBinding.incStorageSpace.progressBar.setupProgress(
            UiTextFormatter.getUsedStoragePercentage(usedSize, total_en.first)
        )

        viewDataBinding.incStorageSpace.totalStorageText.text =
            UiTextFormatter.getTotalStorageText(total_en.first, total_en.second)

        viewDataBinding.incStorageSpace.availableStorageSize.text =
            UiTextFormatter.getAvailableStorageSize(usedSize)

        // Receives only the unit string of the free size, not a number.
        viewDataBinding.incStorageSpace.usedStorageText.text =
            UiTextFormatter.getUsedStorageText(free_en.second)
    }

    lateinit var videoListAdapter: DownloadFileListAdapter

    fun initQualityListAdapter() {
        videoListAdapter = DownloadFileListAdapter()
        val manager = LinearLayoutManager(context, LinearLayout.VERTICAL, false)
        viewDataBinding.rvQaulityList.layoutManager = manager
        viewDataBinding.rvQaulityList.adapter = videoListAdapter

        // This runs on every onStart, but the lazily built observer is a single instance, so
        // registering it again with the same owner adds no second copy.
        viewModel.filteredList.observe(this, rowsObserver)
    }

    /**
     * Only setStorageSize writes this, and it is read when a row is tapped, so it reflects the
     * check made at the latest onStart.
     */
    var enoughSpace = true
        private set

    /**
     * Each emitted list replaces the adapter items, and a null list fails at the non-null
     * assertion. The callback forwards the tapped item but drops the other arguments the adapter
     * passes. In their place it sends the sheet's enoughSpace and the view model's video id, file
     * id and video, then closes the sheet.
     */
    val rowsObserver by lazy {
        Observer<List<DownloadVideoFile>?> { list ->
            videoListAdapter.setAdapterItems(list!!, object : QualitySelectedListener {
                override fun qualitySelected(
                    item: DownloadVideoFile,
                    hasEnoughSpace: Boolean,
                    videoId: String?,
                    videoFileId: String?,
                    video: Video.DetailModel.Local?
                ) {
                    listener?.qualitySelected(
                        item,
                        enoughSpace,
                        viewModel.videoId,
                        viewModel.videoFileId,
                        viewModel.video
                    )
                    dismiss()
                }
            })
        }
    }

    fun getQualityList() {
        viewModel.getQualityList(videoId)
    }

    /**
     * Closes the sheet when the view model emits the sign-out dialog's cancel action and ignores
     * every other action.
     */
    val uiActionsObserver: Observer<UiActions> by lazy {
        Observer<UiActions> {
            when (it) {
                is UiActions.App.AskToSignOutDialog.CancelButtonClicked -> dismiss()
                else -> {}
            }
        }
    }

    override fun doOtherTasks() {}

}
