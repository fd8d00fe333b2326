/*
 * Describes one version of a file, with its display title, profile and optional URL, mapped from
 * JSON by Gson. As a Parcelable it is stored as three strings in a fixed order.
 */
package ir.belvivia.garvino.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FileInfoModel(

    @SerializedName("display_title")
    val displayText:String,

    @SerializedName("profile")
    val quality:String,

    @SerializedName("url")
    val url:String?

): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(displayText)
        parcel.writeString(quality)
        parcel.writeString(url)
    }

    class Creator : Parcelable.Creator<FileInfoModel> {

        override fun createFromParcel(parcel: Parcel): FileInfoModel {

            // Reads the strings back in the order writeToParcel wrote them; the first two must be
            // non-null or !! throws, while url may be null.
            return FileInfoModel(parcel.readString()!!,parcel.readString()!!,parcel.readString())
        }

        override fun newArray(size: Int): Array<FileInfoModel?> {

            return arrayOfNulls<FileInfoModel>(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FileInfoModel> = Creator()
    }
}
