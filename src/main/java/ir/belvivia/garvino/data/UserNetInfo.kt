package ir.belvivia.garvino.data

import com.google.gson.annotations.SerializedName

/**
 * Maps the user network public information.
 */
data class UserNetInfo(

    /**
     * Name of the Internet Service Provider.
     */
    @SerializedName("isp")
    val isp: String,

    /**
     * ISP logo image URI.
     */
    @SerializedName("isp_logo")
    val ispLogo: String,

    /**
     * Country of the user location.
     */
    @SerializedName("country")
    val country: String,

    /**
     * Flag matching the user location country
     * @see country
     */
    @SerializedName("country_flag")
    val countryFlag: String,

    @SerializedName("ip")
    val ip: String
)
