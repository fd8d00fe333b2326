/*
 * Lists the user's purchased items from a fixed url, requiring authorization and using list type
 * 30. It uses its own layout with a toolbar rather than the ChildVideosListFragment layout.
 * doOtherTasks attaches the adapter, takes span sizes from the adapter, and adds grid spacing and
 * load-more scrolling.
 */
package ir.belvivia.garvino.ui.videos

import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.MaterialToolbar
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentPurchasedVideosBinding
import ir.belvivia.garvino.utils.BaseConnectionUtils
import ir.belvivia.garvino.utils.ItemDecorationAlbumColumns

class PurchasedVideosListFragment : VideosListFragment<FragmentPurchasedVideosBinding>() {

    override val needAuthorization: Boolean = true

    override val videoListType: Int = 30

    /**
     * The url is set once at construction. The private setter stops callers outside this class
     * from changing it.
     */
    override var url: String = BaseConnectionUtils.getPurchasedItemsUrl()
        private set

    override fun getRefreshLayout(): SwipeRefreshLayout {
        return viewDataBinding.viewSwipeRefresh
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_purchased_videos
    }

    override fun getToolbar(): MaterialToolbar? {
        return viewDataBinding.toolbar
    }

    override fun doOtherTasks() {
        val recycler = viewDataBinding.recycler
        // The layout's recycler must already have a GridLayoutManager, or the cast below throws
        // ClassCastException. Each item's span width comes from the adapter's spanSizeLookup.
        recycler.adapter = videosListAdapter
        (recycler.layoutManager as GridLayoutManager).spanSizeLookup =
            videosListAdapter.spanSizeLookup

        recycler.addItemDecoration(
            ItemDecorationAlbumColumns(
                recycler.resources.getDimensionPixelSize(R.dimen.grid_divider),
                recycler.resources.getInteger(R.integer.grid_span_count)
            )
        )
        // Scroll events go to the view model's loadMoreRecyclerListener.
        recycler.addOnScrollListener(viewModel.loadMoreRecyclerListener)
    }

    override fun setViewNeededData() {
        super.setViewNeededData()
        // The view model is bound after the parent's setup has run.
        viewDataBinding.setViewModel(viewModel)
    }

}
