/*
 * Shows downloaded movies in a RecyclerView and passes itself to each holder's bind, which lets
 * checkbox changes come back through makeChange. Selection is kept on each item's selected field
 * as 1 or 0: showCheckBox, selectAll and makeChange write it, and getCheckedItems reads it.
 * Callbacks arrive through setters. The lateinit listener, selectedChangeV and refreshDownload
 * must be set before the first bind, and navigate before a movie-page click, or an
 * UninitializedPropertyAccessException is thrown. Each row's three-dot button opens a popup menu
 * for deleting the movie or opening its page.
 */
package ir.belvivia.garvino.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.RecyclerView
import ir.garvino.android.R
import ir.belvivia.garvino.adapter.viewholder.DownloadListFragmentItemListener
import ir.belvivia.garvino.adapter.viewholder.DownloadListFragmentItemViewHolder
import ir.belvivia.garvino.databinding.ListRowMovieDownloadedBinding
import ir.belvivia.garvino.workmanager.data.database.entites.MoviesDownloaded

class DownloadListAdapter(context: Context, deleteSingleItem: DeleteSingleItem) :
    RecyclerView.Adapter<DownloadListFragmentItemViewHolder>(),
    UpdateList {
    var items: List<MoviesDownloaded> = emptyList()
        private set
    private var showHideCheckbox = false
    private var activeProgress: Float = 0F
    /**
     * Unlike the lateinit callbacks, these two may stay null and are handed to holders as null
     * until set.
     */
    private var removeFromQueue: RemoveFromQueue? = null
    private var changeDownloadStatus: ChangeDownloadStatus? = null
    private lateinit var selectedChangeV: SelectedChange
    val deleteSingleItem = deleteSingleItem
    private lateinit var listener: DownloadListFragmentItemListener
    private lateinit var refreshDownload: RefreshDownload
    private lateinit var navigate: Navigate

    /**
     * Returns an empty list when no item has selected equal to 1.
     */
    fun getCheckedItems(): List<MoviesDownloaded> {
        val movieDownloadedChecked: MutableList<MoviesDownloaded> = arrayListOf()
        for (i in items) {
            if (i.selected == 1) movieDownloadedChecked.add(i)
        }
        return movieDownloadedChecked
    }

    /**
     * Selections are cleared whether the mode is turned on or off, so either switch starts with
     * nothing checked.
     */
    fun showCheckBox(show: Boolean) {
        for (i in items) i.selected = 0
        showHideCheckbox = show
        notifyDataSetChanged()
    }

    fun selectAll(doIt: Boolean) {
        for (i in items) {
            i.selected = if (doIt) 1 else 0
        }
        notifyDataSetChanged()
    }

    fun setAdapterItems(
        items: List<MoviesDownloaded>,
        listener: DownloadListFragmentItemListener,
        position: Int
    ) {
        this.items = items
        this.listener = listener
        // Only a positive position gets a single-row update: position 3 redraws row 3 alone, while
        // position 0 or a negative one redraws all rows.
        if (position > 0) notifyItemChanged(position)
        else notifyDataSetChanged()

    }

    fun setNavigation(navigate: Navigate) {
        this.navigate = navigate
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DownloadListFragmentItemViewHolder {
        return DownloadListFragmentItemViewHolder(
            ListRowMovieDownloadedBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: DownloadListFragmentItemViewHolder, position: Int) {
        val movie = items[position]

        holder.bind(
            movie, listener,
            showHideCheckbox, position,
            this,
            selectedChangeV,
            refreshDownload, activeProgress,
            removeFromQueue, changeDownloadStatus
        )

        // Wrapping the row's context applies the PopupMenu style to the popup.
        val wrapper: Context =
            ContextThemeWrapper(holder.dataBinding.root.context, R.style.PopupMenu)
        (holder.dataBinding as ListRowMovieDownloadedBinding).imgThreeDot.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                val popup: PopupMenu =
                    PopupMenu(wrapper, (holder.dataBinding as ListRowMovieDownloadedBinding).popUpMenuAnchor)
                popup.inflate(R.menu.download_menu)
                val item: MenuItem = popup.getMenu().findItem(R.id.menU_delete)
                item.setIcon(R.drawable.ic_delete)
                popup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                    override fun onMenuItemClick(item: MenuItem): Boolean {
                        val current = holder.adapterPosition
                        // The row may have been removed or the list replaced after binding, so an
                        // out-of-range click is consumed with no action.
                        if (current == RecyclerView.NO_POSITION || current >= items.size) return true
                        when (item.itemId) {
                            R.id.menU_delete -> {
                                // Reads items at the holder's current position when the menu item
                                // is clicked, so later list changes are taken into account.
                                deleteSingleItem.deleteSingleItem(items.get(current), current)
                            }
                            R.id.menU_movie_page -> {
                                navigate.navigateToMovieSinglePage(items[current])
                            }
                        }
                        return true
                    }
                })
                popup.show()
            }

        })

    }

    override fun getItemCount() = items.size
    /**
     * Only the flag is written and no redraw is requested.
     */
    override fun makeChange(position: Int, selected: Boolean) {
        if (selected)
            items[position].selected = 1
        else
            items[position].selected = 0
    }

    fun setSelectedChange(selectedChange: SelectedChange) {
        this.selectedChangeV = selectedChange
    }

    fun setRefreshDownloadListener(refresh: RefreshDownload) {
        this.refreshDownload = refresh
    }

    /**
     * One value is shared by all rows, and it reaches a holder only on its next bind.
     */
    fun setupActiveProgress(parseFloat: Float) {
        this.activeProgress = parseFloat
    }

    fun setupRemoveFromQueue(removeFromQueue2: RemoveFromQueue) {
        this.removeFromQueue = removeFromQueue2
    }

    fun setupChangeDownloadStatus(changeDownloadStatus: ChangeDownloadStatus) {
        this.changeDownloadStatus = changeDownloadStatus
    }

    /**
     * Because each position is its own view type, a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
