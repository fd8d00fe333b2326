/*
 * Request body for topping up a wallet, carrying an approach id, a Long amount and a return URL.
 */
package ir.belvivia.garvino.data.send

import com.google.gson.annotations.SerializedName

data class IncreaseWalletBody(
    @SerializedName("approach_id") val approachId: String,
    @SerializedName("amount") val amount: Long,
    @SerializedName("return_url") val returnUrl: String
)
