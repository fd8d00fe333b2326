/*
 * Sign-in request bodies, each pairing one credential, an OTP code or a password, with the device
 * description under the device key.
 */
package ir.belvivia.garvino.data.send

import com.google.gson.annotations.SerializedName

sealed class SignInBaseBodyModel {
    /**
     * Lets code read the device from any sign-in body without checking its subclass.
     */
    abstract val deviceModel: DeviceModel

    data class SignInOtpBodyModel(
        @SerializedName("otp") val otpCode: String,
        @SerializedName("device") override val deviceModel: DeviceModel,
    ) : SignInBaseBodyModel()

    data class SignInPasswordBodyModel(
        @SerializedName("password") val password: String,
        @SerializedName("device") override val deviceModel: DeviceModel,
    ) : SignInBaseBodyModel()
}
