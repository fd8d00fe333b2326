/*
 * Builds gallery item holders for a recycler view, choosing a list or non-list layout by view
 * type, and hands every other view type and holder to the shared dynamic adapter base, which gets
 * the same click listener.
 */
package ir.belvivia.garvino.adapter

import android.view.ViewGroup

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.viewholder.BaseViewHolder
import ir.belvivia.garvino.adapter.viewholder.GalleryItemViewHolder

class GalleryListAdapter(override val rowClickListener: RowClickListener) :
    AppBaseDynamicAdapter(rowClickListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            // View types 210 and 211 use the same holder class and differ only in the isList flag
            // passed to it.
            210 -> {
                GalleryItemViewHolder.from(parent = parent, isList = true)
            }
            211 -> {
                GalleryItemViewHolder.from(parent = parent, isList = false)
            }
            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is GalleryItemViewHolder -> holder.bind(
                getItem(position) as AppListRowModel.GalleryItem,
                rowClickListener
            )
            else -> super.onBindViewHolder(holder, position)
        }
    }
}
