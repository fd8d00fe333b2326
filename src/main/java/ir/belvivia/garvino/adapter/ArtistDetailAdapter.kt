/*
 * Adds an artist summary row on top of WidgetsAdapter: view type 200 creates and binds the summary
 * holder, every other type and holder goes to the parent, and row dividers are hidden for rows
 * that span the full width.
 */
package ir.belvivia.garvino.adapter

import android.view.ViewGroup

import dev.elsazo.android.widget.MessageView

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.viewholder.BaseViewHolder
import ir.belvivia.garvino.adapter.viewholder.DetailSummeryViewHolder

class ArtistDetailAdapter(
    rowClickListener: AppBaseDynamicAdapter.RowClickListener,
    actionListener: AppBaseDynamicAdapter.ActionListener,
    loadMoreClickListener: MessageView.Callbacks,
    private val spanCount: Int
) : WidgetsAdapter(rowClickListener, actionListener, spanCount, loadMoreClickListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            200 -> DetailSummeryViewHolder.from(parent)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is DetailSummeryViewHolder -> {
                holder as DetailSummeryViewHolder
                holder.bind(
                    summeryRowModel = getItem(position) as AppListRowModel.Summery.Artist
                )
            }
            else -> super.onBindViewHolder(holder, position)
        }
    }

    /**
     * Compares the row's span with spanCount; with spanCount 3, a row spanning 3 cells hides its
     * divider, while a row spanning 1 keeps it.
     */
    override fun shouldHideDivider(position: Int): Boolean {
        return spanSizeLookup.getSpanSize(position) == spanCount
    }
}
