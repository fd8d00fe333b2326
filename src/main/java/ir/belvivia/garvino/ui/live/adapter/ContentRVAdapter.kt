/*
 * Lists live schedule entries, each row with a title, a time range and a play icon. A row click
 * goes to the holder, which resolves the current adapter position. It then reaches a lambda built
 * in onCreateViewHolder, which looks the item up in data and passes it to onClick. Rows whose
 * video is not playable are disabled, so they report no clicks.
 */
package ir.belvivia.garvino.ui.live.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.viewholder.BaseViewHolder
import ir.belvivia.garvino.databinding.ConductorContentLayoutBinding

class ContentRVAdapter : RecyclerView.Adapter<ContentRVAdapter.ContentRVViewHolder>() {

    /**
     * Callers fill this list directly. The adapter sends no change notification of its own when
     * the list is modified.
     */
    val data: ArrayList<AppListRowModel.VideoContent.List> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentRVViewHolder =
        ContentRVViewHolder(
            ConductorContentLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) {
            onClick?.invoke(data[it])
        }

    /**
     * This is read when a click happens, not when the holder is created, so it can be set or
     * replaced at any time.
     */
    var onClick: ((AppListRowModel.VideoContent.List) -> Unit)? = null

    override fun onBindViewHolder(holder: ContentRVViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ContentRVViewHolder(dataBinding: ConductorContentLayoutBinding, onClick: (Int) -> Unit) :
        BaseViewHolder(dataBinding) {

        init {
            // The position is taken at click time. NO_POSITION, which appears while an item is
            // being removed or before layout, is dropped instead of being used to index data.
            dataBinding.root.setOnClickListener { adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(onClick) }
        }

        fun bind(videoCarouselItemModel: AppListRowModel.VideoContent.List) {
            (dataBinding as ConductorContentLayoutBinding).txtTitle.text =
                videoCarouselItemModel.video.title

            // Time text is shown only when both times are non-empty, end time first and start
            // time second; otherwise it is cleared.
            if (!videoCarouselItemModel.endTime.isNullOrEmpty() && !videoCarouselItemModel.startTime.isNullOrEmpty()) {
                (dataBinding as ConductorContentLayoutBinding).txtTime.text =
                    videoCarouselItemModel.endTime + "  -  " + videoCarouselItemModel.startTime
            } else {
                (dataBinding as ConductorContentLayoutBinding).txtTime.text = ""
            }


            if (videoCarouselItemModel.video.isPlayable) {
                (dataBinding as ConductorContentLayoutBinding).imgPlay.visibility = View.VISIBLE
                (dataBinding as ConductorContentLayoutBinding).root.isEnabled = true
            } else {
                (dataBinding as ConductorContentLayoutBinding).imgPlay.visibility = View.GONE
                (dataBinding as ConductorContentLayoutBinding).root.isEnabled = false
            }
        }
    }

}
