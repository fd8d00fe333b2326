/*
 * Shows a grid of voting items for one video inside a parent detail screen and keeps that parent's
 * VideoDetailViewModel in step with this screen's VideoVotingViewModel. The video comes in as a
 * parcelable argument set by getInstance, and it must be assigned in gatherDataFromArgument before
 * either view model is built, because both factories read it. startObserving sends survey
 * selection, survey group, vote-changed and vote-active state up to the parent model, and passes
 * clear, sent and season signals down to the voting model. handleUiAction turns voting actions
 * into toasts, dialogs, navigation or calls on the parent model.
 */
package ir.belvivia.garvino.ui.videos

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ir.garvino.android.data.Video
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.utils.NavDestinationGuard
import ir.belvivia.garvino.NavGraphDirections
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.SurveyItemsListAdapter
import ir.belvivia.garvino.databinding.FragmentVotingBinding
import ir.belvivia.garvino.ui.base.BaseListFragment
import ir.belvivia.garvino.utils.DialogUtils
import ir.belvivia.garvino.utils.ItemDecorationAlbumColumns
import ir.belvivia.garvino.utils.ToastUtils
import ir.belvivia.garvino.viewmodel.VideoDetailViewModel
import ir.belvivia.garvino.viewmodel.VideoVotingViewModel
import ir.belvivia.garvino.viewmodel.factory.VideoVotingViewModelFactory
import ir.belvivia.garvino.viewmodel.factory.ViewModelWithIdFactory

class VotingFragment : BaseListFragment<FragmentVotingBinding, VideoVotingViewModel>() {

    /**
     * Assigned only in gatherDataFromArgument, and being lateinit it throws if read before that.
     */
    lateinit var video: Video.DetailModel

    /**
     * Scoped to requireParentFragment() so this fragment gets the same instance as the parent
     * screen, created for video.id through the factory.
     */
    val videoDetailViewModel: VideoDetailViewModel by lazy {
        ViewModelProvider(
            requireParentFragment(),
            ViewModelWithIdFactory(appCompatActivity.application, video.id)
        ).get(VideoDetailViewModel::class.java)
    }

    val surveyItemsAdapter by lazy {
        SurveyItemsListAdapter(mainViewModel.rowClickListener, viewModel.actionListener)
    }

    /**
     * One lazily built observer instance. After each list is submitted, every current row is
     * marked changed from position 0 to itemCount.
     */
    val rowsObserver by lazy {
        Observer<List<Any>> {
            surveyItemsAdapter.submitItem(it)
            surveyItemsAdapter.notifyItemRangeChanged(0, surveyItemsAdapter.itemCount)
        }
    }

    /**
     * Null here means this list has no pull-to-refresh.
     */
    override fun getRefreshLayout(): SwipeRefreshLayout? {
        return null
    }

    override fun generateViewModel(): VideoVotingViewModel {
        val factory = VideoVotingViewModelFactory(appCompatActivity.application, video)
        return ViewModelProvider(this, factory).get(VideoVotingViewModel::class.java)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_voting
    }

    override fun gatherDataFromArgument(bundle: Bundle?) {
        // If the bundle or the "videoFile" entry is missing, video is left unset and
        // onArgumentsNotProvided runs instead.
        bundle?.getParcelable<Video.DetailModel>("videoFile")?.let { video = it } ?: onArgumentsNotProvided()
    }

    override fun doOtherTasks() {
        viewDataBinding.recycler.apply {
            // With no animator, the full-range change notifications from rowsObserver redraw rows
            // without change animations.
            itemAnimator = null
            adapter = surveyItemsAdapter
            setHasFixedSize(true)
            // The cast below expects the layout to give the recycler a GridLayoutManager, and it
            // throws otherwise. The adapter's span lookup decides how many of the grid_span_count
            // columns each row fills.
            addItemDecoration(
                ItemDecorationAlbumColumns(
                    resources.getDimensionPixelSize(R.dimen.grid_divider),
                    resources.getInteger(R.integer.grid_span_count)
                )
            )
            (layoutManager as GridLayoutManager).spanSizeLookup =
                surveyItemsAdapter.spanSizeLookup
        }
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
    }

    override fun startObserving() {
        super.startObserving()
        viewModel.adapterRows.observe(this, rowsObserver)
        viewModel.selectedSurveyDetail.observe(this) {
            videoDetailViewModel.updateCurrentSurvey(it)
        }
        viewModel.surveyGroup.observe(this) { viewGroup ->
            viewGroup?. let {
                videoDetailViewModel.updateCurrentSurveyGroup(it)
            }
        }
        viewModel.isVoteChanged.observe(this) {
            videoDetailViewModel.updateVoteChanged(it)
        }
        viewModel.isVoteActive.observe(this) {
            videoDetailViewModel.updateVoteIsActive(it)
        }
        // Clearing is a one-shot request. After the local votes are cleared, the parent flag is
        // reset so the same true value is not acted on again.
        videoDetailViewModel.clearVotes.observe(this) {
            if (it) {
                viewModel.clearVotes()
                videoDetailViewModel.resetClearVote()
            }
        }
        videoDetailViewModel.isVoteSent.observe(this) {
            // Only true disables voting. False is ignored, so voting is never re-enabled from
            // here.
            if (it)
                viewModel.disableVoting()
        }
        videoDetailViewModel.selectedSeason.observe(this) {
            viewModel.updateCurrentSeason(it)
        }
    }

    override fun handleUiAction(actions: UiActions) {
        when (actions) {
            is UiActions.App.Voting.ShowAllUserVotesUsedToast -> {
                ToastUtils.showAllVotesUsedToast(requireActivity(), actions.message)
            }
            is UiActions.App.Voting.ShowSurveyPicker -> {
                DialogUtils.showSurveysSelectorDialog(
                    appCompatActivity, this, actions.surveyList,
                    actions.selectedSurvey, viewModel.dialogCallbacks
                )
            }
            is UiActions.App.Voting.ShowSignInNeededDialog -> {
                DialogUtils.showSignInNeededDialog(childFragmentManager, viewModel.dialogCallbacks)
            }

            is UiActions.VideoDetail.NavigateToSignIn -> {
                NavGraphDirections.actionGlobalSignInFragment()
                    .apply {
                        // Sends the current video's id to the sign-in destination.
                        videoContentId = video.id
                        findNavController().navigate(this)
                    }
            }
            is UiActions.App.Voting.SubmitVotes -> {
                videoDetailViewModel.submitVotes()
            }
            is UiActions.VideoDetail.NavigateToPlayer -> {
                // Skips navigation when the fragment is detached. The guard returns from
                // handleUiAction unless the current destination is the video or bundle detail
                // screen, because the action used is defined from videoDetailFragment.
                if (isAdded) {
                    with(findNavController()) {
                        if (!NavDestinationGuard.canNavigateFrom(
                                currentDestination?.id,
                                R.id.videoDetailFragment,
                                R.id.bundleDetailFragment
                            )
                        ) return
                        VideoDetailFragmentDirections.actionVideoDetailFragmentToPlayerFragment(
                            actions.playerFileModel
                        ).apply {
                            navigate(this)
                        }
                    }
                }
            }
            is UiActions.App.Voting.ResetVotesSent -> videoDetailViewModel.resetVoteSent()
            else -> super.handleUiAction(actions)
        }
    }

    companion object {
        /**
         * Stores the video under "videoFile", the same key gatherDataFromArgument reads back.
         */
        fun getInstance(video: Video.DetailModel) = VotingFragment().apply {
            arguments = Bundle().apply {
                putParcelable("videoFile", video)
            }
        }
    }
}
