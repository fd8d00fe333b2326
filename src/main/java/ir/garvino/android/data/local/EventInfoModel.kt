/*
 * A sealed, Parcelable family of analytics-style event records, each exposing an id and a title.
 * Fixed event kinds default both values to their own class name, while others take them from the
 * caller or derive them from their own fields. Parcelize writes only primary-constructor
 * properties to the parcel, so body properties are rebuilt or reset when an instance is recreated
 * from a Parcel.
 */
package ir.garvino.android.data.local

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

sealed class EventInfoModel : Parcelable {
    abstract val id: String
    abstract val title: String

    /**
     * Every field has a default, so SignUp() with no arguments is valid and leaves the phone
     * number and names null.
     */
    @Parcelize
    data class SignUp(
            val phoneNumber: String? = null,
            val firstName: String? = null,
            val lastName: String? = null,
            override val id: String = "SignUp",
            override val title: String = "SignUp"
    ) : EventInfoModel()


    @Parcelize
    data class SignIn(
            val approach: String,
            val hasPassword: Boolean,
            val numberOfAttempts: Int,
            override val id: String = "SignIn",
            override val title: String = "SignIn"
    ) : EventInfoModel()

    @Parcelize
    data class Install(override val id: String = "Install", override val title: String = "Install") : EventInfoModel()

    @Parcelize
    data class Download(override val id: String = "Download", override val title: String = "Download") : EventInfoModel()

    @Parcelize
    data class View(override val id: String = "View", override val title: String = "View") : EventInfoModel()

    @Parcelize
    data class AppUninstall(override val id: String = "AppUninstall", override val title: String = "AppUninstall") : EventInfoModel()

    @Parcelize
    data class ChannelClick(
            val channelId: String,
            val channelName: String
    ) : EventInfoModel() {
        /**
         * Left out of the parcel because it is recomputed from the parcelled channelId whenever
         * the object is constructed again.
         */
        @IgnoredOnParcel
        override val id: String = channelId
        /**
         * Implemented as a getter with no backing field, so there is nothing to parcel and no
         * annotation is needed.
         */
        override val title: String
            get() = channelName
    }

    /**
     *  Click event.
     *
     *  @property clickedItem - the element that was clicked on.
     */
    @Parcelize
    data class Click(val clickedItem: ClickedItem, override val id: String, override val title: String) : EventInfoModel()

    @Parcelize
    data class ScrollPercentage(val scrollPercent: Double, val referrer: Referrer) : EventInfoModel() {
        /**
         * Both id and title come from the referrer, so for Home they are "home".
         */
        @IgnoredOnParcel
        override val id: String = referrer.name
        @IgnoredOnParcel
        override val title: String = referrer.name

        /**
         * Rounds the percentage up to a quarter, and the first matching branch wins on shared
         * edges: 25 gives 25.0, 30 gives 50.0, 60 gives 75.0, 80 gives 100.0, and negative values
         * also give 100.0.
         */
        val approximateValue: Double get() {
            return when {
                scrollPercent >= 0 && scrollPercent <= 25 -> 25.0
                scrollPercent >= 25 && scrollPercent <= 50 -> 50.0
                scrollPercent >= 50 && scrollPercent <= 75 -> 75.0
                else -> 100.0
            }
        }

        sealed class Referrer : Parcelable {
            abstract val name: String

            @Parcelize
            class Home(override val name: String = "home") : Referrer()

        }
    }

    /**
     * Price, discount and effectivePrice are all supplied by the caller, and nothing here computes
     * one from the others.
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
        /**
         * This property sits outside the constructor, so it is left out of equals, hashCode and
         * copy and is not parcelled. It starts as null on every new or unparcelled instance.
         */
        var paidPrice: Double? = null

        /**
         * Each package type defaults its title to its own class name.
         */
        sealed class PurchaseType : Parcelable {
            abstract val title: String

            @Parcelize
            data class SemiAnnualPackage(override val title: String = "SemiAnnualPackage") : PurchaseType()

            @Parcelize
            data class MonthlyPackage(override val title: String = "MonthlyPackage") : PurchaseType()

            @Parcelize
            data class TrimesterPackage(override val title: String = "TrimesterPackage") : PurchaseType()

            @Parcelize
            data class AnnualPackage(override val title: String = "AnnualPackage") : PurchaseType()

            @Parcelize
            data class CinemaOnlinePackage(override val title: String = "CinemaOnlinePackage") : PurchaseType()
        }
    }

    @Parcelize
    data class FailedPurchase(override val id: String, override val title: String) : EventInfoModel()
}
