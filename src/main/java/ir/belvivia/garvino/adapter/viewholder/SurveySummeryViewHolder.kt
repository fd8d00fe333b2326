/*
 * Creates and binds the survey summary row. from inflates the layout, and bind hands an
 * AppListRowModel.Summery to BaseViewHolder bind with no listener.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.databinding.ListRowSurveySummeryBinding

class SurveySummeryViewHolder(binding: ListRowSurveySummeryBinding)
    :BaseViewHolder(binding) {

        fun bind(summeryRowModel: AppListRowModel.Summery) {
            super.bind(summeryRowModel)
        }

        companion object {
            fun from(parent: ViewGroup): SurveySummeryViewHolder {
                // attachToParent is false because RecyclerView adds the view itself; parent only
                // supplies layout parameters.
                val binding = ListRowSurveySummeryBinding.inflate(LayoutInflater.from(parent.context),
                        parent, false)
                return SurveySummeryViewHolder(binding)
            }
        }
    }
