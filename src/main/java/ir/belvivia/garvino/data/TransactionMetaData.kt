/*
 * Gson-mapped title, image link and reference code that TransactionModel carries in its meta
 * field.
 */
package ir.belvivia.garvino.data

import com.google.gson.annotations.SerializedName

data class TransactionMetaData(
    @SerializedName("title") val title: String,
    @SerializedName("image") val imageUrl: String,
    @SerializedName("reference") val referenceCode: String
)
