/*
 * Holds the video content summary row. `from` inflates its layout in the parent's context without
 * attaching it, and `bind` forwards the `Summery` model to the base class with no listeners
 * involved.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.databinding.ListRowVideoContentSummeryBinding

class VideoContentSummeryViewHolder(binding: ListRowVideoContentSummeryBinding) :
    BaseViewHolder(binding) {

    fun bind(summeryRowModel: AppListRowModel.Summery) {
        super.bind(summeryRowModel)
    }

    companion object {
        fun from(parent: ViewGroup): VideoContentSummeryViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ListRowVideoContentSummeryBinding.inflate(inflater, parent, false)
            return VideoContentSummeryViewHolder(binding)
        }
    }
}
