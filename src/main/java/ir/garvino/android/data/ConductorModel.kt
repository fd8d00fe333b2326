package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

/**
 * What a live channel is showing: the video content and its stream window.
 */
data class ConductorModel(
    @SerializedName("video_content") val videoContent: Video.ListModel?,
    @SerializedName("is_live") val isLive: Boolean?,
    @SerializedName("title") val title: String?,
    @SerializedName("start_stream_time") val startStreamTime: String?,
    @SerializedName("end_stream_time") val endStreamTime: String?
)
