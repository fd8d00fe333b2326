/*
 * Builds category rows as a grid layout when horizontal is true and as a list layout otherwise,
 * with no size change to either. bind sets the click listener on whichever binding type the holder
 * was created with, and the base bind then stores the row model and executes pending bindings.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.databinding.GridRowCategoryBinding
import ir.belvivia.garvino.databinding.ListRowCategoryBinding

class CategoryViewHolder private constructor(
    binding: ViewDataBinding
) : BaseViewHolder(binding) {

    fun bind(
        categoryListRowModel: AppListRowModel.CategoryList, rowClickListener: AppBaseDynamicAdapter.RowClickListener
    ) {
        // The holder keeps the binding as a plain ViewDataBinding, so the listener is set after a
        // runtime type check. It is set before super.bind so it is present when the bindings run.
        if (dataBinding is GridRowCategoryBinding) {
            (dataBinding as GridRowCategoryBinding).setRowClickListener(rowClickListener)
        } else if (dataBinding is ListRowCategoryBinding) {
            (dataBinding as ListRowCategoryBinding).setRowClickListener(rowClickListener)
        }
        super.bind(categoryListRowModel)
    }

    companion object {
        fun from(parent: ViewGroup, horizontal: Boolean): CategoryViewHolder {

            val binding: ViewDataBinding
            val layoutInflater = LayoutInflater.from(parent.context)
            binding = if (horizontal) GridRowCategoryBinding.inflate(
                layoutInflater, parent, false
            ) else ListRowCategoryBinding.inflate(
                layoutInflater, parent, false
            )

            return CategoryViewHolder(binding)
        }
    }
}
