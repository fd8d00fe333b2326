/*
 * Shows survey participant rows from a static item list. It picks an increment or like holder from
 * each row's own type value and binds both kinds to a SurveyItemList row.
 */
package ir.belvivia.garvino.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.viewholder.BaseViewHolder
import ir.belvivia.garvino.adapter.viewholder.ParticipantIncrementViewHolder
import ir.belvivia.garvino.adapter.viewholder.ParticipantLikeViewHolder

class ParticipantsAdapter : AppBaseStaticAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        when (viewType) {
            // Only types 1500 and 1501 are handled; any other type fails at creation with a
            // ClassCastException that names the type.
            1500 -> ParticipantIncrementViewHolder.from(parent)
            1501 -> ParticipantLikeViewHolder.from(parent)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }

    override fun getItemViewType(position: Int): Int =
        (itemsRows[position] as AppListRowModel).type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both holders expect a SurveyItemList row; any other holder type is not bound.
        when (holder) {
            is ParticipantIncrementViewHolder -> holder.bind(itemsRows[position] as AppListRowModel.SurveyItemList)
            is ParticipantLikeViewHolder -> holder.bind(itemsRows[position] as AppListRowModel.SurveyItemList)
        }
    }

}
