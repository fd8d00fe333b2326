/*
 * Pairs a gallery image with an id, both decoded by Gson and passed through a Parcel.
 * writeToParcel writes the image first and the id second, and the Creator reads them back in that
 * order.
 */
package ir.garvino.android.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VideoGalleryItem(@SerializedName("image") val imageModel: ImageModel,
                            @SerializedName("id") val id: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No presence flag is written because imageModel cannot be null, so the image's data
        // always comes before the id.
        imageModel.writeToParcel(dest, flags)
        dest.writeString(id)
    }

    class Creator : Parcelable.Creator<VideoGalleryItem> {
        override fun createFromParcel(parcel: Parcel): VideoGalleryItem {
            return VideoGalleryItem(ImageModel.CREATOR.createFromParcel(parcel), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<VideoGalleryItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoGalleryItem> = Creator()
    }
}
