/*
 * Holds the row that removes an applied discount code: bind gives the layout the row click
 * listener and then hands the row model to the base holder, while from inflates the binding
 * without attaching it.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.databinding.ListRowPackagesRemoveDiscountCodeBinding

class PackageRemoveDiscountCodeViewHolder(binding: ListRowPackagesRemoveDiscountCodeBinding)
    : BaseViewHolder(binding) {
    companion object {
        fun from(parent: ViewGroup): PackageRemoveDiscountCodeViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ListRowPackagesRemoveDiscountCodeBinding
                .inflate(layoutInflater, parent, false)
            return PackageRemoveDiscountCodeViewHolder(binding)
        }
    }

    /**
     * Only the click listener is set here, reached by casting the base holder's dataBinding field
     * to this row's binding type.
     */
    fun bind(
        packageApplyDiscountCodeRowModel: AppListRowModel.PackageRemoveDiscountCode,
        rowClickListener: AppBaseDynamicAdapter.RowClickListener
    ) {
        (dataBinding as ListRowPackagesRemoveDiscountCodeBinding).setRowClickListener(
            rowClickListener)
        super.bind(packageApplyDiscountCodeRowModel)
    }
}
