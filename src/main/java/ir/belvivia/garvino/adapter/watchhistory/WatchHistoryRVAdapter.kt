/*
 * Shows a paged watch-history list. The adapter owns a list of video models; setItems either
 * replaces it or appends to it. Each bound row is filled from that list, and binding the last row
 * calls pagination so the caller can load more. Rows report clicks as positions, which the
 * adapter's lambdas turn back into list items.
 */
package ir.belvivia.garvino.adapter.watchhistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.garvino.android.data.Video
import ir.garvino.android.utils.displayVideoCover
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.WatchHistoryItemViewBinding
import ir.belvivia.garvino.utils.setVideoDurationVisibility

class WatchHistoryRVAdapter(
    val pagination: () -> Unit,
    val openSingleCallback: (Video.ListModel) -> Unit,
    val playVideoCallback: (Video.ListModel) -> Unit
) :
    RecyclerView.Adapter<WatchHistoryRVAdapter.WatchHistoryRVViewHolder>() {
    private val data = ArrayList<Video.ListModel>()
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): WatchHistoryRVViewHolder {
        val binding =
            WatchHistoryItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Looking up data[it] at click time gives the item that is at that position now, not the
        // one that was there when the holder was created.
        return WatchHistoryRVViewHolder(binding, { openSingleCallback(data[it]) }) {
            playVideoCallback(data[it])
        }
    }

    override fun onBindViewHolder(watchHistoryRVViewHolder: WatchHistoryRVViewHolder, i: Int) {
        watchHistoryRVViewHolder.bind(data[i])
        // For example, with 20 items, binding position 19 fires this. It fires again each time the
        // last row is rebound.
        if (i == data.size - 1) {
            pagination()
        }
    }

    override fun getItemCount() = data.size

    fun setItems(append: Boolean, list: List<Video.ListModel>?) {
        // A null list changes nothing, even when append is false. An empty list with append false
        // clears every row.
        list?.let {
            if (!append) data.clear()
            data.addAll(it)
            notifyDataSetChanged()
        }

    }

    class WatchHistoryRVViewHolder(
        val watchHistoryBinding: WatchHistoryItemViewBinding,
        openSingleCallback: (Int) -> Unit,
        playVideoCallback: (Int) -> Unit
    ) : RecyclerView.ViewHolder(watchHistoryBinding.root) {
        init {
            watchHistoryBinding.root.setOnClickListener {
                // Clicks during a layout change report NO_POSITION, and this check keeps them from
                // indexing data with -1.
                absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(openSingleCallback)
            }
        }

        fun bind(listModel: Video.ListModel) {
            with(watchHistoryBinding) {
                imageCover.displayVideoCover(listModel.posterImage?.url)
                title.text = listModel.formattedVideoTitle()
                seenText.text = listModel.lastSeen
                totalTime.setVideoDurationVisibility( listModel.duration)
                listModel.displayImdbRank?.let {
                    // The rank shows unless its trimmed text is exactly "0.0". A null rank hides
                    // it.
                    textImdbRate.visibility = if(it.trim() != "0.0") View.VISIBLE else View.GONE
                    textImdbRate.text = it
                } ?: kotlin.run { textImdbRate.visibility = View.GONE }

                // The rate is truncated for display, so 87.6 shows as 87.
                if (listModel.rate != 0f) {
                    textUserRate.text = root.context.resources.getString(
                        R.string.rate_percentage_title,
                        listModel.rate.toInt()
                    )
                    textUserRate.visibility = View.VISIBLE
                } else
                    textUserRate.visibility = View.GONE

            }
        }

    }
}
