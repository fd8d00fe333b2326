/*
 * Shows categories in a grid on top of BaseListFragment for any list view model type LVM.
 * setViewNeededData sets up a GridLayoutManager with the span count from resources and the
 * adapter's span lookup. It also attaches the shared adapter and adds the view model's load-more
 * listener. startObserving feeds each adapterRows value to the adapter.
 */
package ir.belvivia.garvino.ui.category

import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.CategoriesAdapter
import ir.belvivia.garvino.databinding.FragmentCategoriesListBinding
import ir.belvivia.garvino.ui.base.BaseListFragment
import ir.belvivia.garvino.viewmodel.BaseListViewModel

/**
 * A grid of categories or genres in [categoriesAdapter]; the rows come from the view model's list,
 * or, for the pager's lists, from the pager's view model (see BaseMainCategoriesListFragment).
 */
abstract class BaseCategoriesListFragment<LVM : BaseListViewModel> :
    BaseListFragment<FragmentCategoriesListBinding, LVM>() {

    /**
     * Public and lazy, so code outside this class can submit rows to the same adapter. It is built
     * on first access with the main view model's click listener.
     */
    val categoriesAdapter by lazy { CategoriesAdapter(mainViewModel.rowClickListener) }

    override fun getLayoutResource() = R.layout.fragment_categories_list

    /**
     * Returning null means this grid has no pull-to-refresh.
     */
    override fun getRefreshLayout(): SwipeRefreshLayout? = null

    override fun setViewNeededData() {
        viewDataBinding.recycler.apply {
            layoutManager = GridLayoutManager(context, resources.getInteger(R.integer.grid_span_count)).apply {
                spanSizeLookup = categoriesAdapter.spanSizeLookup
            }
            adapter = categoriesAdapter
            addOnScrollListener(viewModel.loadMoreRecyclerListener)
        }
    }

    override fun startObserving() {
        super.startObserving()
        // Updates stop once the view is destroyed, while the adapter lives on with the fragment.
        viewModel.adapterRows.observe(viewLifecycleOwner) { categoriesAdapter.submitItem(it) }
    }

    override fun doOtherTasks() {}
}
