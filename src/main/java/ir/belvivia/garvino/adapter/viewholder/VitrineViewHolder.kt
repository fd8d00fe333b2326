/*
 * Creates and binds the view holder for a vitrine row, in either a grid or a list layout. The from
 * factory inflates one of two binding types, and bind checks which type it got before attaching
 * the click listener and passing the model on to the base bind.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.utils.UiUtils
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.databinding.GridRowVitrineBinding
import ir.belvivia.garvino.databinding.ListRowVitrineBinding

/**
 * The constructor is private, so instances come only from from, which always supplies one of the
 * two vitrine binding types.
 */
class VitrineViewHolder private constructor(binding: ViewDataBinding) :
    BaseViewHolder(binding) {
    fun bind(
        vitrineListRowModel: AppListRowModel.VitrineList,
        rowClickListener: AppBaseDynamicAdapter.RowClickListener
    ) {
        // A binding of neither type would get no click listener but would still reach the base
        // bind below.
        when (dataBinding) {
            is GridRowVitrineBinding -> (dataBinding as GridRowVitrineBinding).setRowClickListener(
                rowClickListener)
            is ListRowVitrineBinding -> (dataBinding as ListRowVitrineBinding).setRowClickListener(
                rowClickListener)
        }
        super.bind(vitrineListRowModel)
    }

    companion object {
        fun from(parent: ViewGroup, grid: Boolean): VitrineViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding: ViewDataBinding
            if (grid) {
                binding = GridRowVitrineBinding.inflate(layoutInflater, parent, false)
            } else {
                binding = ListRowVitrineBinding.inflate(layoutInflater, parent, false)
            }
            if (!grid) {
                // In list mode each item takes 40% of the device width
                val params = binding.root.layoutParams
                // For example, a deviceWidth of 1080 gives 432, with any fraction dropped by
                // toInt.
                params.width = (UiUtils.deviceWidth * 0.4).toInt()
                binding.root.layoutParams = params
            }
            return VitrineViewHolder(binding)
        }
    }
}
