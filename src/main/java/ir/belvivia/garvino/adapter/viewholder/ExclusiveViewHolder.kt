/*
 * Binds an exclusive-content item either as a grid cell or as a fixed-width list item, picked by
 * the flag given to from. bind sets the row click listener on whichever binding was inflated and
 * then hands the model to BaseViewHolder.bind.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.utils.UiUtils
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.databinding.GridRowExclusiveBinding
import ir.belvivia.garvino.databinding.ListRowExclusiveBinding

class ExclusiveViewHolder private constructor(private val binding: ViewDataBinding): BaseViewHolder(binding) {
    companion object{
        fun from(parent: ViewGroup, isExclusive: Boolean): ExclusiveViewHolder{
            val layoutInflater = LayoutInflater.from(parent.context)
            val dataBinding: ViewDataBinding
            if (isExclusive)
                // True selects the grid layout at the width the layout itself gives; false selects
                // the list layout.
                dataBinding = GridRowExclusiveBinding.inflate(layoutInflater, parent,false)
            else
                dataBinding = ListRowExclusiveBinding.inflate(layoutInflater, parent,false)

            // List items take 40% of the screen width
            if (!isExclusive){
                val params = dataBinding.root.layoutParams
                // With a device width of 1080 the list item becomes 432 wide, set on the params
                // that inflate built from the parent.
                params.width = (UiUtils.deviceWidth * 0.4).toInt()
                dataBinding.root.layoutParams = params
            }
            return ExclusiveViewHolder(dataBinding)
        }
    }
    fun bind(exclusiveListRowModel: AppListRowModel.ExclusiveList, rowClickListener: AppBaseDynamicAdapter.RowClickListener){
        if (binding is GridRowExclusiveBinding)
            binding.setRowClickListener(rowClickListener)
        else if (binding is ListRowExclusiveBinding)
            binding.setRowClickListener(rowClickListener)
        super.bind(exclusiveListRowModel)
    }
}
