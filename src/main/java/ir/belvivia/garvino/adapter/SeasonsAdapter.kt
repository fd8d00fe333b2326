/*
 * Static adapter for a season's episode list that uses one holder type for every row. At creation,
 * both the row root and its icon get identical click listeners, which report the clicked
 * SeasonEpisode to the optional rowClickListener. Binding only fills the holder with the item.
 */
package ir.belvivia.garvino.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.viewholder.BaseViewHolder
import ir.belvivia.garvino.adapter.viewholder.SeasonEpisodeViewHolder
import ir.belvivia.garvino.databinding.PlayerConfigEpisodeListItemBinding

class SeasonsAdapter(
    private val rowClickListener: AppBaseStaticAdapter.RowClickListener?,
) : AppBaseStaticAdapter() {

    /**
     * viewType is ignored here, and every row gets a SeasonEpisodeViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return SeasonEpisodeViewHolder.from(parent).apply {
            dataBinding.root.apply {
                setOnClickListener {
                    // Reads the position at click time; this requires every item to be a
                    // SeasonEpisode; a NO_POSITION click is ignored.
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) rowClickListener?.onClick(itemsRows[position] as AppListRowModel.SeasonEpisode)
                }
            }
            (dataBinding as PlayerConfigEpisodeListItemBinding).icon.apply {
                // The icon repeats the root's handler, so a tap on either reports the same
                // episode. A null listener makes both taps no-ops.
                setOnClickListener {
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) rowClickListener?.onClick(itemsRows[position] as AppListRowModel.SeasonEpisode)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int): Unit = when (holder) {
        is SeasonEpisodeViewHolder -> (itemsRows[position] as AppListRowModel.SeasonEpisode).let { item -> holder.bind(item) }
        else -> {}
    }
}
