/*
 * Gson model for a hyperlink menu item's target: a navigation type with an optional url, content
 * type and id, live channel id and sort order, all nullable strings.
 */
package ir.garvino.android.data.response.hyperlink

import com.google.gson.annotations.SerializedName

data class HyperlinkMenuConfiguration(
    @SerializedName("navigation_type")
    val navigationType: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("content_type")
    val contentType: String?,
    @SerializedName("content_id")
    val contentId: String?,
    @SerializedName("live_channel_id")
    val liveChannelId: String?,
    @SerializedName("sort_order")
    val sortOrder: String?
)
