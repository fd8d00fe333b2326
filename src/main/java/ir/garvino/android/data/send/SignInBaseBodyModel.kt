/*
 * Sign-in request bodies come in two sealed variants, one by password and one by OTP. Both send
 * the device under the device key.
 */
package ir.garvino.android.data.send

import com.google.gson.annotations.SerializedName

sealed class SignInBaseBodyModel() {
    /**
     * Declared abstract so callers can read the device from either variant without checking which
     * one it is.
     */
    abstract val deviceModel: DeviceModel
    data class SignInPasswordBodyModel(
        @field:SerializedName("password") val password: String,
        @field:SerializedName("device") override val deviceModel: DeviceModel
    ) : SignInBaseBodyModel()

    data class SignInOtpBodyModel(
        @field:SerializedName("otp") val otpCode: String,
        @field:SerializedName("device") override val deviceModel: DeviceModel,
        @field:SerializedName("video_content_id") val videoContentId: String?
    ) : SignInBaseBodyModel()
}
