/*
 * Shows a horizontal strip of cast members inside one row of an outer list. Each holder builds its
 * two item decorations once. Every `bind` gives the inner RecyclerView a new `VideoArtistAdapter`,
 * swaps the same decorations back in, submits the cast items and then passes the row to the base
 * class.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration

import ir.garvino.android.CoreApplication
import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.adapter.VideoArtistAdapter
import ir.belvivia.garvino.databinding.ListRowVideoArtistsBinding
import ir.belvivia.garvino.utils.ListUtils

class VideoOverviewCastsViewHolder(binding: ListRowVideoArtistsBinding) : BaseViewHolder(binding) {

    /**
     * Built from the application context rather than the parent's. Kept as a field so the same
     * instance can be found and removed on a later bind.
     */
    private val decoration: HorizontalDividerItemDecoration =
        ListUtils.getSpaceDivider(CoreApplication.application)

    private val spaceDecoration: VerticalDividerItemDecoration =
        VerticalDividerItemDecoration.Builder(CoreApplication.application)
            .color(0)
            .sizeResId(R.dimen.margin_normal)
            .visibilityProvider { position: Int, parent: RecyclerView? -> position == 0 }
            .showLastDivider()
            .build()

    fun bind(
        casts: AppListRowModel.Casts,
        rowClickListener: AppBaseDynamicAdapter.RowClickListener
    ) {
        val adapter = VideoArtistAdapter(rowClickListener)
        val recycler = (dataBinding as ListRowVideoArtistsBinding).recycler
        recycler.adapter = adapter
        // Keeps the inner list from taking part in the outer list's nested scrolling.
        recycler.isNestedScrollingEnabled = false
        // Removing before adding keeps each decoration on the recycler exactly once when a
        // recycled holder is bound again. Removing one that is not present does nothing.
        recycler.removeItemDecoration(decoration)
        recycler.removeItemDecoration(spaceDecoration)
        recycler.addItemDecoration(decoration)
        recycler.addItemDecoration(spaceDecoration)
        adapter.submitItem(casts.items)
        super.bind(casts)
    }

    companion object {
        fun from(parent: ViewGroup): VideoOverviewCastsViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ListRowVideoArtistsBinding.inflate(inflater, parent, false)
            return VideoOverviewCastsViewHolder(binding)
        }
    }
}
