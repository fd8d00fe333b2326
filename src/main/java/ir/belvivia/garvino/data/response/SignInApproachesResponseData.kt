/*
 * Holds the sign-in approach names from a response, or null.
 */
package ir.belvivia.garvino.data.response

import com.google.gson.annotations.SerializedName

data class SignInApproachesResponseData(
    @SerializedName("approaches") val approaches: List<String>?
)
