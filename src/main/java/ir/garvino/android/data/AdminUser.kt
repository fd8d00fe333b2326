package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

/**
 * Gson model of an admin user; only the avatar URL may be absent from the payload.
 */
data class AdminUser(

		@SerializedName("id")
		val id: String,

		@SerializedName("name")
		val name: String,

		@SerializedName("avatar")
		val avatarUrl: String?
)
