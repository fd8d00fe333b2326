/*
 * Lists live videos vertically, showing at most five rows until a "load more" control on the fifth
 * row is opened; after that, every item is shown. The only expansion state is isLoadMoreOpen.
 * getItemCount reads it to cap the count, and onBindViewHolder passes it to each holder along with
 * whether the row is last. A row click resolves the current position and passes the matching item
 * to onClick.
 */
package ir.belvivia.garvino.ui.live.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.viewholder.BaseViewHolder
import ir.belvivia.garvino.databinding.LiveVerticalListItemBinding
import ir.belvivia.garvino.utils.ImageUtils

class VerticalLiveListAdapter : RecyclerView.Adapter<VerticalLiveListAdapter.VerticalLiveListViewHolder>() {

    val data: ArrayList<AppListRowModel.VideoContent.List> = arrayListOf()
    /**
     * This flag is only set to true, by the load-more callback. Because it is private, the list
     * stays expanded for the adapter's lifetime, even when data changes.
     */
    private var isLoadMoreOpen: Boolean = false
    var onClick: ((AppListRowModel.VideoContent.List) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerticalLiveListViewHolder =
        VerticalLiveListViewHolder(LiveVerticalListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
            onClick?.invoke(data[it])
        }

    override fun onBindViewHolder(holder: VerticalLiveListViewHolder, position: Int) {
        // The flag passed is also true when there are five items or fewer, so no control appears
        // when nothing is hidden. Example: with six items and the list closed, row 4 gets false
        // and shows the control. With five items, it gets true and shows none.
        holder.bind(data[position], data.size - 1 == position, position, isLoadMoreOpen || data.size <= 5){
            // notifyDataSetChanged makes getItemCount lift the cap, and it rebinds row 4 so that
            // its control disappears.
            isLoadMoreOpen = true
            notifyDataSetChanged()
        }
    }

    // At most five items are shown until "load more" is opened
    override fun getItemCount(): Int {
        // Example: 3 items give 3. 8 items give 5 while the list is closed and 8 once it is
        // opened.
        return if (!isLoadMoreOpen && data.size >= 5){
            5
        }else{
            data.size
        }
    }

    class VerticalLiveListViewHolder(dataBinding: LiveVerticalListItemBinding,
                                     onClick: (Int) -> Unit
    ) : BaseViewHolder(dataBinding) {

        init {
            dataBinding.root.setOnClickListener { adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(onClick) }
        }

        fun bind(data: AppListRowModel.VideoContent.List, isLastItem: Boolean, position: Int, isLoadMoreOpen:Boolean, onLoadMoreClicked:()-> Unit) {
            handleLoadMoreView(position, isLoadMoreOpen, onLoadMoreClicked)
            invisibleDividerOnLastItem(isLastItem)
            ImageUtils.displayCoverImage(imageView = (dataBinding as LiveVerticalListItemBinding).imgLive,
                url = data.video.coverImage?.url ,
                width = null)
            dataBinding.txtTitle.text = data.video.title
            // Both branches set the play icon, text, drawable and enabled state, so a recycled row
            // keeps nothing from an earlier item. Disabled, non-playable rows report no clicks.
            if (data.video.isPlayable) {
                (dataBinding as LiveVerticalListItemBinding).imgPlay.visibility = View.VISIBLE
                // While the video is playable, a fixed status text with the live icon replaces
                // liveDescription.
                dataBinding.textDescription.text = "در حال پخش"
                dataBinding.textDescription.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_live_status, 0)
                (dataBinding as LiveVerticalListItemBinding).root.isEnabled = true
            } else {
                dataBinding.textDescription.text = data.liveDescription
                (dataBinding as LiveVerticalListItemBinding).imgPlay.visibility = View.GONE
                (dataBinding as LiveVerticalListItemBinding).root.isEnabled = false
                dataBinding.textDescription.setCompoundDrawablesWithIntrinsicBounds(0,0,0, 0)

            }
        }

        /**
         * Only ever hides the divider; handleLoadMoreView makes it visible again beforehand.
         */
        fun invisibleDividerOnLastItem(isLastItem: Boolean) {
            if (isLastItem) (dataBinding as LiveVerticalListItemBinding).divider.visibility = View.INVISIBLE
        }

        fun handleLoadMoreView(position: Int, isLoadMoreOpen: Boolean, onLoadMoreClicked: () -> Unit) {
            when (position) {
                // Position 4 is the fifth row, which is the last row shown while the list is
                // capped at five.
                4 -> {
                    // While the list is closed, the control is shown and the divider under the
                    // fifth row is hidden.
                    if (!isLoadMoreOpen) {
                        (dataBinding as LiveVerticalListItemBinding).cnMore.visibility = View.VISIBLE
                        (dataBinding as LiveVerticalListItemBinding).divider.visibility = View.INVISIBLE
                        (dataBinding as LiveVerticalListItemBinding).cnMore.setOnClickListener { onLoadMoreClicked() }
                    } else {
                        (dataBinding as LiveVerticalListItemBinding).cnMore.visibility = View.GONE
                        (dataBinding as LiveVerticalListItemBinding).divider.visibility = View.VISIBLE
                        (dataBinding as LiveVerticalListItemBinding).cnMore.setOnClickListener(null)
                    }
                }
                else -> {
                    (dataBinding as LiveVerticalListItemBinding).cnMore.visibility = View.GONE
                    (dataBinding as LiveVerticalListItemBinding).divider.visibility = View.VISIBLE
                    (dataBinding as LiveVerticalListItemBinding).cnMore.setOnClickListener(null)
                }
            }
        }
    }
}
