/*
 * Wraps the tv channel row layout in a view holder. `from` inflates the layout unattached, and
 * `bind` sets the click listener on the binding before the row model goes to the base class.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.databinding.ListRowTvChannelBinding

class TvChannelsViewHolder(binding: ListRowTvChannelBinding) : BaseViewHolder(binding) {

    /**
     * The listener is set first, so it is already on the binding when the base bind receives the
     * model.
     */
    fun bind(
        tvChannelRow: AppListRowModel.TvChannelsList,
        rowClickListener: AppBaseDynamicAdapter.RowClickListener
    ) {
        (dataBinding as ListRowTvChannelBinding).setRowClickListener(rowClickListener)
        super.bind(tvChannelRow)
    }

    companion object {
        fun from(parent: ViewGroup): TvChannelsViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ListRowTvChannelBinding.inflate(inflater, parent, false)
            return TvChannelsViewHolder(binding)
        }
    }
}
