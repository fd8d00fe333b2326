/*
 * Holds the package support button row; bind gives the layout the row click listener before
 * passing the model to the base holder, and from inflates the binding without attaching it.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.databinding.ListRowPackageSupportButtonBinding

class PackageSupportButtonViewHolder(binding: ListRowPackageSupportButtonBinding)
    : BaseViewHolder(binding) {

    companion object {
        fun from(parent: ViewGroup): PackageSupportButtonViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ListRowPackageSupportButtonBinding
                    .inflate(layoutInflater, parent, false)
            return PackageSupportButtonViewHolder(binding)
        }
    }

    /**
     * The base dataBinding is cast to this row's binding type to set its listener; a holder built
     * with another binding would fail the cast.
     */
    fun bind(
            packageRowModelSupportButton: AppListRowModel.PackageSupportButton,
            rowClickListener: AppBaseDynamicAdapter.RowClickListener
    ) {
        (dataBinding as ListRowPackageSupportButtonBinding).setRowClickListener(rowClickListener)
        super.bind(packageRowModelSupportButton)
    }
}
