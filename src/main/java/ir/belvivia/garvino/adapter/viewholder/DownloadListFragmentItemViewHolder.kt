/*
 * Binds one row of the downloads list, filling in the title, time, quality, size text and a state
 * icon, and routing taps to callbacks according to the item's download state. Because holders are
 * reused, bind first clears the previous row's icon background and click listeners. It then works
 * out the file size, sets the selection-checkbox mode through checkboxVisibility and branches on
 * item.state. The checkbox's checked state is set last, after its listener is attached, so the
 * stored selection flows back through UpdateList and SelectedChange. getQualityFromUrl supplies a
 * fallback quality label.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import ir.garvino.android.data.response.DownloadStateEnum
import ir.garvino.android.utils.NormalizeClass
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.ChangeDownloadStatus
import ir.belvivia.garvino.adapter.RefreshDownload
import ir.belvivia.garvino.adapter.RemoveFromQueue
import ir.belvivia.garvino.adapter.SelectedChange
import ir.belvivia.garvino.adapter.UpdateList
import ir.belvivia.garvino.databinding.ListRowMovieDownloadedBinding
import ir.belvivia.garvino.utils.FileUtils
import ir.belvivia.garvino.utils.background.ProgressiveBackground
import ir.belvivia.garvino.utils.loadFromUrl
import ir.belvivia.garvino.workmanager.data.database.entites.MoviesDownloaded
import ir.belvivia.garvino.workmanager.downloadManager.DownloadUtils
import ir.belvivia.garvino.workmanager.getDpToPx
import java.io.File

class DownloadListFragmentItemViewHolder(override val dataBinding: ListRowMovieDownloadedBinding) :
    BaseViewHolder(dataBinding) {

    /**
     * Each holder creates one drawable and reuses it across binds. Every branch that shows it
     * first resets its colours and progress, so an earlier row's progress does not carry over.
     */
    val progressiveBackground by lazy { ProgressiveBackground() }

    @SuppressLint("SetTextI18n")
    fun bind(
        item: MoviesDownloaded,
        clickListener: DownloadListFragmentItemListener,
        isCheckboxVisible: Boolean,
        position: Int,
        updateList: UpdateList,
        selectedChangeV: SelectedChange,
        refreshDownload: RefreshDownload,
        progress: Float,
        removeFromQueue: RemoveFromQueue?,
        changeDownloadStatus: ChangeDownloadStatus?
    ) {
        // The DOWNLOADED branch sets no background, and some branches set only some listeners.
        // Clearing them here stops a recycled holder from keeping another item's progress ring or
        // tap actions.
        dataBinding.imgState.background = null
        dataBinding.imgState.setOnClickListener(null)
        dataBinding.imgMovieImage.setOnClickListener(null)
        dataBinding.root.setOnClickListener(null)

        // A non-empty item.size string is used as the byte count, and toLong throws if it is not
        // numeric. Otherwise the size is read from the file on disk. item.path must be non-null
        // here and on the next line.
        val fileSize: Long =
            if (item.size.isNullOrEmpty()) FileUtils.getFileSize(
                dataBinding.root.context,
                DownloadUtils.getFilePath(dataBinding.root.context, item.path!!)
            )
            else item.size!!.toLong()
        val url = DownloadUtils.getFilePath(dataBinding.root.context, item.path!!)
        val file = File(url)

        checkboxVisibility(isCheckboxVisible, position, updateList, selectedChangeV)

        dataBinding.txtTitle.text = item.title
        dataBinding.txtTime.text = item.time

        // item.quality is used only when it parses to a positive integer, and toInt throws on
        // non-numeric text. A null or zero value falls back to the quality parsed from the
        // download URL.
        dataBinding.txtQuality.text =
            dataBinding.root.context.getString(R.string.movie_quality) + " : " +
                    if (item.quality != null && item.quality!!.toInt() > 0) NormalizeClass.returnNormalQualityDownload(
                        item.quality
                    ) else NormalizeClass.returnNormalQualityDownload(
                        getQualityFromUrl(item.downloadUrl)
                    )

        item.image?.let { dataBinding.imgMovieImage.loadFromUrl(it) }

        when (item.state) {
            DownloadStateEnum.DOWNLOADING -> {
                dataBinding.imgState.setImageResource(R.drawable.ic_pause_download_movie)
                progressiveBackground.setupColor(Color.parseColor("#00F59B"), Color.parseColor("#CFCFCF"))
                dataBinding.imgState.background = progressiveBackground
                // progress is a percentage that toInt truncates, so 42.7 draws as 42.
                progressiveBackground.setupProgress(progress.toInt())
                val size = 8
                // The 8dp inset keeps the icon inside the ring. DOWNLOADED, which has no ring,
                // uses zero padding.
                dataBinding.imgState.setPadding(size.getDpToPx(), size.getDpToPx(), size.getDpToPx(), size.getDpToPx())
                // The downloaded amount is fileSize * progress / 100. For example, a
                // 200,000,000-byte file at 25 shows 50,000,000 bytes against the formatted total.
                dataBinding.txtSize.text =
                    dataBinding.root.context.getString(R.string.downloadedSize) + " : " +
                            DownloadUtils.bytesIntoHumanReadablePersianWithoutIndicator((fileSize * progress / 100).toLong()) +
                            " از " +
                            DownloadUtils.bytesIntoHumanReadablePersian(fileSize)
                // changeDownloadStatus is nullable, so the tap does nothing when no handler was
                // supplied.
                dataBinding.imgState.setOnClickListener { changeDownloadStatus?.pauseDownload(item) }
            }

            DownloadStateEnum.DOWNLOADED -> {
                dataBinding.imgState.setImageResource(R.drawable.ic_download_done_music_play_small)
                dataBinding.imgState.setPadding(0, 0, 0, 0)
                // For finished items, both the poster and the state icon open the item through the
                // fragment's click listener.
                dataBinding.imgMovieImage.setOnClickListener { clickListener.clickListener(item) }
                dataBinding.imgState.setOnClickListener { clickListener.clickListener(item) }
                dataBinding.txtSize.text =
                    dataBinding.root.context.getString(R.string.size) + " : " + DownloadUtils.bytesIntoHumanReadablePersian(
                        fileSize
                    )
            }

            DownloadStateEnum.IN_QUEUE -> {
                progressiveBackground.setupProgress(0)
                progressiveBackground.setupColor(Color.parseColor("#00F59B"), Color.parseColor("#CFCFCF"))
                dataBinding.imgState.setImageResource(R.drawable.ic_pause_download_movie)
                dataBinding.imgState.background = progressiveBackground
                val size = 8
                dataBinding.imgState.setPadding(size.getDpToPx(), size.getDpToPx(), size.getDpToPx(), size.getDpToPx())
                // adapterPosition is read when the tap happens, not when the row is bound, so it
                // reflects moves that occurred after binding.
                dataBinding.imgState.setOnClickListener { removeFromQueue?.removeFromQueue(item, adapterPosition) }
                dataBinding.txtSize.text =
                    dataBinding.root.context.getString(R.string.in_queue) + " : " + DownloadUtils.bytesIntoHumanReadablePersian(
                        fileSize
                    )
            }

            DownloadStateEnum.NOT_IN_QUEUE -> {
                progressiveBackground.setupProgress(0)
                progressiveBackground.setupColor(Color.parseColor("#00F59B"), Color.parseColor("#CFCFCF"))
                dataBinding.imgState.setImageResource(R.drawable.ic_download_movie)
                dataBinding.imgState.background = progressiveBackground
                val size = 8
                dataBinding.imgState.setPadding(size.getDpToPx(), size.getDpToPx(), size.getDpToPx(), size.getDpToPx())
                // NOT_IN_QUEUE and FAIL both restart the item through refreshDownload.
                dataBinding.imgState.setOnClickListener { refreshDownload.refreshDownload(item, adapterPosition) }
                dataBinding.txtSize.text =
                    dataBinding.root.context.getString(R.string.movie_size) + " : " + DownloadUtils.bytesIntoHumanReadablePersian(
                        fileSize
                    )
            }

            DownloadStateEnum.FAIL -> {
                // Both colours are the same red and progress is 100, so the ring is drawn fully
                // filled in one colour.
                progressiveBackground.setupColor(Color.parseColor("#E03C4A"), Color.parseColor("#E03C4A"))
                progressiveBackground.setupProgress(100)
                dataBinding.imgState.setImageResource(R.drawable.ic_refresh_download)
                dataBinding.imgState.setOnClickListener { refreshDownload.refreshDownload(item, adapterPosition) }
                dataBinding.imgState.background = progressiveBackground
                val size = 8
                dataBinding.imgState.setPadding(size.getDpToPx(), size.getDpToPx(), size.getDpToPx(), size.getDpToPx())
                dataBinding.txtSize.text =
                    dataBinding.root.context.getString(R.string.failed) + " : " + DownloadUtils.bytesIntoHumanReadablePersian(
                        fileSize
                    )
            }

            else -> {}
        }
        // The listener from checkboxVisibility is already attached, so this assignment fires it
        // whenever the checked state changes. That calls makeChange with the bind-time position
        // and then selectedChange.
        dataBinding.checkboxDelete.isChecked = item.selected == 1
    }

    fun checkboxVisibility(
        isCheckboxVisible: Boolean,
        position: Int,
        updateList: UpdateList,
        selectedChangeV: SelectedChange
    ) {
        // This is reattached on every bind and captures the position passed in, not
        // adapterPosition.
        dataBinding.checkboxDelete.setOnCheckedChangeListener { _, isChecked ->
            updateList.makeChange(position, isChecked)
            selectedChangeV.selectedChange()
        }
        if (isCheckboxVisible) {
            dataBinding.checkboxDelete.visibility = View.VISIBLE
            dataBinding.viewCheckBoxCover.visibility = View.VISIBLE
            // The cover view sits over the checkbox and flips its state, which triggers the
            // listener above, so the whole cover area acts as the toggle.
            dataBinding.viewCheckBoxCover.setOnClickListener {
                dataBinding.checkboxDelete.isChecked = !dataBinding.checkboxDelete.isChecked
            }

            // The overflow icon is hidden while selection mode is on and shown again when it is
            // off.
            dataBinding.imgThreeDot.visibility = View.GONE
        } else {
            dataBinding.checkboxDelete.visibility = View.GONE
            dataBinding.viewCheckBoxCover.visibility = View.GONE
            dataBinding.viewCheckBoxCover.setOnClickListener(null)
            dataBinding.imgThreeDot.visibility = View.VISIBLE
        }
    }

    /**
     * Takes the last "/" segment, keeps the text before its first dot and strips "output". For
     * example, ".../output720.mp4" gives "720", a URL with no slash is treated as a single
     * segment, and a null URL gives an empty string.
     */
    fun getQualityFromUrl(url: String?): String {
        return url?.split("/")?.last()?.split(".")?.first()?.replace("output", "") ?: ""
    }
}
