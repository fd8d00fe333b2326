/*
 * Wraps a participant-like grid row in a view holder that passes the survey item row unchanged to
 * the shared BaseViewHolder bind. The holder sets no listeners of its own.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.databinding.GridRowParticipantsLikeBinding

class ParticipantLikeViewHolder private constructor(binding: GridRowParticipantsLikeBinding) :
    BaseViewHolder(binding) {

    fun bind(surveyItem: AppListRowModel.SurveyItemList) {
        super.bind(surveyItem)
    }

    companion object {
        /**
         * This is the only way to build the holder. The row is inflated without being attached,
         * and the RecyclerView attaches it.
         */
        fun from(parent: ViewGroup) =
            ParticipantLikeViewHolder(
                GridRowParticipantsLikeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }
}
