/*
 * Holds a server's JSON answer for playing one HLS stream: the stream url plus optional extras,
 * mapped by Gson through the SerializedName keys. Nested models carry the user configuration, the
 * recommended start point, the next episode, similar videos and subtitle tracks.
 */
package ir.garvino.android.data.response

import com.google.gson.annotations.SerializedName

import ir.garvino.android.data.Video
import ir.garvino.android.data.local.UserConfiguration
import ir.garvino.android.data.local.VideoDurationModel

/**
 * Every field except url is nullable, so any extra may be absent. Examples are the subtitle list,
 * the VAST ad URL, the watermark or the expiration time. playBackType arrives as a raw string, not
 * an enum.
 */
data class HlsFileInfoModel(
    @SerializedName("url")
    val url: String,
    @SerializedName("user_configuration")
    val userConfiguration: UserConfiguration?,
    @SerializedName("message_text")
    val messageText: String?,
    @SerializedName("message_image")
    val messageImage: String?,
    @SerializedName("recommended_start")
    val recommendedStart: VideoDurationModel?,
    @SerializedName("next_episode")
    val nextEpisode: NextEpisodeModel?,
    @SerializedName("similarities")
    val similarities: List<Video.ListModel>?,
    @SerializedName("vtt")
    val vtt: String?,
    @SerializedName("titrations")
    val titrations: List<TitrationModel>?,
    @SerializedName("watermark_position")
    val waterMarkPosition: String?,
    @SerializedName("watermark_image")
    val waterMarkImage: String?,
    @SerializedName("default_subtitle_index")
    val defaultSubtitleIndex: Int?,
    @SerializedName("vast_url")
    val vastUrl: String?,
    @SerializedName("expiration_time")
    val expirationTime: String?,
    @SerializedName("is_cinema_online")
    val isCinemaOnline: Boolean?,
    @SerializedName("playback_type")
    val playBackType:String?
) {
    companion object {
        /**
         * A playBackType value equal to this string marks a live stream. The match is exact and
         * case-sensitive when compared with ==.
         */
        const val playBackTypeLiveStream = "live_stream"
    }
}
