/*
 * Holds one carousel entry parsed from JSON; order defaults to 0 for Kotlin callers that omit it.
 */
package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

data class TeaserVideoCarouselItemModel constructor(
    @SerializedName("video_file_id") val videoFileId: String,
    @SerializedName("order") val order: Int = 0,
    @SerializedName("poster") val poster: ImageModel?,
    @SerializedName("file") val file: VideoFileModel?
)
