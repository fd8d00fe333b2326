/*
 * Binds active-session rows for a static list, building every holder through
 * ActiveSessionsViewHolder whatever the view type and passing the shared row click listener to
 * each bind.
 */
package ir.belvivia.garvino.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.viewholder.ActiveSessionsViewHolder

class ActiveSessionsAdapter(
    private val clickListener: AppBaseStaticAdapter.RowClickListener
) : AppBaseStaticAdapter() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ActiveSessionsViewHolder {
        return ActiveSessionsViewHolder.from(parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The base adapter is the raw RecyclerView.Adapter, so the holder arrives untyped.
        holder as ActiveSessionsViewHolder
        // The cast throws if the row at this position is not an ActiveSessions model.
        holder.bind(itemsRows[position] as AppListRowModel.ActiveSessions, clickListener)
    }
}
