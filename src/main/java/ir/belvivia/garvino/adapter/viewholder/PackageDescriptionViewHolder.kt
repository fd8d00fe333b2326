/*
 * Holds the package description row; from inflates the binding without attaching it, and bind only
 * hands the description model to the base holder.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.databinding.ListRowPackagesDescriptionBinding

class PackageDescriptionViewHolder(binding: ListRowPackagesDescriptionBinding)
    : BaseViewHolder(binding) {

    companion object {
        fun from(parent: ViewGroup): PackageDescriptionViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ListRowPackagesDescriptionBinding
                    .inflate(layoutInflater, parent, false)
            return PackageDescriptionViewHolder(binding)
        }
    }

    /**
     * No extra variables are set here; whatever the row shows comes through the model passed to
     * the base bind.
     */
    fun bind(packageRowModelDescription: AppListRowModel.PackageDescription) {
        super.bind(packageRowModelDescription)
    }
}
