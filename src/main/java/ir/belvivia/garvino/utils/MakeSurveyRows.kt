package ir.belvivia.garvino.utils

import ir.garvino.android.data.SurveyGroupModel
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.utils.AccountUtils
import ir.belvivia.garvino.data.response.Response
import kotlin.math.min

/**
 * Rows go in a fixed order: summary, then group information, then one row per survey item.
 */
fun makeSurveyRows(
    requestResult: Response.SurveyResponseModel,
    surveyGroup: SurveyGroupModel?,
    isActive: Boolean?
) = mutableListOf<AppListRowModel>().apply {
    // ===== Survey Summery ====================================================

    requestResult.survey.description?.let {
        if (it.isNotBlank())
            add(
                AppListRowModel.Summery.Survey(
                    text = it,
                    2
                )
            )
    }


    // ===== Survey Information ==========================================================

    if (AccountUtils.isUserSignedIn() && requestResult.survey.policy.surveyType() == "increment") {
        // Shown only to signed-in users on "increment" surveys, and only when a group was given.
        surveyGroup?.let {
            add(AppListRowModel.SurveyInformation(requestResult.survey, it))
        }
    }
    // ===== Adding Survey items ====================================================

    requestResult.survey.items?.also { surveyItems ->
        addAll(surveyItems.map {
            // An item is disabled when its votePoints are below the cap. For example, remaining 5,
            // maxItemPoints 3, maxPoints 10 gives cap 3, so votePoints 2 is disabled. A null
            // votePoints is never disabled.
            AppListRowModel.SurveyItemList(
                item = it,
                isDisabled = it.votePoints?.let { votePoints ->
                    val userRemainPoints = surveyGroup?.userRemainPoints
                    // With no group, or no remaining points, the user's balance is left out of the
                    // cap.
                    if (userRemainPoints != null)
                        votePoints < min(
                            userRemainPoints,
                            min(
                                requestResult.survey.policy.maxItemPoints,
                                requestResult.survey.policy.maxPoints
                            )
                        )
                    else
                        votePoints < min(
                            requestResult.survey.policy.maxItemPoints,
                            requestResult.survey.policy.maxPoints
                        )
                } ?: false,
                surveyType = requestResult.survey.policy.surveyType(),
                isActive = isActive,
            )
        })
    }
}
