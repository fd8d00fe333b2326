/*
 * Holds the profile token and profile returned when switching profiles; the profile is read by its
 * field name.
 */
package ir.garvino.android.data.response

import com.google.gson.annotations.SerializedName
import ir.garvino.android.data.UserProfile

data class SwitchProfileResponse(
    @SerializedName("profile_access_token")
    val profileAccessToken: String,
    val profile: UserProfile
)
