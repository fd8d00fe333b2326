/*
 * One ISP entry parsed by Gson, with a flag for the current user's ISP.
 */
package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

data class IspModel(
    @SerializedName(value = "id")
    val id: String,
    @SerializedName(value = "title")
    val title: String,
    @SerializedName(value = "logo")
    val logo: String,
    @SerializedName(value = "is_current_user_isp")
    val isUserIsp: Boolean,
    @SerializedName(value = "type")
    val type: String
) {
    /**
     * Expected values of type, which stays a plain String and so accepts others too.
     */
    object Types {
        const val FREE = "free"
        const val FULL = "full"
        const val HALF_PRICE = "half_price"
    }
}
