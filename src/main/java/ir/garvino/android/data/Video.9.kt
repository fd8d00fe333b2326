package ir.garvino.android.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ir.garvino.android.data.response.CategoriesDataResponseModel

sealed class Video : Parcelable {

    abstract val id: String

    abstract val title: String

    abstract val upperTitle: String?

    abstract val superTitle: String?

    abstract val rate: Float

    abstract val ratePercentage: Float

    abstract val coverImage: ImageModel?

    abstract val alterCoverImage: ImageModel?

    abstract val thumbnailImage : ImageModel?

    abstract val posterImage: ImageModel?

    abstract val tagsList: List<Tag.ListModel>?

    abstract val categoriesDataList: List<CategoriesDataResponseModel>?

    abstract val type: String

    abstract val flag: String?

    abstract val conditionalFlag: String?

    abstract val comingSoon: String?

    abstract val year: Int

    abstract val summery: String?

    abstract val slug: String?

    abstract val ageRestriction: String?

    abstract val subTitle: String?

    abstract val originalTitle: String?

    abstract val imdbRank: Int?

    abstract val duration: String?

    abstract val seasonNumber: Int?

    abstract val episodeNumber: Int?

    abstract val videoPackage: PackageModel?

    abstract val timeOffset: Long?

    @Retention(AnnotationRetention.SOURCE)
    annotation class Type

    /**
     * A Gson-mapped item that also carries itself through Parcel by hand. The JSON keys
     * "supper_title" and "original_name" map to superTitle and originalTitle as written, so
     * renaming a property must keep its SerializedName. timeOffset has no SerializedName, so Gson
     * matches it by the field name "timeOffset".
     */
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
            @SerializedName("tags") override val tagsList: List<Tag.ListModel>?,
            @SerializedName("categories") override val categoriesDataList: List<CategoriesDataResponseModel>?,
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
            override val timeOffset: Long?
    ) : Video() {

        override fun describeContents(): Int = 0

        // Null Strings are allowed by writeString, so the String fields need no presence marker.
        // The nested models write themselves inline through their own writeToParcel and are read
        // back by their CREATORs, so their formats must stay in step with this one too.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeString(id)
                writeString(title)
                writeString(upperTitle)
                writeString(superTitle)
                writeFloat(rate)
                writeFloat(ratePercentage)
                // Each nullable object or number goes out as an int marker first, 0 for null and 1
                // for present, followed by the value only when present. The Creator reads the
                // marker and skips the value on 0, so both sides must keep this pairing.
                if (coverImage == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    coverImage.writeToParcel(this, flags)
                }
                if (alterCoverImage == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    alterCoverImage.writeToParcel(this, flags)
                }
                if (thumbnailImage == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    thumbnailImage.writeToParcel(this, flags)
                }
                if (posterImage == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    posterImage.writeToParcel(this, flags)
                }
                if (tagsList == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // For a list, the size follows the presence marker and comes before the items.
                    // A non-null empty list writes 1 and then 0, so it reads back as an empty
                    // list, not as null.
                    writeInt(tagsList.size)
                    for (model in tagsList) {
                        model.writeToParcel(this, flags)
                    }
                }
                if (categoriesDataList == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(categoriesDataList.size)
                    for (model in categoriesDataList) {
                        model.writeToParcel(this, flags)
                    }
                }
                writeString(type)
                writeString(flag)
                writeString(conditionalFlag)
                writeString(comingSoon)
                writeInt(year)
                writeString(summery)
                writeString(slug)
                writeString(ageRestriction)
                writeString(subTitle)
                writeString(originalTitle)
                if (imdbRank == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(imdbRank)
                }
                writeString(duration)
                if (seasonNumber == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(seasonNumber)
                }
                if (episodeNumber == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(episodeNumber)
                }
                if (videoPackage == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    videoPackage.writeToParcel(this, flags)
                }
                // Here the marker is an int but the value is a long, so the reader must use
                // readInt and then readLong, matching this write exactly.
                if (timeOffset == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeLong(timeOffset)
                }
            }
        }

        class Creator : Parcelable.Creator<PromotedModel> {

            override fun createFromParcel(parcel: Parcel): PromotedModel {
                return parcel.run {
                    // Each read must run in the same order as its write in writeToParcel. Named
                    // arguments don't change this: Kotlin evaluates them in the order written, so
                    // this list is the read order. Moving one line here or in writeToParcel
                    // without the other shifts every later read onto the wrong bytes.
                    PromotedModel(
                            id = readString(),
                            title = readString(),
                            upperTitle = readString(),
                            superTitle = readString(),
                            rate = readFloat(),
                            ratePercentage = readFloat(),
                            coverImage = if (readInt() == 0) null else ImageModel.CREATOR.createFromParcel(this),
                            alterCoverImage = if (readInt() == 0) null else ImageModel.CREATOR.createFromParcel(this),
                            thumbnailImage =  if (readInt() == 0) null else ImageModel.CREATOR.createFromParcel(this),
                            posterImage =  if (readInt() == 0) null else ImageModel.CREATOR.createFromParcel(this),
                            tagsList = if (readInt() == 0) null else mutableListOf<Tag.ListModel>().apply {
                                // An empty list reads size 0 and the loop adds nothing. A negative
                                // size also adds nothing, because 0 until size is then empty.
                                val size: Int = readInt()
                                for (i in 0 until size) {
                                    // The nested read must use the Parcel (this@run); a bare
                                    // `this` here would be the list being built, not the Parcel.
                                    add(Tag.ListModel.CREATOR.createFromParcel(this@run))
                                }
                            },
                            categoriesDataList = if (readInt() == 0) null else mutableListOf<CategoriesDataResponseModel>().apply {
                                val size: Int = readInt()
                                for (i in 0 until size) {
                                    add(CategoriesDataResponseModel.CREATOR.createFromParcel(this@run))
                                }
                            },
                            type = readString(),
                            flag = readString(),
                            conditionalFlag = readString(),
                            comingSoon = readString(),
                            year = readInt(),
                            summery = readString(),
                            slug = readString(),
                            ageRestriction = readString(),
                            subTitle = readString(),
                            originalTitle = readString(),
                            imdbRank = if (readInt() == 0) null else readInt(),
                            duration = readString(),
                            seasonNumber = if (readInt() == 0) null else readInt(),
                            episodeNumber = if (readInt() == 0) null else readInt(),
                            videoPackage = if (readInt() == 0) null else PackageModel.CREATOR.createFromParcel(this),
                            timeOffset = if (readInt() == 0) null else readLong()
                    )
                }
            }

            /**
             * The array starts all null; the platform fills it when it reads typed arrays.
             */
            override fun newArray(size: Int): Array<PromotedModel?> = arrayOfNulls(size)
        }

        companion object {

            /**
             * Android finds the creator through a static field named CREATOR by reflection.
             * JvmField exposes it as that field rather than behind a companion getter.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<PromotedModel> = Creator()
        }
    }

    /**
     * These are the string values expected in the type field; they are compared as plain strings,
     * not as an enum.
     */
    class Types {
        companion object {
            const val SHORT = "short"
            const val EPISODE = "episode"
            const val SEASON_OF_SERIES = "season_of_series"
            const val SERIES = "series"
            const val SINGLE_MOVIE = "single_video"
            const val VIDEO_CONTENT_LIST = "video_content_list"
            const val UNSPECIFIED = "unspecified"
        }
    }
}
