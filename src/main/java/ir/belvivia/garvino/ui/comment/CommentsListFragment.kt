/*
 * Shows the comments of one video as a list inside a parent fragment, taking the video id from its
 * arguments. The id is put into a bundle by getInstance, read back in gatherDataFromArgument, and
 * then used to key both view models, which are fetched from the parent fragment's store and so are
 * shared with it rather than owned here. Rows published by the list view model are pushed into the
 * adapter, and the recycler's scroll listener and the adapter's load-more handles come from that
 * same view model. UI actions become dialogs and toasts here, and a sign-in request is handed to
 * the video detail view model.
 */
package ir.belvivia.garvino.ui.comment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ir.garvino.android.data.local.UiActions
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.CommentsAdapter
import ir.belvivia.garvino.databinding.FragmentCommentsListBinding
import ir.belvivia.garvino.ui.base.BaseListFragment
import ir.belvivia.garvino.utils.DialogUtils
import ir.belvivia.garvino.utils.ListUtils
import ir.belvivia.garvino.utils.ToastUtils
import ir.belvivia.garvino.viewmodel.CommentsListViewModel
import ir.belvivia.garvino.viewmodel.VideoDetailViewModel
import ir.belvivia.garvino.viewmodel.factory.ViewModelWithIdFactory

class CommentsListFragment :
    BaseListFragment<FragmentCommentsListBinding, CommentsListViewModel>() {
    /***********************************************************************************************
     * Data
     **********************************************************************************************/
    /**
     * Argument
     */
    lateinit var videoId: String

    /**
     * ViewModels
     */
    val videoDetailViewModel by lazy {
        // Scoped to the parent fragment, so an existing VideoDetailViewModel in the parent's store
        // is returned and the factory is only used to build it the first time; because videoId is
        // lateinit, first access before gatherDataFromArgument has set it throws.
        ViewModelProvider(requireParentFragment(),
            ViewModelWithIdFactory(requireActivity().application, videoId)).get(
            VideoDetailViewModel::class.java)
    }

    /**
     * Base Abstract Property
     */
    override fun getRefreshLayout(): SwipeRefreshLayout? = null

    /***********************************************************************************************
     * Initialization
     **********************************************************************************************/
    /**
     * Adapter of the comments list
     */
    val commentsAdapter: CommentsAdapter by lazy { CommentsAdapter(viewModel.loadMoreClickHandles) }

    /***********************************************************************************************
     * Arguments
     **********************************************************************************************/
    companion object {
        /**
         * Must match the key read in gatherDataFromArgument, or the id is never found and
         * onArgumentsNotProvided runs.
         */
        private const val VIDEO_ID_INTENT_KEY = "videoId"

        /**
         * Generate an instance of this fragment
         */
        fun getInstance(videoId: String): CommentsListFragment {
            // The arguments are set before the fragment is returned, so the framework keeps the id
            // if the fragment is recreated.
            return CommentsListFragment().apply {
                val bundle = Bundle()
                bundle.putString(VIDEO_ID_INTENT_KEY, videoId)
                arguments = bundle
            }
        }
    }

    /***********************************************************************************************
     * Initialization
     **********************************************************************************************/
    /**
     * Specific view model initialization
     */
    override fun generateViewModel(): CommentsListViewModel {
        // Living in the parent's ViewModelStore, the list state is kept while the parent lives
        // even if this child is recreated.
        return ViewModelProvider(requireParentFragment(),
            ViewModelWithIdFactory(requireActivity().application, videoId)).get(
            CommentsListViewModel::class.java)
    }

    /**
     * Gather essential data from arguments
     */
    override fun gatherDataFromArgument(arguments: Bundle?) {
        // A missing bundle and a missing key both go to onArgumentsNotProvided and leave videoId
        // unset, so any later read of videoId throws UninitializedPropertyAccessException.
        if (arguments == null)
            onArgumentsNotProvided()
        else {
            //Get video id
            val videoIdExtra = arguments.getString(VIDEO_ID_INTENT_KEY)
            if (videoIdExtra == null)
                onArgumentsNotProvided()
            else
                videoId = videoIdExtra
        }
    }

    /**
     * Specify the layout resource
     */
    override fun getLayoutResource(): Int = R.layout.fragment_comments_list

    /***********************************************************************************************
     * Observation
     **********************************************************************************************/
    override fun startObserving() {
        super.startObserving()
        // Each emitted row list replaces the adapter content through submitItem.
        viewModel.adapterRows.observe(this, rowsObserver)
    }

    /**
     * Lazy keeps a single Observer instance for this fragment.
     */
    val rowsObserver by lazy {
        Observer<List<Any>> { rows ->
            commentsAdapter.submitItem(rows)
        }
    }

    /***********************************************************************************************
     * Other Tasks
     **********************************************************************************************/
    override fun handleUiAction(action: UiActions) {
        // Only the listed actions are handled here; all others fall through to the base class.
        when (action) {
            is UiActions.App.CommentsList.ShowAddCommentDialog -> {
                DialogUtils.showCreateCommentDialog(childFragmentManager,
                    viewModel.dialogCallbacks)
            }

            is UiActions.App.CommentsList.HideAddCommentDialog -> {
                DialogUtils.closeAddCommentDialog()
            }

            is UiActions.App.CommentsList.ShowSuccessDialog -> {
                ToastUtils.showSuccessfulComment(requireActivity())
            }

            is UiActions.CommentsList.ShowFailedMessagePostCommentToast -> {
                ToastUtils.showAddCommentFailedToast(requireActivity(), action.messageModel)
            }

            is UiActions.App.ShowSignInRequiredDialog -> {
                // Sign-in is delegated to the parent-scoped detail view model instead of being
                // shown from this child.
                videoDetailViewModel.onSignInNeeded()
            }

            else -> super.handleUiAction(action)
        }
    }

    override fun doOtherTasks() {
        // addOnScrollListener and addItemDecoration append rather than replace, so each run of
        // this method adds one more listener and one more divider.
        viewDataBinding.recycler.apply {
            //Set the adapter
            adapter = commentsAdapter
            //Set load more listener
            addOnScrollListener(viewModel.loadMoreRecyclerListener)
            //Set the divider
            addItemDecoration(ListUtils.getSpaceDivider(context))
        }
    }

    /***********************************************************************************************
     * View Assistance
     **********************************************************************************************/
    override fun setViewNeededData() {
        // Binds the list view model to the layout's variables.
        viewDataBinding.setViewModel(viewModel)
    }
}
