/*
 * Gson-serialized device description whose JSON keys come from the SerializedName annotations;
 * Parcelize lets it be passed in Bundles.
 */
package ir.belvivia.garvino.data.send

import android.os.Build
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Brand and model default to android.os.Build values read at construction, platform to "android"
 * and appVersionCode to 2033, so callers need only identifier, screen size and store.
 */
@Parcelize
data class DeviceModel(
    @SerializedName("unique_identifier") val udid: String,
    @SerializedName("screen_width") val screenWidth: Int,
    @SerializedName("screen_height") val screenHeight: Int,
    @SerializedName("store") val store: String,
    @SerializedName("notification_token") val notificationToken: String? = null,
    @SerializedName("platform") val platform: String = Platforms.ANDROID,
    @SerializedName("brand") val brand: String = Build.BRAND,
    @SerializedName("app_version") val appVersionCode: Int = 2033,
    @SerializedName("model") val model: String = Build.DEVICE
) : Parcelable {

    object Platforms {
        const val IOS = "ios"
        const val WEB = "web"
        const val ANDROID = "android"
        const val NONE = "none"
    }
}
