/*
 * Gson model for a menu location and its items; either may be null.
 */
package ir.garvino.android.data.response.hyperlink

import com.google.gson.annotations.SerializedName

data class HyperlinkMenuGroup(
    @SerializedName("location")
    val location: String?,
    @SerializedName("items")
    val items: List<HyperlinkMenuItem>?
)
