/*
 * Request body that sends a new password under the password key.
 */
package ir.belvivia.garvino.data.send

import com.google.gson.annotations.SerializedName

data class SetPasswordBody(
    @SerializedName("password")
    val password: String
)
