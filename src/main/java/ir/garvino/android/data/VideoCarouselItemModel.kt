/*
 * Describes one carousel entry from JSON, with helpers that detect short videos and find an id in
 * whichever optional field the server filled.
 */
package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

data class VideoCarouselItemModel(
    @SerializedName(value = "video_content") val content: Video.ListModel?,
    @SerializedName(value = "type") val type: String? = null,
    @SerializedName(value = "content_id") val contentId: String? = null,
    @SerializedName(value = "live_description") val liveDescription: String? = null,
    @SerializedName(value = "live_start_time") val liveStartTime: String? = null,
    @SerializedName(value = "live_end_time") val liveEndTime: String? = null,
    @SerializedName(value = "navigation_configuration") val navigationConfiguration: NavigationConfigurationModel.WithUrl?=null
) {
    /**
     * Content marked short wins; if content is null, only a type of exactly "short" counts.
     */
    fun isShortItem(): Boolean {
        return content?.isShort == true || type == "short"
    }

    /**
     * Takes the first non-null of content id, contentId, then the navigation referenceId, so no
     * content with contentId "7" gives "7".
     */
    fun resolveContentId(): String? {
        return content?.id ?: contentId ?: navigationConfiguration?.referenceId
    }
}
