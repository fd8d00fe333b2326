/*
 * Request body for posting a ticket. Gson writes each field under its annotated key, so userIp
 * goes out as user_ip.
 */
package ir.garvino.android.data.send

import com.google.gson.annotations.SerializedName

class PostTicketBoddy(
    @field:SerializedName("title") val title: String,
    @field:SerializedName("department") val department: String,
    @field:SerializedName("body") val body: String,
    @field:SerializedName("user_ip") val userIp: String
) {
}
