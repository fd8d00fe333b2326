/*
 * Request body with a user's votes on one survey group, one UserVote per item.
 */
package ir.belvivia.garvino.data.send

import com.google.gson.annotations.SerializedName

class SendVotesBody(
    @SerializedName("group_id")
    val surveyGroupId: String,
    @SerializedName("user_vote")
    val userVote: List<UserVote>
)
