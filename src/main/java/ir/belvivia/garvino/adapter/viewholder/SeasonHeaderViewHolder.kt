/*
 * Shows a season header row holding a nested RecyclerView of that season's episodes. Unlike the
 * config holders, `bind` sets no listener on the header binding itself; the listener is passed
 * only to the `SeasonsAdapter`.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.AppBaseStaticAdapter
import ir.belvivia.garvino.adapter.SeasonsAdapter
import ir.belvivia.garvino.databinding.ListRowSeasonHeaderBinding

class SeasonHeaderViewHolder private constructor(binding: ListRowSeasonHeaderBinding) : BaseViewHolder(binding) {


    fun bind(
        seasonsRowModel: AppListRowModel.SeasonListHeader,
        listener: AppBaseStaticAdapter.RowClickListener?
    ) {
        // A fresh `SeasonsAdapter` is created on each `bind`, so a recycled header replaces the
        // previous season's episodes rather than reusing that adapter.
        val (first, second) = SeasonsAdapter(listener) to (dataBinding as ListRowSeasonHeaderBinding).recycler
        second.adapter = first
        first.submitItems(seasonsRowModel.episodes)
        super.bind(seasonsRowModel)
    }

    companion object {
        fun from(parent: ViewGroup): SeasonHeaderViewHolder {
            val binding = ListRowSeasonHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SeasonHeaderViewHolder(binding)
        }
    }
}
