/*
 * Parcelable value object describing an offered app update, with the text, a GIF URL, an APK URL
 * and enums for how the link is opened and how the update is presented. writeToParcel flattens the
 * seven properties into strings in a fixed order. Creator rebuilds an instance by reading them
 * back in that same order. Both enums travel as their constant names.
 */
package ir.garvino.android.data.local

import android.os.Parcel
import android.os.Parcelable

data class ClientUpdateModel(
    val updateId: String,
    val title: String,
    val description: String,
    val permissionGifUrl: String,
    val apkUrl: String,
    val urlType: UrlType,
    val updateType: UpdateType = UpdateType.NONE
) : Parcelable {
    enum class UrlType {
        NONE,
        DIRECT,
        STORE
    }

    enum class UpdateType {
        NONE,
        FORCE,
        OPTIONAL,
        NORMAL
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(updateId)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(permissionGifUrl)
        parcel.writeString(apkUrl)
        // Enums are written by name so createFromParcel can restore them with valueOf; renaming a
        // constant makes older parcels throw IllegalArgumentException on read.
        parcel.writeString(urlType.name)
        parcel.writeString(updateType.name)
    }

    class Creator : Parcelable.Creator<ClientUpdateModel> {
        /**
         * Reads must stay in the exact order writeToParcel uses. The !! asserts hold because every
         * property is a non-null String when written.
         */
        override fun createFromParcel(parcel: Parcel): ClientUpdateModel {
            with(parcel) {
                return ClientUpdateModel(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    UrlType.valueOf(readString()!!),
                    UpdateType.valueOf(readString()!!),
                )
            }
        }

        override fun newArray(size: Int): Array<ClientUpdateModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClientUpdateModel> = Creator()
    }
}
