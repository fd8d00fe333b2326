package ir.belvivia.garvino.adapter

import dev.elsazo.android.adapters.ElsazoStaticDataAdapter

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.viewholder.BaseViewHolder

abstract class AppBaseStaticAdapter : ElsazoStaticDataAdapter<BaseViewHolder>() {
    /**
     * The count comes from the base class's totalItemCount, not from a list size here.
     */
    override fun getItemCount() = totalItemCount

    class RowClickListener(private val clickListener: (model: AppListRowModel) -> Unit) {
        fun onClick(model: AppListRowModel) = clickListener(model)
    }
}
