/*
 * Shows one config section as a list row with its own nested RecyclerView of options. Each `bind`
 * hands the outer click listener both to the row binding and to a nested `ConfigAdapter`, then
 * submits the section's items before calling the base `bind`.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.AppBaseStaticAdapter
import ir.belvivia.garvino.adapter.ConfigAdapter
import ir.belvivia.garvino.databinding.ListRowPlayerConfigBinding

class ConfigSectionViewHolder private constructor(binding: ListRowPlayerConfigBinding) : BaseViewHolder(binding) {

    fun bind(
        optionGridRowModel: AppListRowModel.Config.SectionList,
        listener: AppBaseStaticAdapter.RowClickListener?
    ) {
        (dataBinding as ListRowPlayerConfigBinding).setRowClickListener(listener)
        // Building a new adapter on every `bind` means a recycled holder never keeps the previous
        // section's options; the pair is only destructured into that adapter and the row's
        // recycler.
        val (first, second) = ConfigAdapter(listener) to (dataBinding as ListRowPlayerConfigBinding).recycler
        second.adapter = first
        first.submitItems(optionGridRowModel.items)
        (dataBinding as ListRowPlayerConfigBinding).setRowClickListener(listener)
        super.bind(optionGridRowModel)
    }

    companion object {
        fun from(parent: ViewGroup): ConfigSectionViewHolder {
            val binding = ListRowPlayerConfigBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ConfigSectionViewHolder(binding)
        }
    }
}
