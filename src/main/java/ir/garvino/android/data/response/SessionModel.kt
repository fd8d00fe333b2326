/*
 * Carries one session's IP address, keys and device as parsed by Gson, and flattens them into a
 * Parcel so a session can be passed between Android components.
 */
package ir.garvino.android.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ir.garvino.android.data.send.DeviceModel

data class SessionModel(
    @SerializedName("ip")
    val ipAddress: String,
    @SerializedName("key")
    val key: String,
    @SerializedName("list_key")
    val listKey: String,
    @SerializedName("device")
    val deviceModel: DeviceModel
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them; a null string fails the !!
     * check, and the device is read inline from the same parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        DeviceModel.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ipAddress)
        parcel.writeString(key)
        parcel.writeString(listKey)
        // The device writes its own fields right after listKey, with no marker or length before
        // them.
        deviceModel.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SessionModel> {
            override fun createFromParcel(parcel: Parcel) = SessionModel(parcel)

            override fun newArray(size: Int): Array<SessionModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
