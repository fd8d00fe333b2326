/*
 * Wraps a grid row for a single config option. `from` inflates the layout under the parent without
 * attaching it. `bind` sets the row click listener on the binding first, then passes the option
 * row model to the base holder's `bind`.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.AppBaseStaticAdapter
import ir.belvivia.garvino.databinding.GridRowPlayerConfigBinding

class ConfigOptionViewHolder private constructor(binding: GridRowPlayerConfigBinding) : BaseViewHolder(binding) {

    fun bind(
        optionItemRowModel: AppListRowModel.Config.OptionList,
        listener: AppBaseStaticAdapter.RowClickListener?
    ) {
        (dataBinding as GridRowPlayerConfigBinding).setRowClickListener(listener)
        super.bind(optionItemRowModel)
    }

    companion object {
        fun from(parent: ViewGroup): ConfigOptionViewHolder {
            val binding = GridRowPlayerConfigBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ConfigOptionViewHolder(binding)
        }
    }
}
