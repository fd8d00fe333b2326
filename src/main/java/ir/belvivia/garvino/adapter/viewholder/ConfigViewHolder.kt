/*
 * Holds the title row of the player config list. `from` inflates the title layout without
 * attaching it to the parent. `bind` gives the binding the row click listener first, then passes
 * the config list model to the base holder's `bind`.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.AppBaseStaticAdapter
import ir.belvivia.garvino.databinding.ListRowPlayerConfigTitleBinding

class ConfigViewHolder private constructor(binding: ListRowPlayerConfigTitleBinding) : BaseViewHolder(binding) {

    fun bind(
        configListRowModel: AppListRowModel.Config.ConfigList,
        listener: AppBaseStaticAdapter.RowClickListener?
    ) {
        (dataBinding as ListRowPlayerConfigTitleBinding).setRowClickListener(listener)
        super.bind(configListRowModel)
    }

    companion object {
        fun from(parent: ViewGroup): ConfigViewHolder {
            val binding = ListRowPlayerConfigTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ConfigViewHolder(binding)
        }
    }
}
