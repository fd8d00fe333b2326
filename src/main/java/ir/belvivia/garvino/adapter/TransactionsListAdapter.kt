/*
 * Lists transactions under sticky section headers and can show a load-more message row. Each
 * transaction model supplies a headerId that groups rows under one header. Header creation, header
 * binding and row binding all check the position's view type before they cast the item. Other view
 * types go to the base adapter.
 */
package ir.belvivia.garvino.adapter

import android.view.ViewGroup

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter

import dev.elsazo.android.widget.MessageView

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.viewholder.BaseViewHolder
import ir.belvivia.garvino.adapter.viewholder.TransactionsHeaderViewHolder
import ir.belvivia.garvino.adapter.viewholder.TransactionsViewHolder

class TransactionsListAdapter(loadMoreClickListener: MessageView.Callbacks) :
        AppBaseDynamicAdapter(loadMoreClickListener = loadMoreClickListener),
        StickyHeaderAdapter<TransactionsHeaderViewHolder> {

    /**
     * Rows next to each other with equal header ids, such as 5, 5, 5, share one header, and a
     * change to 6 starts a new header.
     */
    override fun getHeaderId(position: Int) =
            if (getItemViewType(position) == AppListRowModel.Types.TRANSACTIONS_LIST_ITEM)
                /**
                 * Rows that are not transactions all report header 0.
                 */
                getTransactionModel(position).headerId
            else 0L

    override fun onCreateHeaderViewHolder(parent: ViewGroup) =
            TransactionsHeaderViewHolder.from(parent)

    override fun onBindHeaderViewHolder(viewHolder: TransactionsHeaderViewHolder, position: Int) {
        // A position that is not a transaction leaves the header holder unbound.
        when {
            getItemViewType(position) == AppListRowModel.Types.TRANSACTIONS_LIST_ITEM -> {
                viewHolder.bind(getTransactionModel(position))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            when (viewType) {
                AppListRowModel.Types.TRANSACTIONS_LIST_ITEM -> TransactionsViewHolder.from(parent)
                else -> super.onCreateViewHolder(parent, viewType)
            }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder is TransactionsViewHolder)
            holder.bind(getItem(position) as AppListRowModel.Transactions)
        else
            super.onBindViewHolder(holder, position)
    }

    /**
     * This is public and does no check of its own. Callers must first confirm that the view type
     * is TRANSACTIONS_LIST_ITEM, as the methods above do, or the cast throws.
     */
    fun getTransactionModel(position: Int) =
            getItem(position) as AppListRowModel.Transactions
}
