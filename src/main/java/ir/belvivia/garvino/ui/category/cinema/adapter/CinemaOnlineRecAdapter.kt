/*
 * Builds list rows for cinema-online items. Each row inflates its own data binding, and each time
 * a row is bound, that binding is given the item and the click listener passed to the adapter.
 */
package ir.belvivia.garvino.ui.category.cinema.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.databinding.RowCinemaOnlineBinding
import ir.belvivia.garvino.utils.GenericRecAdapter

class CinemaOnlineRecAdapter(val onClickListener: OnCinemaOnlineClickListener) : GenericRecAdapter<AppListRowModel.CinemaOnlineModel>() {
    override fun getViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater
    ): ViewHolder<AppListRowModel.CinemaOnlineModel> {
        val binding = RowCinemaOnlineBinding.inflate(layoutInflater, parent, false)
        // The position argument is ignored. This lambda runs from onBindViewHolder every time the
        // holder is reused for another item.
        return ViewHolder(binding) { item, _ ->
            binding.apply {
                obj = item
                clickListener = onClickListener
            }
        }
    }
}
