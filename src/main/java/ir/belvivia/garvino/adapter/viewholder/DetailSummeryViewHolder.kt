/*
 * Shows a summary row in one of two layouts: from inflates the detail summary layout and
 * fromCategory the category variant, and both wrap the binding in the same holder, so bind just
 * forwards the summary model to BaseViewHolder.bind whichever layout is used.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.databinding.ListRowCategoryDetailSummeryBinding
import ir.belvivia.garvino.databinding.ListRowDetailSummeryBinding

/**
 * The private constructor leaves the two factories as the only way to get a holder.
 */
class DetailSummeryViewHolder private constructor(binding: ViewDataBinding): BaseViewHolder(binding) {
    companion object{
        fun from(parent: ViewGroup): DetailSummeryViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val dataBinding = ListRowDetailSummeryBinding.inflate(layoutInflater, parent,false)
            return DetailSummeryViewHolder(dataBinding)
        }

        fun fromCategory(parent: ViewGroup): DetailSummeryViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val dataBinding = ListRowCategoryDetailSummeryBinding.inflate(layoutInflater, parent,false)
            return DetailSummeryViewHolder(dataBinding)
        }
    }

    fun bind(summeryRowModel: AppListRowModel.Summery){
        super.bind(summeryRowModel)
    }
}
