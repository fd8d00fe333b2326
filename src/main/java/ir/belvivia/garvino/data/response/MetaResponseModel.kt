/*
 * Gson reads this response metadata: item counts, next-page URLs, a result code, display text,
 * package description lines and nested video content meta; ErrorResponseModel carries it as its
 * meta.
 */
package ir.belvivia.garvino.data.response

import com.google.gson.annotations.SerializedName

/**
 * Each alternate also accepts a camelCase key when parsing, though Gson writes only the first
 * name; resultCode alone is non-null.
 */
data class MetaResponseModel(
    @SerializedName("total_items_count")
    val totalItemsCount: Int?,
    @SerializedName("remaining_items_count")
    val remainingItemsCount: Int?,
    @SerializedName(value = "next_url", alternate = ["nextUrl"])
    val nextUrl: String?,
    @SerializedName(value = "videos_next_url", alternate = ["videosNextUrl"])
    val videoContentsNextUrl: String?,
    @SerializedName(value = "operation_result_code", alternate = ["operationResultCode"])
    val resultCode: Int,
    @SerializedName(value = "display_message", alternate = ["displayMessage"])
    val displayMessage: String?,
    @SerializedName(value = "display_title", alternate = ["displayTitle"])
    val displayTitle: String?,
    @SerializedName(value = "package_descriptions", alternate = ["packageDescription"])
    val descriptionLines: List<String>?,
    @SerializedName(value = "video_content_meta", alternate = ["videoContentMeta"])
    val videoContentMeta: VideoContentsDataModel?
)
