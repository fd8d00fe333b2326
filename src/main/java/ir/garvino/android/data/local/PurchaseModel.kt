/*
 * Describes what is being bought as one of three parcelable variants, so it can be passed between
 * Android components: a wallet top-up by amount, a package, or a cinema online ticket.
 */
package ir.garvino.android.data.local

import android.os.Parcelable
import ir.garvino.android.data.CinemaOnlineTicketModel
import ir.garvino.android.data.PackageModel
import kotlinx.parcelize.Parcelize

sealed class PurchaseModel : Parcelable {

    /**
     * Every variant overrides this, and it may be null.
     */
    abstract val purchaseEventInfoModel: EventInfoModel.Purchase?

    @Parcelize
    data class IncreaseWallet(
        val increaseAmount: Long,
        override val purchaseEventInfoModel: EventInfoModel.Purchase?
    ) : PurchaseModel()

    @Parcelize
    data class Package(
        val videoId: String?,
        val packageModel: PackageModel,
        val discountCode: String? = null,
        override val purchaseEventInfoModel: EventInfoModel.Purchase?
    ) : PurchaseModel()

    /**
     * Here packageModel holds a CinemaOnlineTicketModel rather than a PackageModel; discountCode
     * defaults to null when omitted.
     */
    @Parcelize
    data class Ticket(
        val videoId: String?,
        val packageModel: CinemaOnlineTicketModel,
        val discountCode: String? = null,
        override val purchaseEventInfoModel: EventInfoModel.Purchase?
    ) : PurchaseModel()
}
