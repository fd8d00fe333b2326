/*
 * Shows a paged, pull-to-refresh list of the user's subscriptions and handles unsubscribing from
 * them. The base list fragment drives setup through the overridden hooks. The view model supplies
 * the rows, the click handlers and the scroll listener. Each adapterRows update reaches the
 * adapter through rowsObserver. Unsubscribe prompts and their outcomes come back from the view
 * model as UiActions and are shown as dialogs.
 */
package ir.belvivia.garvino.ui.subscription

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.MaterialToolbar

import ir.garvino.android.data.local.UiActions
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.SubscriptionsAdapter
import ir.belvivia.garvino.databinding.FragmentSubscriptionsListBinding
import ir.belvivia.garvino.ui.base.BaseListFragment
import ir.belvivia.garvino.utils.DialogUtils
import ir.belvivia.garvino.utils.ListUtils
import ir.belvivia.garvino.viewmodel.SubscriptionsListViewModel
import ir.belvivia.garvino.viewmodel.factory.GeneralViewModelFactory

class SubscriptionsListFragment :
    BaseListFragment<FragmentSubscriptionsListBinding, SubscriptionsListViewModel>() {
    /**
     * Set to true so the base class treats this screen as one that needs authorization.
     */
    override val needAuthorization: Boolean = true
    /**
     * Lazy, so viewModel is read only when the adapter is first needed. doOtherTasks and
     * rowsObserver both use this single instance.
     */
    val subscriptionsAdapter by lazy {
        SubscriptionsAdapter(
            viewModel.loadMoreClickHandles,
            viewModel.actionListener
        )
    }

    override fun generateViewModel(): SubscriptionsListViewModel {
        val viewModelFactory = GeneralViewModelFactory(requireActivity().application)
        return ViewModelProvider(this, viewModelFactory)[SubscriptionsListViewModel::class.java]
    }

    override fun getLayoutResource(): Int = R.layout.fragment_subscriptions_list
    override fun getToolbar(): MaterialToolbar = viewDataBinding.toolbar
    override fun getRefreshLayout(): SwipeRefreshLayout = viewDataBinding.viewSwipeRefresh

    override fun startObserving() {
        super.startObserving()

        // Uses the fragment itself as lifecycle owner, so the observer stays registered until the
        // fragment is destroyed, not just its view.
        viewModel.adapterRows.observe(this, rowsObserver)
    }

    override fun handleUiAction(actions: UiActions) {
        when (actions) {
            is UiActions.App.SubscriptionsList.AskToUnsubscribe -> DialogUtils.askToUnsubscribe(
                requireActivity(),
                this,
                viewModel.dialogCallbacks
            )
            is UiActions.App.SubscriptionsList.ShowMessage -> {
                // Any state other than 2 shows the success dialog, and a missing description is
                // replaced with an empty string.
                when (actions.messageModel.state) {
                    // error state
                    2 -> DialogUtils.showErrorUnsubscribing(
                        requireActivity(),
                        this,
                        actions.messageModel.descriptionText ?: ""
                    )
                    else -> DialogUtils.showSuccessUnsubscribing(requireActivity(), this)
                }
            }
            else -> super.handleUiAction(actions)
        }
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
    }

    override fun doOtherTasks() {
        viewDataBinding.recycler.apply {
            adapter = subscriptionsAdapter
            addItemDecoration(ListUtils.getSpaceDivider(requireActivity()))
            // Scroll events go to the view model's own listener, and the view model also supplies
            // the adapter's load-more handlers.
            addOnScrollListener(viewModel.loadMoreRecyclerListener)
        }
    }

    /**
     * Lazy, so the same Observer instance is reused each time startObserving runs. Each emitted
     * list is passed straight to the adapter's submitItem.
     */
    val rowsObserver by lazy {
        Observer<List<Any>> {
            subscriptionsAdapter.submitItem(it)
        }
    }
}
