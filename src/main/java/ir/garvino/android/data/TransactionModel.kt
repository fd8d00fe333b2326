/*
 * A wallet transaction parsed by Gson. Its type, reference type and status are plain strings,
 * expected to match the nested constant objects.
 */
package ir.garvino.android.data

import com.google.gson.annotations.SerializedName
import java.util.Date

data class TransactionModel(
        @SerializedName("id") val id: String,
        @SerializedName("amount") val amount: Long,
        @SerializedName("transaction_type") val transactionType: String,
        @SerializedName("reference_type") val referenceType: String,
        @SerializedName("status") val status: String,
        @SerializedName("meta") val meta: TransactionMetaData,
        @SerializedName("created_at") val creationDate: Date)
{
    /**
     * Returns true only when status exactly equals "success". Both "failed" and any unrecognised
     * status give false.
     */
    fun isSuccess(): Boolean {
        return status == Statuses.SUCCESS
    }

    /**
     * Values expected in transactionType.
     */
    object Types {
        const val CREDIT = "credit"
        const val DEBIT = "debit"
    }

    object Statuses {
        const val SUCCESS = "success"
        const val FAILED = "failed"
    }

    object ReferenceTypes {
        const val PURCHASE = "purchase"
        const val SUBSCRIPTION = "subscription"
    }
}
