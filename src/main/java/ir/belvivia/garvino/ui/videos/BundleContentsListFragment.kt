/*
 * Lists the contents of one bundle. getInstance stores the bundle id under "videoId", and
 * gatherDataFromArgument builds the contents url from that id. videoListType is fixed at 20, and
 * doOtherTasks sets up the recycler with a grid decoration and load-more scrolling.
 */
package ir.belvivia.garvino.ui.videos

import android.os.Bundle
import ir.belvivia.garvino.R
import ir.belvivia.garvino.utils.BaseConnectionUtils
import ir.belvivia.garvino.utils.ItemDecorationAlbumColumns

class BundleContentsListFragment() : ChildVideosListFragment() {

    override lateinit var url: String

    override val videoListType: Int = 20

    override fun gatherDataFromArgument(bundle: Bundle?) {
        // If the bundle or the "videoId" key is missing, onArgumentsNotProvided runs and url stays
        // uninitialized.
        bundle?.getString("videoId")?.let {
            url = BaseConnectionUtils.getBundleContentsUrl(it)
        } ?: onArgumentsNotProvided()
    }

    override fun doOtherTasks() {
        // The recycler gets the shared adapter, a divider decoration sized from resources, and the
        // view model's load-more scroll listener.
        with(viewDataBinding.recycler) {
            adapter = videosListAdapter
            addItemDecoration(
                ItemDecorationAlbumColumns(
                    resources.getDimensionPixelSize(R.dimen.grid_divider),
                    resources.getInteger(R.integer.grid_span_count)
                )
            )
            addOnScrollListener(viewModel.loadMoreRecyclerListener)
        }
    }

    companion object {
        fun getInstance(bundleId: String): BundleContentsListFragment {
            val bundle = Bundle()
            bundle.putString("videoId", bundleId)
            return BundleContentsListFragment().apply {
                arguments = bundle
            }
        }
    }
}
