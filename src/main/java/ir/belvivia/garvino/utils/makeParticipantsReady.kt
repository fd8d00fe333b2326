package ir.belvivia.garvino.utils

import ir.garvino.android.data.SurveyModel
import ir.garvino.android.data.local.AppListRowModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun makeParticipantsReady(
    survey: SurveyModel.Detail
): ArrayList<Any> = withContext(Dispatchers.Default) {
    val list = arrayListOf<Any>()

    // Null items give an empty list. Every row is marked as a participant and shares the survey's
    // type.
    survey.items?.let {
        list.addAll(it.map {
            AppListRowModel.SurveyItemList(
                it,
                false,
                surveyType = survey.policy.surveyType(),
                isParticipant = true
            )
        })
    }

    list
}
