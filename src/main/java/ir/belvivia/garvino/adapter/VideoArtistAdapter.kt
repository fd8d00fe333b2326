/*
 * Shows cast lists for a video. View types 2000 and 2001 both use one holder class and differ only
 * in the boolean passed to it. Other view types are left to the base adapter.
 */
package ir.belvivia.garvino.adapter

import android.view.ViewGroup

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.viewholder.BaseViewHolder
import ir.belvivia.garvino.adapter.viewholder.VideoArtistsViewHolder

class VideoArtistAdapter(
        override val rowClickListener: AppBaseDynamicAdapter.RowClickListener
) : AppBaseDynamicAdapter(rowClickListener = rowClickListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            when (viewType) {
                // the two artist view types differ only in the flag passed to the view holder
                2000 -> VideoArtistsViewHolder.from(parent, false)
                2001 -> VideoArtistsViewHolder.from(parent, true)
                else -> super.onCreateViewHolder(parent, viewType)
            }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder is VideoArtistsViewHolder)
            // Both artist view types bind the same CastList model with the click listener.
            holder.bind(getItem(position) as AppListRowModel.CastList, rowClickListener)
        else
            super.onBindViewHolder(holder, position)
    }
}
