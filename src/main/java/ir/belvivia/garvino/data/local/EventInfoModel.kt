/*
 * Models a closed set of event records, each exposing an id and a title, that can be passed
 * through Android Parcels via @Parcelize. Each case either takes id and title as constructor
 * values, often with fixed defaults, or derives them from its own fields. Derived values are left
 * out of the parcel and recomputed when the object is read back. Nested sealed types list the
 * allowed referrers and purchase packages.
 */
package ir.belvivia.garvino.data.local

import android.os.Parcelable
import ir.belvivia.garvino.utils.PurchaseUtils
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

sealed class EventInfoModel : Parcelable {

    /**
     * Because the hierarchy is sealed, a when over EventInfoModel can cover every case without an
     * else branch.
     */
    abstract val id: String
    abstract val title: String


    @Parcelize
    data class ScrollPercentage(
        val scrollPercent: Double,
        val referrer: Referrer
    ) : EventInfoModel() {
        /**
         * id and title are copied from referrer at construction, so only scrollPercent and
         * referrer are written to the parcel.
         */
        @IgnoredOnParcel
        override val id = referrer.name
        @IgnoredOnParcel
        override val title = referrer.name

        sealed class Referrer : Parcelable {
            abstract val name: String

            @Parcelize
            class Home(override val name: String = "home") : Referrer()
        }

        // Rounds the scroll percentage up to the nearest quarter
        val approximateValue: Double
            get() = when {
                // Ranges share endpoints and when takes the first match, so 25.0 yields 25.0; 30.0
                // yields 50.0, and anything above 75.0 yields 100.0.
                scrollPercent in 0.0..25.0 -> 25.0
                scrollPercent in 25.0..50.0 -> 50.0
                scrollPercent in 50.0..75.0 -> 75.0
                else -> 100.0
            }
    }

    @Parcelize
    data class ChannelClick(
        val channelId: String,
        val channelName: String
    ) : EventInfoModel() {
        /**
         * Derived from channelId and channelName, so only those two fields travel in the parcel.
         */
        @IgnoredOnParcel
        override val id = channelId
        @IgnoredOnParcel
        override val title = channelName
    }

    @Parcelize
    data class Install(
        override val id: String = "Install",
        override val title: String = "Install"
    ) : EventInfoModel()

    /**
     * Only the sign-in details are required; id and title default to the fixed string.
     */
    @Parcelize
    data class SignIn(
        val approach: String,
        val hasPassword: Boolean,
        val numberOfAttempts: Int,
        override val id: String = "SignIn",
        override val title: String = "SignIn"
    ) : EventInfoModel()

    @Parcelize
    data class SignUp(
        override val id: String = "SignUp",
        override val title: String = "SignUp"
    ) : EventInfoModel()

    @Parcelize
    data class Click(
        val clickedItem: ClickedItem,
        override val id: String,
        override val title: String
    ) : EventInfoModel()

    /**
     * purchaseType may be null; price, discount and effectivePrice are stored as given, and none
     * is computed from the others here.
     */
    @Parcelize
    data class Purchase(
        val purchaseType: PurchaseType?,
        override val id: String,
        override val title: String,
        val price: Double,
        val discount: Double,
        val effectivePrice: Double
    ) : EventInfoModel() {

        sealed class PurchaseType : Parcelable {
            abstract val title: String

            @Parcelize
            data class MonthlyPackage(override val title: String = "MonthlyPackage") : PurchaseType()

            @Parcelize
            data class TrimesterPackage(override val title: String = "TrimesterPackage") : PurchaseType()

            @Parcelize
            data class SemiAnnualPackage(override val title: String = "SemiAnnualPackage") : PurchaseType()

            @Parcelize
            data class AnnualPackage(override val title: String = "AnnualPackage") : PurchaseType()
        }
    }

    @Parcelize
    data class FailedPurchase(
        override val id: String,
        override val title: String,
        val purchaseType: PurchaseUtils.Types
    ) : EventInfoModel()
}
