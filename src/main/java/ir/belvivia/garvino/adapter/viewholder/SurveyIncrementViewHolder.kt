/*
 * Binds a survey item grid row. It gives the layout both a row click listener and an action
 * listener, either of which may be null, then hands the row to the shared base bind.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.databinding.GridRowSurveyItemBinding

class SurveyIncrementViewHolder private constructor(binding: GridRowSurveyItemBinding) :
    BaseViewHolder(binding) {

    fun bind(
        surveyItemList: AppListRowModel.SurveyItemList,
        rowClickListener: AppBaseDynamicAdapter.RowClickListener?,
        listener: AppBaseDynamicAdapter.ActionListener?
    ) {
        (this.dataBinding as GridRowSurveyItemBinding).setActionListener(listener)
        (this.dataBinding as GridRowSurveyItemBinding).setRowClickListener(rowClickListener)
        // Both listeners are already on the binding when the base bind runs. A null argument is
        // stored on the layout as null.
        super.bind(surveyItemList)
    }

    companion object {
        fun from(parent: ViewGroup) =
            SurveyIncrementViewHolder(
                GridRowSurveyItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }
}
