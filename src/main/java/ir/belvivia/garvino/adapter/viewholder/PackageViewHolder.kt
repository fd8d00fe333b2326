/*
 * Builds one package row for a list. The factory inflates the row layout, and bind sets whether
 * the row is enabled, attaches the row click listener and the more-information tap action, then
 * passes the model to the base binding.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.databinding.ListRowPackagesBinding

class PackageViewHolder private constructor(
        binding: ListRowPackagesBinding
) : BaseViewHolder(binding) {
    companion object {
        fun from(parent: ViewGroup): PackageViewHolder {
            val layoutInflator = LayoutInflater.from(parent.context)
            // Passing false returns the inflated row itself rather than the parent, and leaves
            // attaching it to the caller.
            val binding = ListRowPackagesBinding.inflate(layoutInflator, parent, false)
            return PackageViewHolder(binding)
        }
    }

    fun bind(
            packageRowModel: AppListRowModel.Package,
            rowClickListener: AppBaseDynamicAdapter.RowClickListener,
            onMoreInformationClick: () -> Unit
    ) {
        (dataBinding as ListRowPackagesBinding).apply {
            root.isEnabled = packageRowModel.enable
            this.rowClickListener = rowClickListener
            moreInformationLayout.setOnClickListener { onMoreInformationClick() }
        }
        super.bind(packageRowModel)
    }
}
