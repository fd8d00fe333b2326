/*
 * Carries a popup message from the server: its text, a type string, a unique key and whether it
 * can be dismissed.
 */
package ir.garvino.android.data.response

import com.google.gson.annotations.SerializedName

data class PopupMessageModel(
    @SerializedName("unique_key")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("is_dismissable")
    val dismissAble: Boolean,
    @SerializedName("text")
    val text: String,
)
