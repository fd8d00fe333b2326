/*
 * Shows artists in a grid on top of BaseListFragment and leaves the source of the data to the view
 * model type VM. setViewNeededData wires the RecyclerView to a GridLayoutManager, taking the span
 * count from resources and the span sizes from the adapter. It then adds the view model's
 * load-more scroll listener. startObserving pushes each new adapterRows value into the adapter.
 */
package ir.belvivia.garvino.ui.artist

import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.MaterialToolbar
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.ArtistsAdapter
import ir.belvivia.garvino.databinding.FragmentArtistsListBinding
import ir.belvivia.garvino.ui.base.BaseListFragment
import ir.belvivia.garvino.viewmodel.ArtistsListViewModel

/**
 * A paged grid of artists; subclasses say where the list comes from through their view model.
 */
abstract class ArtistsListFragment<VM : ArtistsListViewModel> :
    BaseListFragment<FragmentArtistsListBinding, VM>() {

    /**
     * lazy builds one adapter per fragment instance, the first time setViewNeededData or the
     * observer touches it.
     */
    private val artistsAdapter by lazy {
        ArtistsAdapter(mainViewModel.rowClickListener, viewModel.loadMoreClickHandles)
    }

    override fun getLayoutResource() = R.layout.fragment_artists_list

    /**
     * Returning null means this screen offers no swipe-to-refresh.
     */
    override fun getRefreshLayout(): SwipeRefreshLayout? = null

    override fun getToolbar(): MaterialToolbar? = viewDataBinding.toolbar

    override fun setViewNeededData() {
        viewDataBinding.recycler.apply {
            layoutManager = GridLayoutManager(context, resources.getInteger(R.integer.grid_span_count)).apply {
                // The adapter decides the span size for each position, so different kinds of row
                // can take different widths within the column count set in resources.
                spanSizeLookup = artistsAdapter.spanSizeLookup
            }
            adapter = artistsAdapter
            addOnScrollListener(viewModel.loadMoreRecyclerListener)
        }
    }

    override fun startObserving() {
        super.startObserving()
        // Observing with viewLifecycleOwner stops the updates when the view is destroyed, while
        // the lazy adapter lives as long as the fragment.
        viewModel.adapterRows.observe(viewLifecycleOwner) { artistsAdapter.submitItem(it) }
    }

    override fun doOtherTasks() {}
}
