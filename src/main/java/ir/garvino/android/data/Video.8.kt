package ir.garvino.android.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ir.garvino.android.data.response.CategoriesDataResponseModel
import kotlinx.parcelize.Parcelize

/**
 * Every subtype is Parcelize, so each one can travel in a Bundle; a new subtype must also be
 * Parcelable or it will not compile against this parent.
 */
sealed class Video : Parcelable {

    /**
     * Gson fills this class by the serialized names, so a Kotlin parameter can be renamed freely
     * while its SerializedName string must keep matching the JSON key. Default values here are not
     * applied when Gson builds the object without calling the constructor, so a missing key can
     * leave a non-null declared field null.
     */
    @Parcelize
    data class ListModel(
        @SerializedName("id") override val id: String,
        @SerializedName("title") override val title: String,
        @SerializedName("upper_title") override val upperTitle: String?,
        @SerializedName("supper_title") override val superTitle: String?,
        @SerializedName("rate") override val rate: Float,
        @SerializedName("rate_percentage") override val ratePercentage: Float,
        @SerializedName("cover_image") override val coverImage: ImageModel?,
        @SerializedName("alter_cover_image") override val alterCoverImage: ImageModel?,
        @SerializedName("thumbnail_image") override val thumbnailImage: ImageModel?,
        @SerializedName("poster_image") override val posterImage: ImageModel?,
        @SerializedName("type") override var type: String?,
        @SerializedName("flag") override val flag: String?,
        @SerializedName("conditional_flag") override var conditionalFlag: String?,
        @SerializedName("conditional_flag_description") private var conditionalFlagDescription: String? = null,
        @SerializedName("coming_soon") override var comingSoon: String?,
        @SerializedName("year") override val year: Int,
        @SerializedName("summary") override val summery: String?,
        @SerializedName("slug") override val slug: String?,
        @SerializedName("age_restriction") override val ageRestriction: String?,
        @SerializedName("sub_title") override val subTitle: String?,
        @SerializedName("original_name") override val originalTitle: String?,
        @SerializedName("imdb_rank_percent") override val imdbRank: Int?,
        @SerializedName("duration") override val duration: String?,
        @SerializedName("season") override var seasonNumber: Int?,
        @SerializedName("episode") override val episodeNumber: Int?,
        @SerializedName("package") override val videoPackage: PackageModel?,
        @SerializedName("categories") private val categoriesDataList: List<CategoriesDataResponseModel>?,
        @SerializedName("last_seen") private val lastSeen: String? = null,
        @SerializedName("seen_duration") private val seenDuration: String? = null,
        @SerializedName("video_files") private val videoFiles: VideoFiles? = null,
        @SerializedName("short_id") private val shortId: String? = null,
        @SerializedName("search_query_id") private val searchQueryId: String? = null,
        @SerializedName("search_position") private val searchPosition: Int? = null,
        override val timeOffset: Long?
    ) : Video()
    {

        // stub leaves every numeric field at zero and every other field null, so code reading a
        // stub sees a rate of 0, a year of 0 and no images apart from the poster passed in.
        companion object {
            // Placeholder item carrying only the identifying fields and an optional poster
            fun stub(
                id: String,
                type: String,
                title: String = "",
                thumbnail: ImageModel? = null
            ): ListModel =
                ListModel(
                    id,
                    title,
                    upperTitle = null,
                    superTitle = null,
                    rate = 0f,
                    ratePercentage = 0f,
                    coverImage = null,
                    alterCoverImage = null,
                    thumbnailImage = null,
                    posterImage = thumbnail,
                    type = type,
                    flag = null,
                    conditionalFlag = null,
                    comingSoon = null,
                    year = 0,
                    summery = null,
                    slug = null,
                    ageRestriction = null,
                    subTitle = null,
                    originalTitle = null,
                    imdbRank = null,
                    duration = null,
                    seasonNumber = null,
                    episodeNumber = null,
                    videoPackage = null,
                    categoriesDataList = null,
                    timeOffset = null
                )
        }
    }

    /**
     * Unlike ListModel, type is a non-null val here, and timeOffset has no SerializedName, so Gson
     * looks for a JSON key named exactly timeOffset.
     */
    @Parcelize
    data class PromotedModel(
        @SerializedName("id") override val id: String,
        @SerializedName("title") override val title: String,
        @SerializedName("upper_title") override val upperTitle: String?,
        @SerializedName("supper_title") override val superTitle: String?,
        @SerializedName("rate") override val rate: Float,
        @SerializedName("rate_percentage") override val ratePercentage: Float,
        @SerializedName("cover_image") override val coverImage: ImageModel?,
        @SerializedName("alter_cover_image") override val alterCoverImage: ImageModel?,
        @SerializedName("thumbnail_image") override val thumbnailImage: ImageModel?,
        @SerializedName("poster_image") override val posterImage: ImageModel?,
        @SerializedName("tags") private val tagsList: List<Tag.ListModel>?,
        @SerializedName("categories") private val categoriesDataList: List<CategoriesDataResponseModel>?,
        @SerializedName("type") override val type: String,
        @SerializedName("flag") override val flag: String?,
        @SerializedName("conditional_flag") override val conditionalFlag: String?,
        @SerializedName("coming_soon") override var comingSoon: String?,
        @SerializedName("year") override val year: Int,
        @SerializedName("summary") override val summery: String?,
        @SerializedName("slug") override val slug: String?,
        @SerializedName("age_restriction") override val ageRestriction: String?,
        @SerializedName("sub_title") override val subTitle: String?,
        @SerializedName("original_name") override val originalTitle: String?,
        @SerializedName("imdb_rank_percent") override val imdbRank: Int?,
        @SerializedName("duration") override val duration: String?,
        @SerializedName("season") override val seasonNumber: Int?,
        @SerializedName("episode") override val episodeNumber: Int?,
        @SerializedName("package") override val videoPackage: PackageModel?,
        override val timeOffset: Long? = null
    ) : Video() {

        // Tags and categories are private constructor fields, so these getters are the only way to
        // read them from outside this class.
        fun getTagsList(): List<Tag.ListModel>? = tagsList
        fun getCategoriesDataList(): List<CategoriesDataResponseModel>? = categoriesDataList
        // The match ignores case and finds the text anywhere in the flag, so a flag holding
        // several markers can make more than one of these checks true at once; a null flag always
        // gives false.
        fun is4K(): Boolean = flag?.contains("_4_K", true) ?: false
        fun isHD(): Boolean = flag?.contains("hd", true) ?: false
        fun isNew(): Boolean = flag?.contains("new", true) ?: false
        fun isOnlineCinema(): Boolean = flag?.contains("cinema_online", true) ?: false

        // Builds a ListModel that copies every shared field, so a promoted item can be passed
        // where a ListModel is expected. Tags are dropped because ListModel has no field for them,
        // and the private ListModel fields (conditional flag description, last seen, seen
        // duration, video files, short id, search query id, search position) keep their null
        // defaults.
        fun toListModelForNavigation(): ListModel = ListModel(
            id = id,
            title = title,
            upperTitle = upperTitle,
            superTitle = superTitle,
            rate = rate,
            ratePercentage = ratePercentage,
            coverImage = coverImage,
            alterCoverImage = alterCoverImage,
            thumbnailImage = thumbnailImage,
            posterImage = posterImage,
            type = type,
            flag = flag,
            conditionalFlag = conditionalFlag,
            comingSoon = comingSoon,
            year = year,
            summery = summery,
            slug = slug,
            ageRestriction = ageRestriction,
            subTitle = subTitle,
            originalTitle = originalTitle,
            imdbRank = imdbRank,
            duration = duration,
            seasonNumber = seasonNumber,
            episodeNumber = episodeNumber,
            videoPackage = videoPackage,
            categoriesDataList = categoriesDataList,
            timeOffset = timeOffset
        )
    }
}
