/*
 * Gson fills search results from "widgets" and "videos"; either list may be missing, so both are
 * nullable.
 */
package ir.belvivia.garvino.data.response

import com.google.gson.annotations.SerializedName
import ir.belvivia.garvino.data.Video
import ir.belvivia.garvino.data.WidgetModel

data class SearchResultData(
    @SerializedName("widgets")
    val widgets: List<WidgetModel>?,
    @SerializedName("videos")
    val videos: List<Video.ListModel>?,
)
