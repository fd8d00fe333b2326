/*
 * Static adapter for season picker rows. getItemViewType reads each row's own type, creation
 * accepts only type 153, and binding passes the optional click listener to the holder.
 */
package ir.belvivia.garvino.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.viewholder.BaseViewHolder
import ir.belvivia.garvino.adapter.viewholder.SeasonViewHolder

class SeasonPickerAdapter(
    private val rowClickListener: AppBaseStaticAdapter.RowClickListener?,
) : AppBaseStaticAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = when (viewType) {
        // Any other type throws, so every row in itemsRows must report 153.
        153 -> SeasonViewHolder.from(parent)
        else -> throw ClassCastException("Unknown viewType $viewType")
    }


    override fun getItemViewType(position: Int): Int = (itemsRows[position] as AppListRowModel).type
    /**
     * Holders other than SeasonViewHolder are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int): Unit = when (holder) {
        is SeasonViewHolder -> (itemsRows[position] as AppListRowModel.VideoOverview.SeasonPicker).let { item -> holder.bind(item, rowClickListener) }
        else -> {}
    }
}
