/*
 * Lists the sign-in approaches from the "approaches" field, which may be absent.
 */
package ir.garvino.android.data.response

import com.google.gson.annotations.SerializedName

data class SignInApproachesResponseData(
    @SerializedName("approaches")
    val approaches: List<String>?
)
