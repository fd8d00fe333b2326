/*
 * Builds the rows of the cinema online ticket list. onCreateViewHolder maps a view type number to
 * a holder factory, and onBindViewHolder chooses how to bind by the holder's runtime class,
 * casting the item at that position to the matching row model. Any view type or holder this class
 * does not handle falls through to AppBaseDynamicAdapter, which also supplies getItem. The casts
 * rely on the row model at each position matching the holder created for it.
 */
package ir.belvivia.garvino.adapter

import android.view.ViewGroup

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.viewholder.BaseViewHolder
import ir.belvivia.garvino.adapter.viewholder.CinemaOnlineSummeryViewHolder
import ir.belvivia.garvino.adapter.viewholder.CinemaOnlineTicketViewHolder
import ir.belvivia.garvino.adapter.viewholder.PackageApplyDiscountCodeViewHolder
import ir.belvivia.garvino.adapter.viewholder.PackageDescriptionViewHolder
import ir.belvivia.garvino.adapter.viewholder.PackageRemoveDiscountCodeViewHolder
import ir.belvivia.garvino.adapter.viewholder.PackageSupportButtonViewHolder

class CinemaOnlineTicketAdapter(override val rowClickListener: AppBaseDynamicAdapter.RowClickListener) :
    AppBaseDynamicAdapter() {
    /**
     * The six listed view types create holders here; any other value, such as 224, goes to the
     * base adapter's factory.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            221 -> PackageDescriptionViewHolder.from(parent)
            222 -> PackageApplyDiscountCodeViewHolder.from(
                parent
            )
            223 -> PackageRemoveDiscountCodeViewHolder.from(
                parent
            )
            225 -> PackageSupportButtonViewHolder.from(parent)
            280 -> CinemaOnlineTicketViewHolder.from(parent)
            285 -> CinemaOnlineSummeryViewHolder.from(parent)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * A mismatched row model makes the cast throw ClassCastException. The ticket row, both
     * discount-code rows and the support button row also get rowClickListener. The description and
     * summary rows bind their data only.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, pos: Int) {
        when (holder) {
            is CinemaOnlineTicketViewHolder -> {
                holder.bind(getItem(pos) as AppListRowModel.CinemaOnlineTicket, rowClickListener)
            }
            is PackageDescriptionViewHolder -> {
                holder.bind(getItem(pos) as AppListRowModel.PackageDescription)
            }
            is CinemaOnlineSummeryViewHolder -> {
                holder.bind(getItem(pos) as AppListRowModel.Summery)
            }
            is PackageApplyDiscountCodeViewHolder -> {
                holder.bind(
                    getItem(pos) as AppListRowModel.PackageApplyDiscountCode, rowClickListener
                )
            }
            is PackageRemoveDiscountCodeViewHolder -> {
                holder.bind(
                    getItem(pos) as AppListRowModel.PackageRemoveDiscountCode, rowClickListener
                )
            }
            is PackageSupportButtonViewHolder -> {
                holder.bind(getItem(pos) as AppListRowModel.PackageSupportButton, rowClickListener)
            }
            else -> super.onBindViewHolder(holder, pos)
        }
    }


}
