package ir.garvino.android.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ir.garvino.android.data.response.CategoriesDataResponseModel
import ir.garvino.android.data.response.ShortInfoModel
import kotlinx.parcelize.Parcelize

abstract class Video : Parcelable {



    /**
     * The two subclasses hold overlapping data: Local adds ticket, carrier, category, shortId and
     * timeOffset fields that Server does not declare. Only Server carries Gson key mappings.
     */
    sealed class DetailModel : Video() {

        /**
         * Fields are private, so code outside this class cannot read them directly. userRate is
         * the only var, and it is part of hashCode, so changing it changes the hash of an instance
         * already stored in a hash-based collection.
         */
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
            private val tagsList: MutableList<Tag.ListModel>?,
            private val totalCommentCount: Int,
            private val totalLikesCount: Int,
            private val totalDisLikesCount: Int,
            private val rateCount: Int,
            private val visits: Int,
            private val duration: String?,
            private val similarVideosWidget: WidgetModel?,
            private var userRate: Int?,
            private val accessApproach: String?,
            private val categoriesDataList: List<CategoriesDataResponseModel>?,
            private val ticketInfo: TicketInfo?,
            private val shortId: String,
            private val carrierKey: String?,
            private val carrierName: String?,
            private val carrierVideContentButtonText: String?,
            private val timeOffset: Long?

        ) : DetailModel() {

            // Combines every constructor property with the usual 31 multiplier, nulls contributing
            // 0, in declaration order. This matches what the data class would generate, so equal
            // instances give equal hashes. A property added to the constructor must also be added
            // here or it is ignored for hashing.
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
                // Int properties are added directly instead of through hashCode(), which gives the
                // same value for Int.
                result = 31 * result + year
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
                result = 31 * result + (carrierKey?.hashCode() ?: 0)
                result = 31 * result + (carrierName?.hashCode() ?: 0)
                result = 31 * result + (carrierVideContentButtonText?.hashCode() ?: 0)
                result = 31 * result + (timeOffset?.hashCode() ?: 0)
                return result
            }

            // Lists every constructor property by name. Nested models print through their own
            // toString, so the output can be long for a fully loaded video.
            override fun toString(): String {
                return "Local(id=$id, title=$title, upperTitle=$upperTitle, rate=$rate, ratePercentage=$ratePercentage, coverImage=$coverImage, alterCoverImage=$alterCoverImage, thumbnailImage=$thumbnailImage, posterImage=$posterImage, type=$type, flag=$flag, conditionalFlag=$conditionalFlag, comingSoon=$comingSoon, year=$year, summery=$summery, slug=$slug, ageRestriction=$ageRestriction, subTitle=$subTitle, originalTitle=$originalTitle, imdbRank=$imdbRank, seasonNumber=$seasonNumber, episodeNumber=$episodeNumber, videoPackage=$videoPackage, superTitle=$superTitle, videoFiles=$videoFiles, series=$series, shortInfo=$shortInfo, tagsList=$tagsList, totalCommentCount=$totalCommentCount, totalLikesCount=$totalLikesCount, totalDisLikesCount=$totalDisLikesCount, rateCount=$rateCount, visits=$visits, duration=$duration, similarVideosWidget=$similarVideosWidget, userRate=$userRate, accessApproach=$accessApproach, categoriesDataList=$categoriesDataList, ticketInfo=$ticketInfo, shortId=$shortId, carrierKey=$carrierKey, carrierName=$carrierName, carrierVideContentButtonText=$carrierVideContentButtonText, timeOffset=$timeOffset)"
            }

            // Each nullable value is preceded by a 0/1 presence marker.
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Field order here must match the argument order in Creator.createFromParcel
                // exactly; Parcel has no field names, so inserting, removing or reordering one
                // write without the matching read shifts every later value.
                parcel.writeString(id)
                parcel.writeString(title)
                parcel.writeString(upperTitle)
                parcel.writeFloat(rate)
                parcel.writeFloat(ratePercentage)
                if (coverImage == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    coverImage.writeToParcel(parcel, flags)
                }
                if (alterCoverImage == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    alterCoverImage.writeToParcel(parcel, flags)
                }
                if (thumbnailImage == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    thumbnailImage.writeToParcel(parcel, flags)
                }
                if (posterImage == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    posterImage.writeToParcel(parcel, flags)
                }
                // type is non-null and read back with !!, unlike the neighbouring optional
                // strings, which writeString/readString carry as null directly.
                parcel.writeString(type)
                parcel.writeString(flag)
                parcel.writeString(conditionalFlag)
                parcel.writeString(comingSoon)
                parcel.writeInt(year)
                parcel.writeString(summery)
                parcel.writeString(slug)
                parcel.writeString(ageRestriction)
                parcel.writeString(subTitle)
                parcel.writeString(originalTitle)
                if (imdbRank == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(imdbRank)
                }
                if (seasonNumber == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(seasonNumber)
                }
                if (episodeNumber == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(episodeNumber)
                }
                if (videoPackage == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    videoPackage.writeToParcel(parcel, flags)
                }
                parcel.writeString(superTitle)
                if (videoFiles == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    videoFiles.writeToParcel(parcel, flags)
                }
                if (series == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    series.writeToParcel(parcel, flags)
                }
                if (shortInfo == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    shortInfo.writeToParcel(parcel, flags)
                }
                // Lists are written only when present; the per-item writes rely on each element's
                // own writeToParcel, and the matching read uses that element type's CREATOR.
                if (tagsList == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(tagsList.size)
                    for (item in tagsList) {
                        item.writeToParcel(parcel, flags)
                    }
                }
                parcel.writeInt(totalCommentCount)
                parcel.writeInt(totalLikesCount)
                parcel.writeInt(totalDisLikesCount)
                parcel.writeInt(rateCount)
                parcel.writeInt(visits)
                parcel.writeString(duration)
                if (similarVideosWidget == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    similarVideosWidget.writeToParcel(parcel, flags)
                }
                if (userRate == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // userRate is a var, so it is re-read here rather than smart-cast; the ?: 0
                    // only satisfies the compiler, since the null branch already wrote the 0
                    // marker.
                    parcel.writeInt(userRate ?: 0)
                }
                parcel.writeString(accessApproach)
                if (categoriesDataList == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(categoriesDataList.size)
                    for (item in categoriesDataList) {
                        item.writeToParcel(parcel, flags)
                    }
                }
                if (ticketInfo == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    ticketInfo.writeToParcel(parcel, flags)
                }
                // shortId is also read back with !!, so it must always be written as a non-null
                // string.
                parcel.writeString(shortId)
                parcel.writeString(carrierKey)
                parcel.writeString(carrierName)
                parcel.writeString(carrierVideContentButtonText)
                // timeOffset is the only Long field; its read uses readLong after the marker, so
                // changing its type means changing both sides together.
                if (timeOffset == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeLong(timeOffset)
                }
            }

            // No file descriptors are written, so there are no special contents to report.
            override fun describeContents(): Int {
                return 0
            }

            // An explicit Creator is used because this class does not use @Parcelize, unlike
            // Server. CREATOR below must stay a @JvmField static so the Android framework can find
            // it by reflection when unparcelling.
            class Creator : Parcelable.Creator<Local> {
                override fun createFromParcel(parcel: Parcel): Local {
                    // Arguments are read in the same order writeToParcel wrote them. Each nullable
                    // model, Int, Long or list is guarded by a readInt() marker: 0 yields null,
                    // anything else means the value follows.
                    return Local(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readFloat(),
                        parcel.readFloat(),
                        if (parcel.readInt() == 0) null else ImageModel.CREATOR.createFromParcel(
                            parcel
                        ),
                        if (parcel.readInt() == 0) null else ImageModel.CREATOR.createFromParcel(
                            parcel
                        ),
                        if (parcel.readInt() == 0) null else ImageModel.CREATOR.createFromParcel(
                            parcel
                        ),
                        if (parcel.readInt() == 0) null else ImageModel.CREATOR.createFromParcel(
                            parcel
                        ),
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else PackageModel.CREATOR.createFromParcel(
                            parcel
                        ),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else VideoFiles.CREATOR.createFromParcel(
                            parcel
                        ),
                        if (parcel.readInt() == 0) null else SeriesModel.CREATOR.createFromParcel(
                            parcel
                        ),
                        if (parcel.readInt() == 0) null else ShortInfoModel.CREATOR.createFromParcel(
                            parcel
                        ),
                        if (parcel.readInt() == 0) null else {
                            // The list is written as marker, size, then items. A size of 0 gives
                            // an empty list rather than null; null is only signalled by the 0
                            // marker read before this.
                            val tagsListSize = parcel.readInt()
                            val temp = ArrayList<Tag.ListModel>(tagsListSize)
                            // 1..tagsListSize is an empty range when the size is 0, so no item is
                            // read for an empty list.
                            for (index in 1..tagsListSize) {
                                temp.add(element = Tag.ListModel.CREATOR.createFromParcel(parcel))
                            }
                            temp
                        },
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else WidgetModel.CREATOR.createFromParcel(
                            parcel
                        ),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else {
                            // Same marker, size, items layout as tagsList. An empty list stays
                            // empty and distinct from null.
                            val categoriesDataListSize = parcel.readInt()
                            val temp = ArrayList<CategoriesDataResponseModel>(categoriesDataListSize)
                            for (index in 1..categoriesDataListSize) {
                                temp.add(element = CategoriesDataResponseModel.CREATOR.createFromParcel(parcel))
                            }
                            temp
                        },
                        if (parcel.readInt() == 0) null else TicketInfo.CREATOR.createFromParcel(
                            parcel
                        ),
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readLong()
                    )
                }

                /**
                 * Returns an array of nulls of the requested size; the framework fills it in
                 * afterwards.
                 */
                override fun newArray(size: Int): Array<Local?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Local> = Creator()
            }
        }

        @Parcelize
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
            @SerializedName(value = "sub_title")
            private val subTitle: String?,
            @SerializedName(value = "original_name")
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
            @SerializedName(value = "video_files")
            private val videoFiles: VideoFiles?,
            @SerializedName(value = "series")
            private val series: SeriesModel?,
            @SerializedName(value = "short_info")
            private val shortInfo: ShortInfoModel?,
            @SerializedName(value = "tags")
            private val tagsList: MutableList<Tag.ListModel>?,
            @SerializedName(value = "total_comment_count")
            private val totalCommentCount: Int,
            @SerializedName(value = "likes")
            private val totalLikesCount: Int,
            @SerializedName(value = "dislikes")
            private val totalDisLikesCount: Int,
            @SerializedName(value = "rates")
            private val rateCount: Int,
            @SerializedName(value = "visits")
            private val visits: Int,
            @SerializedName(value = "duration")
            private val duration: String?,
            @SerializedName(value = "similarities")
            private val similarVideosWidget: WidgetModel?,
            @SerializedName(value = "user_rate") private var userRate: Int?,
            @SerializedName(value = "video_content_access_approach")
            private val accessApproach: String?

        ) : DetailModel()

    }

}
