/*
 * Request body for creating a profile; Gson writes ageType and birthDay as snake_case keys, and
 * birthDay, pin and avatar may be null.
 */
package ir.garvino.android.data.send

import com.google.gson.annotations.SerializedName
import java.util.Date

data class CreateProfileBody(
    @SerializedName("age_type")
    val ageType: String,
    val name: String,
    val gender: String,
    @SerializedName("birth_day")
    val birthDay: Date?,
    val pin: String?,
    val avatar : String?
)
