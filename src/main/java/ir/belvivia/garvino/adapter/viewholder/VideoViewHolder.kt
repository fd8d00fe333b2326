/*
 * Provides the shared bind for video card holders that may wrap one of several generated bindings.
 * `bind` checks the binding's concrete type to reach its listener setters, then hands the
 * `VideoContent` model to the base class.
 */
package ir.belvivia.garvino.adapter.viewholder

import androidx.databinding.ViewDataBinding

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.databinding.GridRowVideoContentBinding
import ir.belvivia.garvino.databinding.GridRowVideoContentRecommendationBinding
import ir.belvivia.garvino.databinding.ListRowVideoContentBinding
import ir.belvivia.garvino.databinding.ListRowWideSliderItemBinding

abstract class VideoViewHolder(dataBinding: ViewDataBinding) : BaseViewHolder(dataBinding) {

    fun bind(
        videoRowModel: AppListRowModel.VideoContent,
        listener: AppBaseDynamicAdapter.RowClickListener?,
        actionListener: AppBaseDynamicAdapter.ActionListener? = null
    ) {
        // Only the grid video content layout takes an action listener, and only a non-null one is
        // set. Passing null therefore leaves any earlier action listener on that binding in place.
        if (dataBinding is GridRowVideoContentBinding) {
            (dataBinding as GridRowVideoContentBinding).setRowClickListener(listener)
            if (actionListener != null) {
                (dataBinding as GridRowVideoContentBinding).setActionListener(actionListener)
            }
        } else if (dataBinding is ListRowVideoContentBinding) {
            (dataBinding as ListRowVideoContentBinding).setRowClickListener(listener)
        } else if (dataBinding is GridRowVideoContentRecommendationBinding) {
            (dataBinding as GridRowVideoContentRecommendationBinding).setRowClickListener(listener)
        } else if (dataBinding is ListRowWideSliderItemBinding) {
            (dataBinding as ListRowWideSliderItemBinding).setRowClickListener(listener)
        }
        // Runs for every binding type, including one that matches no branch above and so gets no
        // listener.
        super.bind(videoRowModel)
    }


}
