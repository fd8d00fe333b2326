/*
 * Holds the server's update information, read by Gson through the SerializedName keys and passed
 * between Android components as a Parcelable. getStatus compares the running build against three
 * version thresholds. writeToParcel and the Parcel constructor must keep the fields in the same
 * order.
 */
package ir.garvino.android.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ApplicationModel(
        @SerializedName("title") val title: String,
        @SerializedName("message") val message: String,
        @SerializedName("min_version") private val minVersion: Int,
        @SerializedName("min_version_wifi") private val minVersionWifi: Int,
        @SerializedName("current_version") private val currentVersion: Int,
        @SerializedName("link") val link: String,
        @SerializedName("download_url") private val downloadUrl: String?,
        @SerializedName("gift_url") private val gifUrl: String?
) : Parcelable {

    // 0: up to date, 1: newer version available, 2: below min_version_wifi, 3: below min_version
    fun getStatus(currentBuildVersion: Int): Int {
        // The order of checks matters, because being at or above currentVersion wins first. With
        // minVersion 10, minVersionWifi 12 and currentVersion 15, build 9 gives 3, build 11 gives
        // 2, build 13 gives 1 and build 15 gives 0.
        return when {
            currentBuildVersion >= currentVersion -> {
                0
            }

            currentBuildVersion < minVersion -> {
                3
            }

            currentBuildVersion < minVersionWifi -> {
                2
            }

            else -> {
                1
            }
        }
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; the !! makes a null title,
     * message or link throw, while both URLs may be null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeInt(minVersion)
        parcel.writeInt(minVersionWifi)
        parcel.writeInt(currentVersion)
        parcel.writeString(link)
        parcel.writeString(downloadUrl)
        parcel.writeString(gifUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances from a Parcel only through a static field named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<ApplicationModel> {
        override fun createFromParcel(parcel: Parcel): ApplicationModel {
            return ApplicationModel(parcel)
        }

        override fun newArray(size: Int): Array<ApplicationModel?> {
            return arrayOfNulls(size)
        }
    }
}
