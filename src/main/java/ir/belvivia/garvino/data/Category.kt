/*
 * Holds a category read from JSON by Gson and passed between Android components as a Parcelable.
 * It comes in two forms: a list form, and a detail form that adds widgets and videos. Both forms
 * extend the sealed base, so code holding a Category can read the shared fields and use a when to
 * tell the forms apart. Both forms take their JSON key names from Keys.
 */
package ir.belvivia.garvino.data

import android.os.Parcelable
import androidx.annotation.StringDef
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import kotlin.annotation.AnnotationRetention.SOURCE

sealed class Category : Parcelable {

    /**
     * Source-only lint annotation that limits an annotated String to the three Types values; it
     * has no effect at runtime.
     */
    @Retention(SOURCE)
    @StringDef(Types.DEFAULT, Types.GENRE, Types.TERRITORY)
    annotation class Type

    /**
     * The values are const in a companion object because the StringDef above needs compile-time
     * constants.
     */
    class Types {
        companion object {
            const val DEFAULT = "default"
            const val GENRE = "genre"
            const val TERRITORY = "territory"
        }
    }

    /**
     * Both models use these keys, so renaming one changes the JSON key that both forms read.
     */
    object Keys {
        const val ID = "id"
        const val TITLE = "title"
        const val TYPE = "type"
        const val THUMBNAIL_IMAGE = "thumbnail_image_file"
        const val ICON_IMAGE = "icon_image_file"
        const val COVER_IMAGE = "cover_image_file"
        const val BODY = "body"
    }

    abstract val id: String
    abstract val title: String
    /**
     * This is a plain String that is not checked against Types, so Gson keeps whatever value the
     * JSON holds.
     */
    abstract val type: String
    abstract val thumbnail: ImageModel?
    abstract val icon: ImageModel?
    abstract val cover: ImageModel?
    abstract val body: String?

    @Parcelize
    data class ListModel(
        @SerializedName(Keys.ID) override val id: String,
        @SerializedName(Keys.TITLE) override val title: String,
        @SerializedName(Keys.TYPE) override val type: String,
        @SerializedName(Keys.THUMBNAIL_IMAGE) override val thumbnail: ImageModel?,
        @SerializedName(Keys.ICON_IMAGE) override val icon: ImageModel?,
        @SerializedName(Keys.COVER_IMAGE) override val cover: ImageModel?,
        @SerializedName(Keys.BODY) override val body: String?
    ) : Category(), Parcelable

    /**
     * Repeats the list fields and adds two nullable lists, which stay null when the JSON leaves
     * them out.
     */
    @Parcelize
    data class DetailModel(
        @SerializedName(Keys.ID) override val id: String,
        @SerializedName(Keys.TITLE) override val title: String,
        @SerializedName(Keys.TYPE) override val type: String,
        @SerializedName(Keys.THUMBNAIL_IMAGE) override val thumbnail: ImageModel?,
        @SerializedName(Keys.ICON_IMAGE) override val icon: ImageModel?,
        @SerializedName(Keys.COVER_IMAGE) override val cover: ImageModel?,
        @SerializedName(Keys.BODY) override val body: String?,
        @SerializedName("widgets") val widgets: List<WidgetModel>?,
        @SerializedName("videos") val videos: List<Video.ListModel>?
    ) : Category(), Parcelable
}
