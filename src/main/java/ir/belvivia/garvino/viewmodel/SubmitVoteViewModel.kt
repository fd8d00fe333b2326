/*
 * Backs the submit-vote dialog: each button click is turned into a Voting UI action for the
 * observer to handle, and on creation the survey detail is turned into participant rows that are
 * exposed through a read-only LiveData.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dev.elsazo.android.data.ErrorModel

import ir.garvino.android.data.SurveyModel
import ir.garvino.android.data.local.UiActions
import ir.belvivia.garvino.utils.DataProviderUtils

import kotlinx.coroutines.launch

class SubmitVoteViewModel(application: Application, surveyModel: SurveyModel.Detail) :
    BaseViewModel(application) {

    private val _participantRows: MutableLiveData<Any> = MutableLiveData<Any>()
    fun onCloseButtonClicked() {
        setUiAction(UiActions.App.Voting.CloseSubmitVoteDialog)
    }

    fun onClearVotesClicked() {
        setUiAction(UiActions.App.Voting.ClearVotes)
    }

    fun onSubmitVotesClicked() {
        setUiAction(UiActions.App.Voting.SubmitVotes)
    }

    /**
     * No request is sent from this view model, so both server callbacks are left empty.
     */
    override fun handleErrorInChild(errorModel: ErrorModel) {

    }

    override suspend fun onResponseGot(response: Any?, requestCode: Int, responseCode: Int) {

    }

    init {
        // Rows are built in a coroutine, so participantRows has no value until
        // makeParticipantsReady returns; setting value directly relies on this scope running on
        // the main thread.
        getCoroutineScope().launch {
            _participantRows.value = DataProviderUtils.makeParticipantsReady(surveyModel)
        }
    }


    val participantRows: LiveData<Any>
        get() = _participantRows

}
