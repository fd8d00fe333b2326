/*
 * Models an artist as a sealed type with two shapes that share one set of JSON key names: a list
 * form that can also travel through an Android Parcel, and a detail form that adds widgets and
 * videos. Gson maps JSON fields to properties by the names in Keys. The list form writes its
 * fields to a Parcel in a fixed order, and its creator reads them back in that same order, so the
 * two must change together.
 */
package ir.garvino.android.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

sealed class Artist {

    abstract val id: String

    abstract val name: String

    abstract val nameEn: String?

    abstract val summary: String?

    abstract val coverImage: ImageModel?

    abstract val avatarImage: ImageModel?

    abstract val roleTitle: String?

    object Keys {

        // Both subclasses take their SerializedName values from these constants, so changing one
        // alters the JSON mapping of both.
        const val ID = "id"

        const val NAME = "name"

        const val NAME_EN = "name_en"

        const val SUMMARY = "summary"

        const val COVER_IMAGE = "cover_image"

        const val AVATAR_IMAGE = "avatar_image"

        const val ROLE_TITLE = "role_title"
    }

    /**
     * Of the two subclasses, only this one implements Parcelable.
     */
    data class ListModel(
            @SerializedName(Keys.ID) override val id: String,
            @SerializedName(Keys.NAME) override val name: String,
            @SerializedName(Keys.NAME_EN) override val nameEn: String?,
            @SerializedName(Keys.SUMMARY) override val summary: String?,
            @SerializedName(Keys.COVER_IMAGE) override val coverImage: ImageModel?,
            @SerializedName(Keys.AVATAR_IMAGE) override val avatarImage: ImageModel?,
            @SerializedName(Keys.ROLE_TITLE) override val roleTitle: String?
    ) : Artist(), Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Fields are written in a fixed order that createFromParcel reads back in the same
            // sequence; reordering either side shifts every later value.
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeString(nameEn)
            parcel.writeString(summary)
            // Each image is preceded by a presence flag: 0 for null, 1 when it follows
            if (coverImage == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                coverImage.writeToParcel(parcel, flags)
            }
            if (avatarImage == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                avatarImage.writeToParcel(parcel, flags)
            }
            parcel.writeString(roleTitle)
        }

        /**
         * Returns 0 because none of the written values is a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ListModel> {

            /**
             * A null id or name in the parcel makes the !! throw; each image is read only when its
             * flag int is nonzero.
             */
            override fun createFromParcel(parcel: Parcel): ListModel {
                return ListModel(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else ImageModel.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else ImageModel.CREATOR.createFromParcel(parcel),
                        parcel.readString()
                )
            }

            /**
             * Returns an array of size null slots.
             */
            override fun newArray(size: Int): Array<ListModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Unlike ListModel, this form is not Parcelable, so it cannot be written to a Parcel.
     */
    data class DetailModel(
            @SerializedName(Keys.ID) override val id: String,
            @SerializedName(Keys.NAME) override val name: String,
            @SerializedName(Keys.NAME_EN) override val nameEn: String?,
            @SerializedName(Keys.SUMMARY) override val summary: String?,
            @SerializedName(Keys.COVER_IMAGE) override val coverImage: ImageModel?,
            @SerializedName(Keys.AVATAR_IMAGE) override val avatarImage: ImageModel?,
            @SerializedName(Keys.ROLE_TITLE) override val roleTitle: String?,
            @SerializedName("widgets") val widgets: List<WidgetModel>?,
            @SerializedName("videos") val videos: List<Video.ListModel>?
    ) : Artist()
}
