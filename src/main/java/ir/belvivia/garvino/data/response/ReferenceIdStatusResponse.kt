/*
 * Gson target for a purchase status lookup, carrying the status text, the bought PackageModel, the
 * effective price and an audit flag.
 */
package ir.belvivia.garvino.data.response

import com.google.gson.annotations.SerializedName
import ir.garvino.android.data.PackageModel

data class ReferenceIdStatusResponse(
    @SerializedName("status") val status: String,
    @SerializedName("package") val packageModel: PackageModel,
    @SerializedName("effective_price") val effectivePrice: Double,
    @SerializedName("audit") val audit: Boolean
) {
    /**
     * Known values of the JSON status field, used for comparisons.
     */
    object Statuses {
        const val NONE = "none"
        const val SUCCESS = "success"
        const val PENDING = "pending"
        const val FAILED = "failed"
    }

    /**
     * Exact, case-sensitive match, so only "success" counts; "pending", "failed", "none" or any
     * other text gives false.
     */
    fun isSuccessful() = status == Statuses.SUCCESS
}
