package ir.belvivia.garvino.viewmodel

import android.app.Application

import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.widget.data.MessageModel

import ir.garvino.android.data.SubscriptionModel
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.UiActions
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.data.response.Response
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.utils.BaseConnectionUtils
import ir.belvivia.garvino.utils.DataProviderUtils
import ir.belvivia.garvino.utils.DialogCallbacks
import ir.belvivia.garvino.utils.SimpleDialogCallbacks

/**
 * The [BaseListViewModel] for a screen which shows the list of subscriptions of the user
 */
class SubscriptionsListViewModel(application: Application) :
    BaseListViewModel(application) {

    private val spanSize = application.resources.getInteger(R.integer.grid_span_count)
    private var subscriptionToUnsubscribe: SubscriptionModel? = null

    /**
     * Represents the function that generates the proper request URL for sending the request for loading the list
     * @see [sendServerRequest]
     */
    override fun generateFirstRequestUrl(): String {
        return BaseConnectionUtils.getUserSubscriptionsUrl()
    }

    /**
     * Converts the subscriptions list response into the adapter rows
     *
     * @throws [IllegalStateException] if there is no implementation for the response
     */
    override suspend fun handleListResponse(response: Any?, requestCode: Int): Any {
        // Only the subscriptions list response is accepted; any other type means a request code
        // this class does not handle.
        if (response !is Response.SubscriptionsListResponseModel) throw IllegalStateException("Request Code $requestCode is not being handled yet by the SubscriptionsListViewModel")
        // Request type 30 marks a next-page load, so the new rows are joined to the current rows
        // instead of replacing them.
        val (adaptedRows, nextApiUrl) = DataProviderUtils.makeSubscriptionsListReady(
            response,
            requestType == REQUEST_TYPE_LOAD_MORE,
            _adapterRows.value.orEmpty().toMutableList() as MutableList<AppListRowModel>,
            spanSize
        )
        _adapterRows.value = adaptedRows
        /** Since we need to notify the activity the data is loaded
         * [Pair] object is sent in return*/
        return Pair(_adapterRows.value.isNullOrEmpty().not(), nextApiUrl)
    }

    /**
     * Represents the function that will be called when we got the response from the server.
     *
     * @param response the response Object which is passed by the server.
     * @param requestCode shows the name and the type of the request
     * */
    override suspend fun onResponseGot(response: Any?, requestCode: Int, responseCode: Int) {
        when (requestCode) {
            // unsubscribe request
            211 -> {
                setUiAction(UiActions.App.ShowLoading(false))
                setUiAction(
                    UiActions.App.SubscriptionsList.ShowMessage(
                        MessageModel(
                            0,
                            titleRes = R.string.title_dialog_success,
                            descriptionRes = R.string.message_success_unsubscribing
                        )
                    )
                )
                // The pending selection is cleared once the unsubscribe succeeds.
                subscriptionToUnsubscribe = null
                // Clearing the rows before the first request is sent again makes the reload start
                // from an empty list, not append to the old one.
                _adapterRows.value = emptyList()
                sendFirstRequestAgain()
            }
            else -> {
                super.onResponseGot(response, requestCode, responseCode)
            }
        }
    }

    /**
     * Sends the request for the next page of the list
     */
    override fun sendProperRequest() {
        // With no next page URL, nothing is sent.
        nextApiUrl?.let {
            sendRequest(AppApi.retrofitService.getSubscriptionsAsync(it), 30)
        }
    }

    /**
     * Represents the [DialogCallbacks] object to handle dialog-related interactions
     */
    val dialogCallbacks: DialogCallbacks = object : SimpleDialogCallbacks() {
        override fun onUnsubscribeSelected() {
            tryToUnsubscribePackage()
        }
    }

    /**
     * Shows [UiActions.App.SubscriptionsList.AskToUnsubscribe]
     * @param subscriptionModel represents the subscription to unsubscribe
     */
    fun onUnsubscribeRequested(subscriptionModel: SubscriptionModel?) {
        // The selection is stored here and read later when the dialog confirms, so it must be set
        // before AskToUnsubscribe is shown.
        subscriptionToUnsubscribe = subscriptionModel
        setUiAction(UiActions.App.SubscriptionsList.AskToUnsubscribe)
    }

    /**
     * Sends the request to unsubscribe [subscriptionToUnsubscribe]
     */
    fun tryToUnsubscribePackage() {
        // With no selection, an empty id is passed to the URL builder.
        val deferred = AppApi.retrofitService.sendUnSubscribeAsync(
            BaseConnectionUtils.getUnsubscribePackageUrl(
                subscriptionToUnsubscribe?.id ?: ""
            )
        )
        // The loader shown here is hidden in onResponseGot when code 211 succeeds.
        setUiAction(UiActions.App.ShowLoading(true))
        sendRequest(deferred, 211)
    }

    /**
     * Handles [ErrorModel] coming from the server
     */
    override fun handleErrorInChild(errorModel: ErrorModel) {
        when (errorModel.requestCode) {
            // Only unsubscribe errors are shown as a message; list errors are left to the base
            // class.
            211 ->
                setUiAction(
                    UiActions.App.SubscriptionsList.ShowMessage(
                        errorModel.messageModel
                    )
                )
        }
    }

    /**
     * Represents the [AppBaseDynamicAdapter.ActionListener]
     */
    val actionListener by lazy {
        AppBaseDynamicAdapter.ActionListener { _, dynamicRow ->
            (dynamicRow as? AppListRowModel.Subscription)?.let { onUnsubscribeRequested(it.item) }
        }
    }

    /**
     * The message models are customized before the first request, so the loading text is already
     * set when it is shown.
     */
    init {
        customizeMessageModels()
        sendServerRequest(false)
    }

    /**
     * Customizes proper [MessageModel] properties
     */
    fun customizeMessageModels() {
        loadingMessageModel.apply {
            descriptionTextRes = R.string.message_loading_subscriptions
        }
        emptyMessageModel.apply {
            descriptionTextRes = R.string.message_empty_subscriptions
            imageRes = R.drawable.ic_no_subscription
        }
    }

    /**
     * Checks whether the proper request is for fetching list or the other types of request
     */
    override fun isListRequest(requestCode: Int): Boolean {
        // The unsubscribe request is the only non-list request, so its response does not go
        // through list handling.
        return when (requestCode) {
            211 -> false
            else -> true
        }
    }
}
