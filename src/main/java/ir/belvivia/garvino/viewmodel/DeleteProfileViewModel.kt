/*
 * Drives profile deletion confirmed by a one-time code. The host must first call updateProfile,
 * because requestForOtp and requestOTPConfirmation both read the profile id from profileLiveData.
 * requestForOtp asks the server for a code and starts a countdown from the returned remaining
 * time. requestOTPConfirmation then sends the typed code with the delete request. Every request
 * goes through sendRequestToServer, which hides the keyboard and clears the error first. Results
 * come back in onResponseGot by request code, and failures show the server's description and reset
 * the button state.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import android.text.Editable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.lifecycle.SingleLiveEvent

import ir.garvino.android.data.UserProfile
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.data.send.DeleteProfileBody
import ir.garvino.android.utils.TimeUtils
import ir.belvivia.garvino.MyApplication
import ir.belvivia.garvino.R
import ir.belvivia.garvino.network.AppApi

import kotlinx.coroutines.Deferred

class DeleteProfileViewModel(
    applicationContext: Application,
) : OtpBaseViewModel(
    applicationContext
) {
    /**
     * A null value means no error is shown; it is cleared on every code edit and before every
     * request.
     */
    private val _errorMessage = MutableLiveData<String?>()
    val errorMessage: LiveData<String?> get() = _errorMessage
    private val _profileLiveData = MutableLiveData<UserProfile?>()
    val profileLiveData: LiveData<UserProfile?> = _profileLiveData
    /**
     * One-shot signal posted only after the delete is confirmed, so the sheet closes once rather
     * than on every re-observation.
     */
    private val _closeBottomSheet = SingleLiveEvent(Unit)
    /**
     * Exposes the mutable event instance itself, not a read-only LiveData view.
     */
    val closeBottomSheet = _closeBottomSheet

    // 102: OTP request for deleting the profile, 252: OTP confirmation and delete
    override suspend fun onResponseGot(response: Any?, requestCode: Int, statusCode: Int) {
        when (requestCode) {
            102 -> {
                val res = response as CoreResponse.ProfileStaffRequestForOtp
                // When the server gives no remaining time, no countdown is started.
                res.data.remainTime?.let {
                    val countDownTimerInterval =
                        TimeUtils.convertTTLTimeStringToMiliSeconds(
                            it
                        )
                    startTimer(countDownTimerInterval)
                }
            }

            252 -> {
                // Button state goes back to 0 both here on success and in handleErrorInChild, so
                // the button never stays in the state 2 set before confirmation.
                updateAppButtonEnterOTPState(0)
                _closeBottomSheet.postValue(Unit)
                setUiAction(UiActions.ProfileDelete.DeleteSuccess)
            }
        }
    }

    override fun handleErrorInChild(error: ErrorModel) {
        _errorMessage.value = error.messageModel.descriptionText
        updateAppButtonEnterOTPState(0)
    }

    fun updateProfile(userProfile: UserProfile?) {
        _profileLiveData.value = userProfile
    }

    /**
     * The base handling runs first, then any stale error is cleared as soon as the user edits the
     * code.
     */
    override fun afterOtpCodeTextChanged(text: Editable?) {
        super.afterOtpCodeTextChanged(text)
        _errorMessage.value = null
    }

    fun requestOTPConfirmation() {
        // An empty code shows a localized prompt and sends nothing to the server.
        if (enteredOtpCode.isEmpty()) {
            _errorMessage.value =
                MyApplication.application.getString(R.string.message_error_enter_otp_code)
        } else {
            val profileModel = _profileLiveData.value
            // With no profile set, nothing is sent and the button state is left unchanged.
            profileModel?.let {
                updateAppButtonEnterOTPState(2)
                sendRequestToServer(
                    AppApi.retrofitService.sendOTPAndDeleteUserProfileAsync(
                        it.profileId,
                        DeleteProfileBody(otpCode = enteredOtpCode)
                    ), 252
                )
            }
        }
    }

    override fun requestForOtp() {
        // The non-null assertion makes a prior updateProfile call with a non-null profile a
        // precondition.
        sendRequestToServer(
            AppApi.retrofitService.getDeleteUserProfileOTPeAsync(_profileLiveData.value!!.profileId),
            102
        )
    }

    /**
     * The request code passed along is what onResponseGot matches to decide how to handle the
     * result.
     */
    private fun sendRequestToServer(
        request: Deferred<Any>,
        requestCode: Int
    ) {
        setUiAction(UiActions.App.Authentication.HideKeyboard)
        _errorMessage.value = null
        sendRequest(request, requestCode)
    }
}
