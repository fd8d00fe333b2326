/*
 * Body for recovering a profile PIN. It sends the OTP code as otp and the new PIN as pin.
 */
package ir.garvino.android.data.send

import com.google.gson.annotations.SerializedName

data class RecoverProfilePinBody(
    @SerializedName("otp") val otpCode: String,
    @SerializedName("pin") val newPin: String
)
