/*
 * Plain RecyclerView adapter that shows season headers in the player option-item layout and
 * reports taps through onClick. It keeps its own list, which submitItems replaces wholesale. The
 * click listener is attached once per holder at creation and looks up the header by position when
 * tapped, so it always reads the current list.
 */
package ir.belvivia.garvino.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.viewholder.PlayerPlaybackSpeedRVViewHolder
import ir.belvivia.garvino.databinding.PlayerConfigListOptionItemViewBinding

class SeasonPickerRVAdapter(
    private val onClick: (AppListRowModel.SeasonListHeader) -> Unit
) : RecyclerView.Adapter<PlayerPlaybackSpeedRVViewHolder>() {
    /**
     * Private copy filled by submitItems; later changes to a caller's list have no effect here.
     */
    private val data: ArrayList<AppListRowModel.SeasonListHeader> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerPlaybackSpeedRVViewHolder {
        val holder = PlayerPlaybackSpeedRVViewHolder.from(parent)
        (holder.dataBinding as PlayerConfigListOptionItemViewBinding).frmContainer.setOnClickListener {
            // adapterPosition is -1 (NO_POSITION) while a holder is detached or mid-update; a
            // click then is ignored.
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) onClick(data[position])
        }
        return holder
    }

    override fun onBindViewHolder(holder: PlayerPlaybackSpeedRVViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size

    fun submitItems(list: List<AppListRowModel.SeasonListHeader>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }
}
