/*
 * Defines the Room row for one video download, which also travels as a Parcelable. The parcel
 * constructor reads the fields in exactly the order writeToParcel writes them. Each nullable long
 * is sent as an int flag, followed by the value only when present. equals and hashCode cover all
 * twenty constructor properties, mutable ones included, so they give the same results as the
 * data-class defaults.
 */
package ir.belvivia.garvino.workmanager.data.database.entites

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import ir.garvino.android.data.response.DownloadStateEnum
import ir.garvino.android.utils.DateUtils

@Entity(tableName = "MoviesDownloaded")
data class MoviesDownloaded(
    @PrimaryKey val id: String,
    val videoId: String = "",
    val videoFileId: String? = "",
    var title: String? = "",
    var quality: String? = "",
    var size: String? = "",
    var path: String? = "",
    var image: String? = "",
    var deeplink: String? = "",
    var expireDate: String? = "",
    var time: String? = "",
    var state: DownloadStateEnum = DownloadStateEnum.IN_QUEUE,
    var selected: Int = 0,
    var workManagerId: String? = "",
    var downloadUrl: String,
    var updateTimeStamp: Long = DateUtils.getNowTimeGmt(),
    var downloadEnqueueId: Long? = 0,
    var duration: Long? = 0,
    var totalDuration: Long? = 0,
    var profileId: String?,
) : Parcelable {

    /**
     * Reads must mirror writeToParcel one for one, because Parcel has no field names. A single
     * misplaced read shifts every later field. The reads with !! throw when id, videoId, state or
     * downloadUrl arrives as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        DownloadStateEnum.valueOf(parcel.readString()!!),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()
    ) {
    }

    /**
     * Any field added here must be added at the same position in the parcel constructor, or every
     * later read is misaligned.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(videoId)
        dest.writeString(videoFileId)
        dest.writeString(title)
        dest.writeString(quality)
        dest.writeString(size)
        dest.writeString(path)
        dest.writeString(image)
        dest.writeString(deeplink)
        dest.writeString(expireDate)
        dest.writeString(time)
        // Written as text so the constructor can restore it with valueOf.
        dest.writeString(state.name)
        dest.writeInt(selected)
        dest.writeString(workManagerId)
        dest.writeString(downloadUrl)
        dest.writeLong(updateTimeStamp)
        // Each nullable long is preceded by a presence flag
        if (downloadEnqueueId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(downloadEnqueueId!!)
        }
        // When duration is null, only the 0 flag is written. The reader then skips the long and
        // moves straight on to totalDuration.
        if (duration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(duration!!)
        }
        if (totalDuration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(totalDuration!!)
        }
        dest.writeString(profileId)
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares the fields one by one, including updateTimeStamp and the selection flag, so rows
     * differing only in those fields are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoviesDownloaded) return false

        if (id != other.id) return false
        if (videoId != other.videoId) return false
        if (videoFileId != other.videoFileId) return false
        if (title != other.title) return false
        if (quality != other.quality) return false
        if (size != other.size) return false
        if (path != other.path) return false
        if (image != other.image) return false
        if (deeplink != other.deeplink) return false
        if (expireDate != other.expireDate) return false
        if (time != other.time) return false
        if (state != other.state) return false
        if (selected != other.selected) return false
        if (workManagerId != other.workManagerId) return false
        if (downloadUrl != other.downloadUrl) return false
        if (updateTimeStamp != other.updateTimeStamp) return false
        if (downloadEnqueueId != other.downloadEnqueueId) return false
        if (duration != other.duration) return false
        if (totalDuration != other.totalDuration) return false
        if (profileId != other.profileId) return false

        return true
    }

    /**
     * Each field is folded in with a multiplier of 31, and null fields add 0. Since most fields
     * are var, changing a row after it is placed in a hash-based collection alters its hash and
     * can make it impossible to find.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + videoId.hashCode()
        result = 31 * result + (videoFileId?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (quality?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (deeplink?.hashCode() ?: 0)
        result = 31 * result + (expireDate?.hashCode() ?: 0)
        result = 31 * result + (time?.hashCode() ?: 0)
        result = 31 * result + state.hashCode()
        result = 31 * result + selected
        result = 31 * result + (workManagerId?.hashCode() ?: 0)
        result = 31 * result + downloadUrl.hashCode()
        result = 31 * result + updateTimeStamp.hashCode()
        result = 31 * result + (downloadEnqueueId?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (totalDuration?.hashCode() ?: 0)
        result = 31 * result + (profileId?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MoviesDownloaded> = object : Parcelable.Creator<MoviesDownloaded> {
            override fun createFromParcel(parcel: Parcel): MoviesDownloaded {
                return MoviesDownloaded(parcel)
            }

            // Returns an array of nulls that the framework fills when unparceling typed arrays.
            override fun newArray(size: Int): Array<MoviesDownloaded?> {
                return arrayOfNulls(size)
            }
        }
    }
}
