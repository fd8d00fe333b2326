/*
 * Holds one session's ip, key, list key and device, parsed from JSON by Gson, and lets it pass
 * between Android components as a Parcelable; writeToParcel and createFromParcel must keep the
 * same field order.
 */
package ir.belvivia.garvino.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ir.belvivia.garvino.data.send.DeviceModel

data class SessionModel(
    @SerializedName("ip") val ipAddress: String,
    @SerializedName("key") val key: String,
    @SerializedName("list_key") val listKey: String,
    @SerializedName("device") val deviceModel: DeviceModel
) : Parcelable {
    @Suppress("unused")
    companion object CREATOR : Parcelable.Creator<SessionModel> {
        override fun createFromParcel(parcel: Parcel): SessionModel {
            // Reads the three strings in the order writeToParcel wrote them; if any of them comes
            // back null, !! throws.
            return SessionModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                DeviceModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SessionModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ipAddress)
        parcel.writeString(key)
        parcel.writeString(listKey)
        // The device is written last, so the creator reads it only after the three strings.
        deviceModel.writeToParcel(parcel, 0)
    }
}
