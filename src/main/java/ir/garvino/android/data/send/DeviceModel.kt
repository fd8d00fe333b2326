/*
 * Describes the client device for requests, with Gson key names for JSON and a hand-written
 * Parcelable so it can be passed between Android components. writeToParcel writes the nine fields
 * in constructor order, and Creator.createFromParcel reads them back in that same order, so both
 * lists must change together. Platform, brand and model default to "android", Build.BRAND and
 * Build.DEVICE.
 */
package ir.garvino.android.data.send

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeviceModel(

        @SerializedName("unique_identifier")
        val udid: String,

        @SerializedName("screen_width")
        val screenWidth: Int,

        @SerializedName("screen_height")
        val screenHeight: Int,

        @SerializedName("store")
        val store: String,

        @SerializedName("notification_token")
        val notificationToken: String? = null,

        @SerializedName("platform")
        val platform: String = "android",

        @SerializedName("brand")
        val brand: String = Build.BRAND,

        @SerializedName("app_version")
        val appVersionCode: Int,

        @SerializedName("model")
        val model: String = Build.DEVICE

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceModel> = Creator()
    }

    class Creator : Parcelable.Creator<DeviceModel> {
        /**
         * Only notificationToken may come back null; the other strings are asserted non-null with
         * !!, which throws if the parcel held null there.
         */
        override fun createFromParcel(parcel: Parcel): DeviceModel = DeviceModel(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
        )

        override fun newArray(size: Int): Array<DeviceModel?> = arrayOfNulls(size)
    }

    /**
     * String values for the platform field; the default "android" matches ANDROID.
     */
    object Platforms {
        const val WEB_TV = "web_tv"
        const val WEB_MOBILE = "web_mobile"
        const val WEB = "web"
        const val ANDROID = "android"
        const val IOS = "i_os"
        const val TV = "android_tv"
        const val NONE = "none"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(udid)
        parcel.writeInt(screenWidth)
        parcel.writeInt(screenHeight)
        parcel.writeString(store)
        parcel.writeString(notificationToken)
        parcel.writeString(platform)
        parcel.writeString(brand)
        parcel.writeInt(appVersionCode)
        parcel.writeString(model)
    }

    /**
     * 0 means no special objects such as file descriptors are flattened.
     */
    override fun describeContents(): Int {
        return 0
    }
}
