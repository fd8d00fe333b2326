/*
 * Holds the optional title Gson reads for a landscape poster's navigation button.
 */
package ir.belvivia.garvino.data

import com.google.gson.annotations.SerializedName

data class NavigationButtonModel(
    @SerializedName("title")
    val title: String?
)
