/*
 * Models categories returned by the API, parsed by Gson through `@SerializedName` keys and passed
 * between Android components as `Parcelable`. There are three variants, all sharing the common
 * fields: a list summary, a detail with widgets, videos and header flags, and a cinema-online
 * detail with server videos and an artist. Each variant writes its fields by hand in a fixed order
 * and reads them back in that same order, with a 0/1 int marker before every nullable object or
 * list, so `writeToParcel` and `CREATOR` must always change together. The helpers at the end
 * recognise "live" special types and keep the id of the live category in a process-wide singleton,
 * which later decides whether the live stream API is used.
 */
package ir.garvino.android.data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringDef
import com.google.gson.annotations.SerializedName
import ir.garvino.android.data.response.VideoArtistCompactModel

sealed class Category : Parcelable {
    abstract val id: String
    abstract val title: String

    /**
     * Value checked by `SpecialTypes.isLive`; null or any other text counts as not live.
     */
    abstract val specialType: String?

    abstract val type: String
    abstract val thumbnail: ImageModel?
    abstract val icon: ImageModel?
    abstract val cover: ImageModel?
    abstract val body: String?

    data class DetailModel(
        @SerializedName("id")
        override val id: String,

        @SerializedName("title")
        override val title: String,

        @SerializedName("type")
        @Type
        override val type: String,

        @SerializedName("thumbnail_image_file")
        override val thumbnail: ImageModel?,

        @SerializedName("icon_image_file")
        override val icon: ImageModel?,

        @SerializedName("cover_image_file")
        override val cover: ImageModel?,

        @SerializedName("body")
        override val body: String?,

        @SerializedName("widgets")
        val widgets: List<WidgetModel>?,

        @SerializedName("videos")
        val videos: List<Video.ListModel>?,

        @SerializedName("special_type")
        override val specialType: String?,

        @SerializedName("compact_header")
        val compactHeader: Boolean = false,

        @SerializedName(value = Keys.SHOW_HEADER_DETAILS, alternate = ["ShowHeaderDetails", "showHeaderDetails"])
        val showHeaderDetails: Boolean? = null
    ) : Category() {
        // Tri-state read of the JSON flag: a missing key (null) and true both show the details,
        // and only an explicit false hides them.
        val showsHeaderDetails: Boolean
            get() = showHeaderDetails != false

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DetailModel> {
                // Reads the values in exactly the order `writeToParcel` below writes them. The
                // `!!` on id, title and type assume they were written non-null, and a null there
                // throws on read.
                override fun createFromParcel(parcel: Parcel): DetailModel {
                    return DetailModel(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else ImageModel.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else ImageModel.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else ImageModel.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else {
                            // The list size follows its presence marker, matching the marker,
                            // size, items layout that `writeToParcel` uses for widgets.
                            val size = parcel.readInt()
                            ArrayList<WidgetModel>(size).apply {
                                // `parcelableCreator` from kotlinx.parcelize resolves the creator
                                // for the reified type, so each item is read by `WidgetModel`'s
                                // own format.
                                repeat(size) { add(parcelableCreator<WidgetModel>().createFromParcel(parcel)) }
                            }
                        },
                        if (parcel.readInt() == 0) null else {
                            val size = parcel.readInt()
                            ArrayList<Video.ListModel>(size).apply {
                                repeat(size) { add(parcelableCreator<Video.ListModel>().createFromParcel(parcel)) }
                            }
                        },
                        parcel.readString(),
                        parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<DetailModel?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        // The layout is id, title, type, then three images each behind a marker, body, widgets and
        // videos (marker, size, items), specialType, compactHeader as an int, and
        // showHeaderDetails as a tri-state. For example, showHeaderDetails = false writes 1 then
        // 0, while null writes only 0.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(title)
            dest.writeString(type)
            if (thumbnail == null) dest.writeInt(0) else {
                dest.writeInt(1)
                // `thumbnail` is a `val`, so the null check above smart-casts it here without
                // `!!`.
                thumbnail.writeToParcel(dest, flags)
            }
            if (icon == null) dest.writeInt(0) else {
                dest.writeInt(1)
                icon.writeToParcel(dest, flags)
            }
            if (cover == null) dest.writeInt(0) else {
                dest.writeInt(1)
                cover.writeToParcel(dest, flags)
            }
            dest.writeString(body)
            if (widgets == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(widgets.size)
                widgets.forEach { it.writeToParcel(dest, flags) }
            }
            if (videos == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(videos.size)
                videos.forEach { it.writeToParcel(dest, flags) }
            }
            dest.writeString(specialType)
            // Written as 1/0 because the reader rebuilds it with `readInt() != 0`.
            dest.writeInt(if (compactHeader) 1 else 0)
            // Two ints are needed to keep null distinct from false, which `showsHeaderDetails`
            // depends on.
            if (showHeaderDetails == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (showHeaderDetails) 1 else 0)
            }
        }
    }


    /**
     * Lighter summary variant without widgets, videos or header flags. Its parcel layout matches
     * `DetailModel` up to body and then ends with specialType.
     */
    data class ListModel(
        @SerializedName("id")
        override val id: String,

        @SerializedName("title")
        override val title: String,

        @SerializedName("type")
        @Type
        override val type: String,

        @SerializedName("thumbnail_image_file")
        override val thumbnail: ImageModel?,

        @SerializedName("icon_image_file")
        override val icon: ImageModel?,

        @SerializedName("cover_image_file")
        override val cover: ImageModel?,

        @SerializedName("body")
        override val body: String?,

        @SerializedName("special_type")
        override val specialType: String?
    ) : Category() {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ListModel> {
                // Must mirror the write order in `writeToParcel` below, because the parcel holds
                // no field names.
                override fun createFromParcel(parcel: Parcel): ListModel {
                    return ListModel(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else ImageModel.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else ImageModel.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else ImageModel.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<ListModel?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(title)
            dest.writeString(type)
            if (thumbnail == null) dest.writeInt(0) else {
                dest.writeInt(1)
                thumbnail.writeToParcel(dest, flags)
            }
            if (icon == null) dest.writeInt(0) else {
                dest.writeInt(1)
                icon.writeToParcel(dest, flags)
            }
            if (cover == null) dest.writeInt(0) else {
                dest.writeInt(1)
                cover.writeToParcel(dest, flags)
            }
            dest.writeString(body)
            dest.writeString(specialType)
        }
    }

    class Types {
        companion object {
            const val DEFAULT = "default"
            const val TERRITORY = "territory"
            const val GENRE = "genre"
        }
    }

    /**
     * Detail variant whose JSON keys come from `Keys`. Its videos are `Video.DetailModel.Server`
     * items, and `artist` is read from the key "artists" as a single object, defaulting to null
     * when that key is absent.
     */
    data class CinemaOnline(
        @SerializedName(Keys.ID)
        override val id: String,

        @SerializedName(Keys.TITLE)
        override val title: String,

        @SerializedName(Keys.TYPE)
        @Type
        override val type: String,

        @SerializedName(Keys.THUMBNAIL_IMAGE)
        override val thumbnail: ImageModel?,

        @SerializedName(Keys.ICON_IMAGE)
        override val icon: ImageModel?,

        @SerializedName(Keys.COVER_IMAGE)
        override val cover: ImageModel?,

        @SerializedName(Keys.BODY)
        override val body: String?,

        @SerializedName("widgets")
        val widgets: List<WidgetModel>?,

        @SerializedName("videos")
        val videos: List<Video.DetailModel.Server>?,

        @SerializedName(Keys.SPECIAL_TYPE)
        override val specialType: String?,

        @SerializedName("artists")
        val artist: VideoArtistCompactModel? = null
    ) : Category() {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CinemaOnline> {
                // Same order as `writeToParcel` below, ending with a marker int that is followed
                // by the artist only when it is 1.
                override fun createFromParcel(parcel: Parcel): CinemaOnline {
                    return CinemaOnline(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else ImageModel.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else ImageModel.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else ImageModel.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else {
                            val size = parcel.readInt()
                            ArrayList<WidgetModel>(size).apply {
                                repeat(size) { add(parcelableCreator<WidgetModel>().createFromParcel(parcel)) }
                            }
                        },
                        if (parcel.readInt() == 0) null else {
                            val size = parcel.readInt()
                            ArrayList<Video.DetailModel.Server>(size).apply {
                                repeat(size) { add(parcelableCreator<Video.DetailModel.Server>().createFromParcel(parcel)) }
                            }
                        },
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else VideoArtistCompactModel.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<CinemaOnline?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(title)
            dest.writeString(type)
            if (thumbnail == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                thumbnail.writeToParcel(dest, flags)
            }
            if (icon == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                icon.writeToParcel(dest, flags)
            }
            if (cover == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                cover.writeToParcel(dest, flags)
            }
            dest.writeString(body)
            if (widgets == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(widgets.size)
                widgets.forEach { it.writeToParcel(dest, flags) }
            }
            if (videos == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(videos.size)
                videos.forEach { it.writeToParcel(dest, flags) }
            }
            dest.writeString(specialType)
            // The artist goes last, so any new field added here must also be read after it in
            // `createFromParcel`.
            if (artist == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                artist.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * With SOURCE retention this is only a lint check on Kotlin/Java assignments; Gson can still
     * set `type` to any string at runtime.
     */
    @StringDef(Types.DEFAULT, Types.TERRITORY, Types.GENRE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type

    object SpecialTypes {
        const val LIVE = "live"
        const val LIVE_STREAM = "live_stream"

        /**
         * Case-insensitive match against either constant, and null gives false. For example,
         * "Live_Stream" gives true, while "livestream" gives false because no underscore means no
         * match.
         */
        fun isLive(specialType: String?): Boolean {
            return (specialType != null && specialType.equals(LIVE, ignoreCase = true)) ||
                (specialType != null && specialType.equals(LIVE_STREAM, ignoreCase = true))
        }
    }

    /**
     * Held in a singleton object, so there is one registered id for the whole process, shared by
     * every caller. The setter is private, so only the register functions below can change it.
     */
    object LiveCategoryRegistry {
        var liveCategoryId: String? = null
            private set

        /**
         * A null list leaves the current id untouched. A non-null list with no live entry resets
         * the id to null, because `firstOrNull` yields null and that null is then stored.
         */
        fun registerFromCategories(categories: List<ListModel>?) {
            if (categories == null) {
                return
            }

            registerLiveCategoryId(categories.firstOrNull { SpecialTypes.isLive(it.specialType) }?.id)
        }

        fun registerLiveCategoryId(categoryId: String?) {
            // Blank ids are stored as null, so registering "" or "  " clears the registry rather
            // than storing an empty id.
            liveCategoryId = categoryId?.takeIf { it.isNotBlank() }
        }

        /**
         * Unlike `registerFromCategories`, this only ever sets the id and never clears it when the
         * category is not live.
         */
        fun registerIfLiveCategory(category: DetailModel) {
            if (SpecialTypes.isLive(category.specialType)) {
                registerLiveCategoryId(category.id)
            }
        }

        fun isLiveCategoryId(categoryId: String?): Boolean {
            // A null or blank id never matches, even while nothing is registered and
            // `liveCategoryId` is itself null.
            return !categoryId.isNullOrBlank() && categoryId == liveCategoryId
        }

        fun shouldUseLiveStreamApi(categoryId: String, specialType: String? = null): Boolean {
            // There are three ways to get true: the id equals the registered live id, the id text
            // itself is "live" or "live_stream", or the special type is one of those. For example,
            // `shouldUseLiveStreamApi("LIVE")` is true even when nothing has been registered.
            return isLiveCategoryId(categoryId) || SpecialTypes.isLive(categoryId) || SpecialTypes.isLive(specialType)
        }
    }

    /**
     * Declared as a member extension of `Category`, so it can be used only where a `Category`
     * instance is in scope as the dispatch receiver.
     */
    val ListModel.isLiveCategory: Boolean
        get() = SpecialTypes.isLive(specialType)

    object Keys {
        const val ID = "id"
        const val TITLE = "title"
        const val TYPE = "type"
        const val SPECIAL_TYPE = "special_type"
        const val THUMBNAIL_IMAGE = "thumbnail_image_file"
        const val ICON_IMAGE = "icon_image_file"
        const val COVER_IMAGE = "cover_image_file"
        const val BODY = "body"
        const val COMPACT_HEADER = "compact_header"
        const val SHOW_HEADER_DETAILS = "show_header_details"
    }
}
