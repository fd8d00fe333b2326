/*
 * Drives a password form: each text-change callback stores its field, clears that field's error
 * and re-runs checkFormValidation, which sets the validity flag and moves the submit button
 * between its initial and default states. onSendRequested compares the two new-password entries
 * and, when they match, sendProperRequest puts the button into loading and sends either a change
 * call (old and new password) or a reset call (new password only), chosen by isForgotPassword. A
 * 200 reply resets the button, signals done and navigates to the profile. Errors restore the
 * button and route 400 and 403 messages to the new- and old-password fields.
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
import ir.belvivia.garvino.data.send.ChangePasswordBody
import ir.belvivia.garvino.data.send.SetPasswordBody
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.utils.FormUtils

class ChangePasswordViewModel(
        applicationContext: Application,
        val isUpdate: Boolean,
        val needSetPassword: NeedSetPassword,
        val isForgotPassword: Boolean?,

        )
    : BaseViewModel(applicationContext) {

    /**
     * Latest field contents, copied as plain strings by the text-change callbacks; each stays null
     * until its field is first edited.
     */
    var oldPasswordText: CharSequence? = null
    var newPasswordText: CharSequence? = null
    var repeatNewPasswordText: CharSequence? = null
    /**
     * Holds one of the BUTTON_STATE constants: 0 initial, 1 default, 2 loading. It starts at
     * initial, so the button begins in the not-ready state.
     */
    private val _appButtonSetPasswordState = MutableLiveData(BUTTON_STATE_INITIAL)
    val appButtonSetPasswordState: LiveData<Int>
        get() = _appButtonSetPasswordState

    private val _messageText = MutableLiveData<String>()
    val messageText: LiveData<String>
        get() = _messageText

    /**
     * One-shot flags: sending is set to true by sendProperRequest and back to false on a 200 reply
     * or an error, while done is set to true only on a 200 reply.
     */
    private val _sending = SingleLiveEvent(false)
    val sending: LiveData<Boolean>
        get() = _sending

    private val _done = SingleLiveEvent(false)
    val done: LiveData<Boolean>
        get() = _done

    /**
     * Keeps the last result of checkFormValidation; after an error it decides whether the button
     * returns to default or to initial.
     */
    private val _isValidState = SingleLiveEvent(false)
    val isValidState: LiveData<Boolean>
        get() = _isValidState

    private val _isFormValid = SingleLiveEvent(false)

    private val _logoVisibility = MutableLiveData(true)
    val logoVisibility: LiveData<Boolean>
        get() = _logoVisibility


    /**
     * Per-field error texts, where null clears the error; the text-change callbacks set null so an
     * old error disappears as soon as the user edits.
     */
    val _oldPasswordErrorMessage = MutableLiveData<String?>()
    val oldPasswordErrorMessage: LiveData<String?>
        get() = _oldPasswordErrorMessage

    val _newPasswordErrorMessage = MutableLiveData<String?>()
    val newPasswordErrorMessage: LiveData<String?>
        get() = _newPasswordErrorMessage

    /**
     * The logo is shown exactly when visibility is false; for example, passing true hides it.
     */
    fun toggleLogoVisibility(visibility: Boolean) {
        _logoVisibility.value = !visibility
    }

    /**
     * Restores the button from the current validity and ends sending. Only 400 goes to the
     * new-password error and only 403 to the old-password error; other codes leave the field
     * errors unchanged.
     */
    override fun handleErrorInChild(errorModel: ErrorModel) {
        updateAppButtonSetPasswordState(if (_isValidState.value == true) BUTTON_STATE_DEFAULT else BUTTON_STATE_INITIAL)
        _sending.value = false
        when (errorModel.responseCode) {
            400 -> _newPasswordErrorMessage.value =
                    ElsazoMessageUtils.getProperMessage(MyApplication.getApplication(),
                            errorModel.messageModel)
            403 -> _oldPasswordErrorMessage.value =
                    ElsazoMessageUtils.getProperMessage(MyApplication.getApplication(),
                            errorModel.messageModel)
        }
    }

    fun afterOldPasswordTextChanged(editable: Editable?) {
        _oldPasswordErrorMessage.value = null
        oldPasswordText = editable?.toString()
        checkFormValidation()
    }

    fun afterNewPasswordTextChanged(editable: Editable?) {
        _newPasswordErrorMessage.value = null
        newPasswordText = editable?.toString()

        checkFormValidation()
    }

    /**
     * The repeat field also clears the new-password error, because the mismatch message from
     * onSendRequested is shown there.
     */
    fun afterRepeatNewPasswordTextChanged(editable: Editable?) {
        _newPasswordErrorMessage.value = null
        repeatNewPasswordText = editable?.toString()
        checkFormValidation()
    }

    /**
     * Each new-password field must pass FormUtils.isTextValid with length 1. The old password is
     * checked only when isForgotPassword is exactly false, so both null and true skip it. For
     * example, in forgot-password mode with both new fields filled, the form is valid and the
     * button moves to default.
     */
    fun checkFormValidation() {
        _isValidState.value =
                FormUtils.isTextValid(newPasswordText, length = 1) &&
                FormUtils.isTextValid(repeatNewPasswordText,
                        length = 1) &&
                if (isForgotPassword == false) {
                    FormUtils.isTextValid(oldPasswordText,
                            length = 1)
                } else true
        updateAppButtonSetPasswordState(if (_isValidState.value == true) BUTTON_STATE_DEFAULT else BUTTON_STATE_INITIAL)
    }

    /**
     * Matching entries clear messageText and send the request; otherwise nothing is sent and the
     * mismatch text goes to the new-password error.
     */
    fun onSendRequested() {
        if (FormUtils.identicalTexts(newPasswordText, repeatNewPasswordText))
            {
                _messageText.value = null
                sendProperRequest()
            }
            else {
                _newPasswordErrorMessage.value = MyApplication.getApplication()
                        .getString(R.string.message_error_entered_passwords_not_identical)
            }
    }

    fun sendProperRequest() {
        updateAppButtonSetPasswordState(BUTTON_STATE_LOADING)
        _sending.value = true

        // false selects the change call; true or null selects the reset call. Both use
        // REQUEST_CODE_CHANGE_PASSWORD, so onResponseGot handles them the same way.
        val call =
                if (isForgotPassword == false) {
                    AppApi.retrofitService.changePasswordAsync(
                            ChangePasswordBody(
                                    oldPasswordText.toString(),
                                    newPasswordText.toString()
                            )
                    )
                } else {
                    AppApi.retrofitService.resetPasswordAsync(SetPasswordBody(newPasswordText.toString()))
                }
        sendRequest(call, REQUEST_CODE_CHANGE_PASSWORD)
    }

    override suspend fun onResponseGot(response: Any?, requestCode: Int, responseCode: Int) {
        when (requestCode) {
            REQUEST_CODE_CHANGE_PASSWORD -> {
                // Only a 200 code resets the button, ends sending and navigates to the profile
                // here.
                if (responseCode == 200) {
                    updateAppButtonSetPasswordState(BUTTON_STATE_DEFAULT)
                    _sending.value = false
                    _done.value = true
                    setUiAction(UiActions.App.Profile.NavigateToProfile)
                }
            }
            else -> Unit
        }
    }

    fun updateAppButtonSetPasswordState(state: Int) {
        _appButtonSetPasswordState.value = state
    }

    private companion object {
        private const val BUTTON_STATE_DEFAULT = 1
        private const val BUTTON_STATE_INITIAL = 0
        private const val BUTTON_STATE_LOADING = 2

        private const val REQUEST_CODE_CHANGE_PASSWORD = 242
    }
}
