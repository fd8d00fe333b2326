/*
 * Request body sending an OTP code under "otp", the same shape as ConfirmOtpBody.
 */
package ir.garvino.android.data.send

import com.google.gson.annotations.SerializedName

data class DeleteProfileBody(
    @SerializedName("otp")
    val otpCode: String
)
