/*
 * Runs a profile-picker screen: it loads the account's profiles, switches to a chosen profile with
 * an optional pin, and signs the user out. Each action shows the shared loading message and sends
 * a request tagged with a code (246 list, 249 switch, 244 sign-out), and onResponseGot branches on
 * that code. Errors pass through handleErrorInChild, where a first 403 silently reloads the list
 * under the retryingAfterForbidden flag. The message view's button reloads the list, and its
 * offline button asks for offline mode.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.widget.MessageView
import dev.elsazo.android.widget.data.MessageModel
import ir.garvino.android.data.UserProfile
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.data.send.SwitchProfileBody
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.utils.isKids
import ir.belvivia.garvino.network.AppApi

class ProfilePickerViewModel(applicationContext: Application) : BaseViewModel(applicationContext) {

    val TAG = ProfilePickerViewModel::class.java.name

    init {
        setCustomizeBackButton(true)
        emptyMessageModel.titleText = "موردی یافت نشد"
        loadingMessageModel.descriptionText = "در حال دریافت اطلاعات"
    }

    private val _profileListLiveData = MutableLiveData<List<UserProfile>>()
    val profileListLiveData: LiveData<List<UserProfile>> = _profileListLiveData
    var isManager = false
    /**
     * Set only while a 403-triggered reload is running; a successful list response or a shown
     * error clears it, so a later 403 gets its own single retry.
     */
    private var retryingAfterForbidden = false

    fun getUserProfiles() {
        _messageModel.value = loadingMessageModel
        sendRequest(AppApi.retrofitService.getUserProfileAsync(), 246)
    }

    override suspend fun onResponseGot(
        response: Any?,
        requestCode: Int,
        responseCode: Int
    ) {
        when (requestCode) {
            246 -> {
                _messageModel.value =
                    MessageModel(MessageModel.STATE_DONE)
                retryingAfterForbidden = false
                // For any other response type the loading state is still cleared, but the list
                // keeps its old value.
                if (response is CoreResponse.UserProfileResponse) {
                    _profileListLiveData.value = response.info
                }
            }
            249 -> {
                _messageModel.value =
                    MessageModel(MessageModel.STATE_DONE)
                if (response is CoreResponse.UserSwitchProfileResponse) {
                    // Token and profile are both stored before the UI action is emitted, so the
                    // SwitchProfileSuccess handler can read them.
                    AccountUtils.profileToken = response.info.profileAccessToken
                    AccountUtils.profileModel = response.info.profile

                    setUiAction(UiActions.ProfilePicker.SwitchProfileSuccess(response.info.profile.profileAgeType.isKids()))
                }
            }
            244 -> {
                // This branch leaves the loading message in place.
                setUiAction(UiActions.Profile.NotifyUserViewModelToSignOutAndExit)
            }
        }
    }

    override fun handleErrorInChild(errorModel: ErrorModel) {
        // A 403 refetches the profile list once instead of showing an error message; a further
        // error during that refetch is shown.
        if (errorModel.responseCode == 403 && !retryingAfterForbidden) {
            // A 403 from any request, including a switch or sign-out, reloads the profile list
            // rather than repeating the call that failed.
            retryingAfterForbidden = true
            getUserProfiles()
            return
        }
        retryingAfterForbidden = false
        _messageModel.value = errorModel.messageModel
    }

    fun switchProfile(profile: UserProfile, pin: String?) {
        _messageModel.value = loadingMessageModel
        sendRequest(
            AppApi.retrofitService.switchProfile(SwitchProfileBody(profile.profileId, pin)),
            249
        )
    }


    fun signOutUser() {
        _messageModel.value = loadingMessageModel
        sendRequest(AppApi.retrofitService.sendSignOutAsync(), 244)
    }

    override val messageViewCallback = object : MessageView.SimpleCallbacks() {
        override fun onButtonClicked(messageModel: MessageModel) {
            getUserProfiles()
        }

        override fun onOfflineButtonClicked(messageModel: MessageModel) {
            setUiAction(UiActions.Splash.GoToOffLineMode)
        }
    }
}
