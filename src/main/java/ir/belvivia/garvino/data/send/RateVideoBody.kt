/*
 * Request body that sends a user's rating of a video.
 */
package ir.belvivia.garvino.data.send

import com.google.gson.annotations.SerializedName

data class RateVideoBody(private val _userRate: Int) {
    /**
     * Scaled by ten at construction, so a rate of 4 is sent as 40.
     */
    @SerializedName("user_rate")
    val userRate: Int = _userRate * 10
}
