/*
 * Tracks whether the user is signed in, exposes the stored user and profile as LiveData, and
 * drives push-token and topic registration. The state lives in userState and the
 * accountUnauthorizedHandled flag, and the sign-in, sign-out and unauthorized handlers change
 * both. The user and profile LiveData are snapshots read from AccountUtils, so they are re-read
 * only when these handlers run. Navigation goes through the base setUiAction, while FCM work is
 * requested on a separate extraUiAction channel. Construction first checks topic registration,
 * which may post a RegisterToTopics action.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.lifecycle.SingleLiveEvent
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.AuthorizationErrorType
import ir.garvino.android.data.send.SendFcmTokenBody
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.utils.FcmUtils
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.utils.FirebaseUtils
import ir.belvivia.garvino.utils.SimpleDialogCallbacks
import io.sentry.Sentry
import kotlinx.coroutines.launch

class UserViewModel(applicationContext: Application) : BaseViewModel(applicationContext) {
    /**
     * A second single-event channel, apart from the base UI actions, used only for FCM token and
     * topic requests.
     */
    private val _extraUiAction: SingleLiveEvent<UiActions> = SingleLiveEvent(null)
    val extraUiAction: LiveData<UiActions> = _extraUiAction

    /**
     * Makes ACCOUNT-type unauthorized errors act only once. The first one sets it, and later
     * duplicates return early. Both sign-in and sign-out reset it, so that the next session can be
     * handled again.
     */
    var accountUnauthorizedHandled = false

    /**
     * Handlers for the sign-in-again dialog. Cancelling moves the state to NotSignedIn and pops
     * back to home. Accepting only navigates to sign-in, so the state stays UnAuthorized until
     * onUserSignedIn runs.
     */
    val dialogCallbacks = object : SimpleDialogCallbacks() {
        override fun onSignInAgainCanceled() {
            updateUserState(UserStates.NotSignedIn)

            setUiAction(UiActions.User.PopUpToHome)
        }

        override fun onSignInAgainRequested() {
            setUiAction(UiActions.User.NavigateToSignIn)
        }
    }

    /**
     * Read once from AccountUtils at construction. After that it changes only through
     * updateUserState, because the setter is private.
     */
    var userState: UserStates = AccountUtils.isUserSignedIn().run {
        if (this)
            UserStates.SignedIn
        else
            UserStates.NotSignedIn
    }
        private set

    /**
     * Seeded from AccountUtils snapshots that do not follow later changes there, so callers must
     * use refresh, onUserUpdated or onUserSignedIn to push new values.
     */
    private val _userModel = MutableLiveData(AccountUtils.userModel)
    private val _profileModel = MutableLiveData(AccountUtils.profileModel)
    val userModel: LiveData<ir.garvino.android.data.UserModel?> = _userModel
    val profileModel: LiveData<ir.garvino.android.data.UserProfile?> = _profileModel

    sealed class UserStates {
        object SignedInCanceled : UserStates()
        object SignedIn : UserStates()
        object NotSignedIn : UserStates()
        object UnAuthorized : UserStates()
    }

    /**
     * Runs after the property initializers above, so _extraUiAction already exists when
     * checkTopicRegistration posts to it.
     */
    init {
        checkTopicRegistration()
    }

    /**
     * Re-reads only the profile; the user model is refreshed separately.
     */
    fun refresh() {
        _profileModel.value = AccountUtils.profileModel
    }

    fun updateUserState(userState: UserStates) {
        this.userState = userState
    }

    override fun handleErrorInChild(errorModel: ErrorModel) {

    }

    override suspend fun onResponseGot(data: Any?, code: Int, responseCode: Int) {

    }

    fun setExtraUiAction(actions: UiActions, delay: Long = 0) {
        _extraUiAction.value = actions
    }

    //region User Events
    fun onUserSignedIn() {
        // Clears the guard so that a later ACCOUNT error in this session is handled again.
        accountUnauthorizedHandled = false
        updateUserState(UserStates.SignedIn)
        _userModel.value = AccountUtils.userModel
        // Right after sign-in, this asks the UI for an FCM token unless one is already marked as
        // sent.
        checkFcmTokenState()
    }

    /**
     * PROFILE errors clear only the profile token and send the user to the profile picker; the
     * account stays signed in. ACCOUNT errors mark the state UnAuthorized. A user-initiated error
     * shows the sign-in-again dialog, otherwise the app goes straight to sign-in, and then the
     * account is signed out.
     */
    fun onUserUnauthorized(type: AuthorizationErrorType, userInitiated: Boolean = true) {
        when (type) {
            AuthorizationErrorType.PROFILE -> {
                AccountUtils.profileToken = null
                setUiAction(UiActions.User.NavigateToProfilePicker)
            }
            AuthorizationErrorType.ACCOUNT -> {
                if (accountUnauthorizedHandled)
                    return
                else
                    accountUnauthorizedHandled = true

                updateUserState(UserStates.UnAuthorized)
                setUiAction(
                    if (userInitiated)
                        UiActions.User.ShowSignInAgainRequiredDialog
                    else
                        UiActions.User.NavigateToSignIn
                )
                // makeUserSignedOut does not touch userState, so the state stays UnAuthorized
                // rather than becoming NotSignedIn.
                makeUserSignedOut()
            }
        }
    }

    fun onUserUpdated() {
        _userModel.value = AccountUtils.userModel
    }

    fun onUserSignedOut() {
        accountUnauthorizedHandled = false
        updateUserState(UserStates.NotSignedIn)
        makeUserSignedOut()
    }

    fun onSignInStarted() {
        updateUserState(UserStates.SignedInCanceled)
    }

    /**
     * Clears the stored account and the Sentry user, then empties the user LiveData. refresh then
     * re-reads the profile from AccountUtils after the sign-out.
     */
    fun makeUserSignedOut() {
        AccountUtils.setSignedOut()
        Sentry.setUser(null)
        _userModel.value = null
        refresh()
    }
    //endregion

    //region FCM Token
    fun onFcmTokenGot(token: String?) {
        // A null token is ignored. Otherwise the token goes both to the server and to analytics.
        token?.let {
            sendFcmTokenToServer(it)
            FirebaseUtils.INSTANCE.sendAnalyticsToken(it)
        }
    }

    fun sendFcmTokenToServer(token: String) {
        // Only a successful response marks the token as sent, which stops checkFcmTokenState from
        // requesting it again. An unsuccessful response or a thrown exception leaves the flag
        // unset.
        getCoroutineScope().launch {
            val requestDeferred = AppApi.retrofitService.getSendFcmTokenRequest(SendFcmTokenBody(token))
            try {
                val response = requestDeferred.await()
                if (response.isSuccessful) {
                    FcmUtils.setTokenSent(true)
                }
            } catch (e: Exception) {
                // Failure is ignored; the token stays marked as not sent
            }
        }
    }

    /**
     * Collects every topic in FcmUtils.topics that is not yet registered and posts them all in one
     * RegisterToTopics action. Nothing is posted if registration isn't needed or no topic is
     * missing.
     */
    fun checkTopicRegistration() {
        if (FcmUtils.needToRegisterToTopics()) {
            val topicsNeedToSubscribed = mutableListOf<String>()
            FcmUtils.topics.forEach {
                if (!FcmUtils.isRegisteredToTopicChannel(it)) {
                    topicsNeedToSubscribed.add(it)
                }
            }

            if (topicsNeedToSubscribed.isNotEmpty()) {
                setExtraUiAction(UiActions.User.RegisterToTopics(topicsNeedToSubscribed))
            }
        }
    }

    fun checkFcmTokenState() {
        // Asks the UI for a token whenever none is marked as sent.
        if (!FcmUtils.isTokenSent())
            setExtraUiAction(UiActions.User.GetFCMToken)
    }
    //endregion

    fun openDownloadList() {
        setUiAction(UiActions.Main.OpenDownloadList)
    }

}
