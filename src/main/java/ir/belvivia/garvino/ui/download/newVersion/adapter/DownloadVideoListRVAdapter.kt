/*
 * Shows the list of downloaded and downloading videos as RecyclerView rows and sends row taps to a
 * DownloadListActions callback. Each row's icon, progress ring, size text and click target depend
 * on the item's download state. New lists go through DiffUtil, using DownloadDiffCallback, so that
 * only changed rows redraw. The adapter also keeps one row's popup menu open across updates.
 * Delete mode and select-all change the items in place and then redraw every row. The view holder
 * clears every listener and visibility on each bind, because a recycled row would otherwise keep
 * the previous item's handlers.
 */
package ir.belvivia.garvino.ui.download.newVersion.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ir.garvino.android.data.response.DownloadStateEnum
import ir.garvino.android.utils.NormalizeClass
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.ListRowMovieDownloadedBinding
import ir.belvivia.garvino.ui.download.newVersion.DownloadListActions
import ir.belvivia.garvino.ui.download.newVersion.model.DownloadListItem
import ir.belvivia.garvino.utils.FileUtils
import ir.belvivia.garvino.utils.background.ProgressiveBackground
import ir.belvivia.garvino.utils.loadFromUrl
import ir.belvivia.garvino.workmanager.data.database.entites.MoviesDownloaded
import ir.belvivia.garvino.workmanager.downloadManager.DownloadUtils
import ir.belvivia.garvino.workmanager.dpToPx

class DownloadVideoListRVAdapter : RecyclerView.Adapter<DownloadVideoListRVAdapter.DownloadVideoListRVViewHolder>() {

    // Position of the row whose popup is currently open, -1 when none is open
    private var openPopupPosition : Int = -1
    /**
     * Replaced only through updateDownloadProgress, so each diff is computed against the list
     * currently shown; updateToShowingCheckBox and selectAll change its items in place.
     */
    var data : List<DownloadListItem>  = listOf()
    /**
     * Every callback is called with a safe call, so while this is null, taps only close or open
     * popups.
     */
    var actions : DownloadListActions? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DownloadVideoListRVViewHolder {
        return DownloadVideoListRVViewHolder(
            ListRowMovieDownloadedBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
        )
    }


    /**
     * The popup toggle is wired here rather than in bind because it reads and writes the
     * adapter-level openPopupPosition.
     */
    override fun onBindViewHolder(holder: DownloadVideoListRVViewHolder, position: Int) {

        holder.bind(data[position], actions)

        holder.binding.imgThreeDot.setOnClickListener {
            val openPopPUP = holder.binding.popupInclude.root.visibility == View.VISIBLE
            // The position is read at click time, since the row may have moved after it was bound.
            val currentPosition = holder.adapterPosition
            if (openPopupPosition != -1 && openPopupPosition != currentPosition) {
                // Rebinding the previously open row hides its popup, because bind always sets the
                // popup to GONE; for example, with the popup open on row 2, a tap on row 5 rebinds
                // row 2 closed and then opens row 5, leaving openPopupPosition at 5.
                notifyItemChanged(openPopupPosition)
            }
            holder.binding.popupInclude.root.visibility = if (openPopPUP) View.GONE else View.VISIBLE
            openPopupPosition = if (openPopPUP) -1 else currentPosition
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitData(map: List<DownloadListItem>) {
        updateDownloadProgress(map)
    }

    fun updateDownloadProgress(data: List<DownloadListItem>) {
        // The diff is calculated on the calling thread from the current list to the new one.
        val result = DiffUtil.calculateDiff(DownloadDiffCallback(this.data, data))
        if (openPopupPosition != -1) {
            // Keeps the open popup attached to the same item, e.g. open at 3 with one item
            // inserted above gives 4; a removed item maps to RecyclerView.NO_POSITION, which is -1
            // and so reads as none open.
            openPopupPosition = result.convertOldPositionToNew(openPopupPosition)
        }
        // The list is swapped before dispatching so that rebinds triggered by the dispatch read
        // the new items.
        this.data = data
        result.dispatchUpdatesTo(this)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateToShowingCheckBox(show: Boolean) {
        data.forEach {
            it.deleteMode = show
            // Leaving delete mode clears every selection, while entering it keeps any existing
            // selections.
            if (!show) {
                it.selected = false
            }
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectAll(select: Boolean) {
        // The change applies to every item, including ones not visible, then all rows redraw.
        data.forEach { it.selected = select }
        notifyDataSetChanged()
    }

    class DownloadDiffCallback(
        private val mOldList: List<DownloadListItem>,
        private val mNewList: List<DownloadListItem>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return mOldList.size
        }

        override fun getNewListSize(): Int {
            return mNewList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows count as the same item when their moviesDownloaded ids match, so a changed
            // state or progress rebinds the row in place rather than as a remove plus insert.
            return mOldList[oldItemPosition].moviesDownloaded.id == mNewList[newItemPosition].moviesDownloaded.id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val o = mOldList[oldItemPosition]
            val new = mNewList[newItemPosition]
            val oldItem = o.moviesDownloaded
            val newItem = new.moviesDownloaded
            // Only these six fields decide whether an existing row is rebound after an update.
            return o.selected == new.selected &&
                    o.deleteMode == new.deleteMode &&
                    o.progress == new.progress  &&
                    oldItem.state == newItem.state &&
                    oldItem.size == newItem.size   &&
                    oldItem.downloadEnqueueId == newItem.downloadEnqueueId
        }


    }



    class DownloadVideoListRVViewHolder(
        val binding: ListRowMovieDownloadedBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * One background per holder, reused across binds; each state branch sets its own colors
         * and progress on it before use.
         */
        val progressiveBackground : ProgressiveBackground by lazy { ProgressiveBackground() }

        @SuppressLint("SetTextI18n")
        fun bind(item: DownloadListItem, actions: DownloadListActions?) {

            binding.apply {

                // Clears what the previous item's state may have set, such as the FAIL background
                // or a root click listener that this item's state does not set.
                imgState.background = null
                imgState.setOnClickListener(null)
                root.setOnClickListener(null)
                imgMovieImage.setImageDrawable(null)
                imgMovieImage.setOnClickListener(null)
                popupInclude.root.visibility = View.GONE
                watchProgressContainer.visibility = View.GONE


                // Computed once per bind; it is null when neither a stored size nor a path is
                // available.
                val itemSize = itemSize(item)

                txtTitle.text = item.moviesDownloaded.title
                txtTime.text = item.moviesDownloaded.time
                // Uses the stored quality when present, otherwise derives it from the last segment
                // of the download URL.
                txtQuality.text =
                    root.context.getString(R.string.quality) + " : " +
                            (if (item.moviesDownloaded.quality != null) {
                                NormalizeClass.returnNormalQualityDownload(item.moviesDownloaded.quality)
                            } else {
                                NormalizeClass.returnNormalQualityDownload(
                                    getQualityFromUrl(
                                        item.moviesDownloaded.downloadUrl
                                    )
                                )
                            })
                if (null != item.moviesDownloaded.image) {
                    // With no image, the poster stays empty from the reset above.
                    imgMovieImage.loadFromUrl(item.moviesDownloaded.image!!)
                }

                when (item.moviesDownloaded.state) {

                    DownloadStateEnum.DOWNLOADED -> {

                        imgState.setImageResource(R.drawable.ic_episode_play)
                        imgState.setPadding(0,0,0,0)
                        // The same listener serves the row, the state icon and the poster;
                        // confirmAction first closes an open popup instead of opening the player.
                        val clickListener: View.OnClickListener = View.OnClickListener {
                            confirmAction(this) {
                                actions?.openPlayer(item.moviesDownloaded)
                            }
                        }
                        root.setOnClickListener(clickListener)
                        imgState.setOnClickListener(clickListener)
                        imgMovieImage.setOnClickListener(clickListener)
                        // When the size is unknown, itemSize is null and the text ends after
                        // the label.
                        txtSize.text = "${root.context.getString(R.string.volume)} : ${ itemSize?.let {
                            DownloadUtils.bytesIntoHumanReadablePersian(itemSize) } ?: ""}"
                        bindWatchProgress(item.moviesDownloaded)
                    }

                    DownloadStateEnum.FAIL -> {

                        // Both colors are the same and progress is 100, so the ring is drawn solid
                        // around the refresh icon.
                        progressiveBackground.setupColor(Color.parseColor("#F54768"), Color.parseColor("#F54768"))
                        progressiveBackground.setupProgress(100)
                        imgState.setImageResource(R.drawable.ic_refresh)
                        imgState.background = progressiveBackground
                        imgState.setPadding(8.dpToPx, 8.dpToPx, 8.dpToPx, 8.dpToPx)
                        val clickListener: View.OnClickListener = View.OnClickListener {
                            confirmAction(this) {
                                actions?.retryDownload(item.moviesDownloaded)
                            }
                        }
                        root.setOnClickListener(clickListener)
                        imgState.setOnClickListener(clickListener)
                        txtSize.text = root.context.getString(R.string.failed)

                    }
                    // In this state only the state icon is clickable, and it pauses the download;
                    // the row's own listener stays cleared unless delete mode sets one below.
                    DownloadStateEnum.DOWNLOADING -> {

                        imgState.setImageResource(R.drawable.ic_pause)
                        progressiveBackground.setupColor(Color.parseColor("#A8233C"), Color.parseColor("#CFCFCF"))
                        imgState.background = progressiveBackground
                        // The Float progress is truncated, e.g. 42.9 becomes 42.
                        progressiveBackground.setupProgress(item.progress.toInt())

                        imgState.setPadding(8.dpToPx, 8.dpToPx, 8.dpToPx, 8.dpToPx)

                        imgState.setOnClickListener {
                            confirmAction(this) {
                                actions?.pauseDownload(item.moviesDownloaded)
                            }
                        }
                        txtSize.text = downloadingLabel(item, item.progress)

                    }


                    DownloadStateEnum.IN_QUEUE -> {
                        // A queued item shows an empty ring, and a tap removes it from the queue.
                        progressiveBackground.setupProgress(0)
                        progressiveBackground.setupColor(
                            Color.parseColor("#A8233C"),
                            Color.parseColor("#CFCFCF")
                        )
                        imgState.setImageResource(R.drawable.ic_pause)
                        imgState.background = progressiveBackground
                        imgState.setPadding(8.dpToPx, 8.dpToPx, 8.dpToPx, 8.dpToPx)
                        val clickListener = View.OnClickListener {
                            confirmAction(this) {
                                actions?.removeFromQueue(item.moviesDownloaded)
                            }
                        }
                        root.setOnClickListener(clickListener)
                        imgState.setOnClickListener(clickListener)
                        txtSize.text = root.context.getString(R.string.in_download_queue)
                    }
                    DownloadStateEnum.NOT_IN_QUEUE -> {
                        progressiveBackground.setupProgress(0)
                        progressiveBackground.setupColor(
                            Color.parseColor("#A8233C"),
                            Color.parseColor("#CFCFCF")
                        )
                        // An item that is not queued shows the download icon, and a tap adds it to
                        // the queue.
                        imgState.setImageResource(R.drawable.download)
                        imgState.background = progressiveBackground
                        imgState.setPadding(8.dpToPx, 8.dpToPx, 8.dpToPx, 8.dpToPx)
                        val clickListener = View.OnClickListener {
                            confirmAction(this) {
                                actions?.addToQueue(item.moviesDownloaded)
                            }
                        }
                        root.setOnClickListener(clickListener)
                        imgState.setOnClickListener(clickListener)
                        txtSize.text = root.context.getString(R.string.pause)
                    }
                }

                // The old listener is removed before setting isChecked, so restoring this item's
                // state cannot fire the previous item's callback.
                checkboxDelete.setOnCheckedChangeListener(null)
                checkboxDelete.isChecked = item.selected
                if (item.deleteMode) {
                    // Ticking updates the item's own selected flag and adds it to or removes it
                    // from the actions' selected list.
                    checkboxDelete.setOnCheckedChangeListener { _, isChecked ->
                        item.selected = isChecked
                        if (isChecked) {
                            actions?.addToSelectedList(item.moviesDownloaded)
                        } else {
                            actions?.removeFromSelectedList(item.moviesDownloaded)
                        }
                    }
                    checkboxDelete.visibility = View.VISIBLE
                    imgThreeDot.visibility = View.GONE
                    // In delete mode this replaces any state listener on the row, so a row tap
                    // toggles the checkbox, which in turn fires the listener above.
                    root.setOnClickListener {
                        checkboxDelete.isChecked = !checkboxDelete.isChecked
                    }

                } else {
                    checkboxDelete.visibility = View.GONE
                    imgThreeDot.visibility = View.VISIBLE
                }

                // The popup buttons are wired on every bind, but they can only be reached while
                // the popup is visible.
                popupInclude.deleteButton.setOnClickListener {
                    actions?.remove(item.moviesDownloaded)
                }
                popupInclude.infoButton.setOnClickListener {
                    actions?.openDetailsPage(item.moviesDownloaded)
                }

            }
        }

        @SuppressLint("SetTextI18n")
        fun bindDownloadProgress(item: DownloadListItem, progress: Float) {
            progressiveBackground.setupProgress(progress.toInt())
            binding.txtSize.text = downloadingLabel(item, progress)
        }

        // An open popup is closed first instead of running the action
        fun confirmAction(binding: ListRowMovieDownloadedBinding, function: () -> Unit) {
            // An open popup takes the first tap, so the action runs only on a later tap once the
            // popup is closed.
            if (binding.popupInclude.root.visibility == View.VISIBLE) {
                binding.popupInclude.root.visibility = View.GONE
            } else {
                function()
            }
        }


        fun getQualityFromUrl(url: String?): String {
            return if (url != null) {
                // E.g. ".../output720.mp4" gives "output720.mp4", then "output720", then "720".
                url.split("/").last().split(".").first().replace("output", "")
            } else {
                ""
            }
        }

        fun itemSize(item: DownloadListItem): Long? {
            // A stored size string takes priority; an empty or null one falls back to the size
            // FileUtils reports for the item's path.
            return if (!item.moviesDownloaded.size.isNullOrEmpty()) {
                item.moviesDownloaded.size?.toLong()
            } else {
                item.moviesDownloaded.path?.let { FileUtils.getFileSize(binding.root.context, it) }
            }
        }

        fun downloadingLabel(item: DownloadListItem, progress: Float): String {
            val context = binding.root.context
            val itemSize = itemSize(item)
            // The downloaded amount is the total scaled by percent, e.g. a size of 200000000 at
            // 25.0 gives 50000000 bytes, shown against the full size.
            return itemSize?.let { size -> context.getString(R.string.downloading) + " : " + DownloadUtils.bytesIntoHumanReadablePersianWithoutIndicator((size * progress / 100).toLong()) + " از " + DownloadUtils.bytesIntoHumanReadablePersian(size) }
                ?: context.getString(R.string.downloading)
        }

        fun bindWatchProgress(file: MoviesDownloaded) {
            val totalDuration = file.totalDuration ?: 0L
            val currentDuration = file.duration ?: 0L
            // The bar is hidden when the total is unknown, nothing has been watched, or playback
            // reached the end.
            if (totalDuration <= 0L || currentDuration < 1L || currentDuration >= totalDuration) {
                binding.watchProgressContainer.visibility = View.GONE
                return
            }
            // E.g. 30 of 120 gives 3000 / 120 = 25; very small ratios such as 1 of 1000 round to 0
            // and are raised to 1, so a started video always shows some progress.
            val percent = ((currentDuration * 100L) / totalDuration).toInt().coerceIn(1, 100)
            binding.watchProgress.progress = percent
            binding.watchProgressContainer.visibility = View.VISIBLE
        }

    }
}
