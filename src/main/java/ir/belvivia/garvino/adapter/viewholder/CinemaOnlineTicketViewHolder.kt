/*
 * Shows a ticket row. from inflates the row layout unattached to the parent, and bind sets the row
 * click listener on the generated binding before handing the model to the base holder.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.databinding.ListRowCinemaOnlineTicketBinding

class CinemaOnlineTicketViewHolder(binding: ListRowCinemaOnlineTicketBinding) :
    BaseViewHolder(binding) {
    companion object {
        fun from(parent: ViewGroup): CinemaOnlineTicketViewHolder {
            val binding = ListRowCinemaOnlineTicketBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return CinemaOnlineTicketViewHolder(binding)
        }
    }

    /**
     * dataBinding is cast to ListRowCinemaOnlineTicketBinding, which always holds here because
     * from is the only place this holder is built from that binding. The listener is set before
     * the model is handed to the base bind.
     */
    fun bind(
        cinemaOnlineTicketRowModel: AppListRowModel.CinemaOnlineTicket,
        rowClickListener: AppBaseDynamicAdapter.RowClickListener
    ) {
        (dataBinding as ListRowCinemaOnlineTicketBinding).setRowClickListener(rowClickListener)
        super.bind(cinemaOnlineTicketRowModel)
    }
}
