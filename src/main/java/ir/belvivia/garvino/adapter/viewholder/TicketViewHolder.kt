/*
 * Creates and binds a ticket row. from inflates the layout without attaching it, and bind hands an
 * AppListRowModel.Ticket to BaseViewHolder bind with no listener.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.databinding.ListRowTicketBinding

class TicketViewHolder(binding: ListRowTicketBinding)
    :BaseViewHolder(binding) {

    fun bind(ticketModel:AppListRowModel.Ticket){
        super.bind(ticketModel)
    }


    companion object{
        fun from(parent: ViewGroup): TicketViewHolder {
            val binding = ListRowTicketBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return TicketViewHolder(binding)
        }
    }
}
