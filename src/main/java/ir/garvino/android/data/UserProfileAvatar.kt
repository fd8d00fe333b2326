/*
 * Holds a profile avatar's url and image_path, both read through Gson.
 */
package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

data class UserProfileAvatar(
    @SerializedName(value = "url") val url: String,
    @SerializedName(value = "image_path") val imagePath: String
)
