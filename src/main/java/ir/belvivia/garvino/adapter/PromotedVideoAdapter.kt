/*
 * Extends the shared dynamic adapter with one extra row kind, the promoted-video widget, and hands
 * every other view type and holder back to the base class. Creation and binding must agree: a
 * holder made for PROMOTED_VIDEO_WIDGET is bound only to a WidgetPromotedVideo item.
 */
package ir.belvivia.garvino.adapter

import android.view.ViewGroup

import dev.elsazo.android.widget.MessageView

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.viewholder.BaseViewHolder
import ir.belvivia.garvino.adapter.viewholder.WidgetPromotedVideoViewHolder

class PromotedVideoAdapter(
    override val rowClickListener: AppBaseDynamicAdapter.RowClickListener,
    loadMoreClickListener: MessageView.Callbacks? = null,
) : AppBaseDynamicAdapter(rowClickListener, loadMoreClickListener) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = when (viewType) {
        AppListRowModel.Types.PROMOTED_VIDEO_WIDGET -> WidgetPromotedVideoViewHolder.from(parent)
        else -> super.onCreateViewHolder(parent, viewType)
    }

    /**
     * Binding casts the row at this position, so a different model there throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int): Unit = when (holder) {
        is WidgetPromotedVideoViewHolder -> (getItem(position) as AppListRowModel.WidgetPromotedVideo).let { item -> holder.bind(item, rowClickListener) }
        else -> super.onBindViewHolder(holder, position)
    }

}
