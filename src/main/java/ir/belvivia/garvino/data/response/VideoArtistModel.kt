/*
 * Pairs a person's role with that person's list model, as mapped from JSON.
 */
package ir.belvivia.garvino.data.response

import com.google.gson.annotations.SerializedName
import ir.belvivia.garvino.data.Artist

data class VideoArtistModel(
    @SerializedName("person_role") val personRole: PersonRoleModel,
    @SerializedName("person") val artist: Artist.ListModel
)
