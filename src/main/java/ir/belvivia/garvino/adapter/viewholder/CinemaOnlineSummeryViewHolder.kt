/*
 * Shows a summary row. from inflates the row layout without attaching it to the parent, and bind
 * hands the Summery model to BaseViewHolder.bind without setting any click listener.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.databinding.ListRowCinemaOnlineSummeryBinding

class CinemaOnlineSummeryViewHolder(binding: ListRowCinemaOnlineSummeryBinding) :
    BaseViewHolder(binding) {
    companion object {
        fun from(parent: ViewGroup): CinemaOnlineSummeryViewHolder {
            // Passing false for attachToParent leaves attaching the row view to the RecyclerView.
            val binding = ListRowCinemaOnlineSummeryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return CinemaOnlineSummeryViewHolder(binding)
        }
    }

    fun bind(summeryRowModel: AppListRowModel.Summery) {
        super.bind(summeryRowModel)
    }
}
