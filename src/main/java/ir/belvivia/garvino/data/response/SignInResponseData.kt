/*
 * Holds a sign-in reply: access token, user, other sessions and an optional flag string.
 */
package ir.belvivia.garvino.data.response

import com.google.gson.annotations.SerializedName
import ir.belvivia.garvino.data.UserModel

data class SignInResponseData(
    @SerializedName("conditional_flag") val conditionalFlag: String?,
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("user") val userModel: UserModel,
    @SerializedName("other_sessions") val otherSessions: List<SessionModel>?
) {
    /**
     * True when the flag contains "new_user" anywhere as a substring; a null flag gives false.
     */
    fun isSignUp() = conditionalFlag?.contains(ConditionalFlags.NEW_USER) ?: false

    object ConditionalFlags {
        const val NEW_USER = "new_user"
    }
}
