/*
 * Creates and binds a single transaction row. from inflates the layout, and bind hands an
 * AppListRowModel.Transactions to BaseViewHolder bind with no click listener.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.databinding.ListRowTransactionBinding

class TransactionsViewHolder(binding: ListRowTransactionBinding)
    :BaseViewHolder(binding) {

        fun bind(transactionsRowModel:AppListRowModel.Transactions){
            super.bind(transactionsRowModel)
        }


        companion object{
            fun from(parent: ViewGroup): TransactionsViewHolder {
                // attachToParent is false because RecyclerView attaches the row itself; parent
                // only supplies layout parameters.
                val binding = ListRowTransactionBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                )

                return TransactionsViewHolder(binding)
            }
        }
    }
