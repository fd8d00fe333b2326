/*
 * Holds a season's title, id and episode list, read from JSON by Gson field names and passed
 * between Android components as a Parcelable. writeToParcel and createFromParcel must use the same
 * field order: the episode count, then each episode, then the title, then the id.
 */
package ir.belvivia.garvino.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SeasonModel(@SerializedName("episodes") val episodes: List<Video.ListModel>, @SerializedName("title") val title: String?, @SerializedName("id") val id: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, parcelableFlags: Int) {
        // The count is written first so the reader knows how many episode records to read back
        // before it reaches the title and id.
        parcel.writeInt(episodes.size)
        episodes.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeString(title)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SeasonModel> {
        override fun createFromParcel(parcel: Parcel): SeasonModel {
            var size = parcel.readInt()
            val episodeList = mutableListOf<Video.ListModel>()
            while (size != 0) {
                episodeList.add(Video.ListModel.createFromParcel(parcel))
                size--
            }
            val name = parcel.readString()
            // The id is non-null, so a null string read here throws a NullPointerException.
            val id = parcel.readString()!!
            return SeasonModel(episodes = episodeList, title = name, id = id)
        }

        override fun newArray(size: Int): Array<SeasonModel?> {
            return arrayOfNulls(size)
        }
    }
}
