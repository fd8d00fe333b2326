/*
 * One video file version that Gson parses from JSON, made Parcelable so it can travel in Bundles;
 * url may be null.
 */
package ir.garvino.android.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FileInfoModel(
    @SerializedName(value = "display_title")
    val displayText: String,
    @SerializedName(value = "profile")
    val quality: String,
    @SerializedName(value = "url")
    val url: String?)
    : Parcelable
