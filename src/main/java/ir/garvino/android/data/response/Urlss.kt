/*
 * Wraps the list of DownloadVideoFile entries read from the JSON key urls and makes it Parcelable.
 * writeToParcel writes the count and then each entry, and the Parcel constructor reads them back
 * in that same order.
 */
package ir.garvino.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Urlss(
    @SerializedName("urls")
    val urls: List<DownloadVideoFile>
) : Parcelable {
    /**
     * Reads the count first, so a count of 2 means two DownloadVideoFile records follow, and the
     * list is presized to it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<DownloadVideoFile>(size).apply {
                repeat(size) {
                    add(DownloadVideoFile.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(urls.size)
        for (file in urls) {
            file.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Urlss> {
        override fun createFromParcel(parcel: Parcel): Urlss {
            return Urlss(parcel)
        }

        override fun newArray(size: Int): Array<Urlss?> {
            return arrayOfNulls(size)
        }
    }

}
