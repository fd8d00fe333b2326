/*
 * Keeps an editable copy of the user for a profile editing screen and fills it from dialog
 * callbacks, text changes and photo results. The screen passes clicks, activity results and
 * permission results in, and the view model answers by emitting UI actions through setUiAction.
 * Saving either sends nothing, sends a profile update as request 200, or first uploads the cropped
 * photo as request 201 and then sends the update from that upload's success. The save button state
 * is 2 while a request runs and 1 otherwise, and it drives whether inputs are enabled and how the
 * back and up buttons behave.
 */
package ir.belvivia.garvino.viewmodel

import android.Manifest
import android.app.Activity.RESULT_OK
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.Editable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.theartofdev.edmodo.cropper.CropImage

import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.utils.ElsazoCameraUtils
import dev.elsazo.android.utils.ElsazoGalleryUtils
import dev.elsazo.android.utils.notifyObserver
import dev.elsazo.android.widget.data.MessageModel

import ir.garvino.android.data.CityModel
import ir.garvino.android.data.JobModel
import ir.garvino.android.data.ProvinceModel
import ir.garvino.android.data.UserModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.utils.AccountUtils
import ir.belvivia.garvino.MyApplication
import ir.belvivia.garvino.R
import ir.belvivia.garvino.data.send.UpdateProfileBody
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.utils.AppUtils
import ir.belvivia.garvino.utils.BaseConnectionUtils
import ir.belvivia.garvino.utils.FileUtils
import ir.belvivia.garvino.utils.FormUtils
import ir.belvivia.garvino.utils.PhotoPickerAvailabilityChecker
import ir.belvivia.garvino.utils.SimpleDialogCallbacks
import ir.belvivia.garvino.utils.UserUtils

import java.util.Date

/**
 * Responsible to handle edit profile operations and business
 */
class EditProfileViewModel(applicationContext: Application, val userModel: UserModel) :
    BaseViewModel(applicationContext) {


    /**
     * Starts at 1. It is set to 2 before each request and back to 1 by onResponseGot or
     * handleErrorInChild.
     */
    private val _appButtonSaveChangesState = MutableLiveData<Int>(1)
    val appButtonSaveChangesState: LiveData<Int>
        get() = _appButtonSaveChangesState
    /**
     * Holds a copy of userModel that is edited in place, so onSaveChanges can compare it with the
     * original to detect changes.
     */
    private val _userToChange = MutableLiveData(userModel.copy())
    val userToChange: LiveData<UserModel>
        get() = _userToChange
    /**
     * Becomes true only after a UserSyncResponse has been stored in onResponseGot.
     */
    val _notifyMainViewModel: MutableLiveData<Boolean> = MutableLiveData(false)

    // inputs stay enabled unless the save button is in its loading state (2)
    val enableEditProfileInputs: LiveData<Boolean> =
        _appButtonSaveChangesState.map { appButtonSaveChangesState ->
            return@map appButtonSaveChangesState != 2
        }

    /**
     * Created on first use. Its 320 by 320 size matches the rotate(320, 320) call in
     * validateTheSelectedImage.
     */
    val galleryUtils: ElsazoGalleryUtils by lazy {
        ElsazoGalleryUtils(
            appName = "GarviNo", width = 320, height = 320
        )
    }
    val cameraUtils: ElsazoCameraUtils by lazy {
        ElsazoCameraUtils(
            appName = "GarviNo", width = 320, height = 320
        )
    }
    private var takenPhotoUri: String? = null
    /**
     * Holds the cropped image path from the crop result. While it is non-empty, onSaveChanges
     * uploads the photo before updating the profile.
     */
    private var uploadPhotoUri: String? = null




    /**
     * Will be called when the user selects one of the Dialogs that this class has made to get some info
     */
    val dialogCallbacks = object : SimpleDialogCallbacks() {
        //region SimpleDialogCallbacks Implementation
        override fun onGenderSelected(selectedGender: String) {
            // Setting a property on the held value does not notify LiveData observers, so each
            // callback calls notifyDataChanged afterwards.
            _userToChange.value?.gender = selectedGender
            notifyDataChanged()
        }

        override fun onBirthdaySelected(date: Date?) {
            _userToChange.value?.birthDay = date
            notifyDataChanged()
        }

        override fun onProvinceSelected(model: ProvinceModel?) {
            //if the selected province is different from previous selected province, reset the City
            if (_userToChange.value?.province != model) {
                _userToChange.value?.city = null
            }
            _userToChange.value?.province = model
            notifyDataChanged()
        }

        override fun onCitySelected(model: CityModel?) {
            _userToChange.value?.city = model
            notifyDataChanged()
        }

        override fun onJobSelected(model: JobModel?) {
            _userToChange.value?.job = model
            notifyDataChanged()
        }

        override fun onTakePhotoSelected() {
            setUiAction(UiActions.App.EditProfile.TakeSelfie)
        }

        override fun onPickPhotoSelected() {
            setUiAction(UiActions.App.EditProfile.PickPhoto)
        }
        //endregion
    }

    //region Safe Click Listeners
    fun onChooseGenderSelected() {
        // Passes "none" as the current selection when no gender is set.
        setUiAction(UiActions.App.EditProfile.ShowGenderPickerDialog(UserUtils.gendersList,
            userToChange.value?.gender ?: "none"))
    }
    fun onChooseBirthdaySelected() {
         setUiAction(UiActions.App.EditProfile.ShowBirthdayPickerDialog(userToChange.value?.birthDay))
    }
    fun onChangePhotoSelected() {
        // When the photo picker is available, the options dialog opens without any storage check.
        // Otherwise, write-external permission decides between the options dialog and the
        // permission request dialog.
        if (PhotoPickerAvailabilityChecker.isPhotoPickerAvailable()) setUiAction(UiActions.App.EditProfile.ShowPhotoOptionsDialog)
        else {
            setUiAction(
                if (AppUtils.INSTANCE.hasWriteExternalPermission(application = MyApplication.getApplication()))
                    UiActions.App.EditProfile.ShowPhotoOptionsDialog
                else UiActions.App.EditProfile.AskStoragePermissionDialog)
        }
    }

    fun onSaveChanges() {
        // A new cropped photo also sets avatarUrl on the copy, so a photo change alone makes this
        // comparison false and reaches the upload branch.
        if (_userToChange.value == userModel) {
            // no need to update data to server, just notify the result and go back
            setUiAction(UiActions.App.EditProfile.NotifyUserUpdatedAndNavigateBack)
        } else if (uploadPhotoUri.isNullOrEmpty()) {
            // call updateInfoAsync directly
            updateProfileInfo()
        } else {
            // call uploadPhoto() then update the info inside success responses
            uploadPhoto()
        }
    }
    //endregion




    /**
     * Re-emits the current user so observers see the in-place changes
     */
    fun notifyDataChanged() {
        _userToChange.notifyObserver()
    }
    fun afterNameTextChanged(name: Editable?) {
        // A null Editable is stored as an empty name rather than null.
        _userToChange.value?.firstName = name?.toString() ?: ""
    }
    fun afterEmailTextChanged(email: Editable?) {
        // An invalid email is stored as null, and that null is what updateProfileInfo sends.
        _userToChange.value?.emailAddress = if (FormUtils.isEmailValid(email)) email?.toString() else null
    }


    //region App Logic
    override suspend fun onResponseGot(response: Any?, requestCode: Int, responseCode: Int) {
        // The request codes match those passed to sendRequest in uploadPhoto (201) and
        // updateProfileInfo (200).
        when (requestCode) {
            200 -> {
                updateAppButtonSaveChangesState(state = 1)
                // Only a UserSyncResponse stores the user and navigates back; any other response
                // type under request 200 just re-enables the save button.
                when (response) {
                    is CoreResponse.UserSyncResponse -> {
                        //store the updated user
                        AccountUtils.userModel = response.user
                        //args to notify the user changed or not
                        _notifyMainViewModel.value = true
                        setUiAction(UiActions.App.EditProfile.NotifyUserUpdatedAndNavigateBack)
                    }
                }
            }
            // On request 201 the state is reset to 1 and then immediately set back to 2 by
            // updateProfileInfo, keeping inputs disabled through the second request.
            201 -> {
                //photo uploaded, now update the rest of the info
                updateAppButtonSaveChangesState(state = 1)
                // Chains the profile update after the photo upload, so one save can make two
                // requests in order.
                updateProfileInfo()
            }
        }
    }
    //endregion




    //region Http Requests
    fun uploadPhoto() {
        // Puts the button in state 2 before the request, which disables the inputs while the
        // upload runs.
        updateAppButtonSaveChangesState(state = 2)
        sendRequest(
            deferred = AppApi.retrofitService.getUploadPhotoAsync(BaseConnectionUtils.getImageBody(FileUtils.getFileByPath(uploadPhotoUri))),
            requestCode = 201)
    }

    fun updateProfileInfo() {
        updateAppButtonSaveChangesState(state = 2)
        // Every field is read from the current copy. Fields not edited on this screen, such as
        // lastName, are sent with their existing values.
        sendRequest(
            deferred = AppApi.retrofitService.getUpdateUserInfoAsync(
                UpdateProfileBody(
                    name = _userToChange.value?.firstName,
                    family = _userToChange.value?.lastName,
                    email = _userToChange.value?.emailAddress,
                    birthday = _userToChange.value?.birthDay,
                    jobId = _userToChange.value?.job?.id,
                    provinceId = _userToChange.value?.province?.id,
                    cityId = _userToChange.value?.city?.id,
                    gender = _userToChange.value?.gender)),
            requestCode = 200)
    }
    //endregion



    //region Activity Results
    fun canHandleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Returns true for the camera (301), gallery (300) and crop codes even when the result was
        // cancelled, so the caller knows the code was consumed. Any other code returns false.
        return when (requestCode) {
            301 -> {
                if (resultCode == RESULT_OK) pickPhotoFromCamera()
                true
            }
            300 -> {
                if (resultCode == RESULT_OK && data != null) pickPhotoFromGallery(data)
                true
            }
            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                if (resultCode == RESULT_OK && data != null) {
                    //get cropped image uri
                    val result = CropImage.getActivityResult(data)
                    // Keeps the local path of the cropped image for the later upload. It also sets
                    // avatarUrl so the screen can show the new image and the copy differs from the
                    // original.
                    uploadPhotoUri = result.uri.path
                    _userToChange.value?.avatarUrl = uploadPhotoUri
                    _userToChange.notifyObserver()
                }
                true
            }
            else -> false
        }
    }

    fun canHandleRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray): Boolean {
        // Code 600 is treated as handled whatever the outcome. Only the first permission is
        // checked, and a grant reruns onChangePhotoSelected, which can now reach the options
        // dialog.
        if (requestCode == 600) {
            if (permissions.isNotEmpty() && permissions[0] == Manifest.permission.WRITE_EXTERNAL_STORAGE && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onChangePhotoSelected()
            }
            return true
        }
        return false
    }
    //endregion


    //region Choose Image Logic
    fun pickPhotoFromGallery(data: Uri) {
        // The Uri and Intent overloads differ only in which getPhotoFile variant loads the picked
        // image before validation.
        galleryUtils.getPhotoFile(MyApplication.getApplication(), data)
        validateTheSelectedImage()
    }
    fun pickPhotoFromGallery(data: Intent) {
        galleryUtils.getPhotoFile(MyApplication.getApplication(), data)
        validateTheSelectedImage()
    }
    fun validateTheSelectedImage() {
        // An invalid image shows an error message of type 2 and does not navigate to cropping.
        if(!galleryUtils.isValid()) {
            val messageModel = MessageModel(
                type = 2,
                descriptionText = applicationContext.getString(R.string.activity_edit_profile_error_fix_photo))
            setUiAction(UiActions.App.EditProfile.ShowMessage(messageModel = messageModel))
        } else {
            takenPhotoUri = galleryUtils.rotate(320, 320)
            val sourceUri = Uri.parse("file://$takenPhotoUri")
            // go to the "PhotoCrop" screen now
            setUiAction(UiActions.App.EditProfile.NavigateToCropImage(sourceUri))
        }
    }
    /**
     * Follows the same validate, rotate and crop flow as the gallery path, but uses cameraUtils,
     * whose photo came from the camera result (301).
     */
    fun pickPhotoFromCamera() {
        // validate the photo taken by the camera
        if(!cameraUtils.isValid()) {
            val messageModel = MessageModel(
                type = 2,
                descriptionText = applicationContext.getString(R.string.activity_edit_profile_error_fix_photo))
            setUiAction(UiActions.App.EditProfile.ShowMessage(messageModel = messageModel))
        } else {
            takenPhotoUri = cameraUtils.rotate(320, 320)
            val sourceUri = Uri.parse("file://$takenPhotoUri")
            // go to the "PhotoCrop" screen now
            setUiAction(UiActions.App.EditProfile.NavigateToCropImage(sourceUri))
        }
    }
    //endregion




    override fun handleErrorInChild(errorModel: ErrorModel) {
        // show the message for any kind of error the Request or ViewModel made
        updateAppButtonSaveChangesState(state = 1)
        // The button is reset to 1 before the message is shown, so inputs and back navigation
        // become usable again after a failed request.
        setUiAction(UiActions.App.EditProfile.ShowMessage(messageModel = errorModel.messageModel))
    }

    fun updateAppButtonSaveChangesState(state: Int) {
        // LiveData.setValue must run on the main thread, and it updates enableEditProfileInputs
        // through the map above.
        _appButtonSaveChangesState.value = state
        // Back and up navigation are customized only while state is 2, that is, while a request is
        // in flight.
        setCustomizeBackButton(state == 2)
        setCustomizeNavigateUpButton(state == 2)
    }

}
