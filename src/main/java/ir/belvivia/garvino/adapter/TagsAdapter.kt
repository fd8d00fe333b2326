/*
 * Dynamic adapter for a tag list. View type 100 creates a TagViewHolder, which is bound with the
 * TagList at that position and the row click listener. The base class handles every other type.
 */
package ir.belvivia.garvino.adapter

import android.view.ViewGroup

import dev.elsazo.android.widget.MessageView

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.viewholder.BaseViewHolder
import ir.belvivia.garvino.adapter.viewholder.TagViewHolder

/**
 * loadMoreClickListener may be omitted and defaults to null; it is only forwarded to the base
 * class.
 */
class TagsAdapter(
    override val rowClickListener: AppBaseDynamicAdapter.RowClickListener,
    loadMoreClickListener: MessageView.Callbacks? = null,
) : AppBaseDynamicAdapter(rowClickListener, loadMoreClickListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = when (viewType) {
        100 -> TagViewHolder.from(parent)
        else -> super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int): Unit = when (holder) {
        is TagViewHolder -> (getItem(position) as AppListRowModel.TagList).let { item -> holder.bind(item, rowClickListener) }
        else -> super.onBindViewHolder(holder, position)
    }

}
