/*
 * Says what a purchase is for, a package or a wallet increase, and is Parcelable so it can be
 * passed between Android components.
 */
package ir.belvivia.garvino.data.local

import android.os.Parcelable
import ir.belvivia.garvino.data.PackageModel
import kotlinx.android.parcel.Parcelize

sealed class PurchaseModel : Parcelable {

    /**
     * Declared on the sealed parent so callers can read it from any subtype without a type check;
     * it may be null.
     */
    abstract val purchaseEventInfoModel: EventInfoModel.Purchase?

    @Parcelize
    data class Package(
        val videoId: String?,
        val packageModel: PackageModel,
        override val purchaseEventInfoModel: EventInfoModel.Purchase?
    ) : PurchaseModel()

    @Parcelize
    data class IncreaseWallet(
        val increaseAmount: Long,
        override val purchaseEventInfoModel: EventInfoModel.Purchase?
    ) : PurchaseModel()

}
