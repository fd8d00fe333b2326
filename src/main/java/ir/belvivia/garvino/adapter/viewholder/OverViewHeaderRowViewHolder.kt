/*
 * Wraps the overview header row in a list view holder; from inflates the binding under the parent
 * without attaching it, and bind passes the header model to the base holder.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.databinding.ListRowHeaderOverviewBinding

class OverViewHeaderRowViewHolder(binding: ListRowHeaderOverviewBinding)
    : BaseViewHolder(binding) {

    companion object {
        fun from(parent: ViewGroup): OverViewHeaderRowViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ListRowHeaderOverviewBinding.inflate(layoutInflater, parent, false)
            return OverViewHeaderRowViewHolder(binding)
        }
    }

    /**
     * Sets no binding variables of its own, so all header data reaches the row through the base
     * bind.
     */
    fun bind(headerRow: AppListRowModel.Header) {
        super.bind(headerRow)
    }
}
