/*
 * Binds a franchise item either as a grid cell or as a list item sized to a share of the screen
 * width, chosen by the flag passed to from. bind sets the row click listener on whichever of the
 * two bindings exists, then hands the model to BaseViewHolder.bind.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.utils.UiUtils
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.databinding.GridRowFranchiseBinding
import ir.belvivia.garvino.databinding.ListRowFranchiseBinding

class FranchiseViewHolder private constructor(private val binding: ViewDataBinding): BaseViewHolder(binding) {
    companion object{
        fun from(parent: ViewGroup, isFranchise: Boolean): FranchiseViewHolder{
            val layoutInflater = LayoutInflater.from(parent.context)
            val dataBinding: ViewDataBinding
            // True picks the grid layout at its own width; false picks the list layout, which is
            // resized just below.
            if (isFranchise)
                dataBinding = GridRowFranchiseBinding.inflate(layoutInflater, parent,false)
            else
                dataBinding = ListRowFranchiseBinding.inflate(layoutInflater, parent,false)
            // List items take 40% of the screen width
            if (!isFranchise){
                val params = dataBinding.root.layoutParams
                params.width = (UiUtils.deviceWidth * 0.4).toInt()
                dataBinding.root.layoutParams = params
            }

            return FranchiseViewHolder(dataBinding)
        }
    }
    fun bind(franchiseListRowModel: AppListRowModel.FranchiseList, rowClickListener: AppBaseDynamicAdapter.RowClickListener){
        // Separate checks are needed because each generated binding class has its own setter; the
        // private constructor keeps the binding to one of these two.
        if (binding is GridRowFranchiseBinding)
            binding.setRowClickListener(rowClickListener)
        else if (binding is ListRowFranchiseBinding)
            binding.setRowClickListener(rowClickListener)
        super.bind(franchiseListRowModel)
    }
}
