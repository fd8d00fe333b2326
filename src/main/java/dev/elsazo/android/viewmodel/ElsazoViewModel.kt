package dev.elsazo.android.viewmodel

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import dev.elsazo.android.R
import dev.elsazo.android.data.ElsazoUiAction
import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.widget.data.MessageModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException
import javax.net.ssl.SSLHandshakeException

/**
 * Base of every view model: sends the Retrofit calls, routes each answer to [onResponseGot] and
 * each failure, as an [ErrorModel], to [handleErrorInChild]; holds the screen's message model and
 * the UI actions its screen observes.
 */
abstract class ElsazoViewModel(val applicationContext: Application) : AndroidViewModel(applicationContext) {

    private val mainHandler = Handler(Looper.getMainLooper())

    private val _uiAction = UiActionLiveData()

    /**
     * The actions for the screen. An action reaches every observer active when it is set, once
     * each, and never as null, so a screen that starts observing later does not run it again. Set
     * while nobody is active, it waits for the next observer.
     */
    open val uiAction: LiveData<out ElsazoUiAction>
        get() = _uiAction

    val _messageModel = MutableLiveData<MessageModel>()
    val messageModel: LiveData<MessageModel>
        get() = _messageModel

    val loadingMessageModel = MessageModel(MessageModel.STATE_LOADING)
    val emptyMessageModel = MessageModel(MessageModel.STATE_EMPTY)

    /**
     * When true, the screen hands the back key to its onBackButtonPressed.
     */
    var customizeBackButton = false
        private set

    fun setCustomizeBackButton(customize: Boolean) {
        customizeBackButton = customize
    }

    /**
     * Read by screens that handle their toolbar's up button themselves.
     */
    var customizeNavigateUpButton = false
        private set

    fun setCustomizeNavigateUpButton(customize: Boolean) {
        customizeNavigateUpButton = customize
    }

    fun setUiAction(action: ElsazoUiAction) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { setUiAction(action) }
            return
        }
        _uiAction.value = action
    }

    /**
     * Counts the actions set; each observer is wrapped so that it runs an action once, and runs
     * one set before it started observing only while no observer has run that one.
     */
    private class UiActionLiveData : MutableLiveData<ElsazoUiAction>() {
        private var count = 0
        private var waiting = false

        override fun setValue(value: ElsazoUiAction?) {
            count++
            waiting = true
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in ElsazoUiAction>) {
            super.observe(owner, Once(observer))
        }

        override fun observeForever(observer: Observer<in ElsazoUiAction>) {
            super.observeForever(Once(observer))
        }

        private inner class Once(private val observer: Observer<in ElsazoUiAction>) : Observer<ElsazoUiAction> {
            private var seen = if (waiting) count - 1 else count

            override fun onChanged(value: ElsazoUiAction) {
                if (seen == count) return
                seen = count
                waiting = false
                observer.onChanged(value)
            }
        }
    }

    fun getCoroutineScope(): CoroutineScope = viewModelScope

    /**
     * Awaits [deferred] (a Retrofit call answering a Response or a body) and hands the body to
     * [onResponseGot]; an error status or an exception becomes an [ErrorModel]. The answer is
     * handed on in a later turn of the main thread, never before the caller's next line runs.
     */
    fun sendRequest(deferred: Deferred<*>, requestCode: Int) {
        onRequestSent(requestCode)
        viewModelScope.launch(Dispatchers.Main) {
            val result = try {
                deferred.await()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onRequestAnswered(requestCode)
                onRequestFailed(getExceptionErrorModel(e, requestCode))
                return@launch
            }
            onRequestAnswered(requestCode)
            if (result is retrofit2.Response<*>) {
                if (result.isSuccessful) {
                    onResponseGot(result.body(), requestCode, result.code())
                } else {
                    onErrorResponse(result.code(), result.errorBody(), requestCode)
                }
            } else {
                onResponseGot(result, requestCode, 200)
            }
        }
    }

    private fun onErrorResponse(code: Int, errorBody: ResponseBody?, requestCode: Int) {
        if (isAuthorizationError(code)) {
            handelUnAuthorizeError(getAuthorizationErrorModel(errorBody))
        } else {
            onRequestFailed(getResponseErrorModel(requestCode, errorBody ?: "".toResponseBody(), code))
        }
    }

    private fun getExceptionErrorModel(e: Exception, requestCode: Int): ErrorModel {
        val messageModel = when (e) {
            is SSLHandshakeException -> MessageModel(
                MessageModel.STATE_ERROR,
                titleRes = R.string.title_error_handshake_certificate_exception,
                descriptionRes = R.string.message_error_handshake_certificate_exception,
                buttonTextRes = R.string.button_retry,
            )
            is IOException -> MessageModel(
                MessageModel.STATE_ERROR,
                titleRes = R.string.title_error_no_internet,
                descriptionRes = R.string.message_error_no_internet,
                buttonTextRes = R.string.button_retry,
            )
            else -> MessageModel(
                MessageModel.STATE_ERROR,
                titleRes = R.string.title_error_something_went_wrong,
                descriptionRes = R.string.message_error_something_went_wrong,
                buttonTextRes = R.string.button_retry,
            )
        }
        return ErrorModel(
            messageModel = messageModel,
            requestCode = requestCode,
            code = if (e is IOException) CODE_NO_ANSWER else CODE_REQUEST_FAILED,
            reason = e.message ?: e.javaClass.simpleName,
            throwable = e,
        )
    }

    /**
     * Called as a request is sent; the list view models show their loading state here.
     */
    protected open fun onRequestSent(requestCode: Int) {}

    /**
     * Called as a request's answer or failure comes, before it is handed on.
     */
    protected open fun onRequestAnswered(requestCode: Int) {}

    /**
     * Every failed request passes here before [handleErrorInChild].
     */
    protected open fun onRequestFailed(errorModel: ErrorModel) {
        handleErrorInChild(errorModel)
    }

    /**
     * Stops what the view model started besides its requests (timers, posted tasks); runs when it
     * is cleared.
     */
    open fun cancelBackgroundTasks() {}

    override fun onCleared() {
        cancelBackgroundTasks()
        super.onCleared()
    }

    abstract suspend fun onResponseGot(response: Any?, requestCode: Int, responseCode: Int)

    abstract fun handleErrorInChild(errorModel: ErrorModel)

    open fun isAuthorizationError(statusCode: Int) = statusCode == 401

    abstract fun getAuthorizationErrorModel(errorBody: ResponseBody?): Int

    abstract fun handelUnAuthorizeError(errorModel: Int)

    abstract fun getResponseErrorModel(requestCode: Int, errorBody: ResponseBody, statusCode: Int): ErrorModel

    companion object {
        /** No answer came (the connection failed). */
        const val CODE_NO_ANSWER = 602

        /** The call failed in another way. */
        const val CODE_REQUEST_FAILED = 603
    }
}
