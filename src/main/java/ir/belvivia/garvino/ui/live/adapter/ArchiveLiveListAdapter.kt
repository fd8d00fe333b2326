/*
 * Shows archived live videos as rows, each with a cover image and a title. Callers replace the
 * whole list through setData and register one ArchiveOnclickListener. Each bind attaches a row
 * click handler that passes the bound item to that listener, if one is set.
 */
package ir.belvivia.garvino.ui.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.viewholder.BaseViewHolder
import ir.belvivia.garvino.databinding.ListRowLiveArchiveBinding
import ir.belvivia.garvino.utils.ImageUtils

class ArchiveLiveListAdapter :
    RecyclerView.Adapter<ArchiveLiveListAdapter.VerticalLiveListViewHolder>() {

    /**
     * The adapter owns this list. setData clears it and copies the given items in, so the caller's
     * list object is not kept.
     */
    private val data: ArrayList<AppListRowModel.VideoContent.List> = arrayListOf()

    private var mOnClickListener: ArchiveOnclickListener? = null

    fun setData(list: List<AppListRowModel.VideoContent.List>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnCLickListener(onClickListener: ArchiveOnclickListener) {
        mOnClickListener = onClickListener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VerticalLiveListViewHolder =
        VerticalLiveListViewHolder(
            ListRowLiveArchiveBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: VerticalLiveListViewHolder, position: Int) {
        holder.bind(data[position])
        // The handler is reattached on every bind, so a recycled row reports the item it was last
        // bound to. If no listener is set, the click does nothing.
        holder.itemView.setOnClickListener {
            mOnClickListener?.onClick(data[position])
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class VerticalLiveListViewHolder(dataBinding: ListRowLiveArchiveBinding) :
        BaseViewHolder(dataBinding) {

        fun bind(data: AppListRowModel.VideoContent.List) {
            ImageUtils.displayCoverImage(
                imageView = (dataBinding as ListRowLiveArchiveBinding).imgCover,
                url = data.video.coverImage?.url,
                width = null
            )
            dataBinding.txtTitle.text = data.video.title

        }
    }


}
