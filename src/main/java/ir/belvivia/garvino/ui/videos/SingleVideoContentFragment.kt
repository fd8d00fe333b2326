/*
 * Shows one video's detail page, built from two lists (overview rows and cast) whose rows come
 * from SingleVideoContentViewModel through LiveData observers. The argument bundle supplies
 * videoId, which the view model factory needs. Each UiActions value the view model emits is turned
 * into a navigation, dialog, toast or intent in handleUiAction; dialog and list callbacks flow
 * back into the view model. A collapsing app bar fades the toolbar in and reports a collapsed
 * state to the view model. The options menu stays off until the view model reports that the root
 * view is shown.
 */
package ir.belvivia.garvino.ui.videos

import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.utils.ConfigUtils
import ir.garvino.android.utils.NavDestinationGuard
import ir.garvino.android.utils.RowTimerFinishListener
import ir.belvivia.garvino.NavGraphDirections
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.VideoCastAdapter
import ir.belvivia.garvino.adapter.VideoOverviewAdapter
import ir.belvivia.garvino.databinding.FragmentSingleVideoContentBinding
import ir.belvivia.garvino.ui.base.BaseFragment
import ir.belvivia.garvino.ui.download.bottom_sheet_dialog.DownloadNotEnoughSpaceCallBack
import ir.belvivia.garvino.ui.download.bottom_sheet_dialog.TypeListener
import ir.belvivia.garvino.utils.DeviceUtils
import ir.belvivia.garvino.utils.DialogUtils
import ir.belvivia.garvino.utils.IntentUtils
import ir.belvivia.garvino.utils.ToastUtils
import ir.belvivia.garvino.utils.getMenuItem
import ir.belvivia.garvino.viewmodel.CommentsListViewModel
import ir.belvivia.garvino.viewmodel.SingleVideoContentViewModel
import ir.belvivia.garvino.viewmodel.factory.ViewModelWithIdFactory
import ir.belvivia.garvino.widget.AppBarStateChangeListener
import ir.belvivia.garvino.widget.cookie.CookieBar
import ir.belvivia.garvino.workmanager.data.database.entites.MoviesDownloaded
import ir.belvivia.garvino.utils.EndlessRecyclerViewScrollListener
import kotlin.math.abs

@Suppress("TooManyFunctions")
class SingleVideoContentFragment :
    BaseFragment<FragmentSingleVideoContentBinding, SingleVideoContentViewModel>() {

    /**
     * Set only in gatherDataFromArgument; both view model factories read it, so it must be set
     * before either is created, or reading this lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var videoId: String

    /**
     * Keyed by videoId through ViewModelWithIdFactory and scoped to this fragment, the same way as
     * the main view model in generateViewModel.
     */
    private val commentListViewModel: CommentsListViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelWithIdFactory(activity!!.application, videoId)
        ).get(CommentsListViewModel::class.java)
    }

    val videoCastAdapter: VideoCastAdapter by lazy {
        VideoCastAdapter()
    }

    /**
     * Called with the adapter position of a row whose timer has run out, so only that row is
     * rebound.
     */
    private val rowTimerIsFinished =
        object :
            RowTimerFinishListener {
            override fun onFinished(position: Int) {
                videoOverviewAdapter.notifyItemChanged(position)
            }
        }

    /**
     * Built lazily because it reads viewModel's listeners, and so it can only be touched once the
     * view model exists; the span count comes from an integer resource and can differ by
     * configuration.
     */
    val videoOverviewAdapter: VideoOverviewAdapter by lazy {
        VideoOverviewAdapter(
            this.viewModel.rowClickListener,
            this.viewModel.actionListener,
            resources.getInteger(R.integer.video_overview_span_count),
            this.lifecycle,
            rowTimerIsFinished
        )
    }

    /**
     * Held lazily so the same Observer instance is kept for every observe call in startObserving.
     */
    val videoCastRowsObserver: Observer<List<AppListRowModel>> by lazy {
        Observer<List<AppListRowModel>> { videoCastAdapter.submitItem(it) }
    }

    val rowsObserver: Observer<List<AppListRowModel>> by lazy {
        Observer<List<AppListRowModel>> { rows: List<AppListRowModel?>? ->
            videoOverviewAdapter.submitItem(rows)
            // Rebinds every submitted position; a null list gives a range of 0, so nothing is
            // notified.
            videoOverviewAdapter.notifyItemRangeChanged(0, rows?.size ?: 0)
        }
    }

    @Suppress("ComplexMethod")
    override fun handleUiAction(action: UiActions) {
        // Each branch handles one action type; any action not matched here goes to BaseFragment
        // through the else branch.
        when (action) {
            is UiActions.App.VideoDetail.NavigateToTagDetail -> {
                findNavController().navigate(
                    VideoDetailFragmentDirections.actionVideoDetailFragmentToTagDetailFragment(
                        action.tag.id
                    )
                )
            }
            is UiActions.App.VideoDetail.NavigateToGenreDetail -> {
                findNavController().navigate(
                    VideoDetailFragmentDirections.actionVideoDetailFragmentToCategoryDetailFragment(
                        action.genreModel.id
                    )
                )
            }
            is UiActions.App.VideoDetail.NavigateToGallery -> {
                findNavController().navigate(
                    VideoDetailFragmentDirections
                        .actionVideoDetailFragmentToVideoGalleryFragment(
                            action.selectedIndex,
                            action.items.toTypedArray()
                        )
                )
            }
            is UiActions.App.VideoDetail.ShowDownloadQualityListDialog -> {
                DialogUtils.showDownloadDialog(
                    childFragmentManager,
                    viewModel.qualitySelectedListener,
                    action.videoId
                )
            }
            is UiActions.App.VideoDetail.DownloadQueue -> {

                // With the confirm flag on, the toast waits until the dialog calls dismiss on the
                // DialogInterface passed here; cancel does nothing, so no toast appears on that
                // path.
                if (ConfigUtils.showConformDialog) {
                    DialogUtils.showDownloadQueueMsgDialog(
                        childFragmentManager,
                        action.s,
                        object : DialogInterface {
                            override fun dismiss() {
                                showAddedToQueueToast()
                            }

                            override fun cancel() {}
                        }
                    )
                } else {
                    showAddedToQueueToast()
                }
            }
            is UiActions.App.VideoDetail.ShowNotEnoughSpaceDialog -> {
                DialogUtils.showDownloadNotEnoughSpaceDialog(
                    childFragmentManager,
                    object : DownloadNotEnoughSpaceCallBack {
                        override fun onOpenDownloadList() {
                            goToDownloadedVideoList()
                        }

                    }
                )
            }
            is UiActions.App.VideoDetail.PlayOfflineVideo -> {
                findNavController().navigate(
                    NavGraphDirections
                        .actionGlobalOfflineVideoPlayerFragment(
                            action.path,
                            action.id,
                            action.name
                        )
                )
            }

            is UiActions.App.VideoDetail.ConfirmPlayAlreadyDownloaded -> {
                DialogUtils.showAlreadyDownloadedPlayDialog(
                    childFragmentManager
                ) {
                    findNavController()
                        .navigate(
                            NavGraphDirections
                                .actionGlobalOfflineVideoPlayerFragment(
                                    action.path,
                                    action.id,
                                    action.name
                                )
                        )
                }
            }

            is UiActions.Splash.GoToOffLineMode -> {
                goToDownloadedVideoList()
            }
            is UiActions.VideoDetail.NavigateToSignIn -> {
                findNavController().navigate(
                    NavGraphDirections
                        .actionGlobalSignInFragment().apply {
                            this.videoContentId = this@SingleVideoContentFragment.videoId
                        }
                )
            }
            is UiActions.VideoDetail.NavigateToPlayer -> {

                // The action can arrive when the fragment is no longer attached, and
                // findNavController would then fail.
                if (isAdded.not()) return

                // Returns without navigating unless the guard accepts the current destination
                // against the video detail and bundle detail ids, since the player action below
                // starts from video detail.
                if (NavDestinationGuard.canNavigateFrom(
                        findNavController().currentDestination?.id,
                        R.id.videoDetailFragment, R.id.bundleDetailFragment
                    ).not()
                )
                    return

                findNavController().navigate(
                    VideoDetailFragmentDirections
                        .actionVideoDetailFragmentToPlayerFragment(
                            action.playerFileModel
                        )
                )
            }
            is UiActions.App.VideoDetail.StartDownloadingFile -> {
                IntentUtils.openWebPage(activity!!, action.url)
            }
            is UiActions.VideoDetail.NavigateToPackagesList -> {
                findNavController()
                    .navigate(
                        NavGraphDirections
                            .actionGlobalPackagesListFragment().apply {
                                this.videoId = action.videoId
                            }
                    )
            }
            is UiActions.VideoDetail.ShowVideoNotPlayable -> {
                ToastUtils.showVideoNotPlayable(requireActivity(), null)
            }
            is UiActions.VideoDetail.NavigateToPurchaseTicket -> {
                findNavController().navigate(
                    SingleVideoContentFragmentDirections
                        .actionVideoDetailFragmentToCinemaOnlineTicketFragment().apply {
                            this.videoId = action.videoId
                        }
                )
            }
            is UiActions.App.VideoDetail.ShowErrorMessage -> {
                DialogUtils.showMessageDialog(
                    activity!!,
                    this,
                    action.messageModel
                )
            }
            is UiActions.App.VideoDetail.ShowVotingErrorMessage -> {
                ToastUtils.showSubmitVoteFailedToast(activity!!, action.messageModel)
            }
            is UiActions.App.VideoDetail.NavigateToVideoDetail -> {
                findNavController().navigate(
                    VideoDetailFragmentDirections.actionGlobalVideoDetailFragment(
                        action.video.id
                    )
                )
            }
            is UiActions.App.VideoDetail.NavigateToArtistDetail -> {
                findNavController().navigate(
                    VideoDetailFragmentDirections.actionGlobalArtistDetailFragment(
                        action.artist.id
                    )
                )
            }
            is UiActions.App.VideoDetail.ShowBookmarkedToast -> {
                if (action.isBookmarked) {
                    ToastUtils.showBookmarkedToast(requireActivity())
                } else {
                    ToastUtils.showUnBookmarkedToast(requireActivity())
                }
            }
            is UiActions.App.Voting.ShowSubmitVoteDialog -> {
                DialogUtils.showSubmitVotesDialog(
                    childFragmentManager,
                    action.survey,
                    viewModel.dialogCallbacks
                )
            }
            is UiActions.App.Voting.ShowVoteSubmitSuccessfulToast -> {
                ToastUtils.showSubmitVoteSuccessfulToast(requireActivity())
            }
            is UiActions.App.VideoDetail.RefreshPage -> {
                findNavController().navigate(
                    VideoDetailFragmentDirections.actionVideoDetailFragmentToVideoDetailFragment(
                        action.videoId
                    )
                )
            }
            is UiActions.App.VideoDetail.NavigateToPlayback -> {
                mainViewModel.onListRowSelected(action.episode)
            }
            is UiActions.App.SeriesSeasons.ShowSeasonPicker -> {
                DialogUtils.showEpisodesSelectorDialog(
                    childFragmentManager,
                    viewModel.seriesSeasons.keys.toList(),
                    viewModel.selectedSeason.value,
                    viewModel.dialogCallbacks
                )
            }
            is UiActions.App.VideoDetail.ShareContent -> {
                IntentUtils.shareContent(requireContext(), action.text)
            }
            is UiActions.App.CommentsList.ShowAddCommentDialog -> {
                DialogUtils.showCreateCommentDialog(
                    childFragmentManager,
                    viewModel.dialogCallbacks
                )
            }
            is UiActions.App.CommentsList.ShowSuccessDialog -> {
                ToastUtils.showSuccessfulComment(activity!!)
            }
            is UiActions.CommentsList.ShowFailedMessagePostCommentToast -> {
                ToastUtils.showAddCommentFailedToast(activity!!, action.messageModel)
            }
            is UiActions.VideoDetail.ShowChooseTypeOfVideoBottomSheet<*> -> {
                // The list comes as a wildcard type and is cast here to List<MoviesDownloaded>;
                // the bottom sheet reports either an offline movie or a request to play online.
                DialogUtils.showChooseTypeOfPlay(
                    action.videoList as List<MoviesDownloaded>,
                    videoId,
                    childFragmentManager,
                    object : TypeListener {
                        override fun offlineClicked(movie: MoviesDownloaded) {
                            viewModel.playVideoOffline(movie)
                        }

                        override fun playOnline() {
                            // An episode row, when present, plays that episode; with no row the
                            // whole video is played.
                            action.appListRowModel?.let { viewModel.playEpisode(it) }
                                ?: kotlin.run { viewModel.playVideo() }
                        }

                    }
                )
            }
            else -> {
                super.handleUiAction(action)
            }
        }
    }

    /**
     * The factory gets the Application and videoId, so videoId must already be set when this runs.
     */
    override fun generateViewModel() =
        ViewModelProvider(
            this,
            ViewModelWithIdFactory(activity!!.application, videoId)
        ).get(SingleVideoContentViewModel::class.java)

    override fun getToolbar(): MaterialToolbar {
        return viewDataBinding.toolbar
    }

    override fun gatherDataFromArgument(argumentBundle: Bundle?) {
        // With a null bundle videoId stays unset, and the later factory calls would then throw.
        argumentBundle?.let { videoId = VideoDetailFragmentArgs.fromBundle(it).videoId }
    }

    override fun doOtherTasks() {
        (activity as androidx.appcompat.app.AppCompatActivity).setSupportActionBar(viewDataBinding.toolbar)
        viewDataBinding.appBarLayout.addOnOffsetChangedListener(
            object :
                AppBarStateChangeListener() {
                override fun onStateChanged(state: String?) {}
                // i is the app bar's vertical offset, 0 when fully expanded and moving toward
                // -totalScrollRange as it collapses; abs makes it a positive distance.
                override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
                    // A zero scroll range would divide by zero, so that case just reports an
                    // expanded state.
                    if (appBarLayout.totalScrollRange > 0) {
                        // Scaled by 510 so the toolbar is fully opaque at half the scroll range;
                        // for a range of 400 and i = -100 this gives 0.25 * 510 = 127, and at i =
                        // -200 it reaches 255.
                        var alpha: Int =
                            (abs(i).toFloat() / appBarLayout.totalScrollRange * 510).toInt()
                        // Past half the range the product goes above 255 (at i = -300 of 400 it is
                        // 382), so it is capped at the largest alpha value.
                        if (alpha > 255) alpha = 255
                        getToolbar().background?.alpha = alpha

                        // Collapsed means at least 60% of the range is scrolled, e.g. 240 or more
                        // of 400.
                        if (abs(i).toFloat() / appBarLayout.totalScrollRange >= 0.6)
                            viewModel.onAppBarLayoutStatusChanged(true)
                        else
                            viewModel.onAppBarLayoutStatusChanged(false)

                    } else {
                        viewModel.onAppBarLayoutStatusChanged(false)
                    }
                }
            }
        )
        viewDataBinding.recyclerCast.apply {
            // Item animations are turned off for both lists, since rows are replaced in bulk
            // whenever new data is submitted.
            itemAnimator = null
            adapter = videoCastAdapter
        }
        viewDataBinding.recyclerOverview.apply {
            itemAnimator = null
            adapter = videoOverviewAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    position: Int,
                    parent: RecyclerView
                ) {
                    // Bottom spacing depends on the row's model type and, for the video summary,
                    // on the row after it.
                    when (videoOverviewAdapter.getItemAtPosition(position)) {
                        is AppListRowModel.Summery.Video -> {
                            // A summary followed by the gallery gets the normal margin; any other
                            // row after it gets the xxxlarge margin.
                            outRect.bottom = if (videoOverviewAdapter.getItemAtPosition(
                                    position + 1
                                ) is AppListRowModel.Gallery
                            )
                                resources.getDimension(R.dimen.margin_normal).toInt()
                            else
                                resources.getDimension(R.dimen.margin_xxxlarge).toInt()
                        }
                        is AppListRowModel.Gallery -> {
                            outRect.bottom =
                                resources.getDimension(R.dimen.margin_xxxlarge).toInt()
                        }
                        is AppListRowModel.VideoDetailEpisode -> {
                            // Only the final episode of the list gets the large gap below it,
                            // which separates the episodes from the next section.
                            if ((videoOverviewAdapter.getItemAtPosition(position)
                                    as AppListRowModel.VideoDetailEpisode).isLast
                            )
                                outRect.bottom =
                                    resources.getDimension(R.dimen.margin_xxxlarge).toInt()
                        }
                        is AppListRowModel.AddComment -> {
                            outRect.top = resources.getDimension(R.dimen.margin_small).toInt()
                            outRect.bottom = resources.getDimension(R.dimen.margin_normal).toInt()
                            outRect.left = resources.getDimension(R.dimen.margin_normal).toInt()
                            outRect.right = resources.getDimension(R.dimen.margin_normal).toInt()
                        }

                        is AppListRowModel.CommentList -> {
                            outRect.bottom = resources.getDimension(R.dimen.margin_normal).toInt()
                            outRect.left = resources.getDimension(R.dimen.margin_normal).toInt()
                            outRect.right = resources.getDimension(R.dimen.margin_normal).toInt()
                        }

                        is AppListRowModel.Casts -> {
                            outRect.bottom =
                                resources.getDimension(R.dimen.margin_xxxlarge).toInt()
                        }
                        is AppListRowModel.VideoOverview.SeasonPicker -> outRect.bottom =
                            resources.getDimension(R.dimen.margin_normal).toInt()
                        else -> {}
                    }
                    // Runs after the type checks and so overrides whatever bottom they set: the
                    // last row always gets the largest margin, leaving space below the list's end.
                    if (parent.adapter != null && position == parent.adapter?.itemCount?.minus(1))
                        outRect.bottom =
                            resources.getDimension(R.dimen.margin_xxxxxxlarge).toInt()
                }
            })

        }
        // The cast requires the overview list's layout manager to be a LinearLayoutManager (a
        // GridLayoutManager also passes); any other type throws ClassCastException here.
        viewDataBinding.recyclerOverview.let { recyclerview ->
            recyclerview.addOnScrollListener(
                object :
                    EndlessRecyclerViewScrollListener(recyclerview.layoutManager as LinearLayoutManager) {
                    // page and totalItemsCount are ignored; each load-more callback asks the view
                    // model for the next comments.
                    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                        viewModel.fetchMoreComments()
                    }
                })
        }

    }

    /**
     * Shows a cookie bar from a custom layout whose txt_action view opens the download list
     * through userViewModel; the last argument, 5000L, is passed to ToastUtils as the display
     * time.
     */
    fun showAddedToQueueToast() {
        ToastUtils.showFileAddedToDownloadList(
            requireActivity(),
            R.layout.message_add_download_queue_layout,
            object : CookieBar.CustomViewInitializer {
                override fun initView(cookie: View?) {
                    cookie?.findViewById<AppCompatTextView>(R.id.txt_action)
                        ?.setOnClickListener { userViewModel.openDownloadList() }
                }
            },
            5000L
        )
    }

    /**
     * Also used by the not-enough-space dialog and by the offline-mode action.
     */
    fun goToDownloadedVideoList() {
        findNavController().navigate(NavGraphDirections.actionGlobalDownloadList())
    }


    /**
     * Most observers are tied to the fragment itself as owner, while the age restriction observer
     * uses viewLifecycleOwner.
     */
    override fun startObserving() {
        super.startObserving()

        viewModel.videoOverviewAdapterRows.observe(this, rowsObserver)
        viewModel.videoCastAdapterRows.observe(this, videoCastRowsObserver)

        // A null value is skipped; the icon is set through the toolbar's menu item, and a missing
        // item (menu not yet inflated) is skipped through the safe call.
        viewModel.bookmarked.observe(this, Observer {
            it?.let { booleanValue ->
                viewDataBinding.toolbar
                    .getMenuItem(R.id.action_bookmark)
                    ?.setIcon(
                        if (booleanValue)
                            R.drawable.ic_action_bookmark_checked
                        else
                            R.drawable.ic_action_bookmark_normal
                    )
            }
        })

        // On a purchase the page is refreshed first and the shared view model is then told the
        // purchase was handled.
        mainViewModel.packagePurchased.observe(this, Observer {
            if (it == true) {
                viewModel.refreshPage()
                mainViewModel.onPurchaseHandled()
            }
        })

        // The menu is shown only while the root view is shown; the bookmark observer is then
        // notified so it can set the icon on the menu item once the menu exists.
        viewModel.showRootView.observe(this, Observer {
            setHasOptionsMenu(it == true)
            viewModel.notifyBookmarkObserver()
        })
        viewModel.ageRestrictedLiveData.observe(viewLifecycleOwner) {
            viewDataBinding.textProfileRestricted.isVisible = it == true
            // Views are only hidden here; a false value changes only the restriction text, leaving
            // the play, trailer and countdown views as they were.
            if(it == true) {
                viewDataBinding.buttonPlay.isVisible = it.not()
                viewDataBinding.buttonTrailer.isVisible = it.not()
                viewDataBinding.root.findViewById<View>(R.id.ll_count_down_timer).isVisible = it.not()
            }
        }

    }

    override fun getLayoutResource() = R.layout.fragment_single_video_content

    override fun setViewNeededData() {
        // Passes both view models to the layout's data binding variables.
        viewDataBinding.setViewModel(viewModel)
        viewDataBinding.setMainViewModel(mainViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The menu starts off and is turned on only by the showRootView observer.
        setHasOptionsMenu(false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates the bookmark menu; the bookmark observer sets its icon.
        inflater.inflate(R.menu.video_detail, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true consumes the bookmark tap; all other items go to the superclass.
        return if (item.itemId == R.id.action_bookmark) {
            viewModel.onBookmarkSelected()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Checks the user state on every resume, so changes made on other screens, such as signing
        // in, are picked up when the user comes back.
        viewModel.checkUserState(userViewModel.userState)
        hideNavigationBar()
    }

    fun hideNavigationBar() {
        DeviceUtils.hideNavigationBar(requireActivity())
    }

}
