/*
 * Builds and binds the rows of a video overview list, such as the season picker, episodes, casts,
 * summary, gallery, artist grid items, comments and header, on top of WidgetsAdapter.
 * onCreateViewHolder maps each view type to a holder. onBindViewHolder chooses the bind call by
 * holder class and casts the item at that position to the model that holder expects. View types
 * and holders matched by neither method fall through to WidgetsAdapter, so widget rows can appear
 * in the same list. The lifecycle and timer listener are passed only to episode holders.
 */
package ir.belvivia.garvino.adapter

import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.utils.RowTimerFinishListener
import ir.belvivia.garvino.adapter.viewholder.AddCommentViewHolder
import ir.belvivia.garvino.adapter.viewholder.ArtistViewHolder
import ir.belvivia.garvino.adapter.viewholder.BaseViewHolder
import ir.belvivia.garvino.adapter.viewholder.CommentViewHolder
import ir.belvivia.garvino.adapter.viewholder.EpisodeViewHolder
import ir.belvivia.garvino.adapter.viewholder.MoreCommentViewHolder
import ir.belvivia.garvino.adapter.viewholder.OverViewHeaderRowViewHolder
import ir.belvivia.garvino.adapter.viewholder.VideoContentSummeryViewHolder
import ir.belvivia.garvino.adapter.viewholder.VideoOverviewCastsViewHolder
import ir.belvivia.garvino.adapter.viewholder.VideoOverviewGalleryViewHolder
import ir.belvivia.garvino.adapter.viewholder.VideoOverviewSeasonPickerViewHolder

/**
 * lifecycle and rowTimerFinishListener default to null and reach EpisodeViewHolder.bind unchanged.
 * spanCount is only forwarded to WidgetsAdapter, which uses it to decide dividers.
 */
class VideoOverviewAdapter(
    override val rowClickListener: AppBaseDynamicAdapter.RowClickListener,
    private val actionListener: AppBaseDynamicAdapter.ActionListener,
    spanCount: Int,
    private val lifecycle: Lifecycle? = null,
    private val rowTimerFinishListener: RowTimerFinishListener? = null
) : WidgetsAdapter(rowClickListener, actionListener, spanCount) {

    private var initTime = System.currentTimeMillis()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Overview-specific view types; anything else is handled by the widgets adapter
        return when (viewType) {
            AppListRowModel.Types.SEASON_PICKER -> {
                VideoOverviewSeasonPickerViewHolder.from(parent)
            }

            // View type 57 and EPISODE_DETAIL_GRID_ITEM both build an EpisodeViewHolder and differ
            // only in the flag, true here and false below. Both are bound by the single
            // EpisodeViewHolder branch.
            57 -> {
                EpisodeViewHolder.from(parent, true)
            }

            AppListRowModel.Types.EPISODE_DETAIL_GRID_ITEM -> {
                EpisodeViewHolder.from(parent, false)
            }

            AppListRowModel.Types.CASTS -> {
                VideoOverviewCastsViewHolder.from(parent)
            }

            AppListRowModel.Types.VIDEO_OVERVIEW_SUMMERY -> {
                VideoContentSummeryViewHolder.from(parent)
            }

            AppListRowModel.Types.GALLERY -> {
                VideoOverviewGalleryViewHolder.from(parent)
            }

            AppListRowModel.Types.ARTIST_GRID_ITEM -> {
                // No ArtistViewHolder branch exists in onBindViewHolder, so binding for this
                // holder reaches the else branch and WidgetsAdapter.
                ArtistViewHolder.from(parent, true)
            }

            AppListRowModel.ROW_TYPE_COMMENT_LIST -> {
                CommentViewHolder.from(parent)
            }

            AppListRowModel.Types.ADD_COMMENT -> {
                AddCommentViewHolder.from(parent)
            }

            AppListRowModel.Types.MORE_COMMENT -> {
                MoreCommentViewHolder.from(parent)
            }

            AppListRowModel.Types.OVERVIEW_HEADER -> {
                OverViewHeaderRowViewHolder.from(parent)
            }

            else -> {
                // Delegating here keeps poster, slider, carousel and teaser widget types usable
                // inside the overview list.
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Dispatch is by holder class, not view type, so the item at position must be the model
        // that the holder's type was created for. Otherwise the as cast throws ClassCastException.
        when (holder) {
            is VideoOverviewSeasonPickerViewHolder -> {
                holder.bind(
                    getItem(position) as AppListRowModel.VideoOverview.SeasonPicker,
                    rowClickListener,
                    actionListener
                )
            }

            is EpisodeViewHolder -> {
                // Besides the row, the episode holder gets its adapter position and the optional
                // lifecycle and timer listener, either of which may be null.
                holder.bind(
                    getItem(position) as AppListRowModel.VideoDetailEpisode,
                    rowClickListener,
                    actionListener,
                    lifecycle,
                    position,
                    rowTimerFinishListener
                )
            }

            is OverViewHeaderRowViewHolder -> {
                holder.bind(getItem(position) as AppListRowModel.Header)
            }

            is VideoContentSummeryViewHolder -> {
                holder.bind(getItem(position) as AppListRowModel.Summery.Video)
            }

            is VideoOverviewCastsViewHolder -> {
                holder.bind(getItem(position) as AppListRowModel.Casts, rowClickListener)
            }

            is VideoOverviewGalleryViewHolder -> {
                holder.bind(getItem(position) as AppListRowModel.Gallery, rowClickListener)
            }

            is CommentViewHolder -> {
                holder.bind(getItem(position) as AppListRowModel.CommentList, actionListener)
            }

            is AddCommentViewHolder -> {
                holder.bind(getItem(position) as AppListRowModel.AddComment, actionListener)
            }

            is MoreCommentViewHolder -> {
                holder.bind(getItem(position) as AppListRowModel.MoreComment, actionListener)
            }

            else -> {
                super.onBindViewHolder(holder, position)
            }
        }
    }

    /**
     * Public accessor that returns the row at position. The as cast throws ClassCastException if
     * the stored item is not an AppListRowModel.
     */
    fun getItemAtPosition(position: Int): AppListRowModel {
        return super.getItem(position) as AppListRowModel
    }
}
