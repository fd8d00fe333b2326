/*
 * Describes one way to pay for a purchase, read by Gson and passed between Android components
 * through Parcelize. The flag string decides whether wallet balance or a discount code may be
 * used. The price, discount and tax amounts are stored as given, and nothing here derives one from
 * another.
 */
package ir.garvino.android.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Suppress("unused")
@Parcelize
data class PurchaseApproachModel(
        @SerializedName("approach")
        val approach: String,

        @SerializedName("flag")
        val flag: String,

        @SerializedName("id")
        val id: String,

        @SerializedName("title")
        val title: String,

        @SerializedName("price")
        val price: Long,

        @SerializedName("effective_price")
        val effectivePrice: Long,

        @SerializedName("discount")
        val discount: Long,

        @SerializedName("tax")
        val tax: Long,

        @SerializedName("description")
        val description: String?,

        @SerializedName("app_store_reference")
        val appStoreReference: StoreReference?
) : Parcelable {

    /**
     * Only a positive discount counts, so zero or a negative value reads as no discount.
     */
    fun hasDiscount(): Boolean {
        return discount > 0
    }

    /**
     * Uses a substring check, so flag may carry several tokens. For example,
     * "able_to_using_internal_balance,able_using_discount_code" passes both this check and
     * canUseDiscount.
     */
    fun canUseWallet(): Boolean {
        return flag.contains(Flags.ABLE_TO_USE_INTERNAL_BALANCE)
    }

    fun canUseDiscount(): Boolean {
        return flag.contains(Flags.ABLE_TO_USE_DISCOUNT_CODE)
    }

    /**
     * Tokens searched for inside flag by canUseWallet and canUseDiscount.
     */
    object Flags {
        const val ABLE_TO_USE_INTERNAL_BALANCE = "able_to_using_internal_balance"
        const val ABLE_TO_USE_DISCOUNT_CODE = "able_using_discount_code"
    }

    /**
     * Named approach strings. Nothing in this class compares the approach field against them.
     */
    object Approaches {
        const val BANK = "bank"
        const val WALLET = "wallet"
        const val APP_STORE = "app_store"
        const val FINNO_TECH = "finno_tech"
        const val DIRECT_DEBIT = "direct_debit"
    }
}
