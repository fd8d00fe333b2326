/*
 * Describes one discount plan for a purchase, read by Gson and passed between Android components
 * through Parcelize. The type, percent, caption and tag fields are stored as received.
 */
package ir.garvino.android.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Suppress("unused")
@Parcelize
data class PurchaseDiscountPlans(
    @SerializedName("id")
    val id: String,

    @SerializedName("discount_type")
    val type: Int,

    @SerializedName("discount_percent")
    val percent: Int,

    @SerializedName("discount_caption")
    val caption: String,

    @SerializedName("discount_tag")
    val tag: String
) : Parcelable {
    /**
     * These hold the same token values as PurchaseApproachModel.Flags, and nothing in this class
     * reads them.
     */
    object Flags {
        const val ABLE_TO_USE_INTERNAL_BALANCE = "able_to_using_internal_balance"
        const val ABLE_TO_USE_DISCOUNT_CODE = "able_using_discount_code"
    }

    /**
     * These hold four of the approach names in PurchaseApproachModel.Approaches; direct_debit
     * exists only there.
     */
    object Approaches {
        const val BANK = "bank"
        const val WALLET = "wallet"
        const val APP_STORE = "app_store"
        const val FINNO_TECH = "finno_tech"
    }
}
