/*
 * Wraps an app store purchase token, sent under the key purchase_token.
 */
package ir.belvivia.garvino.data.send

import com.google.gson.annotations.SerializedName

data class AppStoreData(
    @SerializedName("purchase_token") val purchaseToken: String
)
