/*
 * Models a tag in two shapes: a list entry, and a detail entry that adds widgets and videos. Both
 * share six fields, mapped to JSON names through Gson SerializedName annotations. Each shape
 * implements Parcelable by hand. Its writeToParcel writes fields in a fixed order, and its
 * createFromParcel reads them back in exactly that order, so adding or reordering a field means
 * changing both sides together. Nullable images and lists are preceded by an int presence marker.
 */
package ir.garvino.android.data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Because the class is sealed, callers can branch over ListModel and DetailModel exhaustively, or
 * use only the shared abstract properties.
 */
sealed class Tag: Parcelable {
    abstract val id: String
    abstract val title: String
    abstract val flag: String
    abstract val coverImage: ImageModel?
    abstract val thumbnailImage: ImageModel?
    abstract val body: String?

    object Keys {
        const val ID = "id"
        const val TITLE = "title"
        const val FLAG = "flag"
        const val COVER_IMAGE = "cover_image_file"
        const val THUMBNAIL_IMAGE = "thumbnail_image_file"
        const val BODY = "body"
    }

    data class ListModel constructor(
        @SerializedName(Keys.ID) override val id: String,
        @SerializedName(Keys.TITLE) override val title: String,
        @SerializedName(Keys.FLAG) override val flag: String,
        @SerializedName(Keys.COVER_IMAGE) override val coverImage: ImageModel?,
        @SerializedName(Keys.THUMBNAIL_IMAGE) override val thumbnailImage: ImageModel?,
        @SerializedName(Keys.BODY) override val body: String?,
    ): Tag() {
        // Each nullable image is preceded by a presence flag (1 = present, 0 = null)
        override fun writeToParcel(parcel: Parcel, fl: Int) {
            // Id, title and flag come first and are read back with non-null assertions, so they
            // must stay in this position and order.
            parcel.writeString(this.id)
            parcel.writeString(this.title)
            parcel.writeString(this.flag)
            // The elvis branch runs only when coverImage is null, because the let block returns
            // Unit, which is never null.
            coverImage?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, fl)
            } ?: run {
                parcel.writeInt(0)
            }
            thumbnailImage?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, fl)
            } ?: run {
                parcel.writeInt(0)
            }
            parcel.writeString(this.body)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
             * machinery looks for the creator.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<ListModel> {
                override fun createFromParcel(parcel: Parcel): ListModel {
                    // This reads in write order. For example, a tag with no cover but with a
                    // thumbnail yields three strings, then 0, then 1 followed by the thumbnail's
                    // data, then body.
                    return ListModel(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else ImageModel.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else ImageModel.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                    )
                }

                override fun newArray(i: Int): Array<ListModel?> {
                    return arrayOfNulls(i)
                }
            }
        }
    }

    data class DetailModel(
        @SerializedName(Keys.ID) override val id: String,
        @SerializedName(Keys.TITLE) override val title: String,
        @SerializedName(Keys.FLAG) override val flag: String,
        @SerializedName(Keys.COVER_IMAGE) override val coverImage: ImageModel?,
        @SerializedName(Keys.THUMBNAIL_IMAGE) override val thumbnailImage: ImageModel?,
        @SerializedName(Keys.BODY) override val body: String?,
        @SerializedName("widgets") val widgets: List<WidgetModel>?,
        @SerializedName("videos") val videos: List<Video.ListModel>?
    ) : Tag() {
        /**
         * The first six fields use the same layout as ListModel; the two lists follow.
         */
        override fun writeToParcel(parcel: Parcel, i: Int) {
            parcel.writeString(id)
            parcel.writeString(title)
            parcel.writeString(flag)
            this.coverImage?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, i)
            } ?: run {
                parcel.writeInt(0)
            }
            this.thumbnailImage?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, i)
            } ?: run {
                parcel.writeInt(0)
            }
            parcel.writeString(this.body)
            // Each list is written as a presence marker, then its size, then each element. A null
            // list writes only 0, while an empty list writes 1 then 0, so the reader can tell null
            // from empty.
            if (widgets == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(widgets.size)
                widgets.forEach {
                    it.writeToParcel(parcel, i)
                }
            }
            if (videos == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(videos.size)
                videos.forEach {
                    it.writeToParcel(parcel, i)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR gives the class a static CREATOR field without needing
         * JvmField.
         */
        companion object CREATOR : Parcelable.Creator<DetailModel> {
            override fun createFromParcel(parcel: Parcel): DetailModel {
                val id = parcel.readString()!!
                val title = parcel.readString()!!
                val flag = parcel.readString()!!
                val img = if (parcel.readInt() == 0) null else ImageModel.CREATOR.createFromParcel(parcel)
                val thImg = if (parcel.readInt() == 0) null else ImageModel.CREATOR.createFromParcel(parcel)
                val body = parcel.readString()
                // The marker read here must correspond to the one written for widgets. Reading out
                // of order would misinterpret every later value.
                val widgets = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // The list is presized, and repeat consumes exactly the count that was
                    // written, leaving the parcel positioned at the videos marker.
                    ArrayList<WidgetModel>(size).apply {
                        repeat(size) {
                            // Each element is decoded by WidgetModel's own creator, so the bytes
                            // depend on WidgetModel.writeToParcel matching that creator.
                            this.add(parcelableCreator<WidgetModel>().createFromParcel(parcel))
                        }
                    }
                }
                val videos = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<Video.ListModel>(size).apply {
                        repeat(size) {
                            // Videos are decoded the same way, relying on Video.ListModel's own
                            // parcel layout.
                            this.add(parcelableCreator<Video.ListModel>().createFromParcel(parcel))
                        }
                    }
                }

                return DetailModel(
                    id,
                    title,
                    flag,
                    img,
                    thImg,
                    body,
                    widgets,
                    videos
                )

            }

            override fun newArray(size: Int): Array<DetailModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
