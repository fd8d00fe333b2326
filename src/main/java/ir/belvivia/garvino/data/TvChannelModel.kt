/*
 * Gson-mapped TV channel with an id and a title, where the logo, poster and conditional flag may
 * be null.
 */
package ir.belvivia.garvino.data

import com.google.gson.annotations.SerializedName

data class TvChannelModel(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("logo") val logo: ImageModel?,
    @SerializedName("poster") val poster: ImageModel?,
    @SerializedName("conditional_flag") val conditionalFlag: String?
)
