/*
 * Lists a series' seasons, read by Gson from the "seasons" key.
 */
package ir.belvivia.garvino.data.response

import com.google.gson.annotations.SerializedName
import ir.belvivia.garvino.data.SeasonModel

data class SeriesModel(
    @SerializedName("seasons")
    val seasons : List<SeasonModel>
)
