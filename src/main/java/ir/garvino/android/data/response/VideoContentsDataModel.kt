/*
 * Gson model for a typed group of videos, read from the "type" and "contents" keys.
 */
package ir.garvino.android.data.response

import com.google.gson.annotations.SerializedName
import ir.garvino.android.data.Video

data class VideoContentsDataModel(
    @SerializedName("type")
    val type: String,
    @SerializedName("contents")
    val contents: List<Video>
)
