/*
 * One vote inside a SendVotesBody: the points a user gives one survey item.
 */
package ir.belvivia.garvino.data.send

import com.google.gson.annotations.SerializedName

data class UserVote(
    @SerializedName("survey_item_id")
    val surveyItemId: String,
    @SerializedName("vote_points")
    val votePoints: Int
)
