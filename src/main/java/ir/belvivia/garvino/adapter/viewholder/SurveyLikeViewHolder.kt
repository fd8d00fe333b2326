/*
 * Creates and binds the grid row for a survey item with a like action only. bind puts the optional
 * row-click and action listeners on the data binding, then hands the SurveyItemList row to
 * BaseViewHolder bind.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.databinding.GridRowSurveyItemLikeBinding

class SurveyLikeViewHolder(binding: GridRowSurveyItemLikeBinding)
    : BaseViewHolder(binding) {


    fun bind(surveyItemList: AppListRowModel.SurveyItemList,
             rowClickListener: AppBaseDynamicAdapter.RowClickListener?,
             actionListener: AppBaseDynamicAdapter.ActionListener?
    ){
        (dataBinding as GridRowSurveyItemLikeBinding).setActionListener(actionListener)
        (dataBinding as GridRowSurveyItemLikeBinding).setRowClickListener(rowClickListener)
        super.bind(surveyItemList)
    }

    companion object{
        fun from(parent: ViewGroup): SurveyLikeViewHolder {
            // attachToParent is false because RecyclerView attaches the row itself.
            val binding = GridRowSurveyItemLikeBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false)
            return SurveyLikeViewHolder(binding)
        }
    }
}
