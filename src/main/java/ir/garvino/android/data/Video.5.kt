package ir.garvino.android.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ir.garvino.android.data.response.CategoriesDataResponseModel
import ir.garvino.android.data.response.ShortInfoModel
import ir.garvino.android.data.response.VideoArtistCompactModel

abstract class Video : Parcelable {
    abstract class DetailModel : Video() {
        // Detail model of a video as delivered by the server.
        data class Server(

            @SerializedName(value = "id")
            private val id: String,

            @SerializedName(value = "title")
            private val title: String,

            @SerializedName(value = "upper_title")
            private val upperTitle: String?,

            @SerializedName(value = "rate")
            private val rate: Float,

            @SerializedName(value = "rate_percentage")
            private val ratePercentage: Float,

            @SerializedName(value = "cover_image")
            private val coverImage: ImageModel?,

            @SerializedName(value = "alter_cover_image")
            private val alterCoverImage: ImageModel?,

            @SerializedName(value = "thumbnail_image")
            private val thumbnailImage: ImageModel?,

            @SerializedName(value = "poster_image")
            private val posterImage: ImageModel?,

            @SerializedName(value = "type")
            private val type: String,

            @SerializedName(value = "flag")
            private val flag: String?,

            @SerializedName(value = "conditional_flag")
            private val conditionalFlag: String?,

            @SerializedName(value = "coming_soon")
            private var comingSoon: String?,

            @SerializedName(value = "year")
            private val year: Int,

            @SerializedName(value = "summary")
            private val summery: String?,

            @SerializedName(value = "slug")
            private val slug: String?,

            @SerializedName(value = "age_restriction")
            private val ageRestriction: String?,

            @SerializedName("sub_title")
            private val subTitle: String?,

            @SerializedName("original_name")
            private val originalTitle: String?,

            @SerializedName(value = "imdb_rank_percent")
            private val imdbRank: Int?,

            @SerializedName(value = "season")
            private val seasonNumber: Int?,

            @SerializedName(value = "episode")
            private val episodeNumber: Int?,

            @SerializedName(value = "package")
            private val videoPackage: PackageModel?,

            @SerializedName(value = "supper_title")
            private val superTitle: String?,

            @SerializedName("video_files")
            private val videoFiles: VideoFiles?,

            @SerializedName(value = "series")
            private val series: SeriesModel?,

            @SerializedName(value = "short_info")
            private val shortInfo: ShortInfoModel?,

            @SerializedName(value = "tags")
            private val tagsList: List<Tag.ListModel>?,

            @SerializedName("total_comment_count")
            private val totalCommentCount: Int,

            @SerializedName("likes")
            private val totalLikesCount: Int,

            @SerializedName("dislikes")
            private val totalDisLikesCount: Int,

            @SerializedName("rates")
            private val rateCount: Int,

            @SerializedName("visits")
            private val visits: Int,

            @SerializedName("duration")
            private val duration: String?,

            @SerializedName("similarities")
            private val similarVideosWidget: WidgetModel?,

            @SerializedName("user_rate")
            private var userRate: Int?,

            @SerializedName("video_content_access_approach")
            private val accessApproach: String?,

            @SerializedName("categories")
            private val categoriesDataList: List<CategoriesDataResponseModel>?,

            @SerializedName("ticket_info")
            private val ticketInfo: TicketInfo?,

            @SerializedName("short_id")
            private val shortId: String,

            @SerializedName("artists")
            private val artists: List<VideoArtistCompactModel>?,

            @SerializedName("carrier_key")
            private val carrierKey: String?,

            @SerializedName("carrier_name_text")
            private val carrierName: String?,

            @SerializedName("carrier_video_content_button_text")
            private val carrierVideContentButtonText: String?,

            private val timeOffset: Long?,

            @SerializedName("seasons")
            private val seasons: List<SeasonModel>?

        ) : DetailModel() {

            // Hand-written equality compares every constructor field, in the same set hashCode
            // uses, so equal objects always produce equal hashes. A field added to the constructor
            // must be added to equals, hashCode and writeToParcel alike.
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Server) return false

                if (id != other.id) return false
                if (title != other.title) return false
                if (upperTitle != other.upperTitle) return false
                // Floats are compared with compareTo instead of ==, so NaN equals NaN and 0.0f
                // differs from -0.0f. This agrees with Float.hashCode, which hashes those values
                // the same way.
                if (rate.compareTo(other.rate) != 0) return false
                if (ratePercentage.compareTo(other.ratePercentage) != 0) return false
                if (coverImage != other.coverImage) return false
                if (alterCoverImage != other.alterCoverImage) return false
                if (thumbnailImage != other.thumbnailImage) return false
                if (posterImage != other.posterImage) return false
                if (type != other.type) return false
                if (flag != other.flag) return false
                if (conditionalFlag != other.conditionalFlag) return false
                if (comingSoon != other.comingSoon) return false
                if (year != other.year) return false
                if (summery != other.summery) return false
                if (slug != other.slug) return false
                if (ageRestriction != other.ageRestriction) return false
                if (subTitle != other.subTitle) return false
                if (originalTitle != other.originalTitle) return false
                if (imdbRank != other.imdbRank) return false
                if (seasonNumber != other.seasonNumber) return false
                if (episodeNumber != other.episodeNumber) return false
                if (videoPackage != other.videoPackage) return false
                if (superTitle != other.superTitle) return false
                if (videoFiles != other.videoFiles) return false
                if (series != other.series) return false
                if (shortInfo != other.shortInfo) return false
                if (tagsList != other.tagsList) return false
                if (totalCommentCount != other.totalCommentCount) return false
                if (totalLikesCount != other.totalLikesCount) return false
                if (totalDisLikesCount != other.totalDisLikesCount) return false
                if (rateCount != other.rateCount) return false
                if (visits != other.visits) return false
                if (duration != other.duration) return false
                if (similarVideosWidget != other.similarVideosWidget) return false
                if (userRate != other.userRate) return false
                if (accessApproach != other.accessApproach) return false
                if (categoriesDataList != other.categoriesDataList) return false
                if (ticketInfo != other.ticketInfo) return false
                if (shortId != other.shortId) return false
                if (artists != other.artists) return false
                if (carrierKey != other.carrierKey) return false
                if (carrierName != other.carrierName) return false
                if (carrierVideContentButtonText != other.carrierVideContentButtonText) return false
                if (timeOffset != other.timeOffset) return false
                if (seasons != other.seasons) return false

                return true
            }

            // This uses the usual multiply-by-31 scheme, where a null field adds 0. Overflow wraps
            // silently, as Int arithmetic does, which is harmless for a hash.
            override fun hashCode(): Int {
                var result = id.hashCode()
                result = 31 * result + title.hashCode()
                result = 31 * result + (upperTitle?.hashCode() ?: 0)
                result = 31 * result + rate.hashCode()
                result = 31 * result + ratePercentage.hashCode()
                result = 31 * result + (coverImage?.hashCode() ?: 0)
                result = 31 * result + (alterCoverImage?.hashCode() ?: 0)
                result = 31 * result + (thumbnailImage?.hashCode() ?: 0)
                result = 31 * result + (posterImage?.hashCode() ?: 0)
                result = 31 * result + type.hashCode()
                result = 31 * result + (flag?.hashCode() ?: 0)
                result = 31 * result + (conditionalFlag?.hashCode() ?: 0)
                result = 31 * result + (comingSoon?.hashCode() ?: 0)
                result = 31 * result + year.hashCode()
                result = 31 * result + (summery?.hashCode() ?: 0)
                result = 31 * result + (slug?.hashCode() ?: 0)
                result = 31 * result + (ageRestriction?.hashCode() ?: 0)
                result = 31 * result + (subTitle?.hashCode() ?: 0)
                result = 31 * result + (originalTitle?.hashCode() ?: 0)
                result = 31 * result + (imdbRank?.hashCode() ?: 0)
                result = 31 * result + (seasonNumber?.hashCode() ?: 0)
                result = 31 * result + (episodeNumber?.hashCode() ?: 0)
                result = 31 * result + (videoPackage?.hashCode() ?: 0)
                result = 31 * result + (superTitle?.hashCode() ?: 0)
                result = 31 * result + (videoFiles?.hashCode() ?: 0)
                result = 31 * result + (series?.hashCode() ?: 0)
                result = 31 * result + (shortInfo?.hashCode() ?: 0)
                result = 31 * result + (tagsList?.hashCode() ?: 0)
                // The Int counts are added directly, since an Int's hash is its own value.
                result = 31 * result + totalCommentCount
                result = 31 * result + totalLikesCount
                result = 31 * result + totalDisLikesCount
                result = 31 * result + rateCount
                result = 31 * result + visits
                result = 31 * result + (duration?.hashCode() ?: 0)
                result = 31 * result + (similarVideosWidget?.hashCode() ?: 0)
                result = 31 * result + (userRate?.hashCode() ?: 0)
                result = 31 * result + (accessApproach?.hashCode() ?: 0)
                result = 31 * result + (categoriesDataList?.hashCode() ?: 0)
                result = 31 * result + (ticketInfo?.hashCode() ?: 0)
                result = 31 * result + shortId.hashCode()
                result = 31 * result + (artists?.hashCode() ?: 0)
                result = 31 * result + (carrierKey?.hashCode() ?: 0)
                result = 31 * result + (carrierName?.hashCode() ?: 0)
                result = 31 * result + (carrierVideContentButtonText?.hashCode() ?: 0)
                result = 31 * result + (timeOffset?.hashCode() ?: 0)
                result = 31 * result + (seasons?.hashCode() ?: 0)
                return result
            }

            // Writes every field in one fixed order, and any reader of this parcel must consume
            // them in exactly the same order and with the same types. Moving, adding or dropping a
            // single write shifts every later field, so the writer and reader always change
            // together.
            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Plain strings go through writeString, which can carry null, so the nullable
                // String fields need no marker int.
                dest.writeString(id)
                dest.writeString(title)
                dest.writeString(upperTitle)
                dest.writeFloat(rate)
                dest.writeFloat(ratePercentage)
                // A nullable object gets a 0 or 1 marker int before it, and the object's own
                // fields follow only after a 1. For example, a null cover image costs one int (0),
                // while a present one writes 1 and then the image's fields.
                if (coverImage == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    coverImage.writeToParcel(dest, flags)
                }
                if (alterCoverImage == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    alterCoverImage.writeToParcel(dest, flags)
                }
                if (thumbnailImage == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    thumbnailImage.writeToParcel(dest, flags)
                }
                if (posterImage == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    posterImage.writeToParcel(dest, flags)
                }
                dest.writeString(type)
                dest.writeString(flag)
                dest.writeString(conditionalFlag)
                dest.writeString(comingSoon)
                dest.writeInt(year)
                dest.writeString(summery)
                dest.writeString(slug)
                dest.writeString(ageRestriction)
                dest.writeString(subTitle)
                dest.writeString(originalTitle)
                // A nullable Int gets the same 0/1 marker rather than a sentinel value, so a real
                // 0 and a missing rank stay distinct. Present writes two ints, 1 then the rank;
                // absent writes only 0.
                if (imdbRank == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    dest.writeInt(imdbRank)
                }
                if (seasonNumber == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    dest.writeInt(seasonNumber)
                }
                if (episodeNumber == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    dest.writeInt(episodeNumber)
                }
                if (videoPackage == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    videoPackage.writeToParcel(dest, flags)
                }
                dest.writeString(superTitle)
                if (videoFiles == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    videoFiles.writeToParcel(dest, flags)
                }
                if (series == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    series.writeToParcel(dest, flags)
                }
                if (shortInfo == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    shortInfo.writeToParcel(dest, flags)
                }
                // A nullable list writes a marker, then its size, then each element's fields. For
                // example, a list of three tags writes 1, 3 and then three tag bodies, while an
                // empty list writes 1 and 0, which keeps it distinct from null (0 alone).
                if (tagsList == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    dest.writeInt(tagsList.size)
                    tagsList.forEach { it.writeToParcel(dest, flags) }
                }
                dest.writeInt(totalCommentCount)
                dest.writeInt(totalLikesCount)
                dest.writeInt(totalDisLikesCount)
                dest.writeInt(rateCount)
                dest.writeInt(visits)
                dest.writeString(duration)
                if (similarVideosWidget == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    similarVideosWidget.writeToParcel(dest, flags)
                }
                // userRate is a var, so it is read again inside the branch, and the elvis keeps
                // the write non-null for the compiler. Because it falls back to 0, a value cleared
                // between the check and the write still produces a well-formed 1-then-int pair.
                if (userRate == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    dest.writeInt(userRate ?: 0)
                }
                dest.writeString(accessApproach)
                if (categoriesDataList == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    dest.writeInt(categoriesDataList.size)
                    categoriesDataList.forEach { it.writeToParcel(dest, flags) }
                }
                if (ticketInfo == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    ticketInfo.writeToParcel(dest, flags)
                }
                dest.writeString(shortId)
                if (artists == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    dest.writeInt(artists.size)
                    artists.forEach { it.writeToParcel(dest, flags) }
                }
                dest.writeString(carrierKey)
                dest.writeString(carrierName)
                dest.writeString(carrierVideContentButtonText)
                // timeOffset carries no SerializedName, so it comes from a JSON key of the same
                // name if there is one. When present it is written as a long after the marker int.
                if (timeOffset == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    dest.writeLong(timeOffset)
                }
                if (seasons == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    dest.writeInt(seasons.size)
                    seasons.forEach { it.writeToParcel(dest, flags) }
                }
            }
        }
    }
}
