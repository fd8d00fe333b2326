/*
 * Holds one transaction as Gson maps it from JSON, with its metadata nested and the creation time
 * read into a Date. The nested objects hold the string values that the type, reference type and
 * status fields are compared against.
 */
package ir.belvivia.garvino.data

import com.google.gson.annotations.SerializedName
import java.util.Date

data class TransactionModel(
    @SerializedName("id") val id: String,
    @SerializedName("amount") val amount: Long,
    @SerializedName("transaction_type") val transactionType: String,
    @SerializedName("reference_type") val referenceType: String,
    @SerializedName("status") val status: String,
    @SerializedName("meta") val meta: TransactionMetaData,
    @SerializedName("created_at") val creationDate: Date
) {
    object Types {
        const val CREDIT = "credit"
        const val DEBIT = "debit"
    }

    object ReferenceTypes {
        const val SUBSCRIPTION = "subscription"
        const val PURCHASE = "purchase"
    }

    object Statuses {
        const val SUCCESS = "success"
        const val FAILED = "failed"
    }

    /**
     * Exact, case-sensitive match, so any status other than "success" gives false, including
     * "failed" and any unlisted value.
     */
    fun isSuccess() = status == Statuses.SUCCESS
}
