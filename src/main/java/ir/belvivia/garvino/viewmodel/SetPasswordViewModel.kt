/*
 * Drives a set-password form with two fields and a send button whose state is an Int. Text
 * watchers store each field and rerun checkFormValidation. onSendRequested checks the passwords
 * and either shows an error text or calls sendProperRequest. That method picks the set or reset
 * endpoint from needSetPassword and sends request 242. onResponseGot and handleErrorInChild end
 * the sending state, then either move on to the profile picker or show the error text.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import android.text.Editable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.lifecycle.SingleLiveEvent
import dev.elsazo.android.utils.ElsazoMessageUtils

import ir.garvino.android.data.local.NeedSetPassword
import ir.garvino.android.data.local.UiActions
import ir.belvivia.garvino.MyApplication
import ir.belvivia.garvino.R
import ir.belvivia.garvino.data.send.SetPasswordBody
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.utils.FormUtils

import java.net.HttpURLConnection

import kotlinx.coroutines.Deferred

import retrofit2.Response

class SetPasswordViewModel(applicationContext: Application, val needSetPassword: NeedSetPassword) :
    BaseViewModel(applicationContext) {
    private var newPasswordText: CharSequence? = null
    private var repeatNewPasswordText: CharSequence? = null

    /**
     * Set to 0 while the form is invalid, 1 when it is valid or after success, and 2 while a
     * request is in flight.
     */
    private val _appButtonSetPasswordState = MutableLiveData(0)
    val appButtonSetPasswordState: LiveData<Int>
        get() = _appButtonSetPasswordState

    private val _messageText = MutableLiveData<String?>()
    val messageText: LiveData<String?>
        get() = _messageText

    private val _sending = SingleLiveEvent(false)
    val sending: LiveData<Boolean>
        get() = _sending

    private val _done = SingleLiveEvent(false)

    private val _isValidState = SingleLiveEvent(false)
    val isValidState: LiveData<Boolean>
        get() = _isValidState

    fun afterNewPasswordTextChanged(newPassword: Editable?) {
        // Each edit clears the previous error text before validation reruns.
        _messageText.value = null
        newPasswordText = newPassword?.toString()
        checkFormValidation()
    }

    fun afterRepeatNewPasswordTextChanged(newPassword: Editable?) {
        _messageText.value = null
        repeatNewPasswordText = newPassword?.toString()
        checkFormValidation()
    }

    fun checkFormValidation() {
        _isValidState.value =
            FormUtils.isTextValid(newPasswordText, 1) &&
                    FormUtils.isTextValid(
                        repeatNewPasswordText,
                        1
                    )
        // The button state follows the result just written: 1 for valid, 0 otherwise.
        updateAppButtonSetPasswordState(if (_isValidState.value == true) 1 else 0)

    }

    fun onSendRequested() {
        // Sends only when both texts are identical and both pass isPasswordValid with 6.
        if (FormUtils.identicalTexts(newPasswordText, repeatNewPasswordText)
            && FormUtils.isPasswordValid(
                newPasswordText,
                6
            ) && FormUtils.isPasswordValid(repeatNewPasswordText, 6)
        ) {
            _messageText.value = null
            sendProperRequest()
        } else {
            // The length message wins when the new password fails that check. Otherwise the
            // failure can only come from the texts differing, for example a new password that
            // passes with a repeat that differs, so the not-identical message is shown.
            _messageText.value =
                if (!FormUtils.isPasswordValid(newPasswordText, 6))
                    MyApplication.application.getString(R.string.message_error_set_password_insert_min_characters)
                else
                    MyApplication.application.getString(R.string.message_error_entered_passwords_not_identical)
        }
    }

    fun onSetPasswordLaterClicked() {
        setUiAction(UiActions.App.Authentication.OpenProfilePicker)
    }

    private val _logoVisibility = MutableLiveData(true)
    val logoVisibility: LiveData<Boolean>
        get() = _logoVisibility

    fun toggleLogoVisibility(state: Boolean) {
        // The logo is hidden when state is true and shown when it is false.
        _logoVisibility.value = !state
    }

    override suspend fun onResponseGot(response: Any?, requestCode: Int, responseCode: Int) {
        // Responses with any other response code or request code are ignored here, leaving the
        // sending state as it was.
        if (responseCode == HttpURLConnection.HTTP_OK && requestCode == 242) {
            updateAppButtonSetPasswordState(1)
            _sending.value = false
            _done.value = true
            setUiAction(UiActions.App.Authentication.OpenProfilePicker)
        }
    }

    fun sendProperRequest() {
        updateAppButtonSetPasswordState(2)
        _sending.value = true

        // NO_NEED and OPTIONALLY go to setPasswordAsync, while FORCE goes to resetPasswordAsync.
        // Both send the new password text.
        val request: Deferred<Response<Void>> = when (needSetPassword) {
            NeedSetPassword.NO_NEED, NeedSetPassword.OPTIONALLY ->
                AppApi.retrofitService.setPasswordAsync(SetPasswordBody(newPasswordText.toString()))
            NeedSetPassword.FORCE ->
                AppApi.retrofitService.resetPasswordAsync(SetPasswordBody(newPasswordText.toString()))
        }
        sendRequest(request, 242)
    }


    override fun handleErrorInChild(errorModel: ErrorModel) {
        // Restores the button to what the current form validity allows and ends the sending state
        // before the error text is shown.
        updateAppButtonSetPasswordState(if (_isValidState.value == true) 1 else 0)
        _sending.value = false
        _messageText.value = ElsazoMessageUtils.getProperMessage(
            MyApplication.application,
            errorModel.messageModel
        )
    }


    fun updateAppButtonSetPasswordState(value: Int) {
        _appButtonSetPasswordState.value = value
    }
}
