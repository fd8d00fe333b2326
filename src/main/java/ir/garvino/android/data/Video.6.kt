package ir.garvino.android.data

import android.os.Parcelable
import androidx.annotation.StringDef
import com.google.gson.annotations.SerializedName
import ir.garvino.android.data.response.CategoriesDataResponseModel
import ir.garvino.android.data.response.ShortInfoModel
import ir.garvino.android.data.response.VideoArtistCompactModel
import kotlinx.parcelize.Parcelize

sealed class Video : Parcelable {
    sealed class DetailModel : Video() {
        /**
         * Server is parsed by Gson, so its constructor does not run. Non-null fields such as title
         * can still be null if the key is missing from the payload.
         */
        @Parcelize
        data class Server(
            @SerializedName(Keys.ID)
            override val id: String,
            @SerializedName(Keys.TITLE)
            override val title: String,
            @SerializedName(Keys.UPPER_TITLE)
            override val upperTitle: String?,
            @SerializedName(Keys.RATE)
            override val rate: Float,
            @SerializedName(Keys.RATE_PERCENTAGE)
            override val ratePercentage: Float,
            @SerializedName(Keys.COVER_IMAGE)
            override val coverImage: ImageModel?,
            @SerializedName(Keys.ALTER_COVER_IMAGE)
            override val alterCoverImage: ImageModel?,
            @SerializedName(Keys.THUMBNAIL_IMAGE)
            override val thumbnailImage: ImageModel?,
            @SerializedName(Keys.POSTER_IMAGE)
            override val posterImage: ImageModel?,
            @SerializedName(Keys.TYPE)
            override val type: String?,
            @SerializedName(Keys.FLAG)
            override val flag: String?,
            @SerializedName(Keys.CONDITIONAL_FLAG)
            override val conditionalFlag: String?,
            @SerializedName(Keys.CONDITIONAL_FLAG_DESCRIPTION)
            val conditionalFlagDescription: String?,
            @SerializedName(Keys.YEAR)
            override val year: Int,
            @SerializedName(Keys.SUMMARY)
            val summery: String?,
            @SerializedName(Keys.SLUG)
            override val slug: String?,
            @SerializedName(Keys.AGE_RESTRICTION)
            val ageRestriction: String?,
            @SerializedName(Keys.SUB_TITLE)
            val subTitle: String?,
            @SerializedName(Keys.ORIGINAL_TITLE)
            val originalTitle: String?,
            @SerializedName(Keys.IMDB_RANK)
            val imdbRank: Int?,
            @SerializedName(Keys.SEASON)
            override val seasonNumber: Int?,
            @SerializedName(Keys.EPISODE)
            override val episodeNumber: Int?,
            @SerializedName(Keys.VIDEO_PACKAGE)
            override val videoPackage: PackageModel?,
            @SerializedName(Keys.LASTSEEN)
            val lastSeen: String?,
            @SerializedName(VideoFiles.KEY)
            val videoFiles: VideoFiles?,
            @SerializedName(SeriesModel.KEY)
            val series: SeriesModel?,
            @SerializedName(ShortInfoModel.KEY)
            val shortInfo: ShortInfoModel?,
            @SerializedName(ListModel.Keys.TAGS)
            val tagsList: ArrayList<Tag.ListModel>?,
            @SerializedName(ListModel.Keys.SORT)
            override val sort: Int,
            @SerializedName(ListModel.Keys.RANK)
            override val rank: Int,
            @SerializedName(ListModel.Keys.RATING_COUNT)
            val ratingCount: Int,
            @SerializedName(ListModel.Keys.VIEW_COUNT)
            val viewCount: Int,
            @SerializedName(ListModel.Keys.PRIORITY)
            val priority: Int,
            @SerializedName(ListModel.Keys.SHORTURL)
            val shortId: String?,
            @SerializedName(WidgetModel.KEY)
            val widget: WidgetModel?,
            @SerializedName(ListModel.Keys.SEARCH_QUERY_POSITION)
            val position: Int?,
            @SerializedName(ListModel.Keys.SEARCH_QUERY_ID)
            val searchQueryId: String?,
            @SerializedName(Keys.CATEGORIES)
            val categories: ArrayList<CategoriesDataResponseModel>?,
            @SerializedName(TicketInfo.KEY) var ticketInfo: TicketInfo?,
            @SerializedName(Keys.SEENDURATION)
            val seenDuration: String?,
            @SerializedName(VideoArtistCompactModel.KEY)
            val artists: ArrayList<VideoArtistCompactModel>?,
            @SerializedName(ListModel.Keys.SUBTITLE_TEXT)
            val subtitleText: String?,
            @SerializedName(ListModel.Keys.DESCRIPTION)
            val description: String?,
            @SerializedName(ListModel.Keys.TRAILER_URL)
            val trailerUrl: String?,
            @SerializedName(ListModel.Keys.TIMES_OFFSET)
            override val timeOffset: Long?,
            @SerializedName(SeasonModel.KEY)
            val seasons: ArrayList<SeasonModel>?,
        ) : DetailModel()
    }

    /**
     * ListModel has several var fields, such as type, conditionalFlag and seasonNumber. They can
     * be changed after parsing, and because this is a data class, equals and hashCode change with
     * them.
     */
    @Parcelize
    data class ListModel(
        @SerializedName(Keys.ID)
        override  val  id:String,
        @SerializedName(Keys.TITLE)
        override  val  title:String,
        @SerializedName(Keys.UPPER_TITLE)
        override  val  upperTitle:String?,
        @SerializedName(Keys.SUPPER_TITLE)
        override  val  superTitle:String?,
        @SerializedName(Keys.RATE)
        override  val  rate:Float,
        @SerializedName(Keys.RATE_PERCENTAGE)
        override  val  ratePercentage:Float,
        @SerializedName(Keys.COVER_IMAGE)
        override  val  coverImage:ImageModel?,
        @SerializedName(Keys.ALTER_COVER_IMAGE)
        override  val  alterCoverImage:ImageModel?,
        @SerializedName(Keys.THUMBNAIL_IMAGE)
        override  val  thumbnailImage:ImageModel?,
        @SerializedName(Keys.POSTER_IMAGE)
        override  val  posterImage:ImageModel?,
        @SerializedName(Keys.TYPE)
        override  var  type:String,
        @SerializedName(Keys.FLAG)
        override  val  flag:String?,
        @SerializedName(Keys.CONDITIONAL_FLAG)
        override  var  conditionalFlag:String?,
        @SerializedName(Keys.CONDITIONAL_FLAG_DESCRIPTION)
        var  conditionalFlagDescription:String?=null,
        @SerializedName(Keys.COMING_SOON)
        override  var  comingSoon:String?,
        @SerializedName(Keys.YEAR)
        override  val  year:Int,
        @SerializedName(Keys.SUMMARY)
        override  val  summery:String?,
        @SerializedName(Keys.SLUG)
        override  val  slug:String?,
        @SerializedName(Keys.AGE_RESTRICTION)
        override  val  ageRestriction:String?,
        @SerializedName(Keys.SUB_TITLE)
        override  val  subTitle:String?,
        @SerializedName(Keys.ORIGINAL_TITLE)
        override  val  originalTitle:String?,
        @SerializedName(Keys.IMDB_RANK)
        override  val  imdbRank:Int?,
        @SerializedName(Keys.DURATION)
        override  val  duration:String?,
        @SerializedName(Keys.SEASON)
        override  var  seasonNumber:Int?,
        @SerializedName(Keys.EPISODE)
        override  val  episodeNumber:Int?,
        @SerializedName(Keys.VIDEO_PACKAGE)
        override  val  videoPackage:PackageModel?,
        @SerializedName(Keys.CATEGORIES)
        val categoriesDataList: List<CategoriesDataResponseModel> ?,
        @SerializedName(Keys.LASTSEEN)
        val  lastSeen:String?=null,
        @SerializedName(Keys.SEENDURATION)
        val  seenDuration:String ?=null,
        @SerializedName("video_files")
        val videoFiles: VideoFiles?=null,
        @SerializedName("short_id")
        val shortId: String?=null,
        @SerializedName(Keys.SEARCH_QUERY_ID)
        val searchQueryId: String?=null,
        @SerializedName(Keys.SEARCH_POSITION)
        val searchPosition: Int?=null,
        override val timeOffset: Long?,
    ) : Video() {
        // The companion object holds builders for ListModel instances that come from something
        // other than a server payload.
        companion object {
            // Placeholder item that carries only id, type, title and poster.
            fun stub(
                id: String,
                type: String,
                title: String = "",
                model: ImageModel? = null
            ) = ListModel(
                id,
                title,
                null,
                null,
                0.0f,
                0.0f,
                null,
                null,
                null,
                model,
                type,
                null,
                null,
                null,
                null,
                0,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,null,null,
                timeOffset= null
            )
        }



        // Only the first matching rule wins, so this order sets which badge shows when flag holds
        // several values. For example, a flag containing both "silent_film" and "exclusive_dub"
        // gives SILENT_FILM. The match is a case-sensitive substring test, unlike the is* checks
        // below, which ignore case.
        fun topBadge(): String? = when {
            flag?.contains(Flags.SILENT_FILM) == true -> Flags.SILENT_FILM
            flag?.contains(Flags.THEATER_FILM) == true -> Flags.THEATER_FILM
            flag?.contains(Flags.CAM_QUALITY) == true -> Flags.CAM_QUALITY
            flag?.contains(Flags.CINEMA_ONLINE) == true -> Flags.CINEMA_ONLINE
            flag?.contains(Flags.IN_PRODUCTION) == true -> Flags.IN_PRODUCTION
            flag?.contains(Flags.AUDIO_BOOK) == true -> Flags.AUDIO_BOOK
            flag?.contains(Flags.EXCLUSIVE_DUB) == true -> Flags.EXCLUSIVE_DUB
            else -> null
        }

        // Flag values are tested before conditionalFlag, so "latest" is returned only when flag
        // holds neither "coming_soon" nor "traffic_free". A null flag or conditionalFlag counts as
        // no match.
        fun bottomBadge(): String? = when {
            flag?.contains(Flags.COMING_SOON) == true -> Flags.COMING_SOON
            flag?.contains(Flags.TRAFFIC_FREE) == true -> Flags.TRAFFIC_FREE
            conditionalFlag?.contains("latest") == true -> "latest"
            else -> null
        }

        // These checks look for a substring anywhere in flag and ignore case. A null flag gives
        // false. For example, "HD" or any longer value that contains "hd" makes isHD() true.
        fun is4K() = flag?.contains(Flags._4K, true) ?: false
        fun isHD() = flag?.contains(Flags.HD, true) ?: false
        fun isNew() = flag?.contains("new", true) ?: false
        fun isOnlineCinema() = flag?.contains(Flags.CINEMA_ONLINE, true) ?: false
        fun isComingSoon() = flag?.contains(Flags.COMING_SOON, true) ?: false
        fun isSilentFilm() = flag?.contains(Flags.SILENT_FILM, true) ?: false
        fun isTheaterFilm() = flag?.contains(Flags.THEATER_FILM, true) ?: false
        fun isCamQuality() = flag?.contains(Flags.CAM_QUALITY, true) ?: false
        fun hasDeafSubtitle() = flag?.contains(Flags.HAS_DEAF_SUBTITLE, true) ?: false
        fun hasSubtitle() = flag?.contains(Flags.HAS_SUBTITLE, true) ?: false


    }


    /**
     * These base members give defaults for subclasses that do not override them. type, id, title
     * and timeOffset are abstract, so every subclass must supply them. ListModel narrows type to a
     * non-null String.
     */
    abstract val type: String?
    abstract val id: String
    abstract val title: String
    /**
     * Subclasses override these defaults with values parsed from JSON. A subclass that does not
     * declare a field keeps the default shown here.
     */
    open val upperTitle: String? = null
    open val superTitle: String? = null
    open val rate: Float = 0f
    open val ratePercentage: Float = 0f
    open val comingSoon: String? = null
    open val summery: String? = null
    /**
     * sort and rank are nullable here, but Server overrides them with non-null Ints, which default
     * to 0 when missing from the payload.
     */
    open val sort: Int? = null
    open val rank: Int? = null
    open val year: Int = 0
    open val videoPackage: PackageModel? = null
    open val originalTitle: String? = null
    open val ageRestriction: String? = null
    open val subTitle: String? = null
    open val flag: String? = null
    open val episodeNumber: Int? = null
    open val slug: String? = null
    open val duration: String? = null
    open val seasonNumber: Int? = null
    open val imdbRank: Int? = null
    open val alterCoverImage: ImageModel? = null
    open val coverImage: ImageModel? = null
    open val thumbnailImage: ImageModel? = null
    open val posterImage: ImageModel? = null
    open val conditionalFlag: String? = null

    /**
     * timeOffset is abstract, so each subclass declares its own nullable value for it.
     */
    abstract val timeOffset: Long?
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        Flags._4K,
        Flags.SILENT_FILM,
        Flags.THEATER_FILM,
        Flags.HD,
        Flags.CAM_QUALITY,
        Flags.CINEMA_ONLINE,
        Flags.HAS_SUBTITLE,
        Flags.HAS_DEAF_SUBTITLE,
        Flags.HAS_SURVEY,
        Flags.COMING_SOON,
        Flags.IN_PRODUCTION,
        Flags.PERSIAN_DUB,
        Flags.AUDIO_BOOK,
        Flags.LIVE_STREAM,
        Flags.EXCLUSIVE_DUB,
        Flags.MULTI_AUDIO,
        Flags.DOWNLOADABLE,
        Flags.HIDDEN,
        Flags.FREE_CONTENT
    )
    /**
     * The Flag annotation has SOURCE retention, so it only guides lint checks on annotated strings
     * and is gone at runtime. NONE and TRAFFIC_FREE are not in the list. TRAFFIC_FREE still passes
     * through its alias FREE_CONTENT.
     */
    annotation class Flag

    /**
     * These values are compared by substring against the flag field, not by equality. A value that
     * is contained in another value would match both.
     */
    object Flags {
        const val NONE: String = "none"
        const val _4K: String = "_4_K"
        const val HD: String = "hd"
        const val CINEMA_ONLINE: String = "cinema_online"
        const val COMING_SOON: String = "coming_soon"
        const val CAM_QUALITY: String = "cam_quality"
        const val IN_PRODUCTION: String = "in_production"
        const val HAS_SUBTITLE: String = "has_subtitle"
        const val HAS_DEAF_SUBTITLE: String = "has_deaf_subtitle"
        const val HAS_SURVEY: String = "has_survey"
        const val MULTI_AUDIO: String = "multi_audio"
        const val DOWNLOADABLE: String = "downloadable"
        const val TRAFFIC_FREE: String = "traffic_free"
        const val PERSIAN_DUB: String = "persian_dub"
        const val EXCLUSIVE_DUB: String = "exclusive_dub"
        const val SILENT_FILM: String = "silent_film"
        const val THEATER_FILM: String = "theater_film"
        const val HIDDEN: String = "hidden"
        const val AUDIO_BOOK: String = "audio_book"
        const val LIVE_STREAM: String = "live_stream"

        /**
         * This is an alias for TRAFFIC_FREE, so both names compare equal. A flag holding
         * "traffic_free" satisfies either one.
         */
        const val FREE_CONTENT: String = TRAFFIC_FREE


    }

    /**
     * These constants are the JSON key names used by Gson for both models. Changing a value
     * changes which server field is read. Some values differ from their constant names, for
     * example ORIGINAL_TITLE is "original_name" and IMDB_RANK is "imdb_rank_percent".
     */
    object Keys {
        const val ID: String = "id"
        const val TITLE: String = "title"
        const val UPPER_TITLE: String = "upper_title"
        const val COVER_IMAGE: String = "cover_image"
        const val ALTER_COVER_IMAGE: String = "alter_cover_image"
        const val THUMBNAIL_IMAGE: String = "thumbnail_image"
        /**
         * The JSON key is "supper_title", not "super_title". It must match the payload as written.
         */
        const val SUPPER_TITLE: String = "supper_title"
        const val TYPE: String = "type"
        const val FLAG: String = "flag"
        const val CONDITIONAL_FLAG: String = "conditional_flag"
        const val COMING_SOON = "coming_soon"
        const val YEAR: String = "year"
        const val SUMMARY: String = "summary"
        const val POSTER_IMAGE: String = "poster_image"
        const val SLUG: String = "slug"
        const val AGE_RESTRICTION: String = "age_restriction"
        const val SUB_TITLE: String = "sub_title"
        const val ORIGINAL_TITLE: String = "original_name"
        const val IMDB_RANK: String = "imdb_rank_percent"
        const val DURATION: String = "duration"
        const val SEASON: String = "season"
        const val EPISODE: String = "episode"
        const val RATE: String = "rate"
        const val RATE_PERCENTAGE: String = "rate_percentage"
        const val VIDEO_PACKAGE: String = "package"
        const val TAGS: String = "tags"
        const val CATEGORIES: String = "categories"
        const val LASTSEEN: String = "last_seen"
        const val SEENDURATION: String = "seen_duration"
        const val SEARCH_QUERY_ID: String = "search_query_id"
        const val SEARCH_POSITION: String = "search_position"
        const val LIVE_DESCRIPTION: String = "live_description"
        const val CONDITIONAL_FLAG_DESCRIPTION: String = "conditional_flag_description"
    }
}
