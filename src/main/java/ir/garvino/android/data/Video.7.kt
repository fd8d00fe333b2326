package ir.garvino.android.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ir.garvino.android.data.response.CategoriesDataResponseModel
import kotlinx.parcelize.Parcelize

/**
 * This is the common Parcelable base for video models.
 */
@Parcelize
abstract class Video : Parcelable {

    /**
     * Field names follow the JSON keys, and timeOffset has no serialized name.
     */
    @Parcelize
    data class ListModel(
        @SerializedName("id")
        val id: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("upper_title")
        val upperTitle: String?,
        @SerializedName("supper_title")
        val superTitle: String?,
        @SerializedName("rate")
        val rate: Float,
        @SerializedName("rate_percentage")
        val ratePercentage: Float,
        @SerializedName("cover_image")
        val coverImage: ImageModel?,
        @SerializedName("alter_cover_image")
        val alterCoverImage: ImageModel?,
        @SerializedName("thumbnail_image")
        val thumbnailImage: ImageModel?,
        @SerializedName("poster_image")
        val posterImage: ImageModel?,

        @SerializedName("type")
        override var type: String,
        @SerializedName("flag")
        override val flag: String?,
        // Comma-separated list of flags such as "playable" or "has_access"
        @SerializedName("conditional_flag")
        override var conditionalFlag: String?,
        @SerializedName("conditional_flag_description")
        var conditionalFlagDescription: String?,

        @SerializedName("coming_soon")
        var comingSoon: String?,

        @SerializedName("year")
        val year: Int,
        @SerializedName("summary")
        val summery: String?,
        @SerializedName("slug")
        val slug: String?,
        @SerializedName("age_restriction")
        val ageRestriction: String?,
        @SerializedName("sub_title")
        val subTitle: String?,
        @SerializedName("original_name")
        val originalTitle: String?,
        @SerializedName("imdb_rank_percent")
        val imdbRank: Int?,
        @SerializedName("duration")
        val duration: String?,
        @SerializedName("season")
        var seasonNumber: Int?,
        @SerializedName("episode")
        val episodeNumber: Int?,
        @SerializedName("package")
        val videoPackage: PackageModel?,
        @SerializedName("categories")
        val categoriesDataList: List<CategoriesDataResponseModel>?,
        @SerializedName("last_seen")
        val lastSeen: String?,
        @SerializedName("seen_duration")
        val seenDuration: String?,
        @SerializedName("video_files")
        val videoFiles: VideoFiles?,
        @SerializedName("short_id")
        val shortId: String?,
        @SerializedName("search_query_id")
        val searchQueryId: String?,
        @SerializedName("search_position")
        val searchPosition: Int?,
        val timeOffset: Long?
    ) : Video() {
        // Flag checks are case-insensitive substring matches on the raw flag string, so
        // "AUDIO_BOOK" matches, and a null flag gives false.
        val isAudioBook: Boolean get() = (flag?.contains("audio_book", true) ?: false)
        // This is true when at least one of the detail flags is set. Adding a new detail flag
        // means adding it to this chain.
        fun hasVideoDetailFlags(): Boolean =
            (isComingSoon()
                    || isSilentFilm() || hasDeafSubtitle() || hasSubtitle()
                    || isTheaterFilm() || isCamQuality() || isInProduction
                    || isFreeContent || isExclusiveDubbed || isOnlineCinema()
                    || isAudioBook)

        val isInProduction: Boolean get() = (flag?.contains("in_production", true) ?: false)
        val isFreeContent: Boolean get() = (flag?.contains("traffic_free", true) ?: false)
        val isLiveStream: Boolean get() = (flag?.contains("live_stream", true) ?: false)
        val isExclusiveDubbed: Boolean get() = (flag?.contains("exclusive_dub", true) ?: false)
        // Entries are split on a comma followed by exactly one space, so "a,has_access" yields no
        // "has_access" entry; a null conditionalFlag gives false.
        fun hasAccess(): Boolean =
            (conditionalFlag?.split(", ")?.toHashSet()?.contains("has_access") ?: false)

        // An item counts as playable only when it is an episode or single video, carries
        // "playable", and is not age restricted. With "playable, age_restricted" on an episode
        // this returns false.
        val isPlayable: Boolean
            get() = type in setOf("episode", "single_video") &&
                    (conditionalFlag?.split(", ")?.toHashSet()?.contains("playable") ?: false)
                    && !isAgeRestricted

        // The check is limited to episode and single video types, so other types never report an
        // age restriction even if the flag is present.
        val isAgeRestricted: Boolean
            get() = type in setOf("episode", "single_video") &&
                    (conditionalFlag?.split(", ")?.toHashSet()?.contains("age_restricted") ?: false)

        // Unlike the other conditional checks, this matches "playable" as a substring of the raw
        // string rather than as a split entry, and it also accepts series and season types.
        val isPlayableOnTV: Boolean
            get() = type in setOf("episode", "single_video", "series", "season_of_series") &&
                    (conditionalFlag?.contains("playable") ?: false)

        val isSelected: Boolean
            get() = (conditionalFlag?.split(", ")?.toHashSet()?.contains("selected") ?: false)

        val isLike: Boolean
            get() = (conditionalFlag?.split(", ")?.toHashSet()?.contains("like") ?: false)

        val isDisLike: Boolean
            get() = (conditionalFlag?.split(", ")?.toHashSet()?.contains("dislike") ?: false)

    }
}
