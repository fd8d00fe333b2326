/*
 * Holds next-episode data read by Gson from a response: an id, the series and episode titles, a
 * poster image and an auto-switch time.
 */
package ir.garvino.android.data.response

import com.google.gson.annotations.SerializedName

data class NextEpisodeModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("series_title")
    val seriesTitle: String,
    @SerializedName("episode_title")
    val episodeTitle: String?,
    @SerializedName("poster_image")
    val posterImage: String?,
    @SerializedName("auto_switch_time")
    val autoSwitchTime: Int
)
