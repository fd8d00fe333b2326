/*
 * Title, image URL and reference code that a transaction carries in its meta field.
 */
package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

data class TransactionMetaData(
    @SerializedName("title") val title: String,
    @SerializedName("image") val imageUrl: String,
    @SerializedName("reference") val referenceCode: String)
