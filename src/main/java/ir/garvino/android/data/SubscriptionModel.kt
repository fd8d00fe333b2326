/*
 * Gson-mapped subscription record with its package, time range, prices and payment gateway. The
 * nested Statuses and Flags constants hold the raw strings found in status and flag, and
 * cancelable() reads flag.
 */
package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

import java.util.Date

data class SubscriptionModel(
    @SerializedName("id") val id: String,
    @SerializedName("package") val packageModel: PackageModel,
    @SerializedName("start_time") val startTime: Date,
    @SerializedName("end_time") val endTime: Date,
    @SerializedName("unsubscribed_at") val unsubscribedAt: Date,
    @SerializedName("status") val status: String,
    @SerializedName("price") val price: Long,
    @SerializedName("effective_price") val effectivePrice: Long,
    @SerializedName("used_internal_balance_amount") val usedInternalBalanceAmount: Long?,
    @SerializedName("payment_gateway") val paymentGateway: String,
    @SerializedName("flag") val flag: String?,
    @SerializedName("created_at") val createdAt: Date
) {
    /**
     * Values expected in status; the field is a plain String, so any other value from the server
     * is kept as it is.
     */
    object Statuses {
        const val ACTIVE = "active"
        const val UNSUBSCRIBE = "unsubscribe"
        const val PENDING = "pending"
        const val FAILED = "failed"
        const val NONE = "none"
    }

    object Flags {
        const val ABLE_TO_UNSUBSCRIBE = "able_to_unsubscribe"
    }


    fun cancelable(): Boolean {
        // Substring check: any flag text containing able_to_unsubscribe returns true, and a null
        // flag returns false.
        return flag?.run {
            contains(Flags.ABLE_TO_UNSUBSCRIBE)
        } ?: false
    }
}
