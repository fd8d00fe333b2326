/*
 * Inflates the header row layout into a new holder and binds a header model by passing it straight
 * to the base bind, with no listener or extra view setup.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.databinding.ListRowHeaderBinding

class HeaderRowViewHolder private constructor(binding: ListRowHeaderBinding) : BaseViewHolder(binding) {

    fun bind(headerRow: AppListRowModel.Header) {
        super.bind(headerRow)
    }

    companion object {
        fun from(parent: ViewGroup): HeaderRowViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // With attachToRoot false, the parent's layout params are applied but attaching the
            // view is left to the caller.
            val binding = ListRowHeaderBinding.inflate(layoutInflater, parent, false)
            return HeaderRowViewHolder(binding)
        }
    }
}
