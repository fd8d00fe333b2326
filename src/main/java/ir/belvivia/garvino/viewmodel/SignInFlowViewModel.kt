/*
 * Runs the phone-number sign-in and sign-up flow and the OTP and password-reset steps reached from
 * the profile. A typed phone number asks the server for sign-in approaches (code 100). The first
 * approach either opens the password screen or requests an OTP. Password (101) and OTP (103, 109)
 * submissions return SignIn responses, and handleAuthorizationResponse stores the token or offers
 * to kill other sessions (104). Each request carries an integer code, and onResponseGot and
 * handleErrorInChild branch on it. currentRequestCode must be set before requestForOtp runs.
 * Button states use 0 (disabled), 1 (enabled) and 2 (request pending).
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import android.text.Editable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import dev.elsazo.android.data.ErrorModel

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.EventInfoModel
import ir.garvino.android.data.local.NeedSetPassword
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.data.response.SessionModel
import ir.garvino.android.data.send.SessionsListToKillModel
import ir.garvino.android.data.send.SignInBaseBodyModel
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.utils.TextUtils
import ir.garvino.android.utils.TimeUtils
import ir.belvivia.garvino.MyApplication
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.AppBaseStaticAdapter
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.utils.DataProviderUtils
import ir.belvivia.garvino.utils.DeviceUtils
import ir.belvivia.garvino.utils.FormUtils
import ir.belvivia.garvino.utils.LogUtils
import ir.belvivia.garvino.utils.SimpleDialogCallbacks

import kotlin.properties.Delegates

import kotlinx.coroutines.Deferred

/**
 * Builds on OtpBaseViewModel, which provides enteredOtpCode, otpCodeLength, the OTP button state,
 * _receivedOtpFromBroadcast, the countdown timer and sendRequest used throughout here.
 */
class SignInFlowViewModel(applicationContext: Application) : OtpBaseViewModel(applicationContext) {
    /**
     * Signs UP/IN Stuff
     * SignIn fragment States
     */
    private val _appButtonSignInState = MutableLiveData(0)
    /**
     * 0 means the phone is invalid, 1 means it is valid and can be sent, and 2 means the
     * approaches request is pending. afterCellPhoneTextChanged picks 0 or 1, and sendPhoneNumber
     * sets 2.
     */
    val appButtonSignInState: LiveData<Int> get() = _appButtonSignInState
    /**
     * True only while the approaches request is pending, so the fragment can change back handling
     * until the reply or error resets the state.
     */
    val customizeBackButtonSignInFragment: LiveData<Boolean> =
        _appButtonSignInState.map {
            it == 2
        }
    val customizeNavigateUpSignInFragment: LiveData<Boolean> =
        _appButtonSignInState.map {
            it == 2
        }

    /** EnterPassword fragment States */
    private val _appButtonLoginState = MutableLiveData(0)
    /**
     * Uses the same 0/1/2 scheme for the password screen. sendPassword sets 2, and a 101 reply or
     * error restores 1 or 0 from _enableSendPasswordButton.
     */
    val appButtonLoginState: LiveData<Int> get() = _appButtonLoginState
    val customizeBackButtonEnterPasswordFragment: LiveData<Boolean> =
        _appButtonLoginState.map {
            it == 2
        }
    val customizeNavigateUpEnterPasswordFragment: LiveData<Boolean> =
        _appButtonLoginState.map {
            it == 2
        }

    /** EnterOTP fragment States */
    // appButtonEnterOTPState is inherited from the parent view model
    private val _appButtonKillSessionsState = MutableLiveData(0)
    /**
     * Derived from the parent's OTP button state, so it is true while an OTP submission (103 or
     * 109) is pending.
     */
    val customizeBackButtonEnterOTPFragment: LiveData<Boolean> =
        appButtonEnterOTPState.map {
            it == 2
        }
    val customizeNavigateUpEnterOTPFragment: LiveData<Boolean> =
        appButtonEnterOTPState.map {
            it == 2
        }

    /** Active Sessions Dialog/Fragment States */
    private val _sessionsKilled = MutableLiveData(false)
    /**
     * Set to false when the server answers 202 with other sessions, and to true after a 200
     * sign-in.
     */
    val sessionsKilled: LiveData<Boolean> get() = _sessionsKilled
    /**
     * Sessions ticked in the dialog. The list is changed in place by onRowSelected, so observers
     * only hear of a change when the value is reassigned.
     */
    private val _selectedSessions = MutableLiveData<ArrayList<AppListRowModel.ActiveSessions>>(arrayListOf())
    val selectedSessions: LiveData<ArrayList<AppListRowModel.ActiveSessions>> get() = _selectedSessions

    /** Entered data and sign-in analytics state */
    // Request codes: 100 sign-in approaches, 101 password, 102 otp, 103 send otp, 104 kill sessions,
    // 105 resend otp from profile, 106 need otp, 107 forgot password, 108 forgot password from profile,
    // 109 send otp from profile
    private var currentRequestCode by Delegates.notNull<Int>()
    /**
     * Starts from the stored user's phone so profile flows have a number. It is empty when no user
     * is stored.
     */
    private var enteredCellPhoneNumber = AccountUtils.userModel?.cellPhone.orEmpty()
    /**
     * Only afterPasswordTextChanged sets this, so it must run before sendPassword reads it.
     * Otherwise the read throws UninitializedPropertyAccessException.
     */
    private lateinit var enteredPassword: String
    /**
     * Chooses which analytics event is logged after a 200. handleAuthorizationResponse switches it
     * to "password" for request 101.
     */
    private var signInApproach: String = "otp"
    /**
     * Set from the first sign-in approach. After a 200 it decides between the set-password screens
     * and the profile picker.
     */
    private var hasPassword = false
    /**
     * Increased on each password or OTP submission and reported in the SignIn analytics event.
     */
    private var numberOfAttemptToSignIn = 0
    /**
     * True for the forgot-password codes 107 and 108. After a 200 for a user with a password, it
     * sends them to a forced set-password screen instead of the profile picker.
     */
    private var forgetPassword = false

    /**
     * Holds the typed number for observers. It starts from the stored user's phone, which may be
     * null.
     */
    private val _enteredPhoneNumber =
        MutableLiveData<String?>(AccountUtils.userModel?.cellPhone)
    val enteredPhoneNumber: LiveData<String?> get() = _enteredPhoneNumber

    /**
     * Remembers whether the typed phone is valid, so a failed 100 request can restore the button
     * to 1 or 0.
     */
    private val _enableSendCellPhoneButton = MutableLiveData<Boolean>(false)
    private val _enableSendPasswordButton = MutableLiveData<Boolean>(false)
    /**
     * Inputs stay editable in every state except 2, so the number can't change while its request
     * is pending.
     */
    val enableSignInInputs: LiveData<Boolean> =
        _appButtonSignInState.map {
            it != 2
        }
    val enableLoginInputs: LiveData<Boolean> =
        _appButtonLoginState.map {
            it != 2
        }

    /**
     * Sent along in the OTP body when set, and cleared by authenticationCompleted.
     */
    var videoContentId: String? = null


    /**
     * Single error slot for the screens. It is cleared on each keystroke and before each request.
     */
    private val _errorMessage = MutableLiveData<String?>()
    val errorMessage: LiveData<String?> get() = _errorMessage

    /**
     * Filled from the other sessions in a 202 reply after DataProviderUtils.makeSessionsReady
     * prepares them.
     */
    private val _activeSessions = MutableLiveData<List<AppListRowModel.ActiveSessions>>(arrayListOf())
    val activeSessions: LiveData<List<AppListRowModel.ActiveSessions>> get() = _activeSessions


    /** TextWatcher for PhoneNumber editText*/
    fun afterCellPhoneTextChanged(editable: Editable?) {
        _errorMessage.value = null
        enteredCellPhoneNumber = editable?.toString() ?: ""
        _enteredPhoneNumber.value = enteredCellPhoneNumber

        // Validity alone decides whether the send button is enabled.
        val iseditableProper = FormUtils.isCellPhoneValid(editable)
        _enableSendCellPhoneButton.value = iseditableProper

        // The error shows only once 11 characters are typed and still invalid, so partial input
        // stays quiet. For example, a 7-character entry gives no message and state 0, while an
        // invalid 11-character entry shows the message.
        if (!iseditableProper && enteredCellPhoneNumber.length == 11) {
            _errorMessage.value =
                applicationContext.getString(R.string.message_error_enter_correct_phone_number)
        } else
            _errorMessage.value = null

        updateAppButtonSignInState(if (iseditableProper) 1 else 0)
    }

    /** TextWatcher for OTP editText need to override and call super and call api */
    fun afterOtpCodeTextChangedFromProfile(editable: Editable?) {
        // Calls the parent's handler directly rather than the override below, so only the profile
        // submission (109) fires once the code reaches otpCodeLength.
        super.afterOtpCodeTextChanged(editable)
        _errorMessage.value = null
        if (editable != null && editable.length == otpCodeLength) {
            sendActivationCodeFromProfile()
        }
    }
    /**
     * Auto-submits the sign-in OTP (103) once the typed code reaches otpCodeLength, after the
     * parent records it.
     */
    override fun afterOtpCodeTextChanged(editable: Editable?) {
        super.afterOtpCodeTextChanged(editable)
        _errorMessage.value = null
        if (editable != null && editable.length == otpCodeLength) {
            sendActivationCode()
        }
    }

    /** TextWatcher for Password editText*/
    fun afterPasswordTextChanged(editable: Editable?) {
        _errorMessage.value = null
        // The password is stored even when invalid. FormUtils.isPasswordValid with 1 decides the
        // button flag and state.
        enteredPassword = editable?.toString() ?: ""
        // A null editable leaves the button flag and state unchanged.
        editable?.let {
            _enableSendPasswordButton.value = FormUtils.isPasswordValid(editable, 1)
            updateAppButtonLoginState(if (FormUtils.isPasswordValid(editable, 1)) 1 else 0)
        }
    }

    /**
     * Dispatches first on the response type, then on the request code that was sent with the call.
     */
    override suspend fun onResponseGot(response: Any?, requestCode: Int, statusCode: Int) {
        if (response is CoreResponse.SignInApproaches) {
            // Re-enables the sign-in button before any navigation, since the request is no longer
            // pending.
            updateAppButtonSignInState(1)
            // Only the first approach counts. An empty list or an unknown value just leaves the
            // button enabled.
            response.data.approaches?.firstOrNull()?.let {
                when (it) {
                    "password" -> {
                        onFirstApproachIsPassword()
                    }
                    "otp"      -> {
                        onFirstApproachIsOtp()
                    }
                }
            }
        } else if (response is CoreResponse.SignIn) {
            // Profile OTP verification only navigates to change password. It stores no token and
            // skips handleAuthorizationResponse.
            if (requestCode == 109) {
                setUiAction(UiActions.App.Profile.NavigateToChangePasswordFromActivationCode(true))
            } else {
                setLoading(false)
                updateAppButtonEnterOTPState(0)
                // After a password attempt, the login button goes back to 1 or 0 from the last
                // validity check.
                if (requestCode == 101) {
                    updateAppButtonLoginState(if (_enableSendPasswordButton.value == true) 1 else 0)
                }
                handleAuthorizationResponse(statusCode, response, requestCode)
            }
        } else if (response is CoreResponse.RequestForOtp) {
            // For each OTP request, the code picks the next screen and its NeedSetPassword mode,
            // then starts the countdown from remainTime converted to milliseconds. Codes without a
            // branch are ignored.
            when (requestCode) {
                102 -> {
                    // The first approach was OTP, so setting a password after sign-in is optional.
                    setUiAction(UiActions.App.Authentication.NavigateToEnterOtpFromSignIn(NeedSetPassword.OPTIONALLY))
                    response.data.remainTime?.let {
                        startTimer(
                            TimeUtils.convertTTLTimeStringToMiliSeconds(
                                it
                            )
                        )
                    }
                }
                // A resend from the profile stays on the same screen and only restarts the
                // countdown.
                105 -> {
                    response.data.remainTime?.let {
                        startTimer(
                            TimeUtils.convertTTLTimeStringToMiliSeconds(
                                it
                            )
                        )
                    }
                }
                106 -> {
                    // A user with a password chose OTP instead, so no password needs to be set.
                    setUiAction(UiActions.App.Authentication.NavigateToEnterOtpFromEnterPassword(NeedSetPassword.NO_NEED))
                    response.data.remainTime?.let {
                        startTimer(
                            TimeUtils.convertTTLTimeStringToMiliSeconds(
                                it
                            )
                        )
                    }
                }
                108 -> {
                    // Profile forgot-password opens the activation code screen before the password
                    // change.
                    setUiAction(UiActions.App.Profile.NavigateToActivationCodeFromChangePassword)
                    response.data.remainTime?.let {
                        startTimer(
                            TimeUtils.convertTTLTimeStringToMiliSeconds(
                                it
                            )
                        )
                    }
                }
                107 -> {
                    // Forgot password at sign-in forces a new password after the code is verified.
                    setUiAction(UiActions.App.Authentication.NavigateToEnterOtpFromEnterPassword(NeedSetPassword.FORCE))
                    response.data.remainTime?.let {
                        startTimer(
                            TimeUtils.convertTTLTimeStringToMiliSeconds(
                                it
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * currentRequestCode must be 102 before requestForOtp, because that code routes the reply to
     * the OTP screen.
     */
    private fun onFirstApproachIsOtp() {
        hasPassword = false
        currentRequestCode = 102
        requestForOtp()
    }

    /**
     * No request is made here. The password screen waits for the user to submit.
     */
    private fun onFirstApproachIsPassword() {
        hasPassword = true
        setUiAction(UiActions.App.Authentication.NavigateToEnterPassword)
    }

    fun changePhoneNumber() {
        setUiAction(UiActions.App.Authentication.NavigateToSignInFromActivationCode(0))
    }

    /**
     * Every request goes through here. It hides the keyboard, clears the error and passes the code
     * that later routes the reply or error.
     */
    private fun sendRequestToServer(deferred: Deferred<*>, requestCode: Int) {
        setUiAction(UiActions.App.Authentication.HideKeyboard)
        _errorMessage.value = null
        sendRequest(deferred, requestCode)
    }

    /** Sends the entered Phone Number */
    fun sendPhoneNumber() {
        // State 2 disables the inputs until the approaches reply resets it to 1 or an error
        // restores 1 or 0.
        updateAppButtonSignInState(2)
        sendRequestToServer(
            AppApi.retrofitService.getSignInApproachesAsync(enteredCellPhoneNumber),
            100
        )
    }

    /**
     * Clears the forgot flag so that success after an earlier forgot attempt goes to the profile
     * picker.
     */
    fun sendPassword() {
        forgetPassword = false
        updateAppButtonLoginState(2)
        numberOfAttemptToSignIn++
        sendRequestToServer(
            AppApi.retrofitService.sendPasswordAsync(
                enteredCellPhoneNumber,
                SignInBaseBodyModel.SignInPasswordBodyModel(
                    enteredPassword, DeviceUtils.getDeviceModel(MyApplication.application)
                )
            ),
            101
        )
    }

    /**
     * Each entry point sets its request code before requestForOtp, which reads it to pick the
     * phone number and later the reply branch.
     */
    fun resendOtpCodeFromProfile() {
        currentRequestCode = 105
        requestForOtp()
    }
    fun needOtpCode() {
        forgetPassword = false
        currentRequestCode = 106
        requestForOtp()
    }

    fun forgotPassword() {
        forgetPassword = true
        currentRequestCode = 107
        requestForOtp()
    }

    fun onForgetPasswordFromProfile() {
        forgetPassword = true
        currentRequestCode = 108
        requestForOtp()
    }

    /**
     * The dialog's kill action sends the selected sessions.
     */
    val dialogCallbacks = object : SimpleDialogCallbacks() {
        override fun onKillSelectedSessions() {
            killOtherSessions()
        }
    }

    /**
     * Created once on first use. Null rows are ignored, and rows must be ActiveSessions, otherwise
     * the cast throws ClassCastException.
     */
    val sessionsRowClickListener: AppBaseStaticAdapter.RowClickListener by lazy {
        AppBaseStaticAdapter.RowClickListener { sessions ->
            sessions?.let {
                onRowSelected(it as AppListRowModel.ActiveSessions)
            }

        }
    }

    /**
     * Toggles a session. Its position in the selected list decides the new selected flag and
     * whether it is added or removed. For example, tapping A once finds position -1, so it is
     * marked selected and added. Tapping again finds 0, so it is unmarked and removed. Matching
     * relies on ActiveSessions equality.
     */
    private fun onRowSelected(sessions: AppListRowModel.ActiveSessions) {
        val position = _selectedSessions.value?.indexOf(sessions)
        _activeSessions.value?.run {
            val index = indexOf(sessions)
            if (index >= 0) {
                get(index)?.selected = position == null || position < 0
            }
        }
        if (position != null && position >= 0) {
            _selectedSessions.value?.removeAt(position)
        } else {
            _selectedSessions.value?.add(sessions)
        }
        // Reassigns the same lists so observers are notified of the in-place changes.
        _selectedSessions.value = _selectedSessions.value
        _activeSessions.value = _activeSessions.value
    }


    /**
     * Profile forgot-password (108) uses the stored user's phone because nothing was typed. A null
     * phone sends no request.
     */
    override fun requestForOtp() {
        val phoneNumber = if (currentRequestCode == 108) {
            AccountUtils.userModel?.cellPhone
        } else {
            enteredCellPhoneNumber
        }
        phoneNumber?.let {
            sendRequestToServer(
                AppApi.retrofitService.requestForOtpAsync(
                    it
                ), currentRequestCode
            )
        }
    }

    /** Sends the Activation Code*/
    fun sendActivationCode() {
        // An empty code shows an error and sends nothing.
        if (enteredOtpCode.isNullOrEmpty())
            _errorMessage.value =
                MyApplication.application.getString(R.string.message_error_enter_otp_code)
        else {
            updateAppButtonEnterOTPState(2)
            numberOfAttemptToSignIn++
            sendRequestToServer(
                AppApi.retrofitService.sendOtpCodeAsync(
                    enteredCellPhoneNumber, SignInBaseBodyModel.SignInOtpBodyModel(
                        enteredOtpCode, DeviceUtils.getDeviceModel(MyApplication.application), videoContentId
                    )
                ), 103
            )
        }
    }

    /**
     * Same check as sendActivationCode, but sends the stored user's phone with code 109 so the
     * reply goes to the change-password route.
     */
    fun sendActivationCodeFromProfile() {
        if (enteredOtpCode.isNullOrEmpty())
            _errorMessage.value =
                MyApplication.application.getString(R.string.message_error_enter_otp_code)
        else {
            updateAppButtonEnterOTPState(2)
            numberOfAttemptToSignIn++
            AccountUtils.userModel?.cellPhone?.let {
                sendRequestToServer(
                    AppApi.retrofitService.sendOtpCodeAsync(
                        it, SignInBaseBodyModel.SignInOtpBodyModel(
                            enteredOtpCode, DeviceUtils.getDeviceModel(MyApplication.application), videoContentId
                        )
                    ), 109
                )
            }
        }
    }

    /**
     * Turns the selected rows into their SessionModel objects and sends them with code 104. A
     * SignIn reply then goes through handleAuthorizationResponse.
     */
    fun killOtherSessions() {
        updateAppButtonKillSessionsState(2)
        _selectedSessions.value?.run {
            val list: ArrayList<SessionModel> = arrayListOf()
            for (session in this) {
                list.add(session.sessionModel)
            }
            sendRequestToServer(
                AppApi.retrofitService.killOtherSessionsAsync(
                    enteredCellPhoneNumber, SessionsListToKillModel(
                        list
                    )
                ), 104
            )
        }

    }

    /**
     * Clears videoContentId so a later sign-in doesn't send the old id.
     */
    fun authenticationCompleted() {
        setUiAction(UiActions.App.Authentication.Finish)
        videoContentId = null
    }

    /**
     * Passes an OTP received by broadcast into the parent's live data.
     */
    fun setOtp(otp: String) {
        _receivedOtpFromBroadcast.value = otp
    }

    private fun handleAuthorizationResponse(
        statusCode: Int, signIn: CoreResponse.SignIn, requestCode: Int
    ) {
        // Marks the approach as password, so a later 200 logs a SignIn event with "password".
        if (requestCode == 101) {
            signInApproach = "password"
        }
        when (statusCode) {
            // 200 covers a normal sign-in and a password reset. The token and user are stored
            // before logging and navigation.
            200 ->                                             // reset password or normal sign in
            {
                AccountUtils.sToken = signIn.signInResponseData.accessToken
                AccountUtils.userModel = signIn.signInResponseData.userModel
                when (this.signInApproach) {
                    "otp" -> {
                        // With the OTP approach, new accounts log a SignUp event with the name,
                        // and others log a SignIn event.
                        if (signIn.signInResponseData.isSignUp())
                            LogUtils.event(
                                EventInfoModel.SignUp(
                                    enteredCellPhoneNumber,
                                    signIn.signInResponseData.userModel.firstName,
                                    signIn.signInResponseData.userModel.lastName
                                )
                            )
                        else LogUtils.event(
                            EventInfoModel.SignIn(
                                signInApproach, hasPassword, numberOfAttemptToSignIn
                            )
                        )
                    }
                    "password" -> {
                        LogUtils.event(
                            EventInfoModel.SignIn(
                                signInApproach, hasPassword, numberOfAttemptToSignIn
                            )
                        )
                    }
                }

                // reset states
                resetStates()
                // After resetting every button state, it clears the broadcast OTP, marks sessions
                // killed and empties the selection.
                _receivedOtpFromBroadcast.value = null
                _sessionsKilled.value = true
                _selectedSessions.value?.clear()
                // Routing works like this: with a password and forgot set, 104 goes to
                // set-password from the sessions screen and any other code goes to forced
                // set-password. With a password and forgot not set, the profile picker opens.
                // Without a password, the default set-password screen opens.
                if (hasPassword) {
                    if (forgetPassword) {
                        if (requestCode == 104)
                            setUiAction(UiActions.App.Authentication.NavigateToSetPasswordFromActiveSessionsFragment())
                        else
                            setUiAction(UiActions.App.Authentication.NavigateToSetPasswordFromActivationCode(NeedSetPassword.FORCE))
                    } else {
                        openProfilePicker()
                    }
                } else {
                    setUiAction(UiActions.App.Authentication.NavigateToSetPasswordFromActivationCode())
                }
            }
            // 202 means other sessions are active. The token is stored, the prepared sessions are
            // published and the kill dialog opens. A null list shows the generic error instead.
            202                         ->         // handle multiple sessions
            {
                _sessionsKilled.value = false
                AccountUtils.sToken = signIn.signInResponseData.accessToken
                _activeSessions.value =
                    DataProviderUtils.makeSessionsReady(signIn.signInResponseData.otherSessions)
                if (activeSessions.value != null) {
                    when (requestCode) {
                        101 -> {
                            setUiAction(UiActions.App.Authentication.ShowKillSessionsDialog)
                        }
                        else -> {
                            setUiAction(UiActions.App.Authentication.ShowKillSessionsDialog)
                        }
                    }
                } else
                    onBadResponseHappened()
            }
            else       -> {
                onBadResponseHappened()
            }
        }
    }

    /**
     * Stops loading, then handles the error by request code. Most codes restore their button to 1
     * or 0 from the last validity flag and set the message. 105 to 108 also show a toast.
     */
    override fun handleErrorInChild(errorModel: ErrorModel) {
        setLoading(false)
        when (errorModel.requestCode) {
            100 -> {
                // For example, a failed 100 with a valid phone returns the button to 1 so the user
                // can retry.
                updateAppButtonSignInState(if (_enableSendCellPhoneButton.value == true) 1 else 0)
                _errorMessage.value = getProperErrorMessage(errorModel)
            }
            102 -> {
                _errorMessage.value = getProperErrorMessage(errorModel)
            }
            101 -> {
                updateAppButtonLoginState(if (_enableSendPasswordButton.value == true) 1 else 0)
                _errorMessage.value = getProperErrorMessage(errorModel)
            }
            107 -> {
                _errorMessage.value = getProperErrorMessage(errorModel)
                setUiAction(
                    UiActions.App.ShowErrorToast(
                        messageModel = _errorMessage.value
                    )
                )
            }
            108         -> {
                _errorMessage.value = getProperErrorMessage(errorModel)
                setUiAction(
                    UiActions.App.ShowErrorToast(
                        messageModel = _errorMessage.value
                    )
                )
            }
            109, 103 -> {
                updateAppButtonEnterOTPState(if (_enableSendActivationCodeButton.value == true) 1 else 0)
                _errorMessage.value = getProperErrorMessage(errorModel)
            }
            106 -> {
                // The toast uses only the server's descriptionText, while _errorMessage falls back
                // to descriptionTextRes through getProperErrorMessage.
                setUiAction(
                    UiActions.App.ShowErrorToast(
                        messageModel = errorModel.messageModel.descriptionText
                    )
                )
                _errorMessage.value = getProperErrorMessage(errorModel)
            }
            105 -> {
                setUiAction(
                    UiActions.App.ShowErrorToast(
                        messageModel = errorModel.messageModel.descriptionText
                    )
                )
                _errorMessage.value = getProperErrorMessage(errorModel)
            }
            104 -> {
                // The kill button returns to 0 when nothing is selected, otherwise to 1.
                updateAppButtonKillSessionsState(if (_selectedSessions.value.isNullOrEmpty()) 0 else 1)
                _errorMessage.value = getProperErrorMessage(errorModel)
            }

        }
    }

    private fun onBadResponseHappened() {
        _errorMessage.value =
            applicationContext.getString(R.string.message_error_something_went_wrong)
    }

    /**
     * Prefers the server's text and falls back to the string resource when it is null.
     */
    private fun getProperErrorMessage(errorModel: ErrorModel): String {
        return errorModel.messageModel.descriptionText
            ?: TextUtils.getString(errorModel.messageModel.descriptionTextRes)
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the OTP countdown when the view model is cleared.
        cancelTimer()
    }

    /**
     * Public so views can also set the sign-in state directly.
     */
    fun updateAppButtonSignInState(status: Int) {
        _appButtonSignInState.value = status
    }

    fun updateAppButtonLoginState(status: Int) {
        _appButtonLoginState.value = status
    }


    private fun updateAppButtonKillSessionsState(status: Int) {
        _appButtonKillSessionsState.value = status
    }
    /**
     * Returns all four button states to 0 after a successful sign-in.
     */
    private fun resetStates() {
        _appButtonSignInState.value = 0
        _appButtonLoginState.value = 0
        _appButtonEnterOTPState.value = 0
        _appButtonKillSessionsState.value = 0
    }

    fun clearError() {
        _errorMessage.value = null
    }

    fun openProfilePicker() {
        setUiAction(UiActions.App.Authentication.OpenProfilePicker)
    }


}
