/*
 * Gson-mapped survey group with its policy, listed surveys and point counters; userRemainPoints is
 * a var, so the remaining points can be changed in place after parsing.
 */
package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

class SurveyGroupModel(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("policy") val policy: Policy.SurveyGroupModel,
    @SerializedName("current_user_remain_points") var userRemainPoints: Int?,
    @SerializedName("user_participated_points") val userParticipatedPoint: Int?,
    @SerializedName("surveys") val surveys: List<SurveyModel.List>?
)
