/*
 * Hosts a video's detail page, with a tabbed pager and a toolbar that carries a bookmark action.
 * It turns the UiActions emitted by the view models into navigation, dialogs, toasts or opening a
 * web page. The video id is read from the arguments in gatherDataFromArgument, and both the detail
 * view model and the comments view model are keyed by it through ViewModelWithIdFactory, so
 * neither may be created before the arguments are read. The options menu is off from onCreate
 * until showRootView emits true. A package purchase reported by mainViewModel refreshes the page
 * and then marks the purchase as handled.
 */
package ir.belvivia.garvino.ui.videos

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout

import ir.garvino.android.data.local.UiActions
import ir.garvino.android.utils.NavDestinationGuard
import ir.belvivia.garvino.NavGraphDirections
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.VideoDetailPagerAdapter
import ir.belvivia.garvino.data.local.AppFragmentPagerItemModel
import ir.belvivia.garvino.databinding.FragmentVideoDetailBinding
import ir.belvivia.garvino.ui.base.BasePagerFragment
import ir.belvivia.garvino.utils.DialogUtils
import ir.belvivia.garvino.utils.getMenuItem
import ir.belvivia.garvino.utils.IntentUtils
import ir.belvivia.garvino.utils.ToastUtils
import ir.belvivia.garvino.viewmodel.CommentsListViewModel
import ir.belvivia.garvino.viewmodel.VideoDetailViewModel
import ir.belvivia.garvino.viewmodel.factory.ViewModelWithIdFactory
import ir.belvivia.garvino.widget.AppBarStateChangeListener

class VideoDetailFragment : BasePagerFragment<FragmentVideoDetailBinding, VideoDetailViewModel>() {

    lateinit var videoId          : String
    /**
     * The property is lazy so the factory reads videoId only on first access, after
     * gatherDataFromArgument has set it. That first access happens in setViewNeededData.
     */
    val commentListViewModel : CommentsListViewModel by lazy {
        ViewModelProvider(this, ViewModelWithIdFactory(requireActivity().application, videoId)).get(
            CommentsListViewModel::class.java)
    }

    //<editor-fold desc="overriding">

    override fun handleUiAction(actions: UiActions) {
        // Only the branches that navigate through NavDirections assign this val. Dialog and toast
        // branches leave it unassigned, which Kotlin allows because they never read it.
        val directions: NavDirections
        when (actions) {
            is UiActions.App.VideoDetail.NavigateToTagDetail          -> {
                directions =
                    VideoDetailFragmentDirections.actionVideoDetailFragmentToTagDetailFragment(actions.tag.id)
                findNavController().navigate(directions)
            }

            is UiActions.App.VideoDetail.NavigateToGenreDetail -> {
                directions =
                    VideoDetailFragmentDirections.actionVideoDetailFragmentToCategoryDetailFragment(
                        actions.genreModel.id)
                findNavController().navigate(directions)

            }

            is UiActions.App.VideoDetail.NavigateToIspInfo         -> {
                findNavController().navigate(
                    R.id.action_videoDetailFragment_to_ispListFragment2)
            }
            is UiActions.Splash.GoToOffLineMode           -> {
                directions = NavGraphDirections.actionGlobalDownloadList()
                findNavController().navigate(directions)
            }
            is UiActions.App.VideoDetail.NavigateToOnlineCinemaInfo -> {
                findNavController().navigate(
                    R.id.action_videoDetailFragment_to_onlineCinemaInfoFragment)
            }
            is UiActions.App.VideoDetail.ShowQualityPickerDialog -> DialogUtils.showPickDownloadQualityDialog(
                requireActivity(),
                this,
                actions.qualities,
                viewModel.dialogCallbacks)
            is UiActions.App.VideoDetail.NavigateToGallery       -> {
                directions = VideoDetailFragmentDirections.actionVideoDetailFragmentToVideoGalleryFragment(
                    actions.selectedIndex, actions.items.toTypedArray())
                findNavController().navigate(directions)
            }
            is UiActions.VideoDetail.NavigateToSignIn            -> {
                // The sign-in destination receives this screen's videoId as its video content id
                // argument.
                directions = NavGraphDirections.actionGlobalSignInFragment().apply {
                    setVideoContentId(this@VideoDetailFragment.videoId)
                }
                findNavController().navigate(directions)
            }
            is UiActions.App.VideoDetail.ShowRateDialog          -> {
                DialogUtils.showRateDialog(requireActivity(),
                    this,
                    actions.userDisplayRate,
                    viewModel.dialogCallbacks,
                    actions.videoType)
            }
            is UiActions.App.VideoDetail.RateSubmitted           -> {
                ToastUtils.showSuccessfulRateToast(requireActivity())
            }

            is UiActions.VideoDetail.NavigateToPlayer -> {
                // findNavController needs the fragment to be attached, so an action that arrives
                // while it is not added is ignored.
                if (isAdded) {
                    val navController: NavController = findNavController()
                    // If canNavigateFrom returns false for the current destination id, checked
                    // against the video and bundle detail destinations, the action is dropped. The
                    // current destination id may be null and is passed through unchanged.
                    if (!NavDestinationGuard.canNavigateFrom(navController.currentDestination?.id,
                            R.id.videoDetailFragment,
                            R.id.bundleDetailFragment)) {
                        return
                    }
                    directions =
                        VideoDetailFragmentDirections.actionVideoDetailFragmentToPlayerFragment(actions.playerFileModel)
                    navController.navigate(directions)
                }
            }

            is UiActions.App.VideoDetail.StartDownloadingFile    -> {
                IntentUtils.openWebPage(activity, actions.url)
            }
            is UiActions.VideoDetail.NavigateToPackagesList      -> {
                directions = NavGraphDirections.actionGlobalPackagesListFragment().apply {
                    setVideoId(actions.videoId)
                }
                findNavController().navigate(directions)
            }

            is UiActions.App.VideoDetail.ShowErrorMessage        -> {
                DialogUtils.showMessageDialog(requireActivity(), this, actions.messageModel)
            }
            is UiActions.App.VideoDetail.ShowVotingErrorMessage  -> {
                ToastUtils.showSubmitVoteFailedToast(
                    requireActivity(),
                    actions.messageModel)
            }

            is UiActions.App.VideoDetail.NavigateToVideoDetail   -> {
                directions =
                    VideoDetailFragmentDirections.actionGlobalVideoDetailFragment(actions.video.id)
                findNavController().navigate(directions)
            }

            is UiActions.App.VideoDetail.NavigateToArtistDetail  -> {
                directions =
                    VideoDetailFragmentDirections.actionGlobalArtistDetailFragment(actions.artist.id)
                findNavController().navigate(directions)

            }
            is UiActions.App.VideoDetail.ShowBookmarkedToast     -> {
                if (actions.isBookmarked) ToastUtils.showBookmarkedToast(requireActivity())
                else ToastUtils.showUnBookmarkedToast(requireActivity())
            }
            is UiActions.App.Voting.ShowSubmitVoteDialog         -> DialogUtils.showSubmitVotesDialog(
                childFragmentManager,
                actions.survey,
                viewModel.dialogCallbacks)
            is UiActions.App.Voting.ShowVoteSubmitSuccessfulToast   -> ToastUtils.showSubmitVoteSuccessfulToast(
                requireActivity())

            is UiActions.App.VideoDetail.RefreshPage             -> {
                // A refresh navigates from this destination to a new instance of itself with the
                // given id. The screen is rebuilt rather than reloaded in place.
                directions =
                    VideoDetailFragmentDirections.actionVideoDetailFragmentToVideoDetailFragment(
                        actions.videoId)
                findNavController().navigate(directions)
            }
            else                                                -> super.handleUiAction(actions)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The menu starts hidden, and the showRootView observer below turns it on once that value
        // becomes true.
        setHasOptionsMenu(false)
    }

    override fun createViewPagerAdapter(): VideoDetailPagerAdapter {
        // pagerItems may not hold a value yet, so the cast is to a nullable list and the adapter
        // receives null in that case.
        return VideoDetailPagerAdapter(viewModel.pagerItems.value as List<AppFragmentPagerItemModel>?, childFragmentManager, lifecycle)
    }

    override fun getViewPager(): ViewPager2 = viewDataBinding.pager

    override fun getTabLayout(): TabLayout = viewDataBinding.tab

    override fun getToolbar(): MaterialToolbar? = viewDataBinding.toolbar

    /**
     * With a null bundle, videoId stays unset. generateViewModel and commentListViewModel would
     * then throw UninitializedPropertyAccessException when they read it.
     */
    override fun gatherDataFromArgument(bundle: Bundle?) {
        bundle?.let {
            val safeArgs = VideoDetailFragmentArgs.fromBundle(bundle)
            videoId = safeArgs.videoId
        }
    }

    override fun generateViewModel(): VideoDetailViewModel  {
        return ViewModelProvider(this,
            ViewModelWithIdFactory(requireActivity().application, videoId)).get(
            VideoDetailViewModel::class.java)
    }

    override fun getLayoutResource(): Int = R.layout.fragment_video_detail

    override fun onResume() {
        super.onResume()
        // The user state is re-checked every time the screen resumes, so a change made while
        // another screen was on top is passed to the view model.
        viewModel.checkUserState(userViewModel.userState)
    }

    override fun startObserving() {
        super.startObserving()
        // Null values are ignored. getMenuItem may find no bookmark item if the menu is not
        // inflated, and then the icon is left unchanged.
        viewModel.bookmarked.observe(this) { isBookmarked ->
            isBookmarked?.also {
                viewDataBinding.toolbar.getMenuItem(R.id.action_bookmark)?.setIcon(if (it) R.drawable.ic_action_bookmark_checked else R.drawable.ic_action_bookmark_normal)
            }
        }
        mainViewModel.packagePurchased.observe(this) {
            // onPurchaseHandled is called after refreshPage so the same purchase flag does not
            // trigger another refresh on a later emission.
            if (it == true) {
                viewModel.refreshPage()
                mainViewModel.onPurchaseHandled()
            }
        }
        viewModel.showRootView.observe(this) {
            // A null or false value keeps the options menu hidden.
            setHasOptionsMenu(it == true)
        }
    }

    override fun doOtherTasks() {
        (activity as androidx.appcompat.app.AppCompatActivity).setSupportActionBar(viewDataBinding.toolbar)
        viewDataBinding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(state: String?) {
                // Null states from the listener are skipped before they reach the view model.
                state?.let { viewModel.onAppBarLayoutStatusChanged(it) }
            }
        })
    }

    override fun setViewNeededData() {
        // Accessing commentListViewModel here is what first creates it through its lazy
        // initializer.
        viewDataBinding.setViewModel(viewModel)
        viewDataBinding.setMainViewModel(mainViewModel)
        viewDataBinding.setCommentListViewModel(commentListViewModel)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The video_detail menu is inflated before the superclass call, so the superclass sees the
        // bookmark item already in the menu.
        inflater.inflate(R.menu.video_detail, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_bookmark -> {
                // The bookmark toggle is left to the view model, and returning true marks the item
                // as handled so no other handler receives it.
                viewModel.onBookmarkSelected()
                true
            }
            else                 -> super.onOptionsItemSelected(item)
        }
    }

    //</editor-fold>
}
