/*
 * Shows the list of downloaded and downloading videos, keeps each row's progress in step with the
 * download engine, and lets the user select rows for bulk delete, pause or resume. The view
 * model's movie list feeds the adapter. Two engine LiveData streams push per-download progress and
 * start, finish or error changes; these go to the view model, and progress is also written
 * straight into the visible row. Row actions come back through DownloadListActions, which this
 * fragment implements. Selection lives in viewModel.selectedList, and checkRemoveVisibilityBottom
 * brings the toolbar count, bulk buttons and select-all box back in line with it after each
 * change.
 */
package ir.belvivia.garvino.ui.download.newVersion

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.pelbebex.downloadmanager.data.utils.StartStopFinishLiveDataSealed
import ir.garvino.android.data.response.DownloadStateEnum
import ir.belvivia.garvino.NavGraphDirections
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentDownloadVideoListNewBinding
import ir.belvivia.garvino.ui.base.BaseFragment
import ir.belvivia.garvino.ui.download.bottom_sheet_dialog.DownloadDeleteCallBack
import ir.belvivia.garvino.ui.download.newVersion.adapter.DownloadVideoListRVAdapter
import ir.belvivia.garvino.ui.videos.SingleVideoContentFragmentDirections
import ir.belvivia.garvino.utils.DialogUtils
import ir.belvivia.garvino.utils.download.DownloadManagerUtils
import ir.belvivia.garvino.viewmodel.DownloadVideoListViewModelNew
import ir.belvivia.garvino.viewmodel.factory.ViewModelWithIdFactory
import ir.belvivia.garvino.workmanager.data.database.entites.MoviesDownloaded
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DownloadVideoListFragmentNew : BaseFragment<FragmentDownloadVideoListNewBinding, DownloadVideoListViewModelNew>(),
    DownloadListActions {

    private val TAG = DownloadVideoListFragmentNew::class.java.name

    /**
     * Built once per fragment instance, with this fragment set as its action handler before
     * doOtherTasks attaches it to the RecyclerView.
     */
    private val rvAdapter: DownloadVideoListRVAdapter by lazy {
        DownloadVideoListRVAdapter().also {
            it.actions = this
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_download_video_list_new
    }

    /**
     * The adapter is attached first so list submissions from the observers reach a RecyclerView
     * that already has it.
     */
    override fun doOtherTasks() {
        viewDataBinding.rvMovies.adapter = rvAdapter
        observe()
        initToolbar()
        initDeleteButton()
    }

    override fun onResume() {
        super.onResume()
        // Reloads engine state each time the screen comes back to the foreground.
        viewModel.refreshFromEngine()
    }

    private fun observe() {

        viewModel.movieListLiveData.observe(viewLifecycleOwner) {
            rvAdapter.submitData(it)
        }

        // Events with null progress are ignored. If the id matches the view model's cached active
        // download, the row is updated in place. Otherwise, or when nothing is cached yet, the
        // view model looks up the download by id and this event's progress is not shown.
        DownloadManagerUtils.getInstance(requireContext()).downloadLiveData.observe(viewLifecycleOwner) { item ->
            item.progress?.also { progress ->
                if (viewModel.activeDownloadMovie != null) {
                    if (item.id == viewModel.activeDownloadMovie!!.downloadEnqueueId)
                        updateProgress(viewModel.activeDownloadMovie!!, progress.toFloat())
                    else
                        viewModel.updateActiveDownloadByDownloadId(item.id)
                } else viewModel.updateActiveDownloadByDownloadId(item.id)
            }
        }

        // Each state change first refreshes from the engine and then dispatches on its kind.
        DownloadManagerUtils.getInstance(requireContext()).downloadChangeStateLiveData.observe(viewLifecycleOwner) { state ->
            viewModel.refreshFromEngine()
            when (state) {
                is StartStopFinishLiveDataSealed.Error ->
                    viewModel.onDownloadFailed(state.id)
                is StartStopFinishLiveDataSealed.Finish ->
                    viewModel.onDownloadFinished(state.id)
                is StartStopFinishLiveDataSealed.Start -> {
                    // Total size is recorded first, then this download becomes the active one, so
                    // its later progress events take the direct update path above.
                    viewModel.onDownloadStarted(state.id, state.totalSize)
                    viewModel.updateActiveDownloadByDownloadId(state.id)
                }
            }
        }
    }

    private fun initToolbar() {
        viewDataBinding.include.imgBack.setOnClickListener { findNavController().popBackStack() }

        viewDataBinding.include.imgMore.setOnClickListener {
            toggleBetweenDeleteMode()
        }

        // Checking adds every row's item to selectedList; unchecking empties it. The adapter's
        // checkboxes are then set to match.
        viewDataBinding.include.selectBox.setOnClickListener {

            if (viewDataBinding.include.selectBox.isChecked)
                viewModel.selectedList.addAll(rvAdapter.data.map { it.moviesDownloaded })
            else
                viewModel.selectedList.clear()

            rvAdapter.selectAll(viewDataBinding.include.selectBox.isChecked)

            checkRemoveVisibilityBottom()
        }
    }

    /**
     * Delete mode is detected from selectBox visibility. The more button enters it; the cancel
     * button or a finished bulk action leaves it.
     */
    private fun toggleBetweenDeleteMode() {
        if (viewDataBinding.include.selectBox.isVisible) unVisibleDelete()
        else visibleDelete()
    }

    private fun visibleDelete() {
        viewDataBinding.include.textToolbarTitle.isVisible = false
        viewDataBinding.include.imgMore.isVisible = false
        viewDataBinding.include.selectBox.isVisible = true
        viewDataBinding.include.imgBack.isVisible = false
        viewDataBinding.include.txtSelectedCountLabel.isVisible = false
        viewDataBinding.include.txtSelectedCount.isVisible = true
        viewDataBinding.include.imgCancelDelete.isVisible = true
        viewDataBinding.include.imgCancelDelete.setOnClickListener {
            unVisibleDelete()
        }
        rvAdapter.updateToShowingCheckBox(true)
    }

    /**
     * Leaving delete mode unchecks select-all and clears selectedList, so the next entry starts
     * with nothing selected. The cancel listener is removed while its button is hidden.
     */
    private fun unVisibleDelete() {
        viewDataBinding.include.textToolbarTitle.isVisible = true
        viewDataBinding.include.imgMore.isVisible = true
        viewDataBinding.include.selectBox.isVisible = false
        viewDataBinding.include.selectBox.isChecked = false
        viewDataBinding.include.textToolbarTitle.isVisible = true
        viewDataBinding.include.imgBack.isVisible = true
        viewDataBinding.include.txtSelectedCountLabel.isVisible = false
        viewDataBinding.include.txtSelectedCount.isVisible = false
        viewDataBinding.include.imgCancelDelete.isVisible = false
        viewDataBinding.include.imgCancelDelete.setOnClickListener(null)
        rvAdapter.updateToShowingCheckBox(false)
        viewModel.selectedList.clear()
    }

    private fun initDeleteButton() {
        viewDataBinding.btnDelete.setOnClickListener {
            // The deletion runs only from the dialog's delete callback. Backing out of the dialog
            // leaves delete mode and the selection unchanged.
            showConfirmDeleteDialog {
                viewModel.deleteSelectedItem()
                viewDataBinding.include.txtSelectedCount.text = "0"
                unVisibleDelete()
            }
        }

        viewDataBinding.btnPauseSelected.setOnClickListener {
            viewModel.pauseSelectedItems()
            viewDataBinding.include.txtSelectedCount.text = "0"
            unVisibleDelete()
        }

        viewDataBinding.btnResumeSelected.setOnClickListener {
            viewModel.resumeSelectedItems()
            viewDataBinding.include.txtSelectedCount.text = "0"
            unVisibleDelete()
        }
    }

    /**
     * Wraps the shared delete dialog so callers pass only the action to run on confirm. The back
     * callback keeps its default behaviour.
     */
    private fun showConfirmDeleteDialog(function: () -> Unit) {
        DialogUtils.showDownloadDeleteDialog(
            childFragmentManager,
            object : DownloadDeleteCallBack {
                override fun onDeleteClicked(downloaded: MoviesDownloaded?) {
                    function()
                }

                override fun onBackClicked() {
                    super.onBackClicked()
                }

            },
            null
        )
    }

    override fun setViewNeededData() {
        // Exposes the view model to the layout's data binding.
        viewDataBinding.setViewModel(viewModel)
    }

    override fun generateViewModel(): DownloadVideoListViewModelNew {
        val factory = ViewModelWithIdFactory(requireActivity().application, "12")
        // Scoped to this fragment, so the view model and its selectedList live as long as this
        // fragment.
        return ViewModelProvider(
            this,
            factory
        ).get(DownloadVideoListViewModelNew::class.java)
    }

    /**
     * Finds the row by movie id and returns without change if it is not in the current data.
     * Otherwise it stores the progress on the row item and in the view model, then rebinds only
     * the progress views of that row's holder, if it is on screen.
     */
    override fun updateProgress(t: MoviesDownloaded, progress: Float) {
        val idx = rvAdapter.data.indexOfFirst { it.moviesDownloaded.id == t.id }
        if (idx == RecyclerView.NO_POSITION) return
        val item = rvAdapter.data[idx]
        item.progress = progress
        viewModel.updateLiveProgress(t.id, progress)
        (viewDataBinding.rvMovies.findViewHolderForAdapterPosition(idx)
                as? DownloadVideoListRVAdapter.DownloadVideoListRVViewHolder)
            ?.bindDownloadProgress(item, progress)
    }

    override fun pauseDownload(t: MoviesDownloaded) {
        // Runs on the IO dispatcher in a coroutine tied to the fragment's lifecycle. After the
        // engine pauses the download, the item is marked NOT_IN_QUEUE in the view model.
        lifecycleScope.launch(Dispatchers.IO) {
            DownloadManagerUtils.getInstance(requireContext()).pauseDownload(t)
            viewModel.applyPendingState(t, DownloadStateEnum.NOT_IN_QUEUE)
        }
    }

    override fun retryDownload(t: MoviesDownloaded) {
        // Retrying asks the view model for a fresh download link rather than calling the engine
        // directly.
        viewModel.getDownloadLink(t)
    }

    override fun addToSelectedList(t: MoviesDownloaded) {
        viewModel.selectedList.add(t)
        checkRemoveVisibilityBottom()
    }

    override fun removeFromSelectedList(t: MoviesDownloaded) {
        viewModel.selectedList.remove(t)
        checkRemoveVisibilityBottom()
    }

    /**
     * Expects path and title to be set on the item.
     */
    override fun openPlayer(t: MoviesDownloaded) {
        findNavController().navigate(
            NavGraphDirections.actionGlobalOfflineVideoPlayerFragment(
                t.path!!,
                t.id,
                t.title!!
            )
        )
    }

    override fun openDetailsPage(t: MoviesDownloaded) {
        findNavController().navigate(
            SingleVideoContentFragmentDirections.actionGlobalVideoDetailFragment(
                t.videoId
            )
        )
    }

    /**
     * Same pattern as pauseDownload: the engine call comes first, then the NOT_IN_QUEUE state in
     * the view model.
     */
    override fun removeFromQueue(t: MoviesDownloaded) {
        lifecycleScope.launch(Dispatchers.IO) {
            DownloadManagerUtils.getInstance(requireContext()).removeFromQueue(t)
            viewModel.applyPendingState(t, DownloadStateEnum.NOT_IN_QUEUE)
        }
    }

    override fun addToQueue(t: MoviesDownloaded) {
        lifecycleScope.launch(Dispatchers.IO) {
            DownloadManagerUtils.getInstance(requireContext()).addToQueue(t)
            // After enqueueing, the item is marked IN_QUEUE.
            viewModel.applyPendingState(t, DownloadStateEnum.IN_QUEUE)
        }
    }

    /**
     * A single delete uses the same confirmation but leaves delete mode and the selection
     * untouched.
     */
    override fun remove(t: MoviesDownloaded) {
        showConfirmDeleteDialog {
            viewModel.deleteSingleItem(t)
        }
    }

    /**
     * Recomputes all selection-driven UI from selectedList. Example with 5 rows: selecting one
     * DOWNLOADING and one NOT_IN_QUEUE item shows count "2", shows the bulk bar with both pause
     * and resume, and leaves select-all unchecked because 2 is not 5. Selecting all 5 checks it.
     */
    private fun checkRemoveVisibilityBottom() {
        val size = viewModel.selectedList.size

        if (size > 0) {
            setToSelectedItemForDelete(size)
            viewDataBinding.llBulkActions.isVisible = true
        } else {
            viewDataBinding.llBulkActions.isVisible = false
            setToNotSelectedItemForDelete()
        }

        val pauseVisible = viewModel.selectedList
            .any { it.state == DownloadStateEnum.DOWNLOADING || it.state == DownloadStateEnum.IN_QUEUE }
        viewDataBinding.btnPauseSelected.isVisible = pauseVisible

        val resumeVisible = viewModel.selectedList
            .any { it.state == DownloadStateEnum.NOT_IN_QUEUE }
        viewDataBinding.btnResumeSelected.isVisible = resumeVisible

        viewDataBinding.include.selectBox.isChecked =
            viewModel.selectedList.count().toLong() == rvAdapter.itemCount.toLong()
    }

    private fun setToSelectedItemForDelete(count: Int) {
        viewDataBinding.include.txtSelectedCount.text = count.toString()
        viewDataBinding.include.txtSelectedCountLabel.isVisible = true
    }

    /**
     * With nothing selected, the count field shows a default title string instead of "0", and the
     * label is hidden.
     */
    private fun setToNotSelectedItemForDelete() {
        viewDataBinding.include.txtSelectedCount.text =
            getString(R.string.download_delete_default_title)
        viewDataBinding.include.txtSelectedCountLabel.isVisible = false
    }
}
