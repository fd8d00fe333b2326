package ir.garvino.android.data.response

import com.google.gson.annotations.SerializedName

/**
 * upload file url
 */
data class UploadFile(
    @SerializedName("url")
    val url: String,
    @SerializedName("image_path")
    val imagePath: String
)
