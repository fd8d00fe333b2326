package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Notification as sent by the server; navigation arrives as a raw JSON string, parsed separately.
 */
data class AppNotificationModel(

        @SerializedName("title")
        val title: String,

        @SerializedName("message")
        val message: String,

        @SerializedName("navigation")
        val navigationConfigurationJson: String?,

        @SerializedName("expiration_date")
        val expirationDate: Date?
) {
    /**
     * Not serialized by name; stays null until something fills it from
     * navigationConfigurationJson.
     */
    var navigationConfiguration: NavigationConfigurationModel.WithUrl? = null
}
