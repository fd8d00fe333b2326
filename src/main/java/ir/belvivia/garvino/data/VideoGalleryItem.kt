/*
 * Pairs an image with an id and stores both in a Parcel for passing between components.
 */
package ir.belvivia.garvino.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VideoGalleryItem(

    @SerializedName("image")
    val imageModel: ImageModel,

    @SerializedName("id")
    val id: String

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        // The image fields come first and the id last, and createFromParcel reads them in that
        // order, so reordering either side misreads the data.
        imageModel.writeToParcel(parcel, 0)
        parcel.writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<VideoGalleryItem> {
        override fun createFromParcel(parcel: Parcel): VideoGalleryItem {
            return VideoGalleryItem(
                ImageModel.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VideoGalleryItem?>? = arrayOfNulls(size)
    }
}
