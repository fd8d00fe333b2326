/*
 * Lists partly watched videos in a two-column grid, loads more pages on demand, and sends each tap
 * to a detail page, a shorts player, an online player, a ticket or package page, or an offline
 * player. The adapter calls back into this fragment through ContinueWatchAction and asks the view
 * model for further pages; results come back through videoListLiveData and notifyItemDelete, and
 * through UI actions handled in handleUiAction. Each onResume empties the adapter and reloads from
 * the start. A regular video is passed to the view model's onPlayClicked, while the actions
 * handled here open a player directly or offer a bottom sheet choosing between a downloaded copy
 * and online play.
 */
package ir.belvivia.garvino.ui.continuewatching

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.MaterialToolbar
import ir.garvino.android.data.Video
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.PlayerFileModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.utils.AccountUtils
import ir.belvivia.garvino.NavGraphDirections
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.continuewatching.ContinueWatchAction
import ir.belvivia.garvino.adapter.continuewatching.ContinueWatchingPageRVAdapter
import ir.belvivia.garvino.databinding.FragmentContinueWatchBinding
import ir.belvivia.garvino.ui.base.BaseFragment
import ir.belvivia.garvino.ui.download.bottom_sheet_dialog.TypeListener
import ir.belvivia.garvino.ui.watchhistory.WatchHistoryFragmentDirections
import ir.belvivia.garvino.utils.DialogUtils
import ir.belvivia.garvino.viewmodel.ContinueWatchingViewModel
import ir.belvivia.garvino.viewmodel.factory.GeneralViewModelFactory
import ir.belvivia.garvino.workmanager.data.database.entites.MoviesDownloaded

class ContinueWatchingFragment : BaseFragment<FragmentContinueWatchBinding, ContinueWatchingViewModel>(), ContinueWatchAction {
/***********************************************************************************************
 * Data
 **********************************************************************************************/
val adapter: ContinueWatchingPageRVAdapter by lazy {
    // Asks for 10 items starting at the current item count, so with 20 rows shown the call is
    // getNextPage(20, 10); the lambda only runs after lazy has finished, so reading adapter inside
    // it is fine.
    ContinueWatchingPageRVAdapter({ viewModel.getNextPage(adapter.itemCount, 10) }, this)
}

/**
 * Base Abstract Property
 */
override fun getToolbar(): MaterialToolbar = viewDataBinding.toolbar

/***********************************************************************************************
 * Initialization
 **********************************************************************************************/
override fun generateViewModel(): ContinueWatchingViewModel {
    return ViewModelProvider(this, GeneralViewModelFactory(requireActivity().application))[ContinueWatchingViewModel::class.java]
}

override fun getLayoutResource(): Int = R.layout.fragment_continue_watch

/***********************************************************************************************
 * Other Tasks
 **********************************************************************************************/
override fun doOtherTasks() {
    viewDataBinding.videoListRv.adapter = adapter
    // Two spans in a vertical grid, so rows fill two columns at a time.
    viewDataBinding.videoListRv.layoutManager = GridLayoutManager(requireContext(), 2, LinearLayoutManager.VERTICAL, false)
    observe()
}

fun observe() {
    // Null emissions are skipped; the first value of the pair goes to setItems unchanged and each
    // item of the second is wrapped as a VideoContent.List row.
    viewModel.videoListLiveData.observe(viewLifecycleOwner) { data ->
        data?.let {
            adapter.setItems(
                it.first,
                it.second.map { videoListModel ->
                    AppListRowModel.VideoContent.List(videoListModel)
                }
            )
        }
    }

    viewModel.notifyItemDelete.observe(viewLifecycleOwner) { adapterPosition ->
        if (adapterPosition > -1)
            adapter.deleteItem(adapterPosition)
    }
}

override fun handleUiAction(action: UiActions) {
    when (action) {
        is UiActions.Splash.GoToOffLineMode -> {
            findNavController().navigate(NavGraphDirections.actionGlobalDownloadList())
        }
        is UiActions.VideoDetail.NavigateToPlayer -> {
            // Uses a global action, which is why directions from another screen's class can
            // navigate from here.
            val direction = WatchHistoryFragmentDirections.actionGlobalPlayerFragment(action.playerFileModel)
            findNavController().navigate(direction)
        }
        is UiActions.App.ContinueWatching.ContinueOnline -> {
            openPlayer(action.video)
        }
        is UiActions.App.ContinueWatching.ShowChooseTypeOfVideoBottomSheet -> {
            // The cast to List<MoviesDownloaded> is unchecked because of erasure, so a wrong
            // element type fails only when an element is read.
            DialogUtils.showChooseTypeOfPlay(
                action.downloadedItems as List<MoviesDownloaded>,
                action.video.id,
                childFragmentManager,
                object : TypeListener {
                    override fun offlineClicked(movie: MoviesDownloaded) {
                        playVideoOffline(movie)
                    }

                    override fun playOnline() {
                        openPlayer(action.video)
                    }
                })
        }
        else -> super.handleUiAction(action)
    }
}

/***********************************************************************************************
 * View Assistance
 **********************************************************************************************/
override fun setViewNeededData() {
    viewDataBinding.setMainViewModel(mainViewModel)
    viewDataBinding.setViewModel(viewModel)
}

override fun openSinglePage(data: AppListRowModel.VideoContent.List) {
    // Shorts skip the detail page and go through the sign-in check in openShortsPlayer.
    if (data.video.isShort)
        openShortsPlayer(data.video)
    else
        findNavController().navigate(ContinueWatchingFragmentDirections.actionGlobalVideoDetailFragment(data.video.id))
}

override fun openPlayer(data: AppListRowModel.VideoContent.List) {
    if (data.video.isShort)
        openShortsPlayer(data.video)
    else
        viewModel.onPlayClicked(data.video)
}

fun openShortsPlayer(model: Video.ListModel) {
    // Shorts need a signed-in user; otherwise the user is sent to sign in and no player opens.
    if (!AccountUtils.isUserSignedIn())
        findNavController().navigate(NavGraphDirections.actionGlobalSignInFragment())
    else {
        // The id list has only this video, so the shorts player gets a single item.
        findNavController().navigate(NavGraphDirections.actionGlobalShortsPlayerFragment(model.id, arrayOf(model.id)))
    }
}

override fun deleteFromList(data: AppListRowModel.VideoContent.List, adapterPosition: Int) {
    // Nothing is removed here; the adapter drops the row only when notifyItemDelete emits a
    // position above -1.
    viewModel.delete(data.video.id, adapterPosition)
}

override fun onResume() {
    super.onResume()
    // Clearing first makes itemCount 0, so paging restarts at offset 0 after reload.
    adapter.clearData()
    viewModel.getData()
}

fun openPlayer(model: Video.ListModel) {
    // Online cinema: access opens the player and no access opens the ticket page. Otherwise:
    // access plus playable opens the player, access but not playable does nothing, and no access
    // opens the packages list.
    if (model.isOnlineCinema()) {
        if (model.hasAccess()) {
            // Only the first primary file is played; if videoFiles, primaryFiles or the first
            // entry is missing, nothing happens.
            model.videoFiles?.primaryFiles?.firstOrNull()?.let { videoFile ->
                findNavController().navigate(
                    ContinueWatchingFragmentDirections.actionGlobalPlayerFragment(
                        PlayerFileModel.Video.Movie(
                            id = videoFile.id,
                            contentId = model.id,
                            posterImage = model.posterImage,
                            coverImage = model.coverImage,
                            name = model.title
                        )
                    )
                )
            }
        } else {
            findNavController().navigate(
                ContinueWatchingFragmentDirections.actionGlobalCinemaOnlineTicketFragment().apply {
                    // The ticket page receives the video id through the direction's videoId.
                    videoId = model.id
                }
            )
        }
    } else {
        if (model.hasAccess()) {
            if (model.isPlayable) {
                model.videoFiles?.primaryFiles?.firstOrNull()?.let { videoFile ->
                    findNavController().navigate(
                        ContinueWatchingFragmentDirections.actionGlobalPlayerFragment(
                            PlayerFileModel.Video.Movie(
                                id = videoFile.id,
                                contentId = model.id,
                                posterImage = model.posterImage,
                                coverImage = model.coverImage,
                                name = model.title
                            )
                        )
                    )
                }
            }
        } else findNavController().navigate(NavGraphDirections.actionGlobalPackagesListFragment())
    }
}

fun playVideoOffline(movie: MoviesDownloaded) {
    val title = movie.title
    // Nothing happens when title is null; path must be non-null here, since !! throws otherwise.
    if (title != null) findNavController().navigate(
        NavGraphDirections.actionGlobalOfflineVideoPlayerFragment(
            movie.path!!,
            movie.id,
            title
        )
    )
}}
