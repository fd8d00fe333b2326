/*
 * Holds a user's profile as Gson maps it, with most fields nullable and mutable so they can change
 * after parsing. The flag checks search the flag strings for a substring. The display name falls
 * back to a localized anonymous label taken from the application's resources.
 */
package ir.belvivia.garvino.data

import com.google.gson.annotations.SerializedName
import ir.garvino.android.R
import ir.belvivia.garvino.MyApplication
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
    @SerializedName("conditional_flag") var conditionalFlag: String?
) {
    object Genders {
        const val MALE = "male"
        const val FEMALE = "female"
        const val NONE = "none"
    }

    object Flags {
        const val HAS_PASSWORD = "has_password"
    }

    /**
     * Substring test, so a value such as "x,has_password" also counts, and null flags give false.
     */
    fun hasPassword(): Boolean {
        return flags?.contains(Flags.HAS_PASSWORD) == true
    }

    object ConditionalFlags {
        const val HAS_SUBSCRIPTION = "has_subscription"
    }

    /**
     * Works like hasPassword: a null conditional flag gives false, and any string containing
     * "has_subscription" gives true.
     */
    fun hasSubscription(): Boolean {
        return conditionalFlag?.contains(ConditionalFlags.HAS_SUBSCRIPTION) == true
    }

    fun getDisplayName(): String? {
        // Empty strings count as missing here, so a user with two empty names gets the anonymous
        // label.
        if (firstName.isNullOrEmpty() && lastName.isNullOrEmpty())
            return MyApplication.application.getString(R.string.user_anonymous)

        // For example, first "A" with last null gives "A" once the trailing space is trimmed, and
        // first null with last "B" gives "B".
        return firstName?.let { "$it ${lastName.orEmpty()}".trim() } ?: lastName
    }
}
