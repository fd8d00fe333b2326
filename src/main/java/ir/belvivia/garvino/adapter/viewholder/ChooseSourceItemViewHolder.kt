/*
 * Shows one downloaded item as a quality choice and reports a tap on the row, with that item, to
 * the TypeListener.
 */
package ir.belvivia.garvino.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import ir.garvino.android.utils.NormalizeClass
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.ListRowChooseSourceBinding
import ir.belvivia.garvino.ui.download.bottom_sheet_dialog.TypeListener
import ir.belvivia.garvino.workmanager.data.database.entites.MoviesDownloaded

class ChooseSourceItemViewHolder(val dataBinding: ListRowChooseSourceBinding) :
    RecyclerView.ViewHolder(dataBinding.root) {

    /**
     * Read once per holder from string resources and reused by every bind.
     */
    private val itemPrefix: String =
        dataBinding.root.context.getString(R.string.item_quality_prefix)

    fun bind(
        item: MoviesDownloaded,
        typeListener: TypeListener
    ) {
        dataBinding.textTitle.text =
            "$itemPrefix " + NormalizeClass.returnNormalQualityDownload(item.quality)
        // The listener is replaced on each bind, so a recycled holder reports the item it
        // currently shows.
        dataBinding.root.setOnClickListener {
            typeListener.offlineClicked(item)
        }
    }
}
