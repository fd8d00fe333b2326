/*
 * Holds the season picker row. `from` inflates the layout unattached, and `bind` sets a row click
 * listener and a nullable action listener on the binding before the `SeasonPicker` model goes to
 * the base class.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.databinding.ListRowSeasonPickerBinding

class VideoOverviewSeasonPickerViewHolder(binding: ListRowSeasonPickerBinding) :
    BaseViewHolder(binding) {

    fun bind(
        seasonPickerRowModel: AppListRowModel.VideoOverview.SeasonPicker,
        rowClickListener: AppBaseDynamicAdapter.RowClickListener,
        listener: AppBaseDynamicAdapter.ActionListener?
    ) {
        (dataBinding as ListRowSeasonPickerBinding).setRowClickListener(rowClickListener)
        (dataBinding as ListRowSeasonPickerBinding).setActionListener(listener)
        // The action listener is assigned even when null, which replaces any listener left on the
        // binding from an earlier bind.
        super.bind(seasonPickerRowModel)
    }

    companion object {
        fun from(parent: ViewGroup): VideoOverviewSeasonPickerViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ListRowSeasonPickerBinding.inflate(inflater, parent, false)
            return VideoOverviewSeasonPickerViewHolder(binding)
        }
    }
}
