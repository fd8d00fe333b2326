/*
 * Creates a grid cell holder from its generated binding and binds each ISP list model by handing
 * it to the base bind, with no click listener attached here.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.databinding.GridRowIspBinding

class IspGridViewHolder private constructor(binding: GridRowIspBinding) : BaseViewHolder(binding) {

    fun bind(ispRowModel: AppListRowModel.IspList) {
        super.bind(ispRowModel)
    }

    companion object {
        fun from(parent: ViewGroup): IspGridViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = GridRowIspBinding.inflate(layoutInflater, parent, false)
            return IspGridViewHolder(binding)
        }
    }
}
