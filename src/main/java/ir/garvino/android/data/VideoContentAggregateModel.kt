/*
 * Bundles one video's detail with its series, comments, comment total, artists, cast and galleries
 * from a single JSON object read through Gson.
 */
package ir.garvino.android.data

import com.google.gson.annotations.SerializedName
import ir.garvino.android.data.response.VideoArtistCompactModel
import ir.garvino.android.data.response.VideoCastCompactModel

/**
 * Only videoContent has a non-null type; the var fields may be absent and can be replaced after
 * parsing.
 */
data class VideoContentAggregateModel(
    @SerializedName(value = "video_content") val videoContent: Video.DetailModel.Server,
    @SerializedName(value = "series") var series: ir.garvino.android.data.response.SeriesModel?,
    @SerializedName(value = "comments") var comments: List<CommentModel>?,
    @SerializedName(value = "total_comments") val totalCommentsCount: Int?,
    @SerializedName(value = "artists") var artists: List<VideoArtistCompactModel>?,
    @SerializedName(value = "cast") var cast: List<VideoCastCompactModel>?,
    @SerializedName(value = "galleries") var galleries: List<VideoGalleryItem>?
)
