/*
 * Shows the ISP list in a grid. The view model's adapterRows LiveData feeds IspsListAdapter, which
 * also decides each row's column span, and the recycler gets spacing from a dimension resource.
 * The class fills the hooks of BaseListFragment: it binds the view model to the layout and
 * registers the rows observer alongside the base observers.
 */
package ir.belvivia.garvino.ui.isps

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.IspsListAdapter
import ir.belvivia.garvino.databinding.FragmentIspListBinding
import ir.belvivia.garvino.ui.base.BaseListFragment
import ir.belvivia.garvino.viewmodel.IspViewModel
import ir.belvivia.garvino.viewmodel.factory.GeneralViewModelFactory
import ir.belvivia.garvino.widget.TempItemDecorationAlbumColumns

class IspListFragment : BaseListFragment<FragmentIspListBinding, IspViewModel>() {
    private val ispListAdapter by lazy {
        IspsListAdapter()
    }

    /**
     * The observer is created once, so a repeated observe call with this owner reuses the same
     * Observer, which LiveData does not register twice.
     */
    private val rowsObserver by lazy {
        Observer(ispListAdapter::submitItem)
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
    }

    override fun startObserving() {
        super.startObserving()
        viewModel.adapterRows.observe(this, rowsObserver)
    }

    override fun doOtherTasks() {
        val recyclerView = viewDataBinding.recycler

        recyclerView.adapter = ispListAdapter

        // Assumes the layout already assigns a GridLayoutManager; any other manager makes this
        // cast throw.
        val gridLayoutManager = recyclerView.layoutManager as GridLayoutManager

        gridLayoutManager.spanSizeLookup = ispListAdapter.spanSizeLookup

        recyclerView.addItemDecoration(
            TempItemDecorationAlbumColumns(
                recyclerView.resources.getDimensionPixelSize(
                    R.dimen.grid_divider
                )
            )
        )

    }

    override fun getLayoutResource(): Int = R.layout.fragment_isp_list

    override fun generateViewModel(): IspViewModel {
        return ViewModelProvider(this, GeneralViewModelFactory(requireActivity().application)).get(IspViewModel::class.java)
    }

    override fun getRefreshLayout(): SwipeRefreshLayout? = null

    override fun getToolbar()= viewDataBinding.toolbar

}
