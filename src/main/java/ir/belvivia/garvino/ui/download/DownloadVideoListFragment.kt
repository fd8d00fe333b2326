/*
 * Shows the list of downloaded videos and keeps it in step with download progress and database
 * changes. The view model's filterdList, a pair of the item list and an int, flows through
 * rowsObserver into DownloadListAdapter, which also toggles the empty view and deleteFlag.
 * Progress arrives in two ways: the throttled ProgressContainer stream drives updateProgress, and
 * a DownloadReceiver, registered in onResume and unregistered in onPause, makes the view model
 * reload the list. The toolbar switches between normal mode and a selection mode, in which the
 * adapter shows check boxes and the delete button removes the checked rows after a confirmation
 * dialog.
 */
package ir.belvivia.garvino.ui.download

import android.app.DownloadManager
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.observers.DisposableObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.DownloadStateEnum
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.ChangeDownloadStatus
import ir.belvivia.garvino.adapter.DeleteSingleItem
import ir.belvivia.garvino.adapter.DownloadListAdapter
import ir.belvivia.garvino.adapter.Navigate
import ir.belvivia.garvino.adapter.RefreshDownload
import ir.belvivia.garvino.adapter.RemoveFromQueue
import ir.belvivia.garvino.adapter.SelectedChange
import ir.belvivia.garvino.adapter.viewholder.DownloadListFragmentItemListener
import ir.belvivia.garvino.databinding.FragmentDownloadVideoListBinding
import ir.belvivia.garvino.ui.HomeFragmentDirections
import ir.belvivia.garvino.ui.base.BaseFragment
import ir.belvivia.garvino.ui.download.bottom_sheet_dialog.DownloadDeleteCallBack
import ir.belvivia.garvino.ui.download.progress.ProgressContainer
import ir.belvivia.garvino.utils.DialogUtils
import ir.belvivia.garvino.viewmodel.DownloadVideoListViewModel
import ir.belvivia.garvino.viewmodel.factory.ViewModelWithIdFactory
import ir.belvivia.garvino.workmanager.data.database.entites.MoviesDownloaded
import ir.belvivia.garvino.workmanager.reciever.DownloadReceiver
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The fragment implements the adapter's row-callback interfaces, and initAdapter registers this
 * instance for each of them, so the override methods at the bottom run when a row asks for a
 * refresh, navigation, queue removal or pause.
 */
class DownloadVideoListFragment : BaseFragment<FragmentDownloadVideoListBinding, DownloadVideoListViewModel>()
    , SelectedChange, RefreshDownload, Navigate, RemoveFromQueue,ChangeDownloadStatus {
    override fun getLayoutResource(): Int = R.layout.fragment_download_video_list

    lateinit var videoListAdapter: DownloadListAdapter
    private lateinit var listener: DownloadListFragmentItemListener
    /**
     * True only while the last list delivered to rowsObserver was non-empty; visibleDelete and the
     * select-all box do nothing while it is false.
     */
    private var deleteFlag: Boolean = false
    /**
     * Kept so onDestroyView can dispose the progress subscription; doOtherTasks replaces it with a
     * new observer each time it runs.
     */
    var disposable: DisposableObserver<Pair<Float,String>>?  = null


    override fun generateViewModel(): DownloadVideoListViewModel {
        // ViewModelProvider(this) scopes the view model to this fragment, and activity!! throws if
        // the fragment is not attached when this runs.
        return ViewModelProvider(
            this,
            ViewModelWithIdFactory(activity!!.application, "10")
        ).get(DownloadVideoListViewModel::class.java)
    }

    override fun doOtherTasks() {
        // onComplete and onError are empty, so if the stream ends or fails, progress updates stop
        // without any visible change in the list.
        val disposableObserver = object :DisposableObserver<Pair<Float,String>>(){
            override fun onComplete() {

            }

            override fun onError(e: Throwable) {

            }

            override fun onNext(t: Pair<Float, String>) {
              updateProgress(t.first,t.second)
            }
        }
        disposable = disposableObserver
        // The progress stream is throttled to one second so the list is redrawn at most about once
        // a second; items come in on an IO thread and are delivered on the main thread because
        // updateProgress touches the adapter.
        ProgressContainer.source
            .throttleLatest(1000L, TimeUnit.MILLISECONDS, true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(disposableObserver)
        // The listener must be set before rowsObserver first fires, because every call to
        // setAdapterItems passes it to the adapter.
        listener = viewModel.downloadClickListener
        viewModel.filterdList.observe(viewLifecycleOwner, rowsObserver)

        // Each value emitted here is a sort key that is handed straight to fetchMovieList, which
        // reloads the list in that order.
        viewModel.updateLiveLiveData.observe(viewLifecycleOwner, Observer {
            viewModel.fetchMovieList(sort = it)
        })
        // With no item animator, the notifyItemChanged call made on each progress tick redraws the
        // row in place rather than running a change animation.
        viewDataBinding.rvMovies.itemAnimator = null

    }

    /**
     * Looks up the row whose state is DOWNLOADING and whose id matches the event id, sets the
     * adapter's single active progress value, and refreshes only that row. For example, if the
     * list is [A paused, B downloading "b"], the event (0.4, "b") notifies index 1 with 0.4. If no
     * row matches, the active progress is reset to 0 without notifying any row.
     */
    fun  updateProgress(progress:Float,it:String){
        var itemChanged = false
        viewModel.filterdList.value?.first?.forEachIndexed { index, movieDate ->
            if (movieDate.state == DownloadStateEnum.DOWNLOADING) {
                if (movieDate.id == it) {
                    videoListAdapter.setupActiveProgress(progress)
                    videoListAdapter.notifyItemChanged(index)
                    itemChanged = true
                }
            }
        }
        if (!itemChanged){
            videoListAdapter.setupActiveProgress(0f)
        }
    }


    /**
     * While selection mode is showing, back leaves selection mode instead of leaving the screen.
     */
    override fun onBackButtonPressed() {
        super.onBackButtonPressed()
        if (viewDataBinding.include.selectBox.visibility==View.VISIBLE)
            unVisibleDelete()
        else
            findNavController().popBackStack()
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the list with sort -1 each time the fragment resumes. The register call below is
        // paired with the unregister in onPause, so the receiver is only live while the fragment
        // is resumed.
        viewModel.fetchMovieList(sort = -1)
        val intentFilter = IntentFilter().apply {
            addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            addAction("ir.belvivia.garvino.DOWNLOAD_PROGRESS")
            addAction("ir.belvivia.garvino.DOWNLOAD_CANCEL")
            addAction("ir.belvivia.garvino.DOWNLOAD_PAUSE")
            addAction("ir.belvivia.garvino.DOWNLOAD_RESUME")
        }
        requireContext().registerReceiver(broadcastReceiver, intentFilter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.dispose()
    }

    override fun onPause() {
        super.onPause()
        requireContext().unregisterReceiver(broadcastReceiver)
    }

    /**
     * Created when the fragment is constructed. Each time the receiver reports a database update,
     * the list is reloaded from the view model.
     */
    private val broadcastReceiver = DownloadReceiver().apply {
        setOnDatabaseUpdate {
            viewModel.updateList()
        }
    }

    /**
     * The lazy block keeps a single observer instance. p0!! throws if the LiveData holds null. An
     * empty list clears deleteFlag, shows the empty view and leaves selection mode. The pair's
     * second value is passed to the adapter unchanged.
     */
    val rowsObserver by lazy {
        object : androidx.lifecycle.Observer<Pair<List<MoviesDownloaded>, Int>> {
            override fun onChanged(p0: Pair<List<MoviesDownloaded>, Int>?) {
                if (!p0!!.first.isEmpty()){
                    visibleEmpty(false)
                    deleteFlag = true
                }else {
                    deleteFlag = false
                    visibleEmpty(true)
                    unVisibleDelete()
                }
                videoListAdapter.setAdapterItems(
                    p0.first,
                    listener,p0.second)
            }
        }
    }

    override fun handleUiAction(action: UiActions) {
        super.handleUiAction(action)
        // Only PlayOfflineVideo is handled here. Its height is sent to the player under the
        // "quality" key.
        when (action) {
            is UiActions.App.VideoDetail.PlayOfflineVideo -> {
                val bundle = Bundle().apply {
                    putString("videoId", action.videoId)
                    putString("quality", action.height)
                    putString("videoName", action.title)
                }
                findNavController().navigate(R.id.actionCinemaPlayer, bundle)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initAdapter must run first because the toolbar and delete-button listeners both use
        // videoListAdapter.
        initAdapter()
        initToolbar()
        initDeleteButton()
    }

    /**
     * After the user confirms the dialog, every checked row is deleted, the count text is reset,
     * and selection mode is closed; the movie argument is not used on this path.
     */
    fun initDeleteButton() {
        viewDataBinding.btnDelete.setOnClickListener {
            DialogUtils.showDownloadDeleteDialog(childFragmentManager, object :
                DownloadDeleteCallBack {
                override fun onDeleteClicked(movie: MoviesDownloaded?) {
                    viewModel.deleteItems(videoListAdapter.getCheckedItems())
                    viewDataBinding.include.txtSelectedCount.text = "0"
                    unVisibleDelete()
                }
            }, null)
        }
    }

    fun initAdapter() {
        // Opens the confirmation dialog for a single row. The deletion only runs if the callback
        // receives a non-null movie, while unVisibleDelete runs at once when the dialog is shown,
        // not after it is confirmed.
        val deleteSingle = object : DeleteSingleItem {
            override fun deleteSingleItem(it: MoviesDownloaded, position: Int) {
                DialogUtils.showDownloadDeleteDialog(childFragmentManager, object :
                    DownloadDeleteCallBack {
                    override fun onDeleteClicked(movie: MoviesDownloaded?) {
                        movie?.let {
                            viewModel.deleteItem(it, position)
                            viewDataBinding.include.txtSelectedCount.text = "0"
                        }
                    }
                },it)
                unVisibleDelete()
            }
        }
        videoListAdapter = DownloadListAdapter(requireContext(), deleteSingle)
        val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        viewDataBinding.rvMovies.layoutManager = mLayoutManager
        // Picks up progress the receiver already has, so a running download shows its value before
        // the next throttled update.
        videoListAdapter.setupActiveProgress(broadcastReceiver.progress)
        viewDataBinding.rvMovies.adapter = videoListAdapter
        // Registers this fragment for each adapter callback so that row actions reach the override
        // methods below.
        videoListAdapter.setSelectedChange(this)
        videoListAdapter.setRefreshDownloadListener(this)
        videoListAdapter.setNavigation(this)
        videoListAdapter.setupRemoveFromQueue(this)
        videoListAdapter.setupChangeDownloadStatus(this)
    }


    fun initToolbar() {
        viewDataBinding.include.imgBack.setOnClickListener {
            findNavController().popBackStack()
        }


        // The delete icon toggles selection mode, using the select box's visibility to tell which
        // mode is showing.
        viewDataBinding.include.imgDelete.setOnClickListener {
            if (viewDataBinding.include.selectBox.visibility != View.VISIBLE) {
                visibleDelete()
            } else {
                unVisibleDelete()
            }
        }

        viewDataBinding.include.selectBox.setOnClickListener {
            // The select box's checked state is applied to every row, but only when the list is
            // not empty.
            if (deleteFlag) {
                videoListAdapter.selectAll(viewDataBinding.include.selectBox.isChecked)
            }
        }

    }

    /**
     * Does nothing when deleteFlag is false. Otherwise it swaps the title, back icon and count
     * label for the select box, the selected count and the cancel icon, and asks the adapter to
     * show check boxes.
     */
    fun visibleDelete() {
        if (deleteFlag) {
            viewDataBinding.include.textToolbarTitle.visibility = View.GONE
            viewDataBinding.include.imgDelete.visibility = View.GONE
            viewDataBinding.include.selectBox.visibility = View.VISIBLE
            viewDataBinding.include.imgBack.visibility = View.GONE
            viewDataBinding.include.txtSelectedCountLabel.visibility = View.GONE
            viewDataBinding.include.txtSelectedCount.visibility = View.VISIBLE
            viewDataBinding.include.imgCancelDelete.visibility = View.VISIBLE
            viewDataBinding.include.imgCancelDelete.setOnClickListener {
                unVisibleDelete()
            }
            videoListAdapter.showCheckBox(true)
        }
    }

    /**
     * Restores the normal toolbar, detaches the cancel listener, hides the check boxes and resets
     * the count display to the minus string.
     */
    fun unVisibleDelete() {
        viewDataBinding.include.textToolbarTitle.visibility = View.VISIBLE
        viewDataBinding.include.imgDelete.visibility = View.VISIBLE
        viewDataBinding.include.selectBox.visibility = View.GONE
        viewDataBinding.include.textToolbarTitle.visibility = View.VISIBLE
        viewDataBinding.include.imgBack.visibility = View.VISIBLE
        viewDataBinding.include.txtSelectedCountLabel.visibility = View.GONE
        viewDataBinding.include.txtSelectedCount.visibility = View.GONE
        viewDataBinding.include.imgCancelDelete.visibility = View.GONE
        viewDataBinding.include.imgCancelDelete.setOnClickListener(null)
        videoListAdapter.showCheckBox(false)
        setToNotSelectedItemForDelete()
    }

    /**
     * true shows the empty view and tints the delete icon with menuIcon; false hides the empty
     * view and tints it with primary. Both branches leave the icon enabled.
     */
    fun visibleEmpty(visibility: Boolean) {
        if (visibility) {
            viewDataBinding.include.imgDelete.isEnabled = (true)
            ImageViewCompat.setImageTintList(
                viewDataBinding.include.imgDelete,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(), R.color.menuIcon
                    ))
            )
            viewDataBinding.llEmpty.visibility = View.VISIBLE
        } else {
            ImageViewCompat.setImageTintList(
                viewDataBinding.include.imgDelete,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(), R.color.primary
                    ))
            )
            viewDataBinding.include.imgDelete.isEnabled = (true)
            viewDataBinding.llEmpty.visibility = View.GONE
        }
    }

    /**
     * Recomputes the count from the adapter's checked items and shows the delete button only when
     * at least one row is checked. The select box is ticked when the count equals itemCount, for
     * example 3 of 3, which also holds when both are 0.
     */
    override fun selectedChange() {
        if (videoListAdapter.getCheckedItems().size > 0) {
            setToSelectedItemForDelete(videoListAdapter.getCheckedItems().size)
            viewDataBinding.btnDelete.visibility = View.VISIBLE
        } else {
            viewDataBinding.btnDelete.visibility = View.GONE
            setToNotSelectedItemForDelete()
        }
        viewDataBinding.include.selectBox.isChecked =
            videoListAdapter.getCheckedItems().size == videoListAdapter.itemCount
    }

    fun setToSelectedItemForDelete(number: Int) {
        viewDataBinding.include.txtSelectedCount.text = number.toString()
        viewDataBinding.include.txtSelectedCountLabel.visibility = View.VISIBLE
    }

    fun setToNotSelectedItemForDelete() {
        viewDataBinding.include.txtSelectedCount.text = getString(R.string.minus)
        viewDataBinding.include.txtSelectedCountLabel.visibility = View.GONE
    }

    override fun refreshDownload(moviesDownloaded: MoviesDownloaded, position: Int) {
        // Passes the row and its position through to the view model without change.
        viewModel.refreshDownload(moviesDownloaded, position)
    }



    override fun navigateToMovieSinglePage(moviesDownloaded: MoviesDownloaded) {
        // Uses the global action to open the video detail page for this item's videoId.
        findNavController().navigate(HomeFragmentDirections.actionGlobalVideoDetailFragment(moviesDownloaded.videoId))
    }

    override fun removeFromQueue(moviesDownloaded: MoviesDownloaded, position: Int) {
        // Passes the row and its position through to the view model without change.
        viewModel.removeFromQueue(moviesDownloaded,position)
    }

    override fun pauseDownload(moviesDownloaded: MoviesDownloaded) {
        // The broadcast carries no extras, so it does not name the movie. The state change to
        // NOT_IN_QUEUE and the list reload then run off the main thread on Dispatchers.Default.
        requireContext().sendBroadcast(Intent("ir.belvivia.garvino.DOWNLOAD_PAUSE"))
        CoroutineScope(Dispatchers.Default).launch {
            viewModel.downloadRepository.updateState(moviesDownloaded.id,DownloadStateEnum.NOT_IN_QUEUE)
            viewModel.updateList()
        }
    }
}
