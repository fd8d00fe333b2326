/*
 * A Gson-mapped promoted video entry that pairs a content id with its video, its image and an
 * optional logo.
 */
package ir.belvivia.garvino.data

import com.google.gson.annotations.SerializedName

class PromotedVideoItemModel(
    @SerializedName("content_id") val id: String,
    @SerializedName("video_content") val content: Video.PromotedModel,
    @SerializedName("image") val imageModel: ImageModel,
    @SerializedName("logo") val logo: String?
)
