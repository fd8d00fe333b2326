/*
 * Creates and binds session rows. from inflates the row layout without attaching it, and bind sets
 * the click listener before the base bind stores the row model and runs pending bindings.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.AppBaseStaticAdapter
import ir.belvivia.garvino.databinding.ListRowActiveSessionBinding

class ActiveSessionsViewHolder private constructor(binding: ListRowActiveSessionBinding) : BaseViewHolder(binding){
    /**
     * The listener is set before super.bind so it is already present when the base executes
     * pending bindings.
     */
    fun bind(sessionRow: AppListRowModel.ActiveSessions,clickListener: AppBaseStaticAdapter.RowClickListener) {
        (dataBinding as ListRowActiveSessionBinding).setClickListener(clickListener)
        super.bind(sessionRow)
    }

    companion object {
        fun from(parent: ViewGroup): ActiveSessionsViewHolder {
            val binding = ListRowActiveSessionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ActiveSessionsViewHolder(binding)
        }
    }
}
