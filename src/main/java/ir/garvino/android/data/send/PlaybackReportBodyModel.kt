/*
 * Request body for a playback report, which Gson maps to the snake_case keys in its annotations.
 * The quality, URL, tech and playback type may be null, and isShort defaults to false when not
 * passed.
 */
package ir.garvino.android.data.send

import com.google.gson.annotations.SerializedName

import ir.garvino.android.data.local.VideoDurationModel

class PlaybackReportBodyModel(
    @SerializedName("current_time")
    val currentTime: VideoDurationModel,
    @SerializedName("quality")
    val quality: QualityModel?,
    @SerializedName("video_url")
    val videoUrl: String?,
    @SerializedName("tech")
    val tech: String?,
    @SerializedName("playback_type")
    val playback_type: String?,
    @SerializedName("is_short")
    val isShort: Boolean = false,
) {
    companion object {
        const val TYPE_VIDEO_HLS = "hls"
    }
}
