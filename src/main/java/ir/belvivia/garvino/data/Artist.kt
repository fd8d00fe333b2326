/*
 * Models an artist in two Gson-mapped shapes: a list form, and a detail form that adds widgets and
 * videos. Both take their JSON field names from Keys and expose the shared properties through the
 * sealed parent, so callers can treat either shape as an Artist.
 */
package ir.belvivia.garvino.data

import com.google.gson.annotations.SerializedName

sealed class Artist {

	/**
	 * Holds the JSON field names shared by both subclasses, so their mappings stay identical.
	 */
	object Keys {
		const val ID = "id"
		const val NAME = "name"
		const val SUMMARY = "summary"
		const val COVER_IMAGE = "cover_image"
		const val AVATAR_IMAGE = "avatar_image"
		const val ROLE_TITLE = "role_title"
	}

	data class ListModel(

			@SerializedName(Keys.ID)
			override val id: String,

			@SerializedName(Keys.NAME)
			override val name: String,

			@SerializedName(Keys.SUMMARY)
			override val summary: String?,

			@SerializedName(Keys.COVER_IMAGE)
			override val coverImage: ImageModel?,

			@SerializedName(Keys.AVATAR_IMAGE)
			override val avatarImage: ImageModel?,

			@SerializedName(Keys.ROLE_TITLE)
			override val roleTitle: String?

	) : Artist()

	/**
	 * Has the same fields as ListModel, plus nullable widget and video lists that may be absent.
	 */
	data class DetailModel(

			@SerializedName(Keys.ID)
			override val id: String,

			@SerializedName(Keys.NAME)
			override val name: String,

			@SerializedName(Keys.SUMMARY)
			override val summary: String?,

			@SerializedName(Keys.COVER_IMAGE)
			override val coverImage: ImageModel?,

			@SerializedName(Keys.AVATAR_IMAGE)
			override val avatarImage: ImageModel?,

			@SerializedName(Keys.ROLE_TITLE)
			override val roleTitle: String?,

			@SerializedName("widgets")
			val widgets: List<WidgetModel>?,

			@SerializedName("videos")
			val videos: List<Video.ListModel>?

	) : Artist()

	abstract val id: String
	abstract val name: String
	abstract val summary: String?
	abstract val coverImage: ImageModel?
	abstract val avatarImage: ImageModel?
	abstract val roleTitle: String?
}
