/*
 * Shows a paged list of continue-watching videos. Each row has a play mask, a play button, a title
 * and a popup with delete and info buttons. Each view holder wires its click listeners once, at
 * creation, and reports only an adapter position. The action object built in the adapter maps that
 * position back to the row model in data and forwards it to the caller's ContinueWatchAction.
 * setItems replaces or appends rows, deleteItem and clearData shrink the list, and binding the
 * last row calls pagination.
 */
package ir.belvivia.garvino.adapter.continuewatching

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.databinding.ContinueWatchListItemBinding

class ContinueWatchingPageRVAdapter(
    private val pagination: () -> Unit,
    val continueWatchAction: ContinueWatchAction,
) : RecyclerView.Adapter<ContinueWatchingPageRVAdapter.ContinueWatchRVViewHolder>() {
    /**
     * Listeners are set in init rather than in bind, so they read the position at click time
     * through currentPosition. While the popup is open, taps on the mask, play button or title
     * only close it (see confirmAction).
     */
    class ContinueWatchRVViewHolder(
        val binding: ContinueWatchListItemBinding,
        private val continueWatchAction: ContinueWatchViewHolderAction
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.dotImage.setOnClickListener {
                if (binding.popupInclude!!.root.visibility == View.VISIBLE)
                    binding.popupInclude!!.root.visibility = View.GONE
                else
                    binding.popupInclude!!.root.visibility = View.VISIBLE
            }
            binding.maskView.setOnClickListener {
                confirmAction {
                    currentPosition()?.let { position -> continueWatchAction.openPlayer(position) }
                }
            }
            binding.btnPlay.setOnClickListener {
                confirmAction {
                    currentPosition()?.let { position -> continueWatchAction.openPlayer(position) }
                }
            }
            binding.popupInclude!!.deleteButton.setOnClickListener {
                currentPosition()?.let { position -> continueWatchAction.deleteFromList(position) }
            }
            binding.popupInclude!!.infoButton.setOnClickListener {
                currentPosition()?.let { position -> continueWatchAction.openSinglePage(position) }
            }
            binding.textTitle.setOnClickListener {
                confirmAction {
                    currentPosition()?.let { position -> continueWatchAction.openSinglePage(position) }
                }
            }
        }

        /**
         * Hides the popup on every bind because a recycled holder may still show it from a
         * previous row. The info button is hidden for short videos.
         */
        fun bind(listModel: AppListRowModel.VideoContent.List) {
            binding.popupInclude!!.root.visibility = View.GONE
            binding.popupInclude!!.infoButton.isVisible = !listModel.video.isShort
            binding.setObj(listModel)
        }

        fun confirmAction(function: () -> Unit) {
            if (binding.popupInclude!!.root.visibility == View.VISIBLE)
                binding.popupInclude!!.root.visibility = View.GONE
            else function()
        }

        /**
         * Returns null when bindingAdapterPosition is NO_POSITION, for example after the row was
         * removed but before layout ran, so clicks in that window do nothing.
         */
        fun currentPosition(): Int? {
            return if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                bindingAdapterPosition
            } else null
        }
    }

    private val data = arrayListOf<AppListRowModel.VideoContent.List>()
    override fun getItemCount(): Int {
        return data.size
    }

    fun setItems(
        isAppend: Boolean,
        items: List<AppListRowModel.VideoContent.List>?
    ) {
        // A null list is ignored. Otherwise data is cleared first unless appending. When
        // appending, the inserted range starts at the old size: with 10 rows and 5 new ones,
        // data.size is 15 and rows 10 to 14 are announced.
        items?.let { listing ->
            if (!isAppend)
            //clear current list
                data.clear()
            data.addAll(listing)
            if (isAppend) notifyItemRangeInserted(data.size - listing.size, listing.size)
            else notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContinueWatchRVViewHolder {
        val binding =
            ContinueWatchListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // getOrNull drops clicks whose position no longer matches data. deleteFromList passes both
        // the row and its position.
        val action = object : ContinueWatchViewHolderAction {
            override fun openSinglePage(position: Int) {
                data.getOrNull(position)?.let { continueWatchAction.openSinglePage(it) }
            }

            override fun openPlayer(position: Int) {
                data.getOrNull(position)?.let { continueWatchAction.openPlayer(it) }
            }

            override fun deleteFromList(position: Int) {
                data.getOrNull(position)
                    ?.let { continueWatchAction.deleteFromList(it, position) }
            }

        }
        return ContinueWatchRVViewHolder(binding, action)
    }

    override fun onBindViewHolder(holder: ContinueWatchRVViewHolder, position: Int) {
        holder.bind(data[position])
        // True only for the last row: with 10 rows, position 9 is greater than 8. pagination runs
        // each time that row is bound.
        if (position > itemCount - 2) pagination()
    }

    /**
     * ArrayList.removeAt throws for a position outside data.
     */
    fun deleteItem(position: Int) {
        data.removeAt(position)
        notifyItemRemoved(position)
    }

    fun clearData() {
        data.clear()
        notifyDataSetChanged()
    }
}
