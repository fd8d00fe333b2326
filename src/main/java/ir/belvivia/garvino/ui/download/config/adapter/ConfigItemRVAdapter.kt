/*
 * Shows a list of Config options in a RecyclerView, using one view holder type for every row.
 * Callers fill the public data list directly, and the adapter reads that same list both when
 * binding rows and when dispatching clicks to onClick.
 */
package ir.belvivia.garvino.ui.download.config.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.belvivia.garvino.adapter.viewholder.PlayerPlaybackSpeedRVViewHolder
import ir.belvivia.garvino.databinding.PlayerConfigListOptionItemViewBinding
import ir.belvivia.garvino.ui.download.config.model.Config

class ConfigItemRVAdapter(
    val onClick: (data: Any) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    val data: ArrayList<Any> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerPlaybackSpeedRVViewHolder {
        val viewHolder = PlayerPlaybackSpeedRVViewHolder.from(parent, true)
        (viewHolder.dataBinding as PlayerConfigListOptionItemViewBinding).frmContainer.setOnClickListener {
            // The position is read at click time rather than when the holder is created, because
            // holders are reused for different rows; NO_POSITION skips the callback.
            val position = viewHolder.adapterPosition
            if (position != RecyclerView.NO_POSITION) onClick(data[position])
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Narrows the holder type and forwards to the overload below.
        onBindViewHolder(holder as PlayerPlaybackSpeedRVViewHolder, position)
    }

    fun onBindViewHolder(holder: PlayerPlaybackSpeedRVViewHolder, position: Int) {
        with(holder) {
            data[position].let {
                // Every element of data must be a Config, or this cast throws.
                bind(it as Config)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
