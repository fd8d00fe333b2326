/*
 * A multi-select filter grid: a click toggles the row's membership in selectedItems and its
 * selected flag, then redraws only that row. Initial selections are copied in and the rows are
 * submitted when the adapter is built.
 */
package ir.belvivia.garvino.adapter

import ir.garvino.android.data.local.AppListRowModel

class FilterMultiSelectGridAdapter(items: List<AppListRowModel.FilterGrid>, selectedRows: List<AppListRowModel.FilterGrid>)
    : FilterGridAdapter() {

    val selectedItems = ArrayList<AppListRowModel.FilterGrid>()

    override val rowClickListener = RowClickListener {
        val row = it as AppListRowModel.FilterGrid?
        if (row != null) {
            val position = items.indexOf(row)
            if (selectedItems.contains(row)) {
                selectedItems.remove(row)
                row.selected = false
            } else {
                selectedItems.add(row)
                row.selected = true
            }
            // The position is the clicked row's index in the items list given to the constructor.
            notifyItemChanged(position)
        }
    }

    init {
        // Only fills the list; the rows' selected flags are left as passed in.
        selectedItems.addAll(selectedRows)
        submitList(items)
    }
}
