/*
 * Carries the network details of the user's connection as Gson maps them from JSON keys; only
 * isForeignIp is declared nullable, so it may be absent.
 */
package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

data class UserNetInfo(
        @SerializedName("isp") val isp: String,
        @SerializedName("isp_logo") val ispLogo: String,
        @SerializedName("country") val country: String,
        @SerializedName("country_flag") val countryFlag: String,
        @SerializedName("ip") val ip: String,
        @SerializedName("is_foreign_ip") val isForeignIp: Boolean?
)
