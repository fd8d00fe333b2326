/*
 * Shows one tag's items in a grid list. The tag id comes from the navigation arguments and goes
 * into the factory that builds the view model. The view model's adapterRows stream is then pushed
 * into a lazily built adapter. gatherDataFromArgument must set tagId before generateViewModel
 * reads it. Filter UI actions open a dialog wired to the view model's callbacks, and every other
 * action goes to the base class.
 */
package ir.belvivia.garvino.ui.tag

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.MaterialToolbar
import ir.garvino.android.data.FilterModel
import ir.garvino.android.data.local.UiActions
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.TagDetailAdapter
import ir.belvivia.garvino.databinding.FragmentTagDetailBinding
import ir.belvivia.garvino.ui.base.BaseListFragment
import ir.belvivia.garvino.utils.DialogUtils
import ir.belvivia.garvino.utils.GridSpanDecoration
import ir.belvivia.garvino.viewmodel.TagDetailViewModel
import ir.belvivia.garvino.viewmodel.factory.ViewModelWithIdFactory

class TagDetailFragment : BaseListFragment<FragmentTagDetailBinding, TagDetailViewModel>() {


    /**
     * Built lazily on first use with mainViewModel's click and action listeners. It also gets the
     * span count from resources so its span lookup matches the grid's column count.
     */
    private val tagDetailAdapter by lazy {
        TagDetailAdapter(
            mainViewModel.rowClickListener,
            mainViewModel.actionListener,
            resources.getInteger(R.integer.grid_span_count)
        )
    }

    /**
     * A single Observer instance that replaces the adapter's items with each list the view model
     * emits.
     */
    private val rowsObserver by lazy<Observer<List<Any>>> {
        Observer {
            tagDetailAdapter.submitItem(it)
        }
    }

    /**
     * Reading this before gatherDataFromArgument assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tagId: String

    override fun getToolbar(): MaterialToolbar? {
        return viewDataBinding.toolbar
    }

    override fun gatherDataFromArgument(safeArgument: Bundle?) {
        if (safeArgument != null) {
            tagId = TagDetailFragmentArgs.fromBundle(safeArgument).tagId
        } else {
            // With no bundle, tagId stays unassigned, so generateViewModel would throw if it were
            // reached.
            onArgumentsNotProvided()
        }
    }

    override fun generateViewModel(): TagDetailViewModel {
        val viewModelFactory = ViewModelWithIdFactory(requireActivity().application, tagId)
        // The provider is scoped to this fragment, so a recreated fragment gets the existing view
        // model and the factory runs only when none exists.
        return ViewModelProvider(this, viewModelFactory).get(TagDetailViewModel::class.java)

    }

    override fun startObserving() {
        super.startObserving()
        viewModel.adapterRows.observe(this, rowsObserver)
    }

    override fun handleUiAction(action: UiActions) {
        when (action) {
            is UiActions.FilterableList.ShowFilter -> {
                showFilter(action.filterModel)
            }
            else -> super.handleUiAction(action)
        }
    }

    override fun getRefreshLayout(): SwipeRefreshLayout? {
        // Null means this screen offers no pull-to-refresh.
        return null
    }

    override fun doOtherTasks() {
        with(viewDataBinding.recycler) {
            adapter = tagDetailAdapter
            (layoutManager as GridLayoutManager).spanSizeLookup = tagDetailAdapter.spanSizeLookup
            addItemDecoration(GridSpanDecoration(resources.getDimensionPixelOffset(R.dimen.margin_normal)))
            // Scroll events go to the view model's listener, so the view model decides when to
            // fetch more rows.
            addOnScrollListener(viewModel.loadMoreRecyclerListener)
        }
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_tag_detail
    }

    private fun showFilter(filterModel: FilterModel) {
        DialogUtils.showFilterDialog(childFragmentManager, filterModel, viewModel.getDialogCallbacks())
    }
}
