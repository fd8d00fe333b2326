/*
 * Shows vitrine rows by creating a VitrineViewHolder for view types 1800 and 1801. The holder is
 * bound with the VitrineList at that position and the row click listener. All other view types and
 * holders are handled by AppBaseDynamicAdapter.
 */
package ir.belvivia.garvino.adapter

import android.view.ViewGroup

import dev.elsazo.android.widget.MessageView

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.viewholder.BaseViewHolder
import ir.belvivia.garvino.adapter.viewholder.VitrineViewHolder

class VitrineAdapter(
    override val rowClickListener: AppBaseDynamicAdapter.RowClickListener,
    callbacks: MessageView.Callbacks? = null
) : AppBaseDynamicAdapter(
    rowClickListener, callbacks
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // 1800: regular vitrine layout, 1801: horizontal vitrine layout
        return when (viewType) {
            1800 -> {
                VitrineViewHolder.from(parent, false)
            }

            1801 -> {
                VitrineViewHolder.from(parent, true)
            }

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * One branch serves both view types because 1800 and 1801 share the holder class. The item
     * must be a VitrineList or the cast throws.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is VitrineViewHolder -> holder.bind(
                getItem(position) as AppListRowModel.VitrineList,
                rowClickListener
            )
            else -> super.onBindViewHolder(holder, position)
        }
    }
}
