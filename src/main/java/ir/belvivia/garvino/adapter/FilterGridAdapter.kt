/*
 * Base class for filter grids: every view type produces a filter grid row holder. Each bind casts
 * the current list item to FilterGrid and passes in the click listener that subclasses must
 * provide.
 */
package ir.belvivia.garvino.adapter

import android.view.ViewGroup

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.viewholder.BaseViewHolder
import ir.belvivia.garvino.adapter.viewholder.FilterGridRowViewHolder

abstract class FilterGridAdapter : AppBaseDynamicAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return FilterGridRowViewHolder.from(parent)
    }

    /**
     * Each subclass decides here how a click changes selection.
     */
    abstract override val rowClickListener: RowClickListener

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        (holder as FilterGridRowViewHolder).bind(currentList[position] as AppListRowModel.FilterGrid, rowClickListener)
    }
}
