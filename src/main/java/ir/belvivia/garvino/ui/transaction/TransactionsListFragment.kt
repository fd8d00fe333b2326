/*
 * Shows a scrollable list of transactions whose rows come from TransactionsListViewModel. The view
 * model is built through a factory, and the adapter is created lazily from the view model's
 * load-more click handlers. doOtherTasks attaches that adapter to the recycler together with
 * sticky headers, a spacing divider and the view model's load-more scroll listener. Each list
 * posted to adapterRows is handed straight to the adapter.
 */
package ir.belvivia.garvino.ui.transaction

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration
import com.google.android.material.appbar.MaterialToolbar
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.TransactionsListAdapter
import ir.belvivia.garvino.databinding.FragmentTransactionsListBinding
import ir.belvivia.garvino.ui.base.BaseListFragment
import ir.belvivia.garvino.utils.ListUtils
import ir.belvivia.garvino.viewmodel.TransactionsListViewModel
import ir.belvivia.garvino.viewmodel.factory.GeneralViewModelFactory

class TransactionsListFragment :
    BaseListFragment<FragmentTransactionsListBinding, TransactionsListViewModel>() {

    /**
     * Set to true, so this screen declares that it requires an authorized user.
     */
    override val needAuthorization: Boolean = true

    override fun generateViewModel(): TransactionsListViewModel {
        val factory = GeneralViewModelFactory(requireActivity().application)
        return ViewModelProvider(this, factory).get(TransactionsListViewModel::class.java)
    }

    override fun getLayoutResource(): Int = R.layout.fragment_transactions_list

    override fun getRefreshLayout(): SwipeRefreshLayout = viewDataBinding.viewSwipeRefresh

    override fun getToolbar(): MaterialToolbar? = viewDataBinding.toolbar

    /**
     * Lazy, so viewModel must already be available the first time the adapter is touched; the same
     * instance feeds both the recycler and the sticky header decoration.
     */
    private val transactionsListAdapter: TransactionsListAdapter by lazy {
        TransactionsListAdapter(viewModel.loadMoreClickHandles)
    }

    override fun doOtherTasks() {
        viewDataBinding.recycler.apply {
            adapter = transactionsListAdapter
            addItemDecoration(StickyHeaderDecoration(transactionsListAdapter))
            addItemDecoration(ListUtils.getSpaceDivider(requireActivity()))
            addOnScrollListener(viewModel.loadMoreRecyclerListener)
        }
    }

    private val rowsObserver by lazy {
        Observer<List<*>> { list ->
            transactionsListAdapter.submitItem(list)
        }
    }

    override fun startObserving() {
        super.startObserving()
        viewModel.adapterRows.observe(this, rowsObserver)
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
    }

}
