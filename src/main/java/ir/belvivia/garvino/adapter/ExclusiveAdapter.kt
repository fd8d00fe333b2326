/*
 * Maps view types 1700 and 1701 to exclusive-row holders that differ only in the boolean passed to
 * their factory, and binds them with this adapter's row click listener. Other types and holders go
 * to the base dynamic adapter, which also receives the optional load-more callback.
 */
package ir.belvivia.garvino.adapter

import android.view.ViewGroup

import dev.elsazo.android.widget.MessageView

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.viewholder.BaseViewHolder
import ir.belvivia.garvino.adapter.viewholder.ExclusiveViewHolder

class ExclusiveAdapter(override val rowClickListener: AppBaseDynamicAdapter.RowClickListener, loadMoreClickListener: MessageView.Callbacks? = null)
    : AppBaseDynamicAdapter(rowClickListener,loadMoreClickListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            1700 -> ExclusiveViewHolder.from(parent, false)
            1701 -> ExclusiveViewHolder.from(parent, true)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Rows of type 1700 and type 1701 both land in the ExclusiveViewHolder branch, with their item
     * cast to ExclusiveList.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is ExclusiveViewHolder -> holder.bind(
                    getItem(position) as AppListRowModel.ExclusiveList, rowClickListener)
            else -> super.onBindViewHolder(holder, position)
        }
    }
}
