/*
 * Lists the user's bookmarks of one kind, chosen by a "bookmarkType" argument. The factory methods
 * create instances for "series", "single_video" or "video_content_list". gatherDataFromArgument
 * stores that value in type and picks the matching bookmarks url. videoListType is then derived
 * from type. The list requires authorization and is flagged as a bookmark list.
 */
package ir.belvivia.garvino.ui.videos

import android.os.Bundle
import ir.belvivia.garvino.R
import ir.belvivia.garvino.utils.BaseConnectionUtils
import ir.belvivia.garvino.utils.ItemDecorationAlbumColumns

class BookmarkedVideosListFragment : ChildVideosListFragment() {

    companion object {
        fun getBookmarkedSeriesInstance(): BookmarkedVideosListFragment =
            getInstance("series")

        fun getBookmarkedMoviesInstance(): BookmarkedVideosListFragment =
            getInstance("single_video")

        fun getBookmarkedBundlesInstance(): BookmarkedVideosListFragment =
            getInstance("video_content_list")

        /**
         * Any string or null is accepted. A value other than "single_video" or
         * "video_content_list" is treated as series for both url and videoListType.
         */
        fun getInstance(bookmarkType: String?): BookmarkedVideosListFragment {
            val bundle = Bundle()
            bundle.putString("bookmarkType", bookmarkType)
            return BookmarkedVideosListFragment().apply {
                arguments = bundle
            }
        }
    }

    override lateinit var url: String

    private lateinit var type: String

    override val needAuthorization: Boolean = true

    override val isBookmark: Boolean = true

    // list type ids: 11 movies, 12 bundles, 10 series
    override val videoListType: Int by lazy {
        // Because type is lateinit, reading this lazy value before gatherDataFromArgument sets
        // type throws UninitializedPropertyAccessException.
        when (type) {
            "single_video" -> 11
            "video_content_list" -> 12
            else -> 10
        }
    }

    /**
     * If the bundle or the "bookmarkType" key is missing, onArgumentsNotProvided runs and type and
     * url stay uninitialized.
     */
    override fun gatherDataFromArgument(bundle: Bundle?) {
        bundle?.getString("bookmarkType")?.also { type ->
            this.type = type

            // Example: "video_content_list" gives the bookmarked bundles url here and a
            // videoListType of 12.
            url = if (type == "single_video") {
                BaseConnectionUtils.getBookmarkedMoviesUrl()
            } else if (type == "video_content_list") {
                BaseConnectionUtils.getBookmarkedBundlesUrl()
            } else {
                BaseConnectionUtils.getBookmarkedSeriesUrl()
            }

        } ?: onArgumentsNotProvided()
    }

    override fun doOtherTasks() {
        viewDataBinding.recycler.adapter = videosListAdapter

        // The decoration receives the grid_divider size in pixels and the grid_span_count integer
        // from resources.
        viewDataBinding.recycler.addItemDecoration(
            ItemDecorationAlbumColumns(
                viewDataBinding.recycler.resources.getDimensionPixelSize(R.dimen.grid_divider),
                viewDataBinding.recycler.resources.getInteger(R.integer.grid_span_count)
            )
        )

        // Scroll events go to the view model's loadMoreRecyclerListener.
        viewDataBinding.recycler.addOnScrollListener(viewModel.loadMoreRecyclerListener)
    }
}
