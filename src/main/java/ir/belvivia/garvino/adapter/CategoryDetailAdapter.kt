/*
 * Extends the widgets adapter with two more view types, 200 and 285, which become summary rows
 * built by two different factories. Every other type and holder falls back to the parent's
 * creation and binding, and the divider rule is replaced with one based on span sizes from the
 * grid lookup.
 */
package ir.belvivia.garvino.adapter

import android.view.ViewGroup

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.viewholder.BaseViewHolder
import ir.belvivia.garvino.adapter.viewholder.DetailSummeryViewHolder

class CategoryDetailAdapter(
    rowClickListener: AppBaseDynamicAdapter.RowClickListener,
    actionListener: AppBaseDynamicAdapter.ActionListener,
    val spanCount: Int
) : ir.belvivia.garvino.adapter.WidgetsAdapter(rowClickListener, actionListener, spanCount) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            200 -> DetailSummeryViewHolder.fromCategory(parent)
            285 -> DetailSummeryViewHolder.from(parent)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Dispatch is by holder class, so rows of both type 200 and type 285 take the summary branch,
     * and their item is cast to AppListRowModel.Summery.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is DetailSummeryViewHolder -> holder.bind(getItem(position) as AppListRowModel.Summery)
            else -> super.onBindViewHolder(holder, position)
        }
    }

    /**
     * With spanCount 3, an item of span 3 fills its row alone and gets no divider, while an item
     * of span 1 keeps one.
     */
    override fun shouldHideDivider(position: Int): Boolean {
        //if next item is in a different row, do not add divider
        return (spanSizeLookup.getSpanSize(position) == spanCount)
    }
}
