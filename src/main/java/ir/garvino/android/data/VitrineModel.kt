/*
 * Holds one entry decoded by Gson: a content id, optional video content and cover image, and an
 * optional type and navigation configuration that default to null.
 */
package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

data class VitrineModel(
    @SerializedName("content_id") val id: String,
    @SerializedName("video_content") val content: Video.ListModel?,
    @SerializedName("image") val coverImage: ImageModel?,
    @SerializedName("type") val type: String? = null,
    @SerializedName("navigation_configuration") val navigationConfiguration: NavigationConfigurationModel.WithUrl? = null
)
