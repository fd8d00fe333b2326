/*
 * Gson model for one hyperlink menu entry: title, location, target configuration, integer order,
 * id and short id; each is nullable, so a missing key yields null.
 */
package ir.garvino.android.data.response.hyperlink

import com.google.gson.annotations.SerializedName

data class HyperlinkMenuItem(
    @SerializedName("display_title")
    val displayTitle: String?,
    @SerializedName("location")
    val location: String?,
    @SerializedName("configuration")
    val configuration: HyperlinkMenuConfiguration?,
    @SerializedName("order")
    val order: Int?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("short_id")
    val shortId: String?
)
