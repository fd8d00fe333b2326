/*
 * Describes a season: its episode list, optional texts and images, and a required id, filled by
 * Gson from JSON and passed through a Parcel. writeToParcel and the Parcel constructor must stay
 * in lockstep: episode count and episodes, title, summary, flagged season number, comingSoon, two
 * flagged images, then id. Equality and hashing use only id, so two seasons with the same id but
 * different episodes compare equal.
 */
package ir.garvino.android.data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A season model.
 */
data class SeasonModel(
    @SerializedName("episodes")
    val episodes: List<Video.ListModel>,
    @SerializedName("title")
    var title: String?,
    @SerializedName("summary")
    val summary: String?,
    @SerializedName("season")
    val seasonNumber: Int?,
    @SerializedName("coming_soon")
    var comingSoon: String?,
    @SerializedName("cover_image")
    val coverImage: ImageModel?,
    @SerializedName("poster_image")
    var posterImage: ImageModel?,
    @SerializedName("id")
    val id: String
) : Parcelable {
    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeasonModel> = Creator()
    }

    constructor(parcel: Parcel) : this(
        episodes = parcel.run {
            val rs = ArrayList<Video.ListModel>()
            // The leading int is the episode count, so a count of zero yields an empty list; the
            // kotlinx.parcelize creator rebuilds each Video.ListModel.
            repeat(readInt()) { rs.add(parcelableCreator<Video.ListModel>().createFromParcel(this)) }
            rs
        },
        title = parcel.readString(),
        summary = parcel.readString(),
        seasonNumber = parcel.run {
            // A 0 flag means null; a 1 flag is followed by the value itself, so flag 1 then 3
            // gives season 3.
            if (readInt() == 0)
                null else readInt()
        },
        comingSoon = parcel.readString(),
        coverImage = parcel.run {
            if (readInt() == 0)
                null else ImageModel.CREATOR.createFromParcel(this)
        },
        posterImage = parcel.run {
            if (readInt() == 0)
                null else ImageModel.CREATOR.createFromParcel(this)
        },
        id = parcel.readString()!!
    )

    /**
     * Format season title seasonNumber
     */
    fun formatTitle() {
        // Overwrites any title that came from JSON; a null seasonNumber appears as the text null.
        title = "فصل $seasonNumber"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(episodes.size)
            episodes.forEach {
                it.writeToParcel(this, flags)
            }
            writeString(title)
            writeString(summary)
            // Writes the 1/0 presence flag that the constructor checks before it reads the value;
            // both images below use the same pattern.
            seasonNumber?.apply {
                writeInt(1); writeInt(seasonNumber)
            } ?: writeInt(0)
            writeString(comingSoon)
            coverImage?.apply {
                writeInt(1); coverImage.writeToParcel(dest, flags)
            } ?: writeInt(0)
            posterImage?.apply {
                writeInt(1); posterImage?.writeToParcel(dest, flags)
            } ?: writeInt(0)
            writeString(id)
        }
    }

    class Creator : Parcelable.Creator<SeasonModel> {
        override fun createFromParcel(parcel: Parcel): SeasonModel {
            return SeasonModel(parcel)
        }

        override fun newArray(size: Int): Array<SeasonModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return if (other is SeasonModel) {
            other.id == id
        } else false
    }
}
