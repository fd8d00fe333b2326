/*
 * Holds the sign-in result: the access token, the user, other sessions and a flag that marks new
 * accounts.
 */
package ir.garvino.android.data.response

import com.google.gson.annotations.SerializedName
import ir.garvino.android.data.UserModel

data class SignInResponseData(
    @SerializedName("conditional_flag")
    val conditionalFlag: String?,
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("user")
    val userModel: UserModel,
    @SerializedName("other_sessions")
    val otherSessions: List<SessionModel>?
) {
    object ConditionalFlags {
        const val NEW_USER = "new_user"
    }

    /**
     * True when the flag contains "new_user" anywhere in its text; false when the flag is null.
     */
    fun isSignUp() = conditionalFlag?.contains(ConditionalFlags.NEW_USER) ?: false
}
