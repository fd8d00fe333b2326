/*
 * Serves as the shared base for dynamic list adapters: onCreateViewHolder maps integer view types
 * to holder classes, and onBindViewHolder picks a branch by the holder's runtime class and casts
 * the item at that position to the row model the holder expects. Subclasses override both methods
 * for their own view types and pass the rest to these through super. The optional row, load-more
 * and action listeners go to the holders at bind time, and spanSizeLookup lets a GridLayoutManager
 * size each cell from its row model.
 */
package ir.belvivia.garvino.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import dev.elsazo.android.adapters.ElsazoDynamicDataAdapter
import dev.elsazo.android.widget.MessageView

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.viewholder.BaseViewHolder
import ir.belvivia.garvino.adapter.viewholder.CinemaOnlineViewHolder
import ir.belvivia.garvino.adapter.viewholder.ContinueWatchingViewHolder
import ir.belvivia.garvino.adapter.viewholder.HeaderRowViewHolder
import ir.belvivia.garvino.adapter.viewholder.LiveStreamingViewHolder
import ir.belvivia.garvino.adapter.viewholder.LoadMoreViewHolder
import ir.belvivia.garvino.adapter.viewholder.VideoContentRecommendationViewHolder
import ir.belvivia.garvino.adapter.viewholder.VideoContentViewHolder

abstract class AppBaseDynamicAdapter(
    open val rowClickListener: RowClickListener? = null,
    private val loadMoreClickListener: MessageView.Callbacks? = null,
    private val actionListener: ActionListener? = null,
) : ElsazoDynamicDataAdapter<BaseViewHolder>() {

    /**
     * Wraps a lambda so holders get one object to call when a row is clicked; onClick passes the
     * model on unchanged.
     */
    class RowClickListener(private val rowClickListener: (model: AppListRowModel) -> Unit) {
        fun onClick(model: AppListRowModel) = rowClickListener(model)
    }

    /**
     * Holds a lambda that takes an action id and the model; holders report user actions through
     * onUserAction.
     */
    class ActionListener(val actionListener: (actionId: Int, model: AppListRowModel) -> Unit) {
        fun onUserAction(actionId: Int, model: AppListRowModel) = actionListener(actionId, model)
    }

    /**
     * Reads spanSize from each row model, so the data sets how many grid cells a row covers; the
     * cast throws if an item is not an AppListRowModel, and the lookup only takes effect once it
     * is set on a GridLayoutManager.
     */
    val spanSizeLookup: GridLayoutManager.SpanSizeLookup =
        object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return (getItem(position) as AppListRowModel).spanSize
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            // Each of 50, 52 and 54 yields the non-grid video holder, while 51, 53 and 55 yield
            // the grid one.
            50, 52, 54 -> VideoContentViewHolder.from(parent, isGrid = false)
            51, 53, 55 -> VideoContentViewHolder.from(parent, isGrid = true)
            // Here the grid flag comes from the type: 61 gives a grid holder and 40 a list holder,
            // and in the next branch 41 gives grid and 60 gives list.
            61, 40 -> VideoContentViewHolder.from(parent, isGrid = viewType == 61)
            41, 60 -> VideoContentViewHolder.from(parent, isGrid = viewType == 41)
            1 -> LoadMoreViewHolder.from(parent)
            2 -> HeaderRowViewHolder.from(parent)
            // Type 286 builds the cinema holder with its flag false, and 1600 and 1601 build the
            // list and grid forms of the recommendation holder; any other type throws, so
            // subclasses must handle their own types before delegating here.
            286 -> CinemaOnlineViewHolder.from(parent, false)
            1600 -> VideoContentRecommendationViewHolder
                .from(parent, isGrid = false)

            1601 -> VideoContentRecommendationViewHolder
                .from(parent, isGrid = true)

            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The branch is chosen by holder class, not by item; each branch casts getItem(position)
        // to the model that holder binds, so if the view type made for an item does not match its
        // model, the cast throws ClassCastException.
        when (holder) {
            is VideoContentViewHolder -> {
                holder as VideoContentViewHolder
                holder.bind(
                    videoRowModel = getItem(position) as AppListRowModel.VideoContent.List,
                    listener = rowClickListener,
                    actionListener = actionListener
                )
            }
            is VideoContentRecommendationViewHolder -> {
                holder as VideoContentRecommendationViewHolder
                holder.bind(
                    videoRowModel = getItem(position) as AppListRowModel.VideoContent.List,
                    listener = rowClickListener,
                    actionListener = actionListener
                )
            }
            is LoadMoreViewHolder -> {
                // The load-more holder gets only the message model and the optional callbacks,
                // which stay null unless they were given to the constructor.
                val loadMoreModel = getItem(position) as AppListRowModel.LoadMore
                holder as LoadMoreViewHolder
                holder.bind(
                    messageModel = loadMoreModel.messageModel,
                    callbacks = loadMoreClickListener,
                )
            }
            is HeaderRowViewHolder -> {
                holder as HeaderRowViewHolder
                holder.bind(
                    headerRow = getItem(position) as AppListRowModel.Header,
                )
            }
            is LiveStreamingViewHolder -> {
                holder as LiveStreamingViewHolder
                holder.bind(
                    videoRowModel = getItem(position) as AppListRowModel.VideoContent.List,
                    listener = rowClickListener
                )
            }
            is ContinueWatchingViewHolder -> {
                holder as ContinueWatchingViewHolder
                holder.bind(
                    videoRowModel = getItem(position) as AppListRowModel.VideoContent.List,
                    listener = rowClickListener
                )
            }
            is CinemaOnlineViewHolder -> {
                // The cinema holder gets the action listener rather than the row click listener.
                holder as CinemaOnlineViewHolder
                holder.bind(
                    obj = getItem(position) as AppListRowModel.CinemaOnlineModel,
                    listener = actionListener
                )
            }
            else -> throw ClassCastException("Unknown holder $holder ")
        }
    }
}
