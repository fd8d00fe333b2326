/*
 * Binds a text cell of the category filter grid: from inflates the cell layout under the parent,
 * and bind hands the filter model to BaseViewHolder.bind first and only then sets the row click
 * listener on the binding.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.databinding.GridRowCategoryTextBinding

class FilterGridRowViewHolder private constructor(private val binding: GridRowCategoryTextBinding): BaseViewHolder(binding) {
    companion object{
        fun from(parent: ViewGroup):FilterGridRowViewHolder{
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = GridRowCategoryTextBinding.inflate(layoutInflater, parent,false)
            return FilterGridRowViewHolder(binding)
        }
    }
    fun bind(filterGridRow: AppListRowModel.FilterGrid, rowClickListener: AppBaseDynamicAdapter.RowClickListener){
        super.bind(filterGridRow)
        binding.setRowClickListener(rowClickListener)
    }
}
