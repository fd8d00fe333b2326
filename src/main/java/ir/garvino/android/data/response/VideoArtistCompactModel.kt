/*
 * Links one artist to the roles they hold in a video so the pair can pass through a Parcel. The
 * roles list is written before the artist and read back in that order, and Artist.ListModel reads
 * and writes its own part of the same Parcel.
 */
package ir.garvino.android.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import ir.garvino.android.data.Artist

data class VideoArtistCompactModel(
    @SerializedName("roles")
    val roles: List<String>?,
    @SerializedName("person")
    val artist: Artist.ListModel
) : Parcelable {
    /**
     * createStringArrayList gives null when a null list was written, which matches the nullable
     * roles field.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        Artist.ListModel.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(roles)
        artist.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoArtistCompactModel> {
        override fun createFromParcel(parcel: Parcel): VideoArtistCompactModel {
            return VideoArtistCompactModel(parcel)
        }

        override fun newArray(size: Int): Array<VideoArtistCompactModel?> {
            return arrayOfNulls(size)
        }
    }
}
