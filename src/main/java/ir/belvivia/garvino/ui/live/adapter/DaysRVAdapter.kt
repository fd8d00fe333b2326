/*
 * Shows selectable day entries, each with a day name and a date. Selection state lives in each
 * item's appWidgetModel.isSelected, so it stays with the data rather than the view. A click
 * reports the item to onClick, then marks only that item as selected and rebinds every row so the
 * backgrounds follow.
 */
package ir.belvivia.garvino.ui.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.viewholder.BaseViewHolder
import ir.belvivia.garvino.databinding.ConductorDaysLayoutBinding

class DaysRVAdapter : RecyclerView.Adapter<DaysRVAdapter.DaysRVViewHolder>() {

     val data: ArrayList<AppListRowModel.WidgetCarousel.LiveStream> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DaysRVViewHolder =
        DaysRVViewHolder(
            ConductorDaysLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) {
            // onClick runs before the flags change, so the callback still sees the previous
            // selection.
            onClick?.invoke(data[it])
            // Only the clicked day stays selected
            data.forEach {
                it.appWidgetModel.isSelected = false
            }
            data[it].appWidgetModel.isSelected = true
            // A full rebind is needed because both the previously selected row and the newly
            // selected row change background.
            notifyDataSetChanged()
        }

    var onClick: ((AppListRowModel.WidgetCarousel.LiveStream) -> Unit)? = null

    override fun onBindViewHolder(holder: DaysRVViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class DaysRVViewHolder(dataBinding: ConductorDaysLayoutBinding, val onClick: ((Int) -> Unit)?) :
        BaseViewHolder(dataBinding) {

        init {
            dataBinding.root.setOnClickListener { adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onClick?.invoke(it) } }
        }

        /**
         * displayTitle must contain at least one "|". For "A|B|C", only "A" and "B" are shown.
         */
        fun bind(liveStream: AppListRowModel.WidgetCarousel.LiveStream) {
            // displayTitle holds the day name and the date separated by "|"
            (dataBinding as ConductorDaysLayoutBinding).txtTitle.text =
                liveStream.appWidgetModel.displayTitle.split("|")[0]

                (dataBinding as ConductorDaysLayoutBinding).txtDate.text =
                    liveStream.appWidgetModel.displayTitle.split("|")[1]

            // The else branch clears the background, so a recycled row does not keep the highlight
            // from an earlier selection.
            if (liveStream.appWidgetModel.isSelected){
                (dataBinding as ConductorDaysLayoutBinding).root.setBackgroundResource(R.drawable.conductor_item_background)
            }else{
                (dataBinding as ConductorDaysLayoutBinding).root.background = null
            }
        }
    }

}
