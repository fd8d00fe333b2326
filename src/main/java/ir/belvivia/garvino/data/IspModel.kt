/*
 * Holds an internet provider entry from JSON, including whether it is the current user's provider
 * and its type string.
 */
package ir.belvivia.garvino.data

import com.google.gson.annotations.SerializedName

data class IspModel (

    @SerializedName("id")
    val id: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("logo")
    val logo: String,

    @SerializedName("is_current_user_isp")
    val isUserIsp: Boolean,

    @SerializedName("type")
    val type: String
) {

    /**
     * Named string constants for the type field.
     */
    object Types {

        const val FREE = "free"
        const val HALF_PRICE = "half_price"
        const val FULL = "full"
    }
}
