/*
 * A single-select filter grid in which selectedRow can only be changed by the click listener. Each
 * click clears the previously chosen row's flag, then either selects the clicked row or, if it has
 * the same id, leaves nothing chosen, and finally redraws the whole grid.
 */
package ir.belvivia.garvino.adapter

import ir.garvino.android.data.local.AppListRowModel

class FilterSingleSelectGridAdapter(items: List<AppListRowModel.FilterGrid>,
    selectedRow: AppListRowModel.FilterGrid?
) : FilterGridAdapter() {

    var selectedRow: AppListRowModel.FilterGrid? = selectedRow
        private set

    init {
        submitList(items)
    }

    override val rowClickListener = RowClickListener {
        val r = it as AppListRowModel.FilterGrid?
        if (r != null) {
            // The previous row is found in items and unflagged first, so at most one row stays
            // marked selected.
            this.selectedRow?.also {
                items.get(items.indexOf(it))
                    .selected = false
            }
            // Clicking the row that is already selected (same id) deselects it and leaves
            // nothing chosen.
            if (r.id == this.selectedRow?.id) {
                this.selectedRow = null
            } else {
                r.selected = true
                this.selectedRow = r
            }
            notifyDataSetChanged()
        }
    }
}
