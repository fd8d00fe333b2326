/*
 * Creates and binds the grid row for a survey item that offers like and dislike actions. The
 * adapter gets a holder through from, then calls bind with the SurveyItemList row and its
 * row-click and action listeners. The listeners are stored on the data binding before the row
 * model is handed to BaseViewHolder bind.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.databinding.GridRowSurveyItemLikeDislikeBinding

class SurveyLikeDisLikeViewHolder(binding: GridRowSurveyItemLikeDislikeBinding)
    : BaseViewHolder(binding) {

    fun bind(
            surveyItemList: AppListRowModel.SurveyItemList,
            rowClickListener: AppBaseDynamicAdapter.RowClickListener?,
            actionListener: AppBaseDynamicAdapter.ActionListener?
    ){
        (dataBinding as GridRowSurveyItemLikeDislikeBinding).setActionListener(actionListener)
        (dataBinding as GridRowSurveyItemLikeDislikeBinding).setRowClickListener(rowClickListener)

        // Runs after both listeners are set, so they are already on the binding when the row model
        // is handed over.
        super.bind(surveyItemList)
    }

    companion object{
        fun from(parent: ViewGroup): SurveyLikeDisLikeViewHolder {
            val binding = GridRowSurveyItemLikeDislikeBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false)
            return SurveyLikeDisLikeViewHolder(binding)
        }
    }
}
