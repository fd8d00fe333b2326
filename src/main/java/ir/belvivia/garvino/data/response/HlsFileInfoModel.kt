/*
 * Gson reads this HLS file info: a required url plus optional message, vtt and watermark fields.
 */
package ir.belvivia.garvino.data.response

import com.google.gson.annotations.SerializedName

/**
 * Each nullable field here may be missing from the response.
 */
data class HlsFileInfoModel(
    @SerializedName("url")
    val url: String,
    @SerializedName("message_text")
    val messageText: String?,
    @SerializedName("message_image")
    val messageImage: String?,
    @SerializedName("vtt")
    val vtt: String?,
    @SerializedName("watermark_position")
    val waterMarkPosition: String?,
    @SerializedName("watermark_image")
    val waterMarkImage: String?
)
