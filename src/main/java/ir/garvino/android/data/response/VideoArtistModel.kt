/*
 * Gson response model that pairs a person's role, read from "person_role", with the artist read
 * from "person".
 */
package ir.garvino.android.data.response

import com.google.gson.annotations.SerializedName
import ir.garvino.android.data.Artist

data class VideoArtistModel(
    @SerializedName("person_role")
    val personRole: PersonRoleModel,
    @SerializedName("person")
    val artist: Artist.ListModel
)
