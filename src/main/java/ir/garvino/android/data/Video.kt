package ir.garvino.android.data

import android.os.Parcelable
import com.elsazo.core.R
import ir.garvino.android.CoreApplication
import ir.garvino.android.data.local.VideoContentAccessApproachOptionModel
import ir.garvino.android.data.response.CategoriesDataResponseModel
import ir.garvino.android.data.response.ShortInfoModel
import ir.garvino.android.utils.TextUtils
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class Video : Parcelable {

    /**
     * Values that may appear in the comma-separated conditionalFlag string.
     */
    object ConditionalFlags {
        const val CARRIER_SPECIFIC = "carrier_specific"
        const val IRAN_ACCESS = "iran_access"
        const val HAS_ACCESS = "has_access"
        const val AGE_RESTRICTED = "age_restricted"
        const val BLOCKED = "blocked"
        const val PLAYABLE = "playable"
        const val BOOKMARKED = "bookmark"
        const val SELECTED = "selected"
        const val CONTENT_HAS_TICKET = "content_has_ticket"
        const val FOREIGN_IP = "foreign_ip"
        const val LATEST = "latest"
        const val NEW = "new"
        const val LIKE = "like"
        const val DISLIKE = "dislike"
        const val NONE = "none"
    }

    /**
     * Source retention only, so this annotation is a compile-time marker and is absent at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ConditionalFlag

    /**
     * String values that ageRestriction may carry. NOT_SET marks content with no rating.
     */
    object AgeRestrictions {
        const val ADULT = "adult"
        const val SEVEN = "seven"
        const val THREE = "three"
        const val THIRTEEN = "thirteen"
        const val TWELVE = "twelve"
        const val FIFTEEN = "fifteen"
        const val TODDLERS = "toddlers"
        const val EIGHTEEN = "eighteen"
        const val NOT_SET = "not_set"

    }

    @Parcelize
    sealed class DetailModel : Video() {

        abstract val visits: Int
        abstract val videoFiles: VideoFiles?
        abstract val shortInfo: ShortInfoModel?
        abstract val totalLikesCount: Int
        abstract val totalDisLikesCount: Int
        abstract val rateCount: Int
        abstract val similarVideosWidget: WidgetModel?
        abstract var userRate: Int?
        abstract val accessApproach: String?
        abstract val totalCommentCount: Int
        abstract val tagsList: List<Tag.ListModel>?
        abstract val series: SeriesModel?
        abstract val categoriesDataList: List<CategoriesDataResponseModel>?
        abstract val ticketInfo: TicketInfo?
        abstract val shortId: String
        abstract val carrierKey: String?
        abstract val carrierName: String?
        abstract val carrierVideContentButtonText: String?


        @Parcelize
        data class Local(
            override val id: String,
            override val title: String,
            override val upperTitle: String?,
            override val rate: Float,
            override val ratePercentage: Float,
            override val coverImage: ImageModel?,
            override val alterCoverImage: ImageModel?,
            override val thumbnailImage: ImageModel?,
            override val posterImage: ImageModel?,
            override val type: String,
            override val flag: String?,
            override val conditionalFlag: String?,
            override val comingSoon: String?,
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
            override val videoFiles: VideoFiles?,
            override val series: SeriesModel?,
            override val shortInfo: ShortInfoModel?,
            override val tagsList: List<Tag.ListModel>?,
            override val totalCommentCount: Int,
            override val totalLikesCount: Int,
            override val totalDisLikesCount: Int,
            override val rateCount: Int,
            override val visits: Int,
            private val duration: String?,
            override val similarVideosWidget: WidgetModel?,
            override var userRate: Int?,
            override val accessApproach: String?,
            override val categoriesDataList: List<CategoriesDataResponseModel>? = null,
            override val ticketInfo: TicketInfo?,
            override val shortId: String,
            override val carrierKey: String?,
            override val carrierName: String?,
            override val carrierVideContentButtonText: String?,
            private val timeOffset: Long?
        ) : DetailModel() {

            // Every @IgnoredOnParcel value here is rebuilt from the constructor arguments when the
            // object is read back from a Parcel, so only the constructor fields need to survive
            // parcelling.
            @IgnoredOnParcel
            private val flagsMap: HashSet<String> = flag?.split(", ")?.toHashSet() ?: hashSetOf("")

            @IgnoredOnParcel
            private var conditionalFlagMap: HashSet<String> =
                conditionalFlag?.split(", ")?.toHashSet() ?: hashSetOf("")

            @IgnoredOnParcel
            private val categoriesList = categoriesDataList?.firstOrNull { it.type == "default" }?.items

            @IgnoredOnParcel
            private val genresList =
                categoriesDataList?.firstOrNull { it.type == "genre" }?.items

            @IgnoredOnParcel
            private val territoriesList =
                categoriesDataList?.firstOrNull { it.type == "territory" }?.items

            // This must stay below territoriesList, because properties are set up in declaration
            // order and an earlier position would read it as null.
            @IgnoredOnParcel
            private val videoDetailTerritoryYear =
                year.toString() + " " + (territoriesList?.let { TextUtils.getDotSeparatedText(it) } ?: "")


            // Lazy, so the localized strings are fetched on first read rather than during
            // construction, which also happens during unparcelling.
            @IgnoredOnParcel
            private val videoDetailFlagsDescription: String by lazy {
                val flagsText = StringBuilder("")
                val textRelateToFlag: Map<String, String> = mapOf(
                    "persian_dub" to CoreApplication.application.getString(R.string.persian_dub),
                    "has_subtitle" to CoreApplication.application.getString(R.string.persian_subtitle),
                    "exclusive_dub" to CoreApplication.application.getString(R.string.exclusive_dub),
                    "hd" to "HD",
                    "_4_K" to "4K",
                )
                // The order of parts follows HashSet iteration, not the order in the source
                // string. Flags not in the map are skipped.
                flagsMap.forEach { flag ->
                    if (textRelateToFlag.keys.contains(flag)) {
                        // The separator goes only between parts. For {"hd", "_4_K"} the text is
                        // "HD - 4K" or "4K - HD", and it is empty when no flag matches.
                        if (flagsText.isNotEmpty()) flagsText.append(" - ")
                        flagsText.append(textRelateToFlag[flag])
                    }
                }
                flagsText.toString()
            }

            // Only the first primary file is used. An empty or null list leaves every derived
            // primary value null.
            @IgnoredOnParcel
            val primaryPoster = videoFiles?.primaryFiles?.firstOrNull()?.posterImage

            @IgnoredOnParcel
            val primaryFileId = videoFiles?.primaryFiles?.firstOrNull()?.id

            @IgnoredOnParcel
            val primaryFilesHls = videoFiles?.primaryFiles?.firstOrNull()?.filesInfo?.hlsVersions

            @IgnoredOnParcel
            val trailerPoster = videoFiles?.trailerFiles?.firstOrNull()?.posterImage

            @IgnoredOnParcel
            val trailerFileId = videoFiles?.trailerFiles?.firstOrNull()?.id

            @IgnoredOnParcel
            val trailerFilesHls = videoFiles?.trailerFiles?.firstOrNull()?.filesInfo?.hlsVersions

            // Only episode and single_video types can play here. Series and seasons are also
            // accepted by isPlayableOnTV.
            @IgnoredOnParcel
            private val isPlayable = setOf("episode", "single_video").contains(type)
                    && conditionalFlagMap.contains(ConditionalFlags.PLAYABLE)
                    && !isComingSoon()


            @IgnoredOnParcel
            private val isAgeRestricted = conditionalFlagMap.contains(ConditionalFlags.AGE_RESTRICTED)

            @IgnoredOnParcel
            private val isPlayableOnTV = setOf(
                "episode",
                "single_video",
                "series",
                "season_of_series"
            ).contains(type) && conditionalFlagMap.contains(ConditionalFlags.PLAYABLE)


            // This depends on trailerFileId being declared above it. Moved higher, it would always
            // read null and be false.
            @IgnoredOnParcel
            private val hasTrailer = trailerFileId != null

            @IgnoredOnParcel
            private val accessApproachList =
                (accessApproach?.split(",")?.toList()) ?: emptyList()

            @IgnoredOnParcel
            private val accessApproachesOptions =
                accessApproachList.map { accessApproachString ->
                    if (accessApproachString == "purchase")
                        VideoContentAccessApproachOptionModel.ViaSinglePurchase(
                            CoreApplication.application.getString(
                                R.string.button_purchase_single_item,
                                TextUtils.getDisplayPrice(
                                    CoreApplication.application,
                                    videoPackage?.effectivePrice()
                                )
                            )
                        )
                    else VideoContentAccessApproachOptionModel.ViaPackage(
                        CoreApplication.application.getString(R.string.button_purchase_package)
                    )
                }

        }

        /**
         * JSON field names read into DetailModel. Note that the keys for likes and dislikes are
         * the short forms "likes" and "dislikes".
         */
        object DetailKeys {
            const val TAGS = "tags"
            const val CATEGORIES = "categories"
            const val TOTAL_COMMENT_COUNT = "total_comment_count"
            const val SHORT_INFO = "short_info"
            const val SHORT_ID = "short_id"
            const val VIDEO_FILES = "video_files"
            const val TOTAL_DISLIKES_COUNT = "dislikes"
            const val TOTAL_LIKES_COUNT = "likes"
            const val RATES = "rates"
            const val VISITS = "visits"
            const val SIMILARITIES = "similarities"
            const val USER_RATE = "user_rate"
            const val ACCESS_APPROACH = "video_content_access_approach"
            const val SERIES = "series"
            const val TICKET_INFO = "ticket_info"
            const val CARRIER_KEY = "carrier_key"
            const val CARRIER_NAME_TEXT = "carrier_name_text"
            const val CARRIER_VIDEO_CONTENT_BUTTON_TEXT = "carrier_video_content_button_text"
        }
    }
}
