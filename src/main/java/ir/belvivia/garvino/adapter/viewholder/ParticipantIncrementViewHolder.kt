/*
 * Wraps a participant-increment grid row in a view holder whose bind hands the survey item row
 * straight to the shared BaseViewHolder bind. The holder does no view work of its own.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.databinding.GridRowParticipantsIncrementBinding

class ParticipantIncrementViewHolder private constructor(binding: GridRowParticipantsIncrementBinding) :
    BaseViewHolder(binding) {

    fun bind(surveyItem: AppListRowModel.SurveyItemList) {
        super.bind(surveyItem)
    }

    companion object {
        /**
         * The private constructor makes this the only way to build the holder. The row is inflated
         * with attachToParent false because the RecyclerView adds it to the list itself.
         */
        fun from(parent: ViewGroup) =
            ParticipantIncrementViewHolder(
                GridRowParticipantsIncrementBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }
}
