/*
 * Binds a season picker row in a single-choice list. It gives the layout an optional row click
 * listener, then hands the row to the shared base bind.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.AppBaseStaticAdapter
import ir.belvivia.garvino.databinding.ListRowSingleChoiceSeasonBinding

class SeasonViewHolder private constructor(binding: ListRowSingleChoiceSeasonBinding) :
    BaseViewHolder(binding) {

    fun bind(
        seasonPickerRowModel: AppListRowModel.VideoOverview.SeasonPicker,
        listener: AppBaseStaticAdapter.RowClickListener?
    ) {
        (this.dataBinding as ListRowSingleChoiceSeasonBinding).setRowClickListener(
            listener)
        // This runs after the listener is stored on the binding, so the binding already holds that
        // listener, or null, when the base bind runs.
        super.bind(seasonPickerRowModel)
    }

    companion object {
        fun from(parent: ViewGroup) =
            SeasonViewHolder(
                ListRowSingleChoiceSeasonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }
}
