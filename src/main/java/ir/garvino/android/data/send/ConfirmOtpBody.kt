/*
 * Request body sending the OTP code under the JSON key "otp".
 */
package ir.garvino.android.data.send

import com.google.gson.annotations.SerializedName

data class ConfirmOtpBody(
    @SerializedName("otp")
    val otpCode: String
)
