/*
 * Request body for buying a package; Gson writes each property under its annotated snake_case key.
 */
package ir.belvivia.garvino.data.send

import com.google.gson.annotations.SerializedName

/**
 * Only approachId and returnUrl must be given; the other fields default to null.
 */
data class PurchasePackageModel(
    @SerializedName("approach_id")
    val approachId: String,
    @SerializedName("discount_code")
    val discountCode: String?=null,
    @SerializedName("wallet_amount")
    val walletAmount: Long?=null,
    @SerializedName("app_store_data")
    val appStoreData: AppStoreData?=null,
    @SerializedName("return_url")
    val returnUrl: String,
)
