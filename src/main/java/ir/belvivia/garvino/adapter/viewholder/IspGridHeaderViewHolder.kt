/*
 * Inflates the ISP grid header layout and binds its model through the base bind alone; the
 * constructor is private, so from is the only way to create one.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.databinding.GridRowHeaderIspBinding

class IspGridHeaderViewHolder private constructor(binding: GridRowHeaderIspBinding) : BaseViewHolder(binding) {

    fun bind(ispGridHeaderRowModel: AppListRowModel.IspGridHeader) {
        super.bind(ispGridHeaderRowModel)
    }

    companion object {
        fun from(parent: ViewGroup): IspGridHeaderViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = GridRowHeaderIspBinding.inflate(layoutInflater, parent, false)
            return IspGridHeaderViewHolder(binding)
        }
    }
}
