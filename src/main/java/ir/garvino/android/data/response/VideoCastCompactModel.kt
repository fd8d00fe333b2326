/*
 * Gson model for one cast role and its artist names, both nullable.
 */
package ir.garvino.android.data.response

import com.google.gson.annotations.SerializedName

data class VideoCastCompactModel(
    @SerializedName("role")
    val role: String?,
    @SerializedName("artists")
    val artists: List<String>?
)
