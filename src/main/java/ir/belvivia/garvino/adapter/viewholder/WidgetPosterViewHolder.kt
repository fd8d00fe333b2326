/*
 * Creates and binds the holder for a landscape poster widget row. from inflates the single poster
 * layout without attaching it to the parent, and bind attaches the row click listener before
 * passing the model on to the base bind.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.databinding.ListRowWidgetLandscapePosterBinding

/**
 * The constructor accepts only the poster binding type, so the cast in bind always succeeds.
 */
class WidgetPosterViewHolder private constructor(binding: ListRowWidgetLandscapePosterBinding) :
    BaseViewHolder(binding) {
    fun bind(
        landscapePosterModel: AppListRowModel.WidgetPoster,
        rowClickListener: AppBaseDynamicAdapter.RowClickListener
    ) {
        (dataBinding as ListRowWidgetLandscapePosterBinding).setRowClickListener(rowClickListener)
        super.bind(landscapePosterModel)
    }

    companion object {
        fun from(parent: ViewGroup): WidgetPosterViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ListRowWidgetLandscapePosterBinding.inflate(layoutInflater, parent, false)
            return WidgetPosterViewHolder(binding)
        }
    }
}
