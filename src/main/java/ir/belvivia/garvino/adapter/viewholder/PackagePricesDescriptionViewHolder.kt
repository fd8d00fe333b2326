/*
 * Holds the package prices description row; from inflates the binding without attaching it, and
 * bind only passes the model to the base holder.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.databinding.ListRowPackagesPricesDescriptionBinding

class PackagePricesDescriptionViewHolder(binding: ListRowPackagesPricesDescriptionBinding)
    : BaseViewHolder(binding) {

    companion object {
        fun from(parent: ViewGroup): PackagePricesDescriptionViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ListRowPackagesPricesDescriptionBinding
                    .inflate(layoutInflater, parent, false)
            return PackagePricesDescriptionViewHolder(binding)
        }
    }

    /**
     * Sets no layout variables of its own; the model goes straight to the base bind.
     */
    fun bind(packageRowModelPricesDescription: AppListRowModel.PackagePricesDescription) {
        super.bind(packageRowModelPricesDescription)
    }
}
