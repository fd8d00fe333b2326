package ir.garvino.android.data

import android.os.Parcelable
import ir.garvino.android.data.local.VideoContentAccessApproachOptionModel
import ir.garvino.android.data.response.CategoriesDataResponseModel
import ir.garvino.android.data.response.ShortInfoModel
import java.util.HashSet
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

sealed class Video : Parcelable {

    /**
     * This holds detail-screen fields layered on top of Video. userRate is the only mutable
     * member, and it is kept in tenths; see getDisplayUserRate.
     */
    abstract class DetailModel : Video() {
        abstract val rateCount: Int
        abstract val visits: Int
        abstract val duration: String?
        abstract val similarVideosWidget: WidgetModel?
        abstract var userRate: Int?
        abstract val accessApproach: String?
        abstract val categoriesDataList: List<CategoriesDataResponseModel>?
        abstract val ticketInfo: TicketInfo?
        abstract val shortId: String
        abstract val carrierKey: String?
        abstract val carrierName: String?
        abstract val carrierVideContentButtonText: String?
        abstract val timeOffset: Long?

        @Parcelize
        data class Local(
            private val id: String,
            private val title: String,
            private val upperTitle: String?,
            private val rate: Float,
            private val ratePercentage: Float,
            private val coverImage: ImageModel?,
            private val alterCoverImage: ImageModel?,
            private val thumbnailImage: ImageModel?,
            private val posterImage: ImageModel?,
            private val type: String,
            private val flag: String?,
            private val conditionalFlag: String?,
            private val comingSoon: String?,
            private val year: Int,
            private val summery: String?,
            private val slug: String?,
            private val ageRestriction: String?,
            private val subTitle: String?,
            private val originalTitle: String?,
            private val imdbRank: Int?,
            private val seasonNumber: Int?,
            private val episodeNumber: Int?,
            private val videoPackage: PackageModel?,
            private val superTitle: String?,
            private val videoFiles: VideoFiles?,
            private val series: SeriesModel?,
            private val shortInfo: ShortInfoModel?,
            private val tagsList: List<Tag.ListModel>?,

            private val totalCommentCount: Int,
            private val totalLikesCount: Int,
            private val totalDisLikesCount: Int,
            override val rateCount: Int,
            override val visits: Int,
            override val duration: String?,
            override val similarVideosWidget: WidgetModel?,
            override var userRate: Int?,
            override val accessApproach: String?,
            override val categoriesDataList: List<CategoriesDataResponseModel>?,
            override val ticketInfo: TicketInfo?,
            override val shortId: String,
            override val carrierKey: String?,
            override val carrierName: String?,
            override val carrierVideContentButtonText: String?,
            override val timeOffset: Long?
        ) : DetailModel() {

            // This is excluded from the parcel, so it must be rebuilt after unparceling and is
            // never read back from the parcel. Every isX flag getter below is a membership test on
            // this set.
            @IgnoredOnParcel
            val flagsMap: HashSet<String>

            // This is declared var, unlike flagsMap, so the per-user state (access, bookmark,
            // like, dislike, ticket, carrier) can be swapped out on an existing object. Getters
            // read it on each call, so a replaced set takes effect immediately.
            @IgnoredOnParcel
            var conditionalFlagMap: HashSet<String>

            @IgnoredOnParcel
            val categoriesList: List<Category.ListModel>

            @IgnoredOnParcel
            val genresList: List<Category.ListModel>

            @IgnoredOnParcel
            val territoriesList: List<Category.ListModel>

            @IgnoredOnParcel
            val videoDetailTerritoryYear: String

            @IgnoredOnParcel
            val videoDetailFlagsDescription: String by lazy {
                // The text is computed once on first read, from whatever flagsMap holds at that
                // moment. The order follows HashSet iteration, not the order of the incoming
                // flags, so two runs may list the same flags differently. An empty set yields an
                // empty string.
                flagsMap.joinToString(separator = " | ")
            }

            @IgnoredOnParcel
            val primaryPoster: ImageModel

            @IgnoredOnParcel
            val primaryFileId: String

            @IgnoredOnParcel
            val primaryFilesHls: List<FileInfoModel>

            @IgnoredOnParcel
            val trailerPoster: ImageModel

            @IgnoredOnParcel
            val trailerFileId: String

            @IgnoredOnParcel
            val trailerFilesHls: List<FileInfoModel>

            // These derived fields are all skipped by Parcelize. After a process restart or round
            // trip, they hold whatever values initialization computes, not the sender's values.
            @IgnoredOnParcel
            val isPlayable: Boolean

            @IgnoredOnParcel
            val isAgeRestricted: Boolean

            @IgnoredOnParcel
            val isPlayableOnTV: Boolean

            @IgnoredOnParcel
            val hasTrailer: Boolean

            @IgnoredOnParcel
            val accessApproachesOptions: List<VideoContentAccessApproachOptionModel>

            // The stored rate is ten times the rate shown to the user.
            fun getDisplayUserRate(): Int? {
                // Integer division truncates toward zero: a stored 47 reads back as 4, and 99
                // reads back as 9. A null rate stays null instead of turning into zero.
                return userRate?.div(10)
            }

            fun updateUserRate(givenRate: Int) {
                // This is the inverse of getDisplayUserRate, so a given 4 is stored as 40. There
                // is no range check here, and a given rate above Int.MAX_VALUE / 10 overflows
                // silently.
                userRate = givenRate * 10
            }

            val isOnlineCinema: Boolean
                get() = flagsMap.contains("cinema_online")

            val isLiveStream: Boolean
                get() = flagsMap.contains("live_stream")

            val isComingSoon: Boolean
                get() = flagsMap.contains("coming_soon")

            val isSilentFilm: Boolean
                get() = flagsMap.contains("silent_film")

            val isTheaterFilm: Boolean
                get() = flagsMap.contains("theater_film")

            val isCamQuality: Boolean
                get() = flagsMap.contains("cam_quality")

            fun hasDeafSubtitle(): Boolean =
                flagsMap.contains("has_deaf_subtitle")

            // These are the flags that warrant a detail-badge row. isPersianDubbed,
            // isDownloadable, isLiveStream and hasSurvey are deliberately not part of it, so
            // adding a badge means extending this list too.
            fun hasVideoDetailFlags(): Boolean =
                isComingSoon || isSilentFilm || hasDeafSubtitle() || hasSubtitle() ||
                        isTheaterFilm || isCamQuality || isInProduction || isFreeContent ||
                        isExclusiveDubbed || isOnlineCinema || isAudioBook

            val isInProduction: Boolean
                get() = flagsMap.contains("in_production")

            // The server key for this flag is "traffic_free", while the property is exposed as
            // free content.
            val isFreeContent: Boolean
                get() = flagsMap.contains("traffic_free")

            val isDownloadable: Boolean
                get() = flagsMap.contains("downloadable")

            fun hasAccess(): Boolean =
                conditionalFlagMap.contains("has_access")

            val isBookmarked: Boolean
                get() = conditionalFlagMap.contains("bookmark")

            val isPersianDubbed: Boolean
                get() = flagsMap.contains("persian_dub")

            val isExclusiveDubbed: Boolean
                get() = flagsMap.contains("exclusive_dub")

            fun hasSubtitle(): Boolean =
                flagsMap.contains("has_subtitle")

            val isAudioBook: Boolean
                get() = flagsMap.contains("audio_book")

            fun hasSurvey(): Boolean =
                flagsMap.contains("has_survey")

            val isLike: Boolean
                get() = conditionalFlagMap.contains("like")

            val isDisLike: Boolean
                get() = conditionalFlagMap.contains("dislike")

            fun hasTicket(): Boolean =
                conditionalFlagMap.contains("content_has_ticket")

            val isCarrierSpecific: Boolean
                get() = conditionalFlagMap.contains("carrier_specific")

            // The conversion drops every DetailModel-only field except duration,
            // categoriesDataList and timeOffset. Ratings counts, files, series, tags and the user
            // rate do not survive. Note that conditionalFlag is passed as the raw field and not as
            // conditionalFlagMap.
            fun makeListModel(): ListModel {
                return ListModel(
                    id = getId(),
                    title = getTitle(),
                    upperTitle = getUpperTitle(),
                    superTitle = getSuperTitle(),
                    rate = getRate(),
                    ratePercentage = getRatePercentage(),
                    coverImageModel = getCoverImage(),
                    alterCoverImageModel = getAlterCoverImage(),
                    thumbnailImageModel = getThumbnailImage(),
                    posterImageModel = getPosterImage(),
                    type = getType(),
                    flag = getFlag(),
                    conditionalFlag = getConditionalFlag(),
                    comingSoon = getComingSoon(),
                    year = getYear(),
                    summery = getSummery(),
                    slug = getSlug(),
                    ageRestricted = getAgeRestriction(),
                    subTitle = getSubTitle(),
                    originalTitle = getOriginalTitle(),
                    imdbRank = getImdbRank(),
                    duration = this.duration,
                    seasonNumber = getSeasonNumber(),
                    episodeNumber = getEpisodeNumber(),
                    videoPackageModel = getVideoPackage(),
                    categoriesList = this.categoriesDataList,
                    timeOffset = this.timeOffset
                )
            }
        }

    }
}
