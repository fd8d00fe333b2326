/*
 * Holds the nullable ttl value from the response, kept as a string.
 */
package ir.garvino.android.data.response

import com.google.gson.annotations.SerializedName

data class ProfileStaffOTPResponse(
    @SerializedName("ttl")
    val remainTime: String?
)
