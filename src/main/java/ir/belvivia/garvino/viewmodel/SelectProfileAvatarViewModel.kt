/*
 * Loads the avatar categories for profile editing and exposes them as LiveData. Init sets the
 * loading text and sends the request with code 255. onResponseGot ends the message state and
 * publishes the categories. handleErrorInChild shows the error both through messageModel and as a
 * ShowMessage UI action. The offline button of the message view sends the user to offline mode,
 * and its other button does nothing.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.widget.MessageView
import dev.elsazo.android.widget.data.MessageModel

import ir.garvino.android.data.local.AvatarCategory
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.CoreResponse
import ir.belvivia.garvino.network.AppApi

class SelectProfileAvatarViewModel(applicationContext: Application) :
    BaseViewModel(applicationContext) {
    private val _categories = MutableLiveData<List<AvatarCategory>>()
    val categories: LiveData<List<AvatarCategory>> = _categories

    override val messageViewCallback: MessageView.SimpleCallbacks =
        object : MessageView.SimpleCallbacks() {
            override fun onButtonClicked(model: MessageModel) {}

            override fun onOfflineButtonClicked(model: MessageModel) {
                setUiAction(UiActions.Splash.GoToOffLineMode)
            }
        }

    init {
        // Set before getAllAvatars is called, so the loading message already carries this text
        // when the request starts.
        loadingMessageModel.descriptionText = "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a"
        getAllAvatars()
    }

    override suspend fun onResponseGot(
        response: Any?,
        requestCode: Int,
        responseCode: Int
    ) {
        _messageModel.value = MessageModel(MessageModel.STATE_DONE)
        when (response) {
            is CoreResponse.StaticAvatarResponse -> {
                // A null avatar list is published as an empty list, so observers always get a
                // list.
                val categoryItems = response.avatars ?: emptyList()
                _categories.postValue(categoryItems)

                Log.i("SelectAvatarVM", "Received categories: ${categoryItems.size}")
            }
        }
    }

    override fun handleErrorInChild(errorModel: ErrorModel) {
        // setValue dispatches at once to active observers, so they see the done state before the
        // error model replaces it.
        _messageModel.value = MessageModel(MessageModel.STATE_DONE)
        _messageModel.value = errorModel.messageModel
        setUiAction(UiActions.App.EditProfile.ShowMessage(errorModel.messageModel))
    }

    fun getAllAvatars() {
        val request = AppApi.retrofitService.getStaticsAvatar()
        sendRequest(request, 255)
    }

}
