/*
 * Describes one landscape poster read by Gson: its image, optional title, navigation settings,
 * related video URL and navigation button.
 */
package ir.belvivia.garvino.data

import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their JSON keys, so the SerializedName values decide the
 * mapping.
 */
data class LandscapePosterModel(
    @SerializedName("image_id")
    val id: String,
    @SerializedName("image_path")
    val imagePath: String,
    @SerializedName("title")
    val title: String?,
    @SerializedName("navigation_configuration")
    val navigationConfiguration: NavigationConfigurationModel.WithUrl,
    @SerializedName("related_video_content_url")
    val contentUrl: String,
    @SerializedName("navigation_button")
    val navigationButtonModel: NavigationButtonModel
)
