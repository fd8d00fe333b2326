/*
 * Shows TV channel list rows and can show a load-more message row. View type 240 builds channel
 * holders, which get both the row model and the click listener. Every other view type is created
 * and bound by the base adapter.
 */
package ir.belvivia.garvino.adapter

import android.view.ViewGroup

import dev.elsazo.android.widget.MessageView

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.viewholder.BaseViewHolder
import ir.belvivia.garvino.adapter.viewholder.TvChannelsViewHolder

class TvChannelsAdapter(
        loadMoreClickListener: MessageView.Callbacks,
        override val rowClickListener: AppBaseDynamicAdapter.RowClickListener
) : AppBaseDynamicAdapter(loadMoreClickListener = loadMoreClickListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            // view type of tv channel list rows
            240 -> TvChannelsViewHolder.from(parent)
            else -> super.onCreateViewHolder(parent, viewType)
        }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Any holder that is not for channels falls through to super. A channels holder placed on
        // a row that is not a TvChannelsList throws on the cast.
        if (holder is TvChannelsViewHolder)
            holder.bind(getItem(position) as AppListRowModel.TvChannelsList, rowClickListener)
        else
            super.onBindViewHolder(holder, position)
    }
}
