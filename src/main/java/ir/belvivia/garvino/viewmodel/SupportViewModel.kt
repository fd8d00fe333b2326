/*
 * Tracks whether the support page has loaded and turns a camera capture into crop and send UI
 * actions. The init block shows a loading message, and setPageLoaded or setPageFailed later
 * replaces it. A camera result reaches canHandleActivityResult, which calls pickPhotoFromCamera on
 * success. That method validates and rotates the image through cameraUtils, stores its path and
 * asks the UI to open the cropper. The cropped URI then comes back through
 * handleImageCropperResult and goes out as a one-item send action.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.lifecycle.SingleLiveEvent
import dev.elsazo.android.utils.ElsazoCameraUtils
import dev.elsazo.android.widget.data.MessageModel
import ir.garvino.android.data.local.UiActions
import ir.belvivia.garvino.R

class SupportViewModel(applicationContext: Application) : BaseViewModel(applicationContext) {

    /**
     * Starts false, and only setPageLoaded sets it to true; nothing in this class resets it.
     */
    private val _isPageLoaded = SingleLiveEvent(false)

    init {
        // Puts the support text on the inherited loading model before publishing it, so the page
        // opens in a loading state.
        loadingMessageModel.descriptionTextRes = R.string.message_loading_support
        _messageModel.value = loadingMessageModel
    }

    val isPageLoaded: LiveData<Boolean>
        get() = _isPageLoaded

    private val errorMessage: MessageModel =
        MessageModel(MessageModel.STATE_ERROR, descriptionRes = R.string.message_error_loading_support)

    /**
     * Swapping in a done state also drops the loading model shown since init.
     */
    fun setPageLoaded() {
        _isPageLoaded.value = true
        _messageModel.value = MessageModel(MessageModel.STATE_DONE)
    }

    /**
     * Only the message changes; _isPageLoaded keeps its current value.
     */
    fun setPageFailed() {
        _messageModel.value = errorMessage
    }

    override suspend fun onResponseGot(response: Any?, requestCode: Int, responseCode: Int) {

    }

    override fun handleErrorInChild(errorModel: ErrorModel) {

    }


    /**
     * Lazy, so it is built on first access, and pickPhotoFromCamera reads back that same instance.
     */
    val cameraUtils: ElsazoCameraUtils by lazy {
        ElsazoCameraUtils("GarviNo", 320, 320)
    }

    /**
     * Holds the path returned by rotate and stays null until a photo passes the validity check.
     */
    var takenPhotoUri: String? = null

    /**
     * Returns true only for request code 301, calling pickPhotoFromCamera on RESULT_OK or onFail
     * otherwise; any other code returns false and changes nothing.
     */
    fun canHandleActivityResult(requestCode: Int, resultCode: Int, data: Intent?,onFail:() -> Unit): Boolean {
        when (requestCode) {
            301 -> {
                if (resultCode == Activity.RESULT_OK){
                    pickPhotoFromCamera()
                } else {
                    onFail()
                }
                return true
            }
            else -> {
                return false
            }
        }
    }

    fun pickPhotoFromCamera() {
        // An image that fails isValid produces a small-photo error message and an early return, so
        // takenPhotoUri keeps its old value.
        if (!cameraUtils.isValid()) {
            val message = MessageModel(MessageModel.STATE_ERROR, descriptionText = applicationContext.getString(R.string.message_error_small_photo))
            setUiAction(UiActions.App.Support.ShowMessage(message))
            return
        }

        takenPhotoUri = cameraUtils.rotate(320, 320)
        // rotate returns a bare path, so the file scheme is added to give the cropper a usable
        // URI.
        val uri = Uri.parse("file://$takenPhotoUri")

        setUiAction(UiActions.App.Support.NavigateToCropImage(uri))
    }

    fun handleImageCropperResult(path: Uri) {
        setSendUriAction(path)
    }

    fun setSendUriAction(uri: Uri) {
        setUiAction(UiActions.App.Support.SendPickedFileOrImage(listOf(uri)))
    }
}
