/*
 * Shows live streaming rows: every view type gets a LiveStreamingViewHolder, and each one is bound
 * to its VideoContent.List row along with the click listener that is also handed to the base.
 */
package ir.belvivia.garvino.adapter

import android.view.ViewGroup

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.viewholder.BaseViewHolder
import ir.belvivia.garvino.adapter.viewholder.LiveStreamingViewHolder

class LiveStreamingRVAdapter(override val rowClickListener: RowClickListener) :
    AppBaseDynamicAdapter(rowClickListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return LiveStreamingViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Any other holder type is left unbound, and this adapter's own onCreateViewHolder never
        // makes one.
        when (holder) {
            is LiveStreamingViewHolder ->
                holder.bind(getItem(position) as AppListRowModel.VideoContent.List, rowClickListener)
        }
    }
}
