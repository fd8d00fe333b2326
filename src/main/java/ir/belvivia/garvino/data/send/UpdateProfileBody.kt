/*
 * Request body for a profile update in which every field is optional and defaults to null.
 */
package ir.belvivia.garvino.data.send

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Under Gson's default settings, null properties are left out of the JSON, so only the fields a
 * caller sets are sent.
 */
class UpdateProfileBody(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("family")
    val family: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("birth_day")
    val birthday: Date? = null,
    @SerializedName("job_id")
    val jobId: String? = null,
    @SerializedName("province_id")
    val provinceId: String? = null,
    @SerializedName("city_id")
    val cityId: String? = null,
    @SerializedName("gender")
    val gender: String? = null
)
