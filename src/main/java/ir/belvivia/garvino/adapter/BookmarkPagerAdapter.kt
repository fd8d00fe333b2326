/*
 * Supplies the fragments for the bookmark tabs of a pager: the item at each position selects the
 * bundles, series or movies instance of BookmarkedVideosListFragment.
 */
package ir.belvivia.garvino.adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import ir.belvivia.garvino.adapter.pager.AppPagerAdapter
import ir.belvivia.garvino.data.local.AppFragmentPagerItemModel
import ir.belvivia.garvino.ui.videos.BookmarkedVideosListFragment

class BookmarkPagerAdapter(
    pagerItems: List<*>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : AppPagerAdapter(
    items = pagerItems,
    fragmentManager = fragmentManager,
    lifecycle = lifecycle
) {
    override fun createFragment(position: Int): BookmarkedVideosListFragment {
        // getOrNull gives null for an out-of-range position and the safe call covers null items,
        // so both cases reach the throwing else branch; an item that is not an
        // AppFragmentPagerItemModel makes the cast itself throw first.
        val item = items?.getOrNull(position) as AppFragmentPagerItemModel?
        return when (item) {
            is AppFragmentPagerItemModel.Bookmarks.Bundles -> BookmarkedVideosListFragment.getBookmarkedBundlesInstance()
            is AppFragmentPagerItemModel.Bookmarks.Series -> BookmarkedVideosListFragment.getBookmarkedSeriesInstance()
            is AppFragmentPagerItemModel.Bookmarks.SingleMovie -> BookmarkedVideosListFragment.getBookmarkedMoviesInstance()
            else -> throw IllegalStateException("Bookmark pager items are null or the position is higher than the items length. Position is now : $position")
        }
    }
}
