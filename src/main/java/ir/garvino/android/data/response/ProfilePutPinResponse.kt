/*
 * Wraps the nullable profile access token from a response body.
 */
package ir.garvino.android.data.response

import com.google.gson.annotations.SerializedName

data class ProfilePutPinResponse(
    @SerializedName("profile_access_token")
    val profileAccessToken: String?
)
