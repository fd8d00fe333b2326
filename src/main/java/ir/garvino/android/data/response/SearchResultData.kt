/*
 * Holds search results as three optional lists of widgets, videos and promoted videos; a list
 * stays null when its key is missing.
 */
package ir.garvino.android.data.response

import com.google.gson.annotations.SerializedName
import ir.garvino.android.data.Video
import ir.garvino.android.data.WidgetModel

data class SearchResultData(
    @SerializedName("widgets")
    val widgets: List<WidgetModel>?,
    @SerializedName("videos")
    val videos: List<Video.ListModel>?,
    @SerializedName("promoted_videos")
    val promotedVideos: List<Video.ListModel>?
)
