/*
 * Creates and binds the list row for a survey information entry. The adapter gets a holder through
 * from, then calls bind with an AppListRowModel.SurveyInformation, which goes straight to the
 * shared BaseViewHolder bind.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.databinding.ListRowSurveyInformationWithoutLimitBinding

class SurveyInformationWithoutLimitViewHolder(binding: ListRowSurveyInformationWithoutLimitBinding)
    :BaseViewHolder(binding) {

    fun bind(surveyItemList:AppListRowModel.SurveyInformation){
        super.bind(surveyItemList)
    }

    companion object{
        fun from(parent: ViewGroup): SurveyInformationWithoutLimitViewHolder {
            // attachToParent is false because RecyclerView adds the row view itself; parent only
            // supplies layout parameters.
            val binding = ListRowSurveyInformationWithoutLimitBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false)
            return SurveyInformationWithoutLimitViewHolder(binding)
        }
    }
}
