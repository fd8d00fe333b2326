/*
 * Shows an artist's detail page as a grid list. The artist id from the fragment arguments goes to
 * the view model factory, so gatherDataFromArgument must run before generateViewModel. The view
 * model's adapterRows feed a grid adapter, and scroll events go to the view model's load-more
 * listener. A ShowFilter action opens a filter dialog whose callbacks come from the view model,
 * and every other action goes to the base class.
 */
package ir.belvivia.garvino.ui.artist

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.MaterialToolbar
import ir.garvino.android.data.FilterModel
import ir.garvino.android.data.local.UiActions
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.ArtistDetailAdapter
import ir.belvivia.garvino.databinding.FragmentArtistDetailBinding
import ir.belvivia.garvino.ui.base.BaseListFragment
import ir.belvivia.garvino.utils.DialogUtils
import ir.belvivia.garvino.utils.GridSpanDecoration
import ir.belvivia.garvino.viewmodel.ArtistDetailViewModel
import ir.belvivia.garvino.viewmodel.factory.ViewModelWithIdFactory

class ArtistDetailFragment :
    BaseListFragment<FragmentArtistDetailBinding, ArtistDetailViewModel>() {

    /**
     * Set only when arguments exist; if it is still unset when generateViewModel reads it, an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var artistId: String

    override fun gatherDataFromArgument(bundle: Bundle?) {
        if (bundle != null) {
            artistId = ArtistDetailFragmentArgs.fromBundle(bundle).artistId
        } else {
            onArgumentsNotProvided()
        }
    }

    /**
     * Built lazily on first use, so mainViewModel and viewModel are read then and not at
     * construction; the adapter gets the grid span count from resources along with the click and
     * load-more handlers.
     */
    val artistDetailAdapter by lazy {
        ArtistDetailAdapter(
            mainViewModel.rowClickListener, mainViewModel.actionListener,
            viewModel.loadMoreClickHandles, resources.getInteger(R.integer.grid_span_count)
        )
    }

    /**
     * A single observer instance is kept and registered in startObserving; the cast checks only
     * that the value is a List, because element types are erased.
     */
    val rowsObserver by lazy {
        Observer<Any> {
            @Suppress("UNCHECKED_CAST")
            artistDetailAdapter.submitItem(it as List<Nothing>)
        }
    }

    /**
     * Returning null means this screen has no pull-to-refresh.
     */
    override fun getRefreshLayout(): SwipeRefreshLayout? = null

    override fun getToolbar(): MaterialToolbar? = viewDataBinding.toolbar

    override fun generateViewModel(): ArtistDetailViewModel {
        val factory = ViewModelWithIdFactory(requireActivity().application, artistId)
        return ViewModelProvider(this, factory).get(ArtistDetailViewModel::class.java)
    }

    override fun getLayoutResource(): Int = R.layout.fragment_artist_detail

    override fun doOtherTasks() {
        val recyclerView = viewDataBinding.recycler
        // The layout must declare a GridLayoutManager, or the cast below throws
        // ClassCastException; its span lookup comes from the adapter so each item's width matches
        // the adapter's own rules.
        recyclerView.adapter = artistDetailAdapter
        (recyclerView.layoutManager as GridLayoutManager).spanSizeLookup =
            artistDetailAdapter.spanSizeLookup
        // Adds spacing between grid cells, using the margin_normal dimension converted to pixels.
        recyclerView.addItemDecoration(
            GridSpanDecoration(
                recyclerView.resources.getDimensionPixelOffset(R.dimen.margin_normal)
            )
        )
        // The view model's listener receives scroll events, alongside the load-more click handlers
        // given to the adapter.
        recyclerView.addOnScrollListener(viewModel.loadMoreRecyclerListener)
    }

    override fun startObserving() {
        super.startObserving()

        // Registered after the base observers, with the fragment as lifecycle owner; each emission
        // is passed to submitItem.
        viewModel.adapterRows.observe(this, rowsObserver)
    }

    override fun handleUiAction(actions: UiActions) {
        // Only ShowFilter is handled here; any other action reaches the base handler unchanged.
        when (actions) {
            is UiActions.FilterableList.ShowFilter -> showFilter(actions.filterModel)
            else -> super.handleUiAction(actions)
        }
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
    }

    /**
     * Uses the child fragment manager, so the dialog belongs to this fragment; the view model
     * supplies the callbacks that receive the filter choice.
     */
    fun showFilter(model: FilterModel) {
        DialogUtils.showFilterDialog(
            childFragmentManager,
            model,
            viewModel.getDialogCallbacks()
        )
    }
}
