/*
 * Shows ticket rows and can also show a load-more message row through the callbacks it hands to
 * the base adapter. View type 120 creates ticket holders, and every other view type is passed to
 * the base class.
 */
package ir.belvivia.garvino.adapter

import android.view.ViewGroup

import dev.elsazo.android.widget.MessageView

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.viewholder.BaseViewHolder
import ir.belvivia.garvino.adapter.viewholder.TicketViewHolder

class TicketsListAdapter(loadMoreClickListener: MessageView.Callbacks) :
        AppBaseDynamicAdapter(loadMoreClickListener = loadMoreClickListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            when (viewType) {
                // view type of ticket rows
                120 -> TicketViewHolder.from(parent)
                else -> super.onCreateViewHolder(parent, viewType)
            }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The choice is made by holder class, not by view type. A ticket holder at a row that is
        // not a Ticket throws on the cast.
        if (holder is TicketViewHolder)
            holder.bind(getItem(position) as AppListRowModel.Ticket)
        else
            super.onBindViewHolder(holder, position)
    }
}
