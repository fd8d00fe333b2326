/*
 * Maps one user profile from JSON through Gson; each @SerializedName key, not the Kotlin property
 * name, must match the server field.
 */
package ir.garvino.android.data

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson builds this class without calling its constructor, so a missing key can leave even non-null
 * types such as name null.
 */
data class UserProfile(
    @SerializedName(value = "id") val profileId: String,
    @SerializedName(value = "user_id") val userId: String,
    @SerializedName(value = "age_type") val profileAgeType: String,
    @SerializedName(value = "name") val name: String,
    @SerializedName(value = "avatar") val avatar: UserProfileAvatar?,
    @SerializedName(value = "is_primary") val isPrimary: Boolean,
    @SerializedName(value = "birth_day") val birthDay: Date?,
    @SerializedName(value = "gender") val gender: String? = null,
    @SerializedName(value = "has_pin") val hasPin: Boolean
)
