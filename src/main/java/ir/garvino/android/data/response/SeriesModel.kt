/*
 * Holds the season list that Gson parses from a response's "seasons" field.
 */
package ir.garvino.android.data.response

import com.google.gson.annotations.SerializedName
import ir.garvino.android.data.SeasonModel

data class SeriesModel(
    @SerializedName("seasons")
    val seasons: List<SeasonModel>
)
