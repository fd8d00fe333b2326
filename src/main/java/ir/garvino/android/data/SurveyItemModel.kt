/*
 * Gson-mapped survey item with its media links and the user's vote points, which the two methods
 * below change in place.
 */
package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

class SurveyItemModel(@SerializedName("id") val id: String,
                      @SerializedName("title") val title: String?,
                      @SerializedName("description") val description: String?,
                      @SerializedName("image_path") val imageUrl: String?,
                      @SerializedName("video_file_url") val videoFileUrl: String?,
                      @SerializedName("user_participated_item_points") var votePoints: Int?) {

    /**
     * Adds one to a non-null count, so 3 becomes 4; a null count starts at 1.
     */
    fun increaseVotePoint() {
        votePoints?.let {
            votePoints = it + 1
        } ?: run {
            votePoints = 1
        }
    }

    /**
     * Takes one from a non-null count, so 2 becomes 1; a null count is set to 0 instead.
     */
    fun decreaseVotePoint() {
        votePoints?.let {
            votePoints = it - 1
        } ?: run {
            votePoints = 0
        }
    }
}
