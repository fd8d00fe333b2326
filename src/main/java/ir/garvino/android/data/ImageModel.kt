/*
 * An image path read by Gson, with a hand-written Parcelable: writeToParcel and Creator must
 * handle the same fields in the same order.
 */
package ir.garvino.android.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ImageModel(

    @SerializedName("path")
    val url:String

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(url)
    }

    class Creator : Parcelable.Creator<ImageModel> {

        override fun createFromParcel(parcel: Parcel): ImageModel {

            // The !! throws if the parcel held a null string.
            return ImageModel(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ImageModel?> {

            return arrayOfNulls<ImageModel>(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ImageModel> = Creator()
    }
}
