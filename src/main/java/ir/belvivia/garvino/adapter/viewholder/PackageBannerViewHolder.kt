/*
 * Holds a package banner row: bind hands the row click listener to the layout and then passes the
 * banner model to the base holder, and from inflates the binding without attaching it to the
 * parent.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.databinding.BannerItemPackageBinding

class PackageBannerViewHolder(dataBinding: BannerItemPackageBinding)
    : BaseViewHolder(dataBinding) {

    companion object {
        fun from(parent: ViewGroup): PackageBannerViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = BannerItemPackageBinding
                    .inflate(layoutInflater, parent, false)
            return PackageBannerViewHolder(binding)
        }
    }

    /**
     * The base holder's dataBinding is cast to this row's binding type to reach its listener
     * variable; a holder built with another binding would fail the cast.
     */
    fun bind(
            packageRowModelSupportButton: AppListRowModel.PackageBanner,
            rowClickListener: AppBaseDynamicAdapter.RowClickListener
    ) {
        (dataBinding as BannerItemPackageBinding).rowClickListener = rowClickListener
        super.bind(packageRowModelSupportButton)
    }
}
