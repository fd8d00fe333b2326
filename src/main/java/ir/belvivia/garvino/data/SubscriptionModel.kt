/*
 * Describes one subscription as parsed by Gson: its package, time span, status, prices, payment
 * gateway and an optional flag string. The nested constant objects hold the string values that
 * status and flag are checked against.
 */
package ir.belvivia.garvino.data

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
        @SerializedName("flag") val flag: String?
) {
    object Statuses {
        const val ACTIVE = "active"
        const val FAILED = "failed"
        const val PENDING = "pending"
        const val NONE = "none"
        const val UNSUBSCRIBE = "unsubscribe"
    }

    object Flags {
        const val ABLE_TO_UNSUBSCRIBE = "able_to_unsubscribe"
    }

    /**
     * This is a substring match, so a flag of "able_to_unsubscribe", or one that contains it among
     * other text, returns true; a null flag returns false.
     */
    fun cancelable(): Boolean = flag?.contains(Flags.ABLE_TO_UNSUBSCRIBE) == true
}
