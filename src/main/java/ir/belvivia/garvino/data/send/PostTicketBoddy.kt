/*
 * Request body for creating a ticket; Gson writes the four fields under their SerializedName keys,
 * including the user's IP.
 */
package ir.belvivia.garvino.data.send

import com.google.gson.annotations.SerializedName

class PostTicketBoddy(
    @SerializedName("title") val title: String,
    @SerializedName("department") val department: String,
    @SerializedName("body") val body: String,
    @SerializedName("user_ip") val userIp: String
)
