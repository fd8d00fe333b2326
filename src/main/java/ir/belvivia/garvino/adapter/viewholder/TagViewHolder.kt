/*
 * Creates and binds a tag row. from inflates the layout, and bind puts the row-click listener on
 * the data binding before handing the TagList row model to BaseViewHolder bind.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.databinding.ListRowTagBinding

class TagViewHolder(binding: ListRowTagBinding) : BaseViewHolder(binding) {

    /**
     * Unlike the survey holders, the listener here is non-null, so callers must always supply one.
     */
    fun bind(
            tagListRowModel: AppListRowModel.TagList,
            rowClickListener: AppBaseDynamicAdapter.RowClickListener
    ){
        (dataBinding as ListRowTagBinding).setRowClickListener(rowClickListener)

        super.bind(tagListRowModel)
    }


    companion object{
        fun from(parent: ViewGroup): TagViewHolder {
            val binding = ListRowTagBinding.inflate(LayoutInflater.from(parent.context),parent,false)

            return TagViewHolder(binding)
        }
    }
}
