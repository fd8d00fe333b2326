/*
 * Drives an OTP entry screen by tracking the typed code, an integer button state and a one-second
 * countdown that gates resending. Typing sets the entered code, the state (1 for a full-length
 * code, 0 otherwise) and the send-button flag. startTimer stores a duration and runs a fresh
 * countdown whose ticks feed the remaining-time LiveData. Input and resend are disabled whenever
 * the state equals 2, and resend also waits for the countdown to reach zero.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import android.os.CountDownTimer
import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ir.garvino.android.utils.ConfigUtils

abstract class OtpBaseViewModel(applicationContext: Application) : BaseViewModel(applicationContext) {

    private val _otpDuration = MutableLiveData<Long>()
    val otpCodeLength = ConfigUtils.otpCodeLength
    private val _clearOtp = MutableLiveData(false)
    val _receivedOtpFromBroadcast = MutableLiveData<String?>()
    val _appButtonEnterOTPState = MutableLiveData(0)
    val enableEnterOTPInputs: LiveData<Boolean> =
        _appButtonEnterOTPState.map { it == null || it != 2 }

    private val _remainToRequestResendOtp = MutableLiveData<Long>()
    /**
     * Re-derived on every remaining-time update, and false before any timer has run. For example,
     * after startTimer(60000) it stays false through the ticks and turns true when onFinish posts
     * 0, unless the state is 2.
     */
    val enableResendOtpCodeButton: LiveData<Boolean> =
        _remainToRequestResendOtp.switchMap { l ->
            _appButtonEnterOTPState.map {
                (it == null || it != 2) && l != null && l == 0L
            }
        }

    val _enableSendActivationCodeButton = MutableLiveData<Boolean>(false)

    /**
     * Reading this before afterOtpCodeTextChanged or resendOtpCode assigns it throws, as it is
     * lateinit.
     */
    lateinit var enteredOtpCode: String

    val receivedOtpFromBroadcast: LiveData<String?>
        get() = _receivedOtpFromBroadcast

    val clearOtp: LiveData<Boolean>
        get() = _clearOtp

    val otpDuration: LiveData<Long>
        get() = _otpDuration

    val appButtonEnterOTPState: LiveData<Int>
        get() = _appButtonEnterOTPState

    val remainToRequestResendOtp: LiveData<Long>
        get() = _remainToRequestResendOtp

    val enableActivationCodeButton: LiveData<Boolean>
        get() = _enableSendActivationCodeButton

    private var timer: CountDownTimer? = null

    // The timer is built on first use from the duration present at that moment, and startTimer
    // rebuilds it with the new time; with no duration set it starts at zero.
    val countDownTimer: CountDownTimer
        get() = timer ?: object : CountDownTimer(_otpDuration.value ?: 0, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                _remainToRequestResendOtp.postValue(millisUntilFinished)
            }

            override fun onFinish() {
                _remainToRequestResendOtp.postValue(0)
            }
        }.also { timer = it }

    fun updateAppButtonEnterOTPState(state: Int) {
        _appButtonEnterOTPState.value = state
    }

    fun resendOtpCode() {
        requestForOtp()
        enteredOtpCode = ""
        _clearOtp.value = true
    }

    abstract fun requestForOtp()

    fun startTimer(time: Long) {
        // The duration must be set before the timer is rebuilt, because the timer reads it only
        // when it is built.
        this._otpDuration.value = time
        timer?.cancel()
        timer = null
        countDownTimer?.start()
    }

    open fun afterOtpCodeTextChanged(editable: Editable?) {
        enteredOtpCode = editable?.toString() ?: ""
        // Only a length of exactly otpCodeLength counts as complete; shorter or longer text, or
        // null, gives 0.
        updateAppButtonEnterOTPState(if (editable != null && editable.length == this.otpCodeLength) 1 else 0)
        _enableSendActivationCodeButton.value = editable != null && editable.length == otpCodeLength
    }

    fun cancelTimer() {
        // With no timer present, the getter first builds one from the stored duration and then
        // cancels it.
        countDownTimer?.cancel()
    }
}
