/*
 * Lists player configuration options from the adapter's own data list. Each option is drawn
 * through a PlayerPlaybackSpeedRVViewHolder in list or grid form, and the tapped option is
 * reported through onClick. submitData replaces the whole list and redraws every row.
 */
package ir.belvivia.garvino.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.viewholder.PlayerPlaybackSpeedRVViewHolder
import ir.belvivia.garvino.databinding.PlayerConfigListOptionItemViewBinding

class PlayerConfigListRVAdapter(
    val isGrid: Boolean = false,
    val onClick: (AppListRowModel.Config.OptionList) -> Unit
) : RecyclerView.Adapter<PlayerPlaybackSpeedRVViewHolder>() {

    /**
     * submitData clears and refills this list before notifying, which keeps the item count in step
     * with the rows shown.
     */
    val data = ArrayList<AppListRowModel.Config.OptionList>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PlayerPlaybackSpeedRVViewHolder {
        // The click listener is set once per holder and reads the position at tap time, so a
        // recycled holder reports the option it currently shows.
        return PlayerPlaybackSpeedRVViewHolder.from(parent, isGrid).apply {
            (dataBinding as PlayerConfigListOptionItemViewBinding).frmContainer.setOnClickListener {
                // adapterPosition can be NO_POSITION during removal or layout; a click then is
                // ignored.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) onClick(data[position])
            }
        }
    }

    override fun onBindViewHolder(holder: PlayerPlaybackSpeedRVViewHolder, position: Int) =
        holder.bind(data[position])

    override fun getItemCount() = data.size

    fun submitData(list: List<AppListRowModel.Config.OptionList>) {
        this.data.clear()
        this.data.addAll(list)
        notifyDataSetChanged()
    }
}
