/*
 * Builds the list row for promoted-video widget entries. The from() factory inflates the row
 * binding without attaching it to the parent. bind() passes the row click listener to that
 * binding, then hands the model to the base holder's bind.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.databinding.ListRowPromotedVideosBinding

class WidgetPromotedVideoViewHolder(binding: ListRowPromotedVideosBinding) :
    BaseViewHolder(binding) {
    companion object {
        fun from(parent: ViewGroup): WidgetPromotedVideoViewHolder {
            // attachToParent is false because RecyclerView attaches row views itself.
            val inflateLayout = ListRowPromotedVideosBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return WidgetPromotedVideoViewHolder(inflateLayout)
        }
    }

    fun bind(
        promotedVideoModel: AppListRowModel.WidgetPromotedVideo,
        rowClickListener: AppBaseDynamicAdapter.RowClickListener
    ) {
        (dataBinding as ListRowPromotedVideosBinding).setRowClickListener(rowClickListener)
        super.bind(promotedVideoModel)
    }


}
