/*
 * Gson-mapped button whose only field, title, may be null.
 */
package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

data class NavigationButtonModel(
    @SerializedName("title")
    val title: String?
)
