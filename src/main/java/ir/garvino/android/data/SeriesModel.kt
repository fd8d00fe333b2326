/*
 * Holds a series' display names and its required id, filled by Gson from JSON and passed through a
 * Parcel as five strings in field order.
 */
package ir.garvino.android.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Model of series.
 */
data class SeriesModel(
    @SerializedName("series_title")
    val seriesTitle: String?,
    @SerializedName("series_original_name")
    var seriesOriginalName: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("id")
    val id: String
) : Parcelable {
    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeriesModel> = Creator()
    }

    /**
     * Reads the strings in the same order that writeToParcel writes them; only id is asserted
     * non-null, so a null id in the parcel throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!
    )

    /* Write the parcelable */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Order matters: a Parcel stores no field names, so reordering these writes would shift
        // values into the wrong fields on read.
        dest.writeString(seriesTitle)
        dest.writeString(seriesOriginalName)
        dest.writeString(name)
        dest.writeString(title)
        dest.writeString(id)
    }

    class Creator : Parcelable.Creator<SeriesModel> {
        override fun createFromParcel(parcel: Parcel): SeriesModel {
            return SeriesModel(parcel)
        }

        override fun newArray(size: Int): Array<SeriesModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
}
