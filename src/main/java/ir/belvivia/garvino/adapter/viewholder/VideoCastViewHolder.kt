/*
 * Holds a video cast row. `from` inflates its layout against the parent without attaching it, and
 * `bind` only hands the model to the base class, setting no click or action listener.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.databinding.ListRowVideoCastBinding

class VideoCastViewHolder(binding: ListRowVideoCastBinding) : BaseViewHolder(binding) {

    fun bind(
        searchableTextRow: AppListRowModel.VideoCast
    ) {
        super.bind(searchableTextRow)
    }

    companion object {
        fun from(parent: ViewGroup): VideoCastViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ListRowVideoCastBinding.inflate(inflater, parent, false)
            return VideoCastViewHolder(binding)
        }
    }
}
