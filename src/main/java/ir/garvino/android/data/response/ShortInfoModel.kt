/*
 * Holds a title's short season list and the last watched season, episode and file id. It writes
 * them to a Parcel in its own layout: a count, then each season, then a presence flag before each
 * optional number, then the file id string.
 */
package ir.garvino.android.data.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ir.garvino.android.data.ShortSeasonModel

data class ShortInfoModel(
    @SerializedName("seasons")
    val seasons: List<ShortSeasonModel>,
    @SerializedName("last_seen_season")
    val lastSeenSeason: Int? = null,
    @SerializedName("last_seen_episode")
    val lastSeenEpisode: Int? = null,
    @SerializedName("last_seen_file_id")
    val lastSeenFileId: String? = null
) : Parcelable {
    /**
     * Reading must mirror writeToParcel step for step, or every later field shifts.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<ShortSeasonModel>(size).apply {
                // With a size of 2 this reads two seasons in a row; an empty list was written as
                // 0, so nothing is read here.
                repeat(size) { add(parcelableCreator<ShortSeasonModel>().createFromParcel(parcel)) }
            }
        },
        // A zero marker means the value was null and nothing follows it
        parcel.readInt().let {
            when (it) {
                0 -> null
                else -> parcel.readInt()
            }
        },
        parcel.readInt().let {
            when (it) {
                0 -> null
                else -> parcel.readInt()
            }
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(seasons.size)
        seasons.forEach { season -> season.writeToParcel(parcel, flags) }
        lastSeenSeason?.let {
            // For season 3 this writes 1 then 3; a null season writes a single 0.
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        lastSeenEpisode?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        // writeString accepts null, so the file id needs no presence flag.
        parcel.writeString(lastSeenFileId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShortInfoModel> {
            override fun createFromParcel(parcel: Parcel) = ShortInfoModel(parcel)

            override fun newArray(size: Int): Array<ShortInfoModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
