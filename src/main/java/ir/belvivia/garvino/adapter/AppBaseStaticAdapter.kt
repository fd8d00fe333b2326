/*
 * Base for static list adapters: reports totalItemCount as the item count and wraps a lambda that
 * receives each clicked row model.
 */
package ir.belvivia.garvino.adapter

import dev.elsazo.android.adapters.ElsazoStaticDataAdapter

import ir.garvino.android.data.local.AppListRowModel

abstract class AppBaseStaticAdapter : ElsazoStaticDataAdapter() {
    override fun getItemCount() = totalItemCount

    class RowClickListener(private val clickListener: (model: AppListRowModel) -> Unit) {
        fun onClick(model: AppListRowModel) = clickListener(model)
    }
}
