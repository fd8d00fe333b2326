/*
 * Loads the ticket info for one content id as soon as it is built and publishes it through
 * ticketInfoLiveData. getData sets the shared message model to MessageModel(1) and sends the
 * conditional-props request. A reply sets MessageModel(3) and, for REQ_CODE_TICKET_INFO, posts its
 * ticket_info; an error sets MessageModel(2). The message view's button retries getData, and its
 * offline button asks for offline mode.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.widget.MessageView
import dev.elsazo.android.widget.data.MessageModel

import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.TicketInfo
import ir.belvivia.garvino.data.response.Response
import ir.belvivia.garvino.network.AppApi

class CinemaOnlineConfiemPurchaseViewModel(
        application: Application,
        val contentId: String
) : BaseViewModel(application) {
    private val REQ_CODE_TICKET_INFO = 100


    private val _ticketInfoLiveData = MutableLiveData<TicketInfo>()
    val ticketInfoLiveData: LiveData<TicketInfo>
        get() = _ticketInfoLiveData

    /**
     * A retry goes back through getData, so the message model is reset before the new request is
     * sent.
     */
    override val messageViewCallback: MessageView.SimpleCallbacks = object : MessageView.SimpleCallbacks() {
        override fun onButtonClicked(model: MessageModel) {
            getData()
        }

        override fun onOfflineButtonClicked(model: MessageModel) {
            setUiAction(UiActions.Splash.GoToOffLineMode)
        }

    }

    /**
     * The message texts are set before getData, so the loading message already carries its
     * description when the first request starts.
     */
    init {
        emptyMessageModel.titleText = "موردی یافت نشد"
        loadingMessageModel.descriptionText = "در حال دریافت اطلاعات"
        getData()
    }

    fun getData() {
        _messageModel.value = MessageModel(1)
        sendRequest(AppApi.retrofitService.getContentConditionalProps(contentId), REQ_CODE_TICKET_INFO)
    }

    override fun handleErrorInChild(errorModel: ErrorModel) {
        _messageModel.value = MessageModel(2)
    }

    override suspend fun onResponseGot(response: Any?, requestCode: Int, responseCode: Int) {
        _messageModel.value = MessageModel(3)
        when (requestCode) {
            REQ_CODE_TICKET_INFO -> {
                // This cast throws ClassCastException if the reply for this code has a different
                // type.
                response as Response.ConditionalPropsResponseModel
                _ticketInfoLiveData.value = response.data.ticket_info
            }
            else -> Unit
        }
    }

}
