/*
 * Groups a video's HLS and MP4 file versions with its type, parsed by Gson; every field defaults
 * to null when its key is absent.
 */
package ir.garvino.android.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilesInfo(
    @SerializedName(value = "hls_versions")
    val hlsVersions: List<FileInfoModel>? = null,
    @SerializedName(value = "mp4_versions")
    val mp4Versions: List<FileInfoModel>? = null,
    @SerializedName(value = "video_type")
    val videoType: String? = null
) : Parcelable
