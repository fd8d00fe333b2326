package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

/**
 * The client_update_info block of the start-up answer; toClientUpdateModel turns it into the
 * model the update screens read.
 */
data class ClientUpdateInformation(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("file_url") val fileUrl: String?,
    @SerializedName("url_type") val urlType: String?,
    @SerializedName("update_type") val updateType: String?
)
