/*
 * Shows a survey information row by inflating its list row layout and passing the row model
 * unchanged to the shared base bind. The holder adds no listeners or view changes of its own.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.databinding.ListRowSurveyInformationWithLimitBinding

class SurveyInformationWithLimitViewHolder private constructor(binding: ListRowSurveyInformationWithLimitBinding) :
    BaseViewHolder(binding) {

    fun bind(surveyItemList: AppListRowModel.SurveyInformation) {
        super.bind(surveyItemList)
    }

    companion object {
        /**
         * This is the only way to build the holder. It inflates the row without attaching it to
         * the parent.
         */
        fun from(parent: ViewGroup) =
            SurveyInformationWithLimitViewHolder(
                ListRowSurveyInformationWithLimitBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }
}
