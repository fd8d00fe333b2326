/*
 * Sets up the shared video-list screen for a carousel's "more" page. The API URL comes from the
 * navigation arguments. The grid recycler gets the list adapter, a column divider decoration and
 * the view model's load-more scroll listener.
 */
package ir.belvivia.garvino.ui.videos

import android.os.Bundle

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.MaterialToolbar

import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentVideoCarouselMoreBinding
import ir.belvivia.garvino.utils.ItemDecorationAlbumColumns

class VideoCarouselMoreFragment : VideosListFragment<FragmentVideoCarouselMoreBinding>() {

    override fun getLayoutResource(): Int = R.layout.fragment_video_carousel_more
    override fun getRefreshLayout(): SwipeRefreshLayout = viewDataBinding.viewSwipeRefresh
    override val videoListType: Int = 40

    override lateinit var url: String

    /**
     * With no bundle, url stays unset and onArgumentsNotProvided is called instead. Reading url
     * before it is assigned throws UninitializedPropertyAccessException.
     */
    override fun gatherDataFromArgument(bundle: Bundle?) {
        bundle?.let {
            val safeArgs = VideoCarouselMoreFragmentArgs.fromBundle(it)
            url = safeArgs.apiUrl
        } ?: run {
            onArgumentsNotProvided()
        }
    }

    override fun getToolbar(): MaterialToolbar? = viewDataBinding.toolbar

    override fun setViewNeededData() {
        // The base setup runs first, and then the view model is bound to the layout.
        super.setViewNeededData()
        viewDataBinding.setViewModel(viewModel)
    }

    override fun doOtherTasks() {
        viewDataBinding.recycler.run {
            adapter = videosListAdapter
            addItemDecoration(ItemDecorationAlbumColumns(
                resources.getDimensionPixelSize(R.dimen.grid_divider),
                resources.getInteger(R.integer.grid_span_count)
            ))
            // The scroll listener belongs to the view model, so the view model decides when the
            // next page is requested.
            addOnScrollListener(viewModel.loadMoreRecyclerListener)
        }
    }

}
