/*
 * Holds the server's version policy, and getStatus places a running version number into one of the
 * Statuses codes.
 */
package ir.belvivia.garvino.data

import com.google.gson.annotations.SerializedName

data class ApplicationModel(
		@SerializedName("title")
		val title: String,
		@SerializedName("message")
		val message: String,
		@SerializedName("min_version")
		val minVersion: Int,
		@SerializedName("min_version_wifi")
		val minVersionWifi: Int,
		@SerializedName("current_version")
		val currentVersion: Int,
		@SerializedName("link")
		val link: String
){
	/**
	 * The checks run in order, so being at or above the latest version wins first. For example,
	 * with min 10, wifi 12 and current 15, version 11 gives FORCE_UPDATE_ON_WIFI_NEEDED.
	 */
	fun getStatus(currentVersion: Int): Int {
		return when {
			currentVersion>=this.currentVersion -> Statuses.UP_TO_DATE
			currentVersion<this.minVersion -> Statuses.FORCE_UPDATE_NEEDED
			currentVersion<this.minVersionWifi -> Statuses.FORCE_UPDATE_ON_WIFI_NEEDED
			else -> Statuses.NORMAL_UPDATE_NEEDED
		}
	}

	object Statuses{
		const val UP_TO_DATE = 0
		const val NORMAL_UPDATE_NEEDED = 1
		const val FORCE_UPDATE_ON_WIFI_NEEDED = 2
		const val FORCE_UPDATE_NEEDED = 3
	}
}
