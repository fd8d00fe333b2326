/*
 * Creates and binds a row for an AppListRowModel.SearchableText. from inflates the layout, and
 * bind hands the row model to BaseViewHolder bind, then puts the non-null row-click listener on
 * the data binding.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.databinding.ListRowTextBinding

class TextsListViewHolder(binding: ListRowTextBinding) : BaseViewHolder(binding) {

    fun bind(
            searchableTextRow: AppListRowModel.SearchableText,
            rowClickListener: AppBaseDynamicAdapter.RowClickListener
    ){
        // Unlike the tag and survey holders, the listener is set after this call, so it is not yet
        // on the binding while super.bind runs.
        super.bind(searchableTextRow)
        (dataBinding as ListRowTextBinding).setRowClickListener(rowClickListener)
    }


    companion object{
        fun from(parent: ViewGroup): TextsListViewHolder {
            // attachToParent is false because RecyclerView attaches the row itself.
            val binding = ListRowTextBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)


            return TextsListViewHolder(binding)
        }
    }
}
