/*
 * Creates and binds the header row shown above transactions. from inflates the layout, and bind
 * hands an AppListRowModel.Transactions to BaseViewHolder bind, the same model type that
 * TransactionsViewHolder takes.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.databinding.ListRowHeaderTransactionBinding

class TransactionsHeaderViewHolder(binding: ListRowHeaderTransactionBinding)
    :BaseViewHolder(binding) {

        fun bind(transactionRowModel: AppListRowModel.Transactions) {
            super.bind(transactionRowModel)
        }

        companion object {
            fun from(parent: ViewGroup): TransactionsHeaderViewHolder {
                // attachToParent is false because RecyclerView adds the view itself; parent only
                // supplies layout parameters.
                val binding = ListRowHeaderTransactionBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                )
                return TransactionsHeaderViewHolder(binding)
            }
        }
    }
