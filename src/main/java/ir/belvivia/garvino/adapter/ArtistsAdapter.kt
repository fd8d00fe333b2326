/*
 * Extends the base dynamic adapter with artist rows: view types 10 and 11 build the non-grid and
 * grid artist holders, binding casts the item to ArtistList, and every other type goes to the
 * base. No action listener is passed up, so the base's stays null.
 */
package ir.belvivia.garvino.adapter

import android.view.ViewGroup

import dev.elsazo.android.widget.MessageView

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.viewholder.ArtistViewHolder
import ir.belvivia.garvino.adapter.viewholder.BaseViewHolder

/**
 * rowClickListener is overridden with a non-null type, so artist holders are bound with a
 * listener.
 */
class ArtistsAdapter(
    override val rowClickListener: AppBaseDynamicAdapter.RowClickListener,
    loadMoreClickListener: MessageView.Callbacks? = null
) : AppBaseDynamicAdapter(rowClickListener, loadMoreClickListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            10 -> ArtistViewHolder.from(parent, false)
            11 -> ArtistViewHolder.from(parent, true)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is ArtistViewHolder -> {
                holder as ArtistViewHolder
                holder.bind(
                    artistListRowModel = getItem(position) as AppListRowModel.ArtistList,
                    rowClickListener = rowClickListener
                )
            }
            else -> super.onBindViewHolder(holder, position)
        }
    }
}
