/*
 * Shows one category's items in a grid list, with an optional muted header teaser video above it.
 * Rows come from the view model's adapterRows into the adapter. The hasWidget flag picks which of
 * two grid decorations is attached. Cinema-online watch actions go through openPlayer, which
 * checks sign-in and access and then opens sign-in, ticket purchase, the packages list or the
 * player; other row actions go to the main view model. The teaser player depends on the shared
 * isAppBarCollapsed flag, which the app bar listener, the teaser observer and onResume all read,
 * and it is paused or released in onPause and onDestroyView. gatherDataFromArgument must set
 * categoryId before generateViewModel reads it.
 */
package ir.belvivia.garvino.ui.category

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.MaterialToolbar
import ir.garvino.android.data.FilterModel
import ir.garvino.android.data.Video
import ir.garvino.android.data.VideoFileModel
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.PlayerFileModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.local.UserAction
import ir.garvino.android.utils.AccountUtils
import ir.belvivia.garvino.NavGraphDirections
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.adapter.CategoryDetailAdapter
import ir.belvivia.garvino.databinding.FragmentCategoryDetailBinding
import ir.belvivia.garvino.ui.base.BaseListFragment
import ir.belvivia.garvino.utils.DialogUtils
import ir.belvivia.garvino.utils.GridSpanDecoration
import ir.belvivia.garvino.utils.ListUtils
import ir.belvivia.garvino.utils.ToastUtils
import ir.belvivia.garvino.viewmodel.CategoryDetailViewModel
import ir.belvivia.garvino.viewmodel.factory.ViewModelWithIdFactory
import ir.belvivia.garvino.widget.AppBarStateChangeListener

class CategoryDetailFragment :
    BaseListFragment<FragmentCategoryDetailBinding, CategoryDetailViewModel>() {

    /**
     * Returns null, so this screen gives the base class no swipe-refresh layout.
     */
    override fun getRefreshLayout(): SwipeRefreshLayout? = null

    /**
     * Set only in gatherDataFromArgument. Because it is lateinit, reading it in generateViewModel
     * or onResume before it is set throws UninitializedPropertyAccessException.
     */
    private lateinit var categoryId: String
    /**
     * Holds the last app bar state that was applied to the teaser. It starts false, so a teaser
     * that arrives before any scroll plays instead of pausing.
     */
    private var isAppBarCollapsed: Boolean = false

    /**
     * Lazy, so the same observer instance is registered on every startObserving call.
     */
    private val rowsObserver by lazy {
        Observer<List<Any>> {
            categoryDetailAdapter.submitItem(it)
        }
    }

    /**
     * This decoration and videoItemDecoration are single lazy instances, so the hasWidget observer
     * can remove exactly the object it added earlier.
     */
    private val widgetItemDecoration by lazy {
        ListUtils.getAlbumLikeDecoration(
            resources,
            categoryDetailAdapter,
            R.dimen.margin_normal
        )
    }

    private val videoItemDecoration by lazy {

        GridSpanDecoration(
            resources.getDimensionPixelOffset(R.dimen.margin_normal)
        )
    }

    /**
     * The grid span count comes from resources. The adapter also provides the spanSizeLookup that
     * doOtherTasks attaches to the grid layout manager.
     */
    private val categoryDetailAdapter by lazy {
        CategoryDetailAdapter(
            mainViewModel.rowClickListener,
            rowsActionListener,
            resources.getInteger(R.integer.grid_span_count)
        )
    }

    // The watch action opens the player for a cinema-online row, more-detail opens its detail page
    private val rowsActionListener: AppBaseDynamicAdapter.ActionListener =
        AppBaseDynamicAdapter.ActionListener { actionId, appListRowModel ->
            when (actionId) {
                // The watch action plays a cinema-online row; the cast and the non-null
                // assertions assume this action comes only from those rows with both ids set.
                UserAction.CINEMA_ONLINE_WATCH_VIDEO_BUY_TICKET -> {
                    with(appListRowModel as AppListRowModel.CinemaOnlineModel) {
                        openPlayer(
                            video,
                            videoId!!,
                            contentId!!,
                        )
                    }

                }

                // The more-detail action opens the detail page and does nothing when
                // contentId is null.
                UserAction.CINEMA_ONLINE_MORE_DETAIL -> {
                    (appListRowModel as AppListRowModel.CinemaOnlineModel).contentId?.let {
                        navigateToVideoDetail(it)
                    }
                }

                else -> {

                    // Any action other than the two cinema-online ones goes to the main view
                    // model's shared listener.
                    mainViewModel.actionListener.actionListener.invoke(actionId, appListRowModel)
                }
            }
        }

    override fun getToolbar(): MaterialToolbar {
        return viewDataBinding.toolbar
    }

    override fun generateViewModel(): CategoryDetailViewModel {
        // Passes categoryId into the factory. ViewModelProvider scoped to this fragment then
        // returns the same view model while the fragment's store lives.
        val viewModelFactory = ViewModelWithIdFactory(requireActivity().application, categoryId)
        return ViewModelProvider(this, viewModelFactory).get(CategoryDetailViewModel::class.java)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_category_detail
    }

    override fun startObserving() {
        super.startObserving()

        viewModel.adapterRows.observe(this, rowsObserver)
        mainViewModel.deepLinkUiActions.observe(this) { handleUiAction(it) }
        viewModel.hasWidget.observe(this) { hasWidget ->
            val recycler = viewDataBinding.recycler
            // Both decorations are removed before one is added. Without this, repeated hasWidget
            // emissions would stack the same decoration and double its offsets. The full data
            // change then re-lays out the rows with the new spacing.
            if (hasWidget) {
                recycler.removeItemDecoration(widgetItemDecoration)
                recycler.removeItemDecoration(videoItemDecoration)
                recycler.addItemDecoration(widgetItemDecoration)
                categoryDetailAdapter.notifyDataSetChanged()
            } else {

                recycler.removeItemDecoration(widgetItemDecoration)
                recycler.removeItemDecoration(videoItemDecoration)
                recycler.addItemDecoration(videoItemDecoration)
                categoryDetailAdapter.notifyDataSetChanged()
            }
        }
        // Acts only on an explicit true; null or false does nothing. The view model is told the
        // purchase is handled before the purchased item's detail page is opened.
        mainViewModel.packagePurchased.observe(this) {
            if (it == true) {
                mainViewModel.onPurchaseHandled()
                openSingleContentFragment()
            }
        }
        viewModel.headerTeaserVideoUrl.observe(this) { videoUrl ->
            if (!videoUrl.isNullOrBlank()) {
                // When playback ends, the view fades out over 450 ms, the player is released, and
                // alpha is reset to 1 so the next teaser is visible. Only then is the view model
                // notified.
                viewDataBinding.headerTeaserPlayer.onPlaybackEnded = {
                    viewDataBinding.headerTeaserPlayer.animate()
                        .alpha(0f)
                        .setDuration(450)
                        .withEndAction {
                            viewDataBinding.headerTeaserPlayer.releasePlayer()
                            viewDataBinding.headerTeaserPlayer.alpha = 1f
                            viewModel.onHeaderTeaserPlaybackFinished()
                        }
                        .start()
                }
                // Each new teaser starts muted and the icon is set to match. If the app bar is
                // already collapsed, play is followed at once by a pause.
                viewDataBinding.headerTeaserPlayer.isMuted = true
                updateHeaderTeaserMuteIcon(isMuted = true)
                viewDataBinding.headerTeaserPlayer.play(videoUrl)
                if (isAppBarCollapsed) {
                    viewDataBinding.headerTeaserPlayer.pausePlayer()
                }
            } else {
                // A null or blank URL clears the end callback before releasing, so a stale fade
                // cannot fire later.
                viewDataBinding.headerTeaserPlayer.onPlaybackEnded = null
                viewDataBinding.headerTeaserPlayer.releasePlayer()
            }
        }

    }

    override fun onDestroyView() {
        // Releases the player before super, while the binding is still reachable.
        viewDataBinding.headerTeaserPlayer.releasePlayer()
        super.onDestroyView()
    }

    /**
     * Receives actions from deep links, from openPlayer and from navigateToPackageList. Types not
     * handled here fall through to the base class.
     */
    override fun handleUiAction(actions: UiActions) {
        when (actions) {
            is UiActions.FilterableList.ShowFilter -> {
                showFilter(actions.filterModel)
            }

            is UiActions.VideoDetail.NavigateToPlayer -> {
                findNavController().navigate(
                    CategoryDetailFragmentDirections.actionGlobalPlayerFragment(actions.playerFileModel)
                )
            }

            is UiActions.VideoDetail.NavigateToSignIn -> {
                findNavController().navigate(CategoryDetailFragmentDirections.actionGlobalSignInFragment())
            }

            is UiActions.VideoDetail.NavigateToPackagesList -> {
                findNavController().navigate(NavGraphDirections.actionGlobalPackagesListFragment().setVideoId(actions.videoId))
            }

            is UiActions.VideoDetail.ShowVideoNotPlayable -> {
                ToastUtils.showVideoNotPlayable(requireActivity(), null)
            }

            else -> super.handleUiAction(actions)
        }
    }

    override fun doOtherTasks() {
        viewDataBinding.headerTeaserMute.setOnClickListener {
            // toggleMute's return value is used as the new muted state for the icon.
            updateHeaderTeaserMuteIcon(viewDataBinding.headerTeaserPlayer.toggleMute())
        }
        viewDataBinding.appBarLayout.addOnOffsetChangedListener(object :
            AppBarStateChangeListener() {
            override fun onStateChanged(state: String?) {
                // Only the exact string "collapsed" counts as collapsed; every other state, null
                // included, counts as expanded.
                updateHeaderTeaserPlaybackForAppBar(isCollapsed = state == "collapsed")
            }
        })
        val recycler = viewDataBinding.recycler
        recycler.adapter = categoryDetailAdapter
        (recycler.layoutManager as GridLayoutManager).spanSizeLookup =
            categoryDetailAdapter.spanSizeLookup

        recycler.addOnScrollListener(viewModel.loadMoreRecyclerListener)
    }

    override fun gatherDataFromArgument(bundle: Bundle?) {
        // With a null bundle, onArgumentsNotProvided runs and categoryId stays unset.
        bundle?.let {
            val args = CategoryDetailFragmentArgs.fromBundle(it)
            categoryId = args.categoryId
        } ?: onArgumentsNotProvided()

    }

    override fun onPause() {
        // Pauses before super so the teaser stops whenever the fragment leaves the resumed state.
        viewDataBinding.headerTeaserPlayer.pausePlayer()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // A collapsed app bar keeps the teaser paused even after returning to the screen.
        if (!isAppBarCollapsed) {
            viewDataBinding.headerTeaserPlayer.resumePlayer()
        }

        // For the "cinema_online" category only, every resume re-checks the user state, empties
        // the adapter and asks the server for fresh rows.
        if (categoryId == "cinema_online") {
            viewModel.checkUserState(userViewModel.userState)
            categoryDetailAdapter.submitList(listOf())
            viewModel.sendServerRefreshRequest()

        }
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
    }

    private fun showFilter(filterModel: FilterModel) {
        DialogUtils.showFilterDialog(
            childFragmentManager,
            filterModel,
            viewModel.getDialogCallbacks()
        )

    }

    /**
     * Signed-out users go to sign-in with contentId. A null local does nothing. An online-cinema
     * item without access goes to the ticket purchase. Any other item without access goes to the
     * packages list with videoId. With access and a non-empty primaryFiles list, the VPN dialog is
     * hidden and the player opens; a null or empty list does nothing. For example, a signed-in
     * user, isOnlineCinema=false and no access lead to navigateToPackageList(videoId).
     */
    private fun openPlayer(local: Video.DetailModel.Local?, videoId: String, contentId: String) {
        if (!AccountUtils.isUserSignedIn()) {
            navigateToSignInWithId(contentId)
            return
        }
        local?.let { videoDetails ->
            if (videoDetails.isOnlineCinema && !videoDetails.hasAccess())
                navigateToPurchase(contentId)
            else if (!videoDetails.hasAccess())
                navigateToPackageList(videoId)
            else {
                val files =
                    videoDetails.videoFiles?.primaryFiles
                files?.let {
                    if (it.isNotEmpty()) {
                        handleUiAction(UiActions.Main.HideVpnAlertDialog)
                        navigateToPlayerFragment(
                            it,
                            contentId,
                            videoDetails
                        )
                    }

                }
            }
        }
    }

    /**
     * Although the parameter is named videoId, openPlayer passes contentId here.
     */
    private fun navigateToSignInWithId(videoId: String) {
        findNavController().navigate(
            NavGraphDirections.actionGlobalSignInFragment().setVideoContentId(videoId)
        )
    }

    /**
     * Written by navigateToPurchase and read when packagePurchased turns true. While it is null,
     * openSingleContentFragment does nothing.
     */
    private var purchasedItemContentId: String? = null
    private fun openSingleContentFragment() {
        purchasedItemContentId?.let {
            navigateToVideoDetail(it)
        }
    }

    private fun navigateToPlayerFragment(
        files: List<VideoFileModel>,
        contentId: String,
        videoInfo: Video.DetailModel.Local
    ) {

        // Only the first file's id is used. openPlayer calls this only with a non-empty list, so
        // files[0] exists.
        findNavController().navigate(
            NavGraphDirections.actionGlobalPlayerFragment(
                PlayerFileModel.Video.Movie(
                    id = files[0].id,
                    contentId = contentId,
                    posterImage = videoInfo.posterImage,
                    coverImage = videoInfo.coverImage,
                    name = videoInfo.title,
                )
            )
        )

    }

    private fun navigateToPackageList(videoId: String) {
        handleUiAction(UiActions.VideoDetail.NavigateToPackagesList(videoId))
    }


    /**
     * The id is stored in purchasedItemContentId inside also, before navigate runs, so a later
     * purchase event can open this item's detail page.
     */
    private fun navigateToPurchase(videoId: String) {
        findNavController().navigate(NavGraphDirections.actionGlobalCinemaOnlineTicketFragment(
        ).setVideoId(videoId).also {
            purchasedItemContentId = videoId
        })
    }

    private fun navigateToVideoDetail(videoId: String) {
        findNavController().navigate(
            NavGraphDirections.actionGlobalVideoDetailFragment(
                videoId
            )
        )
    }

    private fun updateHeaderTeaserMuteIcon(isMuted: Boolean) {
        viewDataBinding.headerTeaserMute.setImageResource(
            if (isMuted) R.drawable.ic_teaser_volume_muted else R.drawable.ic_teaser_volume_on
        )
    }

    private fun updateHeaderTeaserPlaybackForAppBar(isCollapsed: Boolean) {
        // Ignores app bar changes while the teaser is not shown (value false or null), and also
        // ignores repeats of the current state. In the not-shown case isAppBarCollapsed is not
        // updated either.
        if (viewModel.showHeaderTeaserPlayer.value != true) return
        if (isCollapsed == isAppBarCollapsed) return
        isAppBarCollapsed = isCollapsed
        if (isAppBarCollapsed) {
            viewDataBinding.headerTeaserPlayer.pausePlayer()
        } else if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            viewDataBinding.headerTeaserPlayer.resumePlayer()
        }
    }
}
