/*
 * Holds a user's profile as Gson fills it from the JSON keys named in each annotation, plus a few
 * read-only helpers. The flag helpers look for a marker from the nested constant objects inside
 * the raw flag strings. The display-name helper builds a name from the two name fields and falls
 * back to a localized anonymous label from the application's string resources.
 */
package ir.garvino.android.data

import com.elsazo.core.R.string
import com.google.gson.annotations.SerializedName
import ir.garvino.android.CoreApplication
import java.util.Date

data class UserModel(
    @SerializedName("id") val id: String?,
    @SerializedName("name") var firstName: String?,
    @SerializedName("family") var lastName: String?,
    @SerializedName("avatar") var avatarUrl: String?,
    @SerializedName("email") var emailAddress: String?,
    @SerializedName("balance") var balance: Long?,
    @SerializedName("province") var province: ProvinceModel?,
    @SerializedName("city") var city: CityModel?,
    @SerializedName("job") var job: JobModel?,
    @SerializedName("birth_day") var birthDay: Date?,
    @SerializedName("msisdn") var cellPhone: String?,
    @SerializedName("gender") var gender: String = Genders.NONE,
    @SerializedName("flag") var flags: String?,
    @SerializedName("conditional_flag") var conditionalFlag: String?,
    @SerializedName("subscription_remaining_in_day") var subscriptionRemainingDay: String?,
    @SerializedName("carrier_key") val carrierKey: String?,
    @SerializedName("carrier_name_text") val carrierNameText: String?,
    @SerializedName("carrier_subscription_title_text") val carrierSubscriptionTitleText: String?,
    @SerializedName("carrier_subscription_menu_description_text") val carrierSubscriptionMenuDescriptionText: String?,
    @SerializedName("carrier_subscription_user_description_text") val carrierSubscriptionUserDescriptionText: String?
) {

    /**
     * Uses a substring test, so the marker may sit anywhere in the flag string; a null flag string
     * yields false.
     */
    fun hasPassword() = flags?.contains(Flags.HAS_PASSWORD) ?: false
    /**
     * Reads conditionalFlag rather than flags, so these two checks and hasPassword depend on
     * different server fields.
     */
    fun hasSubscription() = conditionalFlag?.contains(ConditionalFlags.HAS_SUBSCRIPTION) ?: false
    fun hasCarrierSubscription() = conditionalFlag?.contains(ConditionalFlags.HAS_CARRIER_SUBSCRIPTION) ?: false

    /**
     * If both names are null or empty, returns the anonymous label; for example, firstName "" and
     * lastName null gives the label.
     */
    fun getDisplayName() = if (firstName.isNullOrEmpty() && lastName.isNullOrEmpty())
        CoreApplication.application.getString(string.user_anonymous)
    else if (firstName == null)
        lastName
    else
        "$firstName ${lastName ?: ""}".trim()


    /**
     * NONE is the constructor's default for gender when the value is not supplied.
     */
    object Genders {
        const val FEMALE = "female"
        const val MALE = "male"
        const val NONE = "none"
    }

    object Flags {
        const val HAS_PASSWORD = "has_password"
    }

    object ConditionalFlags {
        const val HAS_SUBSCRIPTION = "has_subscription"
        const val HAS_CARRIER_SUBSCRIPTION = "has_carrier_subscription"
    }
}
