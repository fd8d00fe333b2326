/*
 * Drives recovering a profile PIN through a one-time code. requestForOtp asks the server for a
 * code (request 102), and the response starts the countdown from the returned remaining time.
 * sendOTPConfirmOtpRequest checks the entered code (254) and on success opens the PIN sheet;
 * sendOTPRecoverPinRequest then sends the code with the new PIN (253) and finishes the flow. Every
 * request passes profileId, so it must be set first. All requests go through sendRequestToServer,
 * and server errors stay in errorMessage until the user edits the code or a new request starts.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import android.text.Editable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.widget.data.MessageModel

import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.data.send.ConfirmOtpBody
import ir.garvino.android.data.send.RecoverProfilePinBody
import ir.garvino.android.utils.TimeUtils
import ir.garvino.android.utils.updateState
import ir.belvivia.garvino.network.AppApi

import kotlinx.coroutines.Deferred

class RecoverProfilePinViewModel(applicationContext: Application) : OtpBaseViewModel(applicationContext) {
    var profileId: String = ""
    private var newEnteredPin: String = ""
    val _errorMessage = MutableLiveData<String?>()
    val errorMessage: LiveData<String?>
        get() = _errorMessage

    override fun requestForOtp() {
        sendRequestToServer(AppApi.retrofitService.getResetProfilePinOTPAsync(profileId), 102)
    }

    fun requestOTPConfirmation() {
        sendOTPConfirmOtpRequest()
    }

    override suspend fun onResponseGot(result: Any?, requestCode: Int, responseCode: Int) {
        _messageModel.value = MessageModel(MessageModel.STATE_DONE)
        when (requestCode) {
            102 -> {
                ((result as CoreResponse.ProfileStaffRequestForOtp).data.remainTime)?.let {
                    startTimer(TimeUtils.convertTTLTimeStringToMiliSeconds(it))
                }
            }
            253 -> {
                setUiAction(UiActions.RecoverProfile.RecoverPinFinished)
            }

            254 -> {
                setUiAction(UiActions.RecoverProfile.OpenPinBottomSheet)
            }

        }
    }

    override fun handleErrorInChild(errorModel: ErrorModel) {
        _errorMessage.value = errorModel.messageModel.descriptionText
    }

    override fun afterOtpCodeTextChanged(editable: Editable?) {
        super.afterOtpCodeTextChanged(editable)
        // Editing the code hides any earlier error text.
        _errorMessage.value = null
    }

    fun sendOTPConfirmOtpRequest() {
        sendRequestToServer(
            AppApi.retrofitService.sendOTPConfirmationAsync(profileId, ConfirmOtpBody(enteredOtpCode)),
            254
        )

    }

    fun sendOTPRecoverPinRequest(newPin: String) {
        newEnteredPin = newPin
        sendRequestToServer(
            AppApi.retrofitService.sendOTPAndResetProfilePinAsync(
                profileId,
                RecoverProfilePinBody(enteredOtpCode, newPin)
            ), 253
        )
    }

    fun sendRequestToServer(deferred: Deferred<*>, id: Int) {
        // Hides the keyboard and clears the old error before the request, so stale error text
        // isn't shown while waiting.
        setUiAction(UiActions.App.Authentication.HideKeyboard)
        _errorMessage.value = null
        updateState(2)
        sendRequest(deferred, id)
    }
}
