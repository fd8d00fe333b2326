/*
 * Gson request body that sends the token under "notification_token".
 */
package ir.garvino.android.data.send

import com.google.gson.annotations.SerializedName

data class SendFcmTokenBody(
    @SerializedName("notification_token")
    val token: String
)
