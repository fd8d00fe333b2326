/*
 * Maps a widget description that Gson reads from JSON keys such as "type" and "configuration", and
 * lets it pass between Android components as a Parcelable. Parceling goes through the companion
 * Parceler. Its write method stores five strings, and create hands the parcel to the secondary
 * constructor, which reads them back in the same order. The Type annotation checks the type string
 * against the Types constants.
 */
package ir.garvino.android.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringDef
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import ir.garvino.android.utils.GsonUtils
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
data class WidgetModel(
    @SerializedName(value = "id")
    val id: String,

    @Type
    @SerializedName(value = "type")
    val type: String,

    @SerializedName(value = "display_title")
    var displayTitle: String,

    @SerializedName(value = "live_description")
    var liveDescription: String? = "",

    @SerializedName(value = "configuration")
    val configurationObject: JsonObject,

    @SerializedName(value = "content_category_type")
    val contentCategoryType: String? = null,

    @SerializedName(value = "specific_data_type")
    val specificType: String? = null,

    var isSelected: Boolean = false
) : Parcelable {

    /**
     * Assigned from outside after construction and not parceled. A copy read from a parcel leaves
     * it unset, and reading it before assignment throws UninitializedPropertyAccessException.
     */
    @IgnoredOnParcel
    lateinit var configurationModel: ConfigurationModel


    /**
     * Reads follow the order of write. A null id, type or title becomes "", while liveDescription
     * stays nullable. A configuration that is not an object, such as "[1,2]", yields an empty
     * JsonObject. contentCategoryType, specificType and isSelected end up null, null and false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString(),
        JsonParser.parseString(parcel.readString()) as? JsonObject ?: JsonObject()
    ) {
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The retention is source-only, so lint flags other literals at build time, but Gson can still
     * set any string at runtime.
     */
    @StringDef(
        Types.MAIN_SLIDER,
        Types.WIDE_SLIDER,
        Types.POSTER,
        Types.REGULAR_CAROUSEL,
        Types.VITRINE,
        Types.CATEGORY_CAROUSEL,
        Types.TEASER_VIDEO,
        Types.CINEMA_ONLINE,
        Types.LIVE_CHANNEL,
        Types.COMMENTS_CAROUSEL,
        Types.EPISODES_CAROUSEL,
        Types.CONTINUE_WATCHING,
        Types.FRANCHISE,
        Types.PROMOTED_CAROUSEL,
        Types.EXCLUSIVE,
        Types.SEASON_CAROUSEL,
        Types.ARTIST_CAROUSEL,
        Types.TAGS_CAROUSEL,
        Types.PROMOTED
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type

    /**
     * These are the wire values of "type", and some names differ from their strings, such as
     * COMMENTS_CAROUSEL, which is "comments".
     */
    object Types {
        const val MAIN_SLIDER = "main_slider"
        const val WIDE_SLIDER = "wide_slider"
        const val REGULAR_CAROUSEL = "regular_carousel"
        const val COMMENTS_CAROUSEL = "comments"
        const val TAGS_CAROUSEL = "tag_carousel"
        const val EPISODES_CAROUSEL = "episodes"
        const val SEASON_CAROUSEL = "seasons"
        const val ARTIST_CAROUSEL = "artist_carousel"
        const val CATEGORY_CAROUSEL = "category_carousel"
        const val VITRINE = "vitrine"
        const val POSTER = "poster"
        const val TEASER_VIDEO = "teaser_video"
        const val CONTINUE_WATCHING = "continue_watching"
        const val CINEMA_ONLINE = "cinema_online"
        const val LIVE_CHANNEL = "live_channel"
        const val EXCLUSIVE = "exclusive"
        const val FRANCHISE = "franchise"
        const val PROMOTED = "promoted"
        const val PROMOTED_CAROUSEL = "promoted_carousel"
    }

    companion object : Parceler<WidgetModel> {

        // Only the first five fields are parceled; the others fall back to their defaults on read.
        override fun WidgetModel.write(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(type)
            parcel.writeString(displayTitle)
            parcel.writeString(liveDescription)
            // Written as JSON text with the shared Gson instance so that the constructor can parse
            // it back.
            parcel.writeString(GsonUtils.gsonModel.toJson(configurationObject))
        }

        /**
         * Reuses the secondary constructor, so reading stays paired with write.
         */
        override fun create(parcel: Parcel): WidgetModel {
            return WidgetModel(parcel)
        }
    }
}
