/*
 * Holds a description and a list of condition strings; the JSON key "conditions" fills `contents`.
 */
package ir.garvino.android.data.response

import com.google.gson.annotations.SerializedName

data class CinemaOnlineDescriptorModel(
    @SerializedName("description")
    val description: String?,
    @SerializedName("conditions")
    val contents: List<String>?
)
