/*
 * Body for switching profiles. pin has no annotation, so Gson uses its field name, and with Gson's
 * defaults a null pin is left out.
 */
package ir.garvino.android.data.send

import com.google.gson.annotations.SerializedName

data class SwitchProfileBody(
    @field:SerializedName("profile_id") val profileId: String,
    val pin: String?
)
