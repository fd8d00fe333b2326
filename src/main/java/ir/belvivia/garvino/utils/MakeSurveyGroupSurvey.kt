package ir.belvivia.garvino.utils

import ir.garvino.android.data.SurveyModel
import ir.belvivia.garvino.data.response.Response

/**
 * Picks the survey whose referenceId equals videoId, else the first survey; null only when the
 * list is null or empty.
 */
fun makeSurveyGroupSurvey(
    requestResult: Response.SurveyGroupResponseModel,
    videoId: String
): SurveyModel.List? {
    var survey: SurveyModel.List? = null

    requestResult.surveyGroup.surveys?.let { surveys ->
        surveys.forEach {
            // No break, so if several surveys match, the last match wins.
            if (videoId == it.referenceId)
                survey = it
        }

        if (survey == null)
            survey = surveys.firstOrNull()
    }
    return survey
}
