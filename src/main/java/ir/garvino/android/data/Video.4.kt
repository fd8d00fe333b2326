package ir.garvino.android.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ir.garvino.android.data.response.CategoriesDataResponseModel
import ir.garvino.android.data.response.ShortInfoModel
import ir.garvino.android.data.response.VideoArtistCompactModel
import kotlinx.parcelize.Parcelize
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

sealed class Video : Parcelable {

    /**
     * DetailModel is the shared contract for a video's detail data. Server is what comes off the
     * network and Local is what the app passes around.
     */
    @Parcelize
    sealed class DetailModel : Video() {
        /**
         * id and shortId are non-null, but Gson fills fields by reflection and does not enforce
         * Kotlin nullability. A response missing these keys can still leave them null.
         */
        abstract val id: String
        abstract val title: String
        abstract val upperTitle: String?
        abstract val rate: Float
        /**
         * rate and ratePercentage are separate values from the response, and neither is worked out
         * from the other here.
         */
        abstract val ratePercentage: Float
        abstract val coverImage: ImageModel?
        abstract val alterCoverImage: ImageModel?
        abstract val thumbnailImage: ImageModel?
        abstract val posterImage: ImageModel?
        abstract val type: String
        /**
         * flag and conditionalFlag are kept as raw strings, with no fixed set of allowed values
         * checked here.
         */
        abstract val flag: String?
        abstract val slug: String?
        abstract val conditionalFlag: String?
        abstract val comingSoon: String?
        abstract val year: Int
        /**
         * Keeps the property name summery, while the JSON key on Server is "summary".
         */
        abstract val summery: String?
        abstract val ageRestriction: String?
        abstract val subTitle: String?
        abstract val originalTitle: String?
        abstract val imdbRank: Int?
        abstract val seasonNumber: Int?
        abstract val episodeNumber: Int?
        abstract val videoPackage: PackageModel?
        abstract val superTitle: String?
        abstract val videoFiles: VideoFiles?
        abstract val series: SeriesModel?
        abstract val shortInfo: ShortInfoModel?
        abstract val tagsList: List<Tag.ListModel>?
        abstract val totalCommentCount: Int
        /**
         * Counts are primitive Ints, so a missing JSON key reads as 0 rather than null.
         */
        abstract val totalLikesCount: Int
        abstract val totalDisLikesCount: Int
        abstract val rateCount: Int
        abstract val visits: Int
        abstract val duration: String?
        abstract val similarVideosWidget: WidgetModel?
        abstract var userRate: Int?
        abstract val accessApproach: String?
        abstract val categoriesDataList: List<CategoriesDataResponseModel>?
        abstract val ticketInfo: TicketInfo?
        abstract val shortId: String
        /**
         * The carrier fields are optional and may be null for videos with no carrier.
         */
        abstract val carrierKey: String?
        abstract val carrierName: String?
        abstract val carrierVideContentButtonText: String?
        abstract val timeOffset: Long?


        @Parcelize
        data class Server(
            @SerializedName("id")
            override val id: String,
            @SerializedName("title")
            override val title: String,
            @SerializedName("upper_title")
            override val upperTitle: String?,
            @SerializedName("rate")
            override val rate: Float,
            @SerializedName("rate_percentage")
            override val ratePercentage: Float,
            @SerializedName("cover_image")
            override val coverImage: ImageModel?,
            @SerializedName("alter_cover_image")
            override val alterCoverImage: ImageModel?,
            @SerializedName("thumbnail_image")
            override val thumbnailImage: ImageModel?,
            @SerializedName("poster_image")
            override val posterImage: ImageModel?,
            @SerializedName("type")
            override val type: String,
            @SerializedName("flag")
            override val flag: String?,
            @SerializedName("conditional_flag")
            override val conditionalFlag: String?,
            @SerializedName("coming_soon")
            override var comingSoon: String?,
            @SerializedName("year")
            override val year: Int,
            @SerializedName("summary")
            override val summery: String?,
            @SerializedName("slug")
            override val slug: String?,
            @SerializedName("age_restriction")
            override val ageRestriction: String?,
            @SerializedName("sub_title")
            override val subTitle: String?,
            @SerializedName("original_name")
            override val originalTitle: String?,
            @SerializedName("imdb_rank_percent")
            override val imdbRank: Int?,
            @SerializedName("season")
            override val seasonNumber: Int?,
            @SerializedName("episode")
            override val episodeNumber: Int?,
            @SerializedName("package")
            override val videoPackage: PackageModel?,
            @SerializedName("supper_title")
            override val superTitle: String?,
            @SerializedName("video_files")
            override val videoFiles: VideoFiles?,
            @SerializedName("series")
            override val series: SeriesModel?,
            @SerializedName("short_info")
            override val shortInfo: ShortInfoModel?,
            @SerializedName("tags")
            override val tagsList: List<Tag.ListModel>?,
            @SerializedName("total_comment_count")
            override val totalCommentCount: Int,
            @SerializedName("likes")
            override val totalLikesCount: Int,
            @SerializedName("dislikes")
            override val totalDisLikesCount: Int,
            @SerializedName("rates")
            override val rateCount: Int,
            @SerializedName("visits")
            override val visits: Int,
            @SerializedName("duration")
            override val duration: String?,
            @SerializedName("similarities")
            override val similarVideosWidget: WidgetModel?,
            @SerializedName("user_rate")
            override var userRate: Int?,
            @SerializedName("video_content_access_approach")
            override val accessApproach: String?,
            @SerializedName("categories")
            override val categoriesDataList: List<CategoriesDataResponseModel>? = null,
            @SerializedName("ticket_info")
            override val ticketInfo: TicketInfo?,
            @SerializedName("short_id")
            override val shortId: String,
            @SerializedName("artists")
            val artists: List<VideoArtistCompactModel>? = null,
            @SerializedName("carrier_key")
            override val carrierKey: String?,
            @SerializedName("carrier_name_text")
            override val carrierName: String?,
            @SerializedName("carrier_video_content_button_text")
            override val carrierVideContentButtonText: String?,
            override val timeOffset: Long? = null,
            @SerializedName("seasons")
            val seasons: List<SeasonModel?>? = null
        ) : DetailModel() {

            // Arguments are positional and must follow Local's constructor order exactly.
            // Neighbouring parameters of the same type (the four images, the count Ints) would
            // compile if swapped and quietly mix up the fields.
            fun makeLocalModel(): Local {
                // artists and seasons are not passed on, so a Local built here always has empty
                // artists and null seasons even when the server sent them. timeOffset is copied as
                // it stands and is null unless set when Server was built.
                return Local(
                    id, title, upperTitle, rate, ratePercentage,
                    coverImage, alterCoverImage, thumbnailImage, posterImage,
                    type, flag, conditionalFlag, comingSoon, year, summery,
                    slug, ageRestriction, subTitle, originalTitle, imdbRank,
                    seasonNumber, episodeNumber, videoPackage, superTitle,
                    videoFiles, series,shortInfo, tagsList, totalCommentCount, totalLikesCount,
                    totalDisLikesCount, rateCount, visits, duration, similarVideosWidget,
                    userRate, accessApproach, categoriesDataList, ticketInfo,
                    shortId, carrierKey, carrierName, carrierVideContentButtonText,
                    timeOffset
                )
            }

            // Milliseconds between the local clock and the given server time (falls back to now)
            @Throws(ParseException::class)
            private fun calculateTimeOffset(serverCurrentTimeKey: String?, serverCurrentTime: String?): Long? {
                // The pattern has no zone, so the server string is read in the device's default
                // time zone. A string that doesn't match the pattern throws ParseException to the
                // caller.
                val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                val serverDate = serverCurrentTime?.let {
                    // A non-null but unparsable string throws instead of falling back to the
                    // current time; only a null value takes the fallback.
                    dateFormat.parse(it)
                } ?: Calendar.getInstance().time
                // Positive when the device clock is ahead of the server. Example: local 10:00:05
                // against server "2024-01-01T10:00:00" gives 5000. With no server time both sides
                // are read at almost the same instant, so the offset comes out close to zero.
                return System.currentTimeMillis() - serverDate.time
            }
        }

        /**
         * Holds the same fields as Server but carries no JSON names, and it is also the type
         * handed to the player through VideoDetailInterface.
         */
        @Parcelize
        data class Local(
            override val id: String,
            override val title: String,
            override val upperTitle: String?,
            override val rate: Float,
            override val ratePercentage: Float,

            private val coverImageModel: ImageModel?,
            private val alterCoverImageModel: ImageModel?,
            private val thumbnailImageModel: ImageModel?,
            private val posterImageModel: ImageModel?,
            override val type: String,
            override val flag: String?,
            override val conditionalFlag: String?,
            override var comingSoon: String?,
            override val year: Int,
            override val summery: String?,
            override val slug: String?,
            override val ageRestriction: String?,
            override val subTitle: String?,
            override val originalTitle: String?,
            override val imdbRank: Int?,
            override val seasonNumber: Int?,
            override val episodeNumber: Int?,
            override val videoPackage: PackageModel?,
            override val superTitle: String?,
            private val videoFilesVideoModel: VideoFiles?,
            override val series: SeriesModel?,
            override val shortInfo: ShortInfoModel?,
            override val tagsList: List<Tag.ListModel>?,
            override val totalCommentCount: Int,
            override val totalLikesCount: Int,
            override val totalDisLikesCount: Int,
            override val rateCount: Int,
            override val visits: Int,
            override val duration: String?,
            override val similarVideosWidget: WidgetModel?,
            override var userRate: Int?,
            override val accessApproach: String?,
            override val categoriesDataList: List<CategoriesDataResponseModel>? = null,
            override val ticketInfo: TicketInfo?,
            override val shortId: String,
            override val carrierKey: String?,
            override val carrierName: String?,
            override val carrierVideContentButtonText: String?,
            override val timeOffset: Long?,
            val seasons :  MutableList<SeasonModel?>?=null



        ) : DetailModel(), ExoPlayerVideoManager.VideoDetailInterface {

            // Always empty for Local. Screens reading artists through the player interface get
            // nothing here even when the Server model had them.
            override val artists: List<VideoArtistCompactModel> = listOf()

            // The image and file fields are stored under private names and exposed through these
            // overrides. That lets the same values serve both the DetailModel properties and the
            // getters the player interface asks for.
            override val coverImage: ImageModel?
                get() = coverImageModel

            override val alterCoverImage: ImageModel?
                get() = alterCoverImageModel

            override val thumbnailImage: ImageModel?
                get() = thumbnailImageModel

            override val posterImage: ImageModel?
                get() = posterImageModel

            override val videoFiles: VideoFiles?
                get() = videoFilesVideoModel

            // Every interface getter returns the same backing field as the matching property, so
            // the two ways of reading a value always agree.
            override fun getThumbnailImageModel(): ImageModel? {
                return thumbnailImageModel
            }

            override fun getPosterImageModel(): ImageModel? = posterImageModel

            override fun getCoverImageModel(): ImageModel? = coverImageModel

            override fun getAlterCoverImageModel(): ImageModel? = alterCoverImageModel

            override fun getVideoFilesVideoModel(): VideoFiles? = videoFilesVideoModel

            // Returns the live mutable list rather than a copy, so changes made by the caller show
            // up in this model.
            override fun getVideoSeasonModel(): MutableList<SeasonModel?>? {
                return seasons
            }
        }
    }
}
