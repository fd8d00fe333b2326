/*
 * Holds the metadata block of a server response, read by Gson: paging counts, the next page URL, a
 * result code with optional display texts, and optional nested descriptor and video-content
 * models.
 */
package ir.garvino.android.data.response

import com.google.gson.annotations.SerializedName

/**
 * Fields with alternates are read from either the snake_case or the camelCase key, so one model
 * fits responses in either style; nextUrl also accepts video-specific keys. Only resultCode is
 * non-nullable; every other field may be null.
 */
data class MetaResponseModel(
    @SerializedName("total_items_count")
    val totalItemsCount: Int?,
    @SerializedName("remaining_items_count")
    val remainingItemsCount: Int?,
    @SerializedName(value = "next_url", alternate = ["nextUrl", "videos_next_url", "videosNextUrl"])
    val nextUrl: String?,
    @SerializedName(
        value = "operation_result_code",
        alternate = ["operationResultCode"]
    ) val resultCode: Int,
    @SerializedName(value = "display_message", alternate = ["displayMessage"]) val displayMessage: String?,
    @SerializedName(value = "display_title", alternate = ["displayTitle"]) val displayTitle: String?,
    @SerializedName(
        value = "package_descriptions",
        alternate = ["packageDescription"]
    ) val descriptionLines: List<String>?,
    @SerializedName(
        "cinema_online_descriptors",
        alternate = ["cinemaOnlineDescriptors"]
    ) val cinemaOnlineDescriptors: CinemaOnlineDescriptorModel?,
    @SerializedName(
        "video_content_meta",
        alternate = ["videoContentMeta"]
    ) val videoContentMeta: VideoContentsDataModel?,
    @SerializedName("foreign_ip")
    val isForeignIp: Boolean?,
    @SerializedName("server_date_time")
    val serverDateTime: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("operation_result")
    val operationResult: String?
)
