package ir.garvino.android.data.local

import com.google.gson.annotations.SerializedName

/**
 * User configurations from the server.
 * */
data class UserConfiguration(
    @SerializedName("playback_report_interval")
    val playbackInterval: Int?,
    @SerializedName("bypass_google_ima")
    val bypassGoogleIma: Boolean?
)
