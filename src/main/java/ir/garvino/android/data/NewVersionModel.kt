/*
 * Moves an app-update record through an Android Parcel. The Parcel stores no field names, so
 * writeToParcel and createFromParcel must match field for field in order and type.
 */
package ir.garvino.android.data

import android.os.Parcel
import android.os.Parcelable

data class NewVersionModel(
    val downloadId: Long,
    val updateId: String,
    val installedBuildNumber: Int,
    val filePath: String,
    val isDownloaded: Boolean = false,
    val title: String,
    val message: String,
    val gifUrl: String?,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(downloadId)
        dest.writeString(updateId)
        dest.writeInt(installedBuildNumber)
        dest.writeString(filePath)
        // The Boolean is stored as an Int, 1 or 0, and createFromParcel reads any non-zero value
        // as true.
        dest.writeInt(if (isDownloaded) 1 else 0)
        dest.writeString(title)
        dest.writeString(message)
        dest.writeString(gifUrl)
    }

    companion object CREATOR : Parcelable.Creator<NewVersionModel> {
        /**
         * Only gifUrl is read without a non-null assert. The other strings are non-null
         * properties, so their writes never put null into the Parcel.
         */
        override fun createFromParcel(parcel: Parcel) = NewVersionModel(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<NewVersionModel>(size)
    }
}
