/*
 * Request body for buying an online cinema ticket; approach, ticket and both callback URLs are
 * required, while discount code and app store data default to null.
 */
package ir.belvivia.garvino.data.send

import com.google.gson.annotations.SerializedName

data class CinemaOnlineTicketPurchaseModel(
    @SerializedName("approach_id") val approachId: String,
    @SerializedName("discount_code") val discountCode: String? = null,
    @SerializedName("app_store_data") val appStoreData: AppStoreData? = null,
    @SerializedName("success_callback_url") val successCallbackUrl: String,
    @SerializedName("fail_callback_url") val failCallbackUrl: String,
    @SerializedName("ticket_id") val ticketId: String
)
