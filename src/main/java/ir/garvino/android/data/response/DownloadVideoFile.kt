/*
 * Describes one downloadable video variant that Gson parses from JSON and that Android components
 * pass to each other as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the
 * same eight values in the same order, because a Parcel is read back by position.
 */
package ir.garvino.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The JSON key fileSize fills size, and size is the only non-nullable value. downloaded starts as
 * IN_QUEUE and, like helperQuality, is a var that can change after construction.
 */
data class DownloadVideoFile(
    @SerializedName("url")
    val url: String?,
    @SerializedName("bit_rate")
    val bit_rate: String?,
    @SerializedName("height")
    val height: String?,
    @SerializedName("weight")
    val weight: String?,
    @SerializedName("width")
    val width: String?,
    @SerializedName("fileSize")
    val size: String,
    var downloaded: DownloadStateEnum = DownloadStateEnum.IN_QUEUE,
    var helperQuality: String? = null
) : Parcelable {

    /**
     * Writes the fields in constructor order. The download state is stored as its enum name so
     * that it travels as a plain string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(bit_rate)
        parcel.writeString(height)
        parcel.writeString(weight)
        parcel.writeString(width)
        parcel.writeString(size)
        parcel.writeString(downloaded.name)
        parcel.writeString(helperQuality)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DownloadVideoFile> {
        override fun createFromParcel(parcel: Parcel): DownloadVideoFile {
            // Reads values in the order writeToParcel wrote them. The size and the state name are
            // forced non-null, and valueOf throws if the name matches no DownloadStateEnum
            // constant.
            return DownloadVideoFile(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                DownloadStateEnum.valueOf(parcel.readString()!!),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DownloadVideoFile?> {
            return arrayOfNulls(size)
        }
    }

}
