/*
 * Wraps one video list entry read from the "video_content" JSON field.
 */
package ir.belvivia.garvino.data

import com.google.gson.annotations.SerializedName

data class VideoCarouselItemModel(

    @SerializedName("video_content")
    val content: Video.ListModel
)
