/*
 * Describes a widget whose configuration arrives as raw JSON, along with a string id, type and
 * display title. Parceling stores the configuration as JSON text and parses it back with Gson.
 * Types lists the type strings, and the Type annotation limits annotated String values to them for
 * lint checks.
 */
package ir.belvivia.garvino.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringDef

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

data class WidgetModel(

    @SerializedName("id")
    val id: String,

    @SerializedName("type")
    val type: String,

    @SerializedName("display_title")
    val displayTitle: String,

    @SerializedName("configuration")
    val configurationObject: JsonObject,

) : Parcelable {

    /**
     * Not part of the constructor or the parcel, so it must be assigned after creation, including
     * after createFromParcel; reading it first throws UninitializedPropertyAccessException.
     */
    lateinit var configurationModel: ConfigurationModel

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(displayTitle)
        // The JsonObject is stored as its JSON text; createFromParcel parses it back into a
        // JsonObject.
        parcel.writeString(configurationObject.toString())
    }

    companion object CREATOR : Parcelable.Creator<WidgetModel> {
        override fun createFromParcel(parcel: Parcel): WidgetModel {
            // Reads the four strings in the order writeToParcel wrote them; a null string makes
            // the !! throw.
            return WidgetModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                Gson().fromJson(parcel.readString()!!, JsonObject::class.java)
            )
        }

        override fun newArray(size: Int): Array<WidgetModel?>? = arrayOfNulls(size)
    }

    /**
     * Allowed widget type values.
     */
    @StringDef(
        Types.MAIN_SLIDER,
        Types.PROMOTED,
        Types.REGULAR_CAROUSEL,
        Types.WIDE_SLIDER,
        Types.PROMOTED_CAROUSEL,
        Types.FRANCHISE,
        Types.CATEGORY_CAROUSEL,
        Types.ARTIST_CAROUSEL,
        Types.POSTER,
        Types.TAGS_CAROUSEL
    )
    /**
     * SOURCE retention keeps the annotation only for source-level checks, not in compiled classes.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type

    object Types {
        const val MAIN_SLIDER = "main_slider"
        const val WIDE_SLIDER = "wide_slider"
        const val PROMOTED = "promoted"
        const val PROMOTED_CAROUSEL = "promoted_carousel"
        const val FRANCHISE = "franchise"
        const val POSTER = "poster"
        const val REGULAR_CAROUSEL = "regular_carousel"
        const val CATEGORY_CAROUSEL = "category_carousel"
        const val ARTIST_CAROUSEL = "artist_carousel"
        const val TAGS_CAROUSEL = "tag_carousel"
    }
}
