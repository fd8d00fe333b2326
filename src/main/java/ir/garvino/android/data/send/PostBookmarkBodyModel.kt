/*
 * Gson request body that sends the content id under "video_content_id".
 */
package ir.garvino.android.data.send

import com.google.gson.annotations.SerializedName

data class PostBookmarkBodyModel(
    @SerializedName("video_content_id") val id: String,
)
