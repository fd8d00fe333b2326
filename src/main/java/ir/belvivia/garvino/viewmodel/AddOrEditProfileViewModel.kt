package ir.belvivia.garvino.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.widget.MessageView
import dev.elsazo.android.widget.data.MessageModel

import ir.garvino.android.data.UserProfile
import ir.garvino.android.data.local.AvatarItem
import ir.garvino.android.data.local.ProfileTypeModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.data.send.CreateProfileBody
import ir.garvino.android.data.send.PinBody
import ir.garvino.android.utils.AccountUtils
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.utils.ProfileAction
import ir.belvivia.garvino.utils.SimpleDialogCallbacks
import ir.belvivia.garvino.utils.UserUtils

import java.util.Date

class AddOrEditProfileViewModel(applicationContext: Application) :
    BaseViewModel(applicationContext) {

    //#region Properties

    var action: ProfileAction = ProfileAction.Add

    /**  Keep edited user-name */
    var userName: String? = null
        private set

    //#region live data

    //#region update respected profile-id

    var profileId: String? = null

    //#endregion

    //#region age



    /** Selected age, -1 until it is set */
    var age = -1
        private set

    private val _typeLiveData: MutableLiveData<ProfileTypeModel> = MutableLiveData()
    val typeLiveData: LiveData<ProfileTypeModel> = _typeLiveData

    //#region gender

    /** Selected gender
     * Default is none */
    private val _genderLiveData: MutableLiveData<String> = MutableLiveData("none")
    val genderLiveData: LiveData<String> = _genderLiveData

    /** Gender items user can choose from */
    val genderList = UserUtils.gendersList
    //#endregion

    //#region birthday

    /** When user selects birthday date this live data ([Date]) will post new value */
    private val _birthdayLiveData: MutableLiveData<Date> = MutableLiveData()
    val birthdayLiveData: LiveData<Date> = _birthdayLiveData

    //#endregion

    //#region pin

    /** Keep pin number */
    private val _pinLiveData: MutableLiveData<String?> = MutableLiveData()
    val pinLiveData: LiveData<String?> = _pinLiveData

    /** Check if user edit pin-number or it's just started edit request */
    private var pinIsChanged = false

    //#endregion

    //#region update respected avatar uri

    /** Holds selected [AvatarItem] that user wanna use */
    private val _avatarUriLiveData: MutableLiveData<AvatarItem?> = MutableLiveData(null)
    val avatarLiveData: LiveData<AvatarItem?> = _avatarUriLiveData

    //#endregion

    //#region show calculated age

    private val _ageLiveData: MutableLiveData<Int> = MutableLiveData()
    val ageLiveData: LiveData<Int> = _ageLiveData

    //#endregion
    
    //#region app button save-changes

    /** Current state of the save-changes button */
    private val _appButtonSaveChangesState: MutableLiveData<Int> = MutableLiveData(1)
    val appButtonSaveChangesState: LiveData<Int> = _appButtonSaveChangesState

    //#endregion

    //#region got profile detail

    private val _profileDetailLiveData: MutableLiveData<UserProfile> = MutableLiveData()
    val profileLiveData: LiveData<UserProfile> = _profileDetailLiveData

    //#endregion

    //#region profile types

    /** Profile types user can choose from */
    val profileTypes = UserUtils.profileTypeList

    //#endregion

    //#endregion

    //#region Simple callbacks

    override val messageViewCallback: MessageView.SimpleCallbacks =
        object : MessageView.SimpleCallbacks() {
            override fun onButtonClicked(model: MessageModel) {
                getProfileDetail()
            }

            override fun onOfflineButtonClicked(model: MessageModel) {
                setUiAction(UiActions.Splash.GoToOffLineMode)
            }
        }

    val dialogCallbacks = object : SimpleDialogCallbacks(){
        override fun onGenderSelected(selectedGender: String) {
            _genderLiveData.value = selectedGender
        }

        override fun onBirthdaySelected(date: Date?) {
            date?.let {
                _birthdayLiveData.value = it
            }
        }

        override fun onPinSelected(pin: String) {
            pinIsChanged = true
            _pinLiveData.value = pin
        }

        override fun onProfileTypeSelected(profileType: ProfileTypeModel) {
            _typeLiveData.value = profileType
        }
    }

    fun onChangePhotoSelected(avatar: AvatarItem){
        _avatarUriLiveData.value = avatar
    }

    //#endregion

    //#region network request

    override suspend fun onResponseGot(response: Any?, requestCode: Int, status: Int) {
        // Clear any loading or error message first, whichever request code answered.
        _messageModel.value = MessageModel(MessageModel.STATE_DONE)
        when (requestCode) {
            200 -> {
                // Request code 200 puts the save button back to its idle state 1 before the user
                // model is replaced.
                updateAppButtonSaveChangesState(1)
                if (response is CoreResponse.UserSyncResponse) {
                        AccountUtils.userModel = response.user
                        setUiAction(UiActions.App.EditProfile.NotifyUserUpdatedAndNavigateBack)
                }
            }
            250 -> {
                // Unchecked cast: code 250 is only sent by getProfileDetail, so the response is
                // expected to be a profile-detail response.
                response as CoreResponse.UserProfileDetailResponse
                _profileDetailLiveData.value = response.info
            }

            248 -> {
                response as CoreResponse.UserProfilePutPinResponse
                // A missing profileAccessToken leaves the stored profile token unchanged; the
                // screen still navigates back.
                // Only the active profile's token is replaced; a new profile (Add mode, no
                // profileId) never is.
                if (profileId != null && profileId == AccountUtils.profileModel?.profileId) {
                    response.info.profileAccessToken?.let { AccountUtils.profileToken = it  }
                }
                setUiAction(UiActions.App.EditProfile.NotifyUserUpdatedAndNavigateBack)
            }

            /** Add or edit profile detail, if edited or added profile is user's current profile,
             * update [AccountUtils.profileModel]
             * */
            251 -> {
                // Both create and update send code 251, so this branch handles the answer for
                // either ProfileAction.
                response as CoreResponse.UserProfileDetailResponse
                // Check if this is the current profile
                if (response.info.profileId == AccountUtils.profileModel?.profileId){
                    AccountUtils.profileModel = response.info
                }
                /*
                 * User finished up editing profile, now it's time to check if user has changed pin-number or not,
                 * if he changed, send another request to update pin-number
                 */
                if (pinIsChanged) {
                    // The pin goes in a second request because sendUpdateProfileRequest always
                    // sends pin = null; navigation waits for code 248.
                    sendUpdatePinRequest(response.info.profileId)
                } else {
                    /*
                     * User didn't change pin-number, all requests are done,
                     * notify user and navigate back
                     */
                    setUiAction(UiActions.App.EditProfile.NotifyUserUpdatedAndNavigateBack)
                }
            }
        }

    }

    override fun handleErrorInChild(errorModel: ErrorModel) {
        // Loading is cleared and the button reset before the error message is shown, so the user
        // can retry saving.
        _messageModel.value = MessageModel(MessageModel.STATE_DONE)
        updateAppButtonSaveChangesState(1)
        _messageModel.value = errorModel.messageModel
        setUiAction(UiActions.App.EditProfile.ShowMessage(errorModel.messageModel))
    }

    fun getProfileDetail() {
        _messageModel.value = loadingMessageModel
        // profileId may still be null here; it is passed on to the API call as it is.
        sendRequest(AppApi.retrofitService.getUserProfileDetail(profileId), 250)
    }

    //#endregion

    //#region update properties

    fun updateProfileType(type: String) {
        profileTypes.forEach {
            // No break: if several types share the same value, the last match wins. A value with
            // no match leaves the current type unchanged.
            if (it.value == type) _typeLiveData.value = it
        }
    }

    fun updateGender(gender: String?) {
        genderList.forEach {
            // Only values found in genderList are applied; an unknown or null gender keeps the
            // current value ("none" by default).
            if (it.value == gender) _genderLiveData.value = it.value
        }
    }

    fun updateUserName(userName: String?) {
        // A null name is ignored, so the last non-null name is kept.
        userName?.let { this.userName = it }
    }

    fun updateBirthday(date: Date?) {
        date?.let {
            _birthdayLiveData.value = date
        }
    }

    fun removePin() {
        // Counts as a change so that the pin request is sent with a null pin after the profile is
        // saved.
        pinIsChanged = true
        _pinLiveData.value = null
    }

    //#endregion

    //#region save changes button

    fun saveChanges() {
        // Update app button to show user server is working on user request
        updateAppButtonSaveChangesState(2)
        when (action) {
            ProfileAction.Add -> {
                // A new profile takes only the chosen avatar; Add has no earlier profile avatar to
                // fall back on.
                sendCreateProfileRequest(
                    avatarUrl = (_avatarUriLiveData.value as AvatarItem?)?.url,
                    skipCompletingProfile = false
                )
            }
            ProfileAction.Edit -> {
                /*
                 * User opened an existing profile, so send the edited details of that profile
                 * to [AppApi.retrofitService.updateProfileData]
                 */
                val avatarUrl = (_avatarUriLiveData.value as AvatarItem?).let {
                    // A chosen avatar without a url falls back to the one from the loaded profile
                    // detail, so an unchanged avatar is sent back to the server.
                    if (it != null && it.url != null) return@let it.url
                    // Maybe user didn't change his existence avatar, let's send server an unchanged avatar.
                    (_profileDetailLiveData.value as UserProfile?)?.avatar?.url
                }
                sendUpdateProfileRequest(avatarUrl)
            }
        }
    }

    fun skipCompleteProfile() {
        // State 0 is not 2, so the back buttons are not customized while this skip request runs.
        updateAppButtonSaveChangesState(0)
        sendCreateProfileRequest(avatarUrl = null, skipCompletingProfile = true)
    }

    //#endregion

    //#region network requests

    fun sendCreateProfileRequest(avatarUrl: String?, skipCompletingProfile: Boolean) {
        // userName!! throws if updateUserName never got a non-null name. The gender cast expects a
        // String, which holds for the "none" default and for the callback values.
        sendRequest(
            AppApi.retrofitService.createProfile(
                CreateProfileBody(
                    ageType = UserUtils.getAgeType(age),
                    name = userName!!,
                    gender = if (skipCompletingProfile)
                        "none"
                    else
                        genderLiveData.value!! as String,
                    birthDay = if (skipCompletingProfile) null else _birthdayLiveData.value as Date?,
                    pin = if (skipCompletingProfile) null else _pinLiveData.value as String?,
                    avatar = avatarUrl
                )
            ), 251
        )
    }

    fun sendUpdateProfileRequest(avatarUrl: String?) {
        // profileId!! and userName!! require both to be set before an edit is saved. An age left
        // at -1 is still passed to getAgeType.
        sendRequest(
            AppApi.retrofitService.updateProfileData(
                profileId!!,
                CreateProfileBody(
                    ageType = UserUtils.getAgeType(age),
                    name = userName!!,
                    gender = genderLiveData.value!! as String,
                    birthDay = _birthdayLiveData.value as Date?,
                    pin = null,
                    avatar = avatarUrl
                )
            ), 251
        )
    }


    // Send pin request, just for update or add
    fun sendUpdatePinRequest(profileId: String?) {
        // profileId comes from the 251 response, so a newly created profile gets its pin too.
        sendRequest(
            AppApi.retrofitService.putProfilePin(
                profileId,
                PinBody(pin = _pinLiveData.value as String?)
            ),
            248
        )
    }

    //#endregion

    //#region update age

    fun updateAge(age: Int?) {
        // A null age keeps the previous value, which stays -1 if it was never set.
        age?.let {
            this.age = it
            _ageLiveData.value = this.age
        }
    }

    fun updateType(type: String?){
        profileTypes.forEach {
            if (it.value == type) {
                _typeLiveData.value = it
            }
        }
    }

    //#endregion

    //#region respected app-button state

    fun updateAppButtonSaveChangesState(buttonState: Int) {
        // State 2 means a request is in progress; only then are the back and navigate-up buttons
        // customized.
        _appButtonSaveChangesState.value = buttonState

        // Customize back buttons while processing
        setCustomizeBackButton(buttonState == 2)
        setCustomizeNavigateUpButton(buttonState == 2)
    }

    //#endregion

    init {
        loadingMessageModel.descriptionText =
            "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a"
    }

}
