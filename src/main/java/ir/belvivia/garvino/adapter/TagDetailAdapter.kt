/*
 * Tag detail screen on the widget grid. It adds a summary header row for view type 200 and leaves
 * all widget types to WidgetsAdapter. The header binds from a Summery.Tag model.
 */
package ir.belvivia.garvino.adapter

import android.view.ViewGroup

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.viewholder.BaseViewHolder
import ir.belvivia.garvino.adapter.viewholder.DetailSummeryViewHolder

class TagDetailAdapter(
    rowClickListener: AppBaseDynamicAdapter.RowClickListener,
    actionListener: AppBaseDynamicAdapter.ActionListener,
    spanCount: Int,
) : WidgetsAdapter(rowClickListener, actionListener, spanCount) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = when (viewType) {
        200 -> DetailSummeryViewHolder.from(parent)
        else -> super.onCreateViewHolder(parent, viewType)
    }

    /**
     * A type-200 row whose model isn't a Summery.Tag fails the cast with ClassCastException.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int): Unit = when (holder) {
        is DetailSummeryViewHolder -> (getItem(position) as AppListRowModel.Summery.Tag).let { item -> holder.bind(item) }
        else -> super.onBindViewHolder(holder, position)
    }
}
