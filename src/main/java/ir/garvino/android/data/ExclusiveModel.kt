/*
 * Holds one exclusive item that Gson reads from JSON, mapping each serialized key to a nullable
 * property with nested video, image and navigation models.
 */
package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

data class ExclusiveModel(
    @SerializedName("content_id")
    val id: String?,
    @SerializedName("video_content")
    val content: Video.ListModel?,
    @SerializedName("poster_image")
    val posterImage: ImageModel?,
    @SerializedName("logo_image")
    val logoImage: ImageModel?,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("navigation_configuration")
    val navigationConfiguration: NavigationConfigurationModel.WithUrl? = null,
)
