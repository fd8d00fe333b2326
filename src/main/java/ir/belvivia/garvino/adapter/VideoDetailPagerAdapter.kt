/*
 * Builds the pages of a video detail screen. It maps each pager item model to the fragment for
 * that tab: voting, overview, artists, comments, episodes or bundle contents. Some fragments are
 * passed the whole video, others only the video id or the bundle id.
 */
package ir.belvivia.garvino.adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import ir.belvivia.garvino.adapter.pager.AppPagerAdapter
import ir.belvivia.garvino.data.local.AppFragmentPagerItemModel
import ir.belvivia.garvino.ui.artist.VideoArtistsListFragment
import ir.belvivia.garvino.ui.base.BaseListFragment
import ir.belvivia.garvino.ui.comment.CommentsListFragment
import ir.belvivia.garvino.ui.videos.BundleContentsListFragment
import ir.belvivia.garvino.ui.videos.SeriesEpisodesFragment
import ir.belvivia.garvino.ui.videos.VideoOverviewFragment
import ir.belvivia.garvino.ui.videos.VotingFragment

class VideoDetailPagerAdapter(
        items: List<AppFragmentPagerItemModel>?,
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
) : AppPagerAdapter(items, fragmentManager, lifecycle) {

    /**
     * getOrNull returns null for a missing list or an out-of-range position, and plain let passes
     * that null on. Null, like any other model type, reaches the else branch and throws an
     * IllegalStateException instead of creating an empty page.
     */
    override fun createFragment(position: Int): BaseListFragment<*, *> = items?.getOrNull(position).let { item ->
        when (item) {
            is AppFragmentPagerItemModel.VideoDetail.Voting -> VotingFragment.getInstance(item.video)
            is AppFragmentPagerItemModel.VideoDetail.Overview -> VideoOverviewFragment.getInstance(item.video)
            is AppFragmentPagerItemModel.VideoDetail.Artists -> VideoArtistsListFragment.getInstance(item.videoId)
            is AppFragmentPagerItemModel.VideoDetail.Comments -> CommentsListFragment.getInstance(item.videoId)
            is AppFragmentPagerItemModel.VideoDetail.Episodes -> SeriesEpisodesFragment.getInstance(item.videoId)
            is AppFragmentPagerItemModel.VideoDetail.BundleContent -> BundleContentsListFragment.getInstance(item.bundleId)
            else -> error("Wrong type of pager item model passed!")
        }
    }
}
