/*
 * Shows searchable-text rows, each bound with the click listener given at construction. Code
 * outside can store a selected item id; storing one redraws the list.
 */
package ir.belvivia.garvino.adapter

import android.view.ViewGroup

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.viewholder.BaseViewHolder
import ir.belvivia.garvino.adapter.viewholder.TextsListViewHolder

class TextsListAdapter(
        override val rowClickListener: AppBaseDynamicAdapter.RowClickListener
) : AppBaseDynamicAdapter() {

    private var selectedItemId: String? = null

    fun updateSelectedItem(selectedItemId: String?) {
        this.selectedItemId = selectedItemId
        // Rebinds every row, not only the ones whose selection changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TextsListViewHolder.from(parent)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The view type is never checked, so any row that is not a SearchableText fails its cast
        // with a ClassCastException.
        getItem(position).let { item ->
            holder as TextsListViewHolder
            item as AppListRowModel.SearchableText
            holder.bind(item, rowClickListener)
        }
    }
}
