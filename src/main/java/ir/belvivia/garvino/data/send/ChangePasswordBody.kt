/*
 * Request body for a password change, sending the current and new passwords under snake_case keys.
 */
package ir.belvivia.garvino.data.send

import com.google.gson.annotations.SerializedName

data class ChangePasswordBody(
    @SerializedName("current_password") val currentPassword: String,
    @SerializedName("new_password") val newPassword: String
)
