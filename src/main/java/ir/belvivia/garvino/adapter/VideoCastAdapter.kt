/*
 * Binds video cast rows, with one holder type for every row and no click listener.
 */
package ir.belvivia.garvino.adapter

import android.view.ViewGroup

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.viewholder.BaseViewHolder
import ir.belvivia.garvino.adapter.viewholder.VideoCastViewHolder

class VideoCastAdapter : AppBaseDynamicAdapter() {
    /**
     * The viewType is ignored, so every position gets a VideoCastViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = VideoCastViewHolder.from(parent)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        getItem(position).let { item ->
            holder as VideoCastViewHolder
            item as AppListRowModel.VideoCast
            holder.bind(item)
        }
    }
}
