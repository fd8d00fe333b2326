/*
 * Groups a list of videos under a type string parsed from JSON.
 */
package ir.belvivia.garvino.data.response

import com.google.gson.annotations.SerializedName
import ir.belvivia.garvino.data.Video

data class VideoContentsDataModel(
    @SerializedName("type") val type: String,
    @SerializedName("contents") val contents: List<Video>
)
