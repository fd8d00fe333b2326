package dev.elsazo.android.adapters

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import dev.elsazo.android.data.ElsazoListRowModel

/**
 * Adapter whose rows change over time: each submitted list is compared with the shown one, rows
 * matched by type and id, so only the changed rows are redrawn.
 */
abstract class ElsazoDynamicDataAdapter<VH : RecyclerView.ViewHolder> :
    ListAdapter<ElsazoListRowModel, VH>(DIFF_CALLBACK) {

    override fun getItemViewType(position: Int) = getItem(position).type

    /**
     * Shows [list]; entries that are not row models are left out. The list is copied, so a list
     * changed in place and submitted again is compared too.
     */
    fun submitItem(list: List<*>?) {
        submitList(list?.filterIsInstance<ElsazoListRowModel>())
    }

    /** Whether the divider under the row at [position] is left out. */
    open fun shouldHideDivider(position: Int) = false

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ElsazoListRowModel>() {
            override fun areItemsTheSame(oldItem: ElsazoListRowModel, newItem: ElsazoListRowModel) =
                oldItem.type == newItem.type && oldItem.id == newItem.id

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: ElsazoListRowModel, newItem: ElsazoListRowModel) =
                oldItem == newItem
        }
    }
}
