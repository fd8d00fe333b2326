/*
 * Carries the minimal data for one episode entry: file id, optional image, optional episode
 * number, title and free flag, parsed from JSON by Gson and sent through a Parcel. Nullable fields
 * are written as a 0/1 presence flag followed by the value, and the constructor reads them back in
 * the same order.
 */
package ir.garvino.android.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A simple episode model.
 */
data class ShortEpisodeModel(
    @SerializedName("file_id")
    val fileId: String,
    @SerializedName("image")
    val image: ImageModel?,
    @SerializedName("episode_number")
    val episodeNumber: Int?,
    @SerializedName("episode_title")
    val episodeTitle: String?,
    @SerializedName("is_free")
    val isFree: Boolean
) : Parcelable {
    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShortEpisodeModel> = Creator()
    }

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.run {
            if (readInt() == 0)
                // A 1 flag means an ImageModel follows in the parcel, and its CREATOR rebuilds it.
                null else ImageModel.CREATOR.createFromParcel(parcel)
        },
        parcel.run {
            if (readInt() == 0)
                null else readInt()
        },
        parcel.readString(),
        parcel.readInt() != 0
    )

    /* Write the parcelable */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(fileId)
            image?.apply {
                writeInt(1); image.writeToParcel(dest, flags)
            } ?: writeInt(0)
            episodeNumber?.apply {
                writeInt(1); writeInt(episodeNumber)
            } ?: writeInt(0)
            writeString(episodeTitle)
            // The Boolean is stored as an int; the constructor treats any nonzero value as true.
            writeInt(if (isFree) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<ShortEpisodeModel> {
        override fun createFromParcel(parcel: Parcel): ShortEpisodeModel {
            return ShortEpisodeModel(parcel)
        }

        override fun newArray(size: Int): Array<ShortEpisodeModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
}
