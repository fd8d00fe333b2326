/*
 * A TV channel entry parsed by Gson. Logo, poster and conditionalFlag may be absent, so each can
 * be null.
 */
package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

data class TvChannelModel(
        @SerializedName("id") val id: String,
        @SerializedName("title") val title: String,
        @SerializedName("logo") val logo: ImageModel?,
        @SerializedName("poster") val poster: ImageModel?,
        @SerializedName("conditional_flag") val conditionalFlag: String?
)
