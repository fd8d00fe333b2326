package ir.belvivia.garvino.data.send

import com.google.gson.annotations.SerializedName

/**
 * The comment a user writes under a video, sent as is.
 */
data class AddCommentBody(
    @SerializedName("text")
    val text: String
)
