/*
 * Creates SubmitVoteViewModel bound to the single SurveyModel.Detail given when the factory is
 * built.
 */
package ir.belvivia.garvino.viewmodel.factory

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ir.garvino.android.data.SurveyModel
import ir.belvivia.garvino.viewmodel.SubmitVoteViewModel

class SubmitVoteViewModelFactory(
    private val application: Application, private val surveyModel: SurveyModel.Detail
) : ViewModelProvider.Factory {
    /**
     * Whatever class is requested, each call builds a SubmitVoteViewModel with the same
     * surveyModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return SubmitVoteViewModel(application, surveyModel) as T
    }
}
