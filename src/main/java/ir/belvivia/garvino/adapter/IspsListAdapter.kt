/*
 * Adds two grid holders, one for IspList rows and one for IspGridHeader rows, on top of the
 * dynamic adapter base. Every other view type and holder falls through to the base, and no click
 * listener is given to it.
 */
package ir.belvivia.garvino.adapter

import android.view.ViewGroup

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.viewholder.BaseViewHolder
import ir.belvivia.garvino.adapter.viewholder.IspGridHeaderViewHolder
import ir.belvivia.garvino.adapter.viewholder.IspGridViewHolder

class IspsListAdapter : AppBaseDynamicAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            230 ->
                IspGridViewHolder.from(parent)
            231 ->
                IspGridHeaderViewHolder.from(parent)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The row at the position is cast to the type its holder expects. A holder made for type
        // 230 must sit on an IspList row and one made for 231 on an IspGridHeader row, or the cast
        // throws.
        when (holder) {
            is IspGridViewHolder ->
                (getItem(position) as AppListRowModel.IspList).apply {
                    holder.bind(this)
                }
            is IspGridHeaderViewHolder ->
                (getItem(position) as AppListRowModel.IspGridHeader).apply {
                    holder.bind(this)
                }
            else -> super.onBindViewHolder(holder, position)
        }
    }

}
