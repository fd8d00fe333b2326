/*
 * Drives a screen that loads the ticket invoice for one video, applies or removes a discount code,
 * and buys the ticket. Construction sets the message texts and sends the first invoice request.
 * Code 800 responses go through handleListResponse, and all others go through onResponseGot; both
 * rebuild the adapter rows with DataProviderUtils. Clicking a ticket row builds a
 * PurchaseModel.Ticket, takes the first payment approach and calls onApproachSelected. That call
 * either asks the main view model for store billing, which returns through onInAppPurchaseDone, or
 * posts the buy request directly. The buy response may redirect to a web page, after which
 * onFragmentResumed checks the payment status; enteredDiscountCode, selectedApproach, storeToken
 * and purchaseActionModel carry state between these steps.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.widget.data.MessageModel
import ir.garvino.android.data.CinemaOnlineTicketModel
import ir.garvino.android.data.ProductModel
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.EventInfoModel
import ir.garvino.android.data.local.PurchaseApproachButtonModel
import ir.garvino.android.data.local.PurchaseApproachesUiInfo
import ir.garvino.android.data.local.PurchaseModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.utils.ApplyDiscountCodeInterface
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.data.response.PurchaseActionModel
import ir.belvivia.garvino.data.response.Response
import ir.belvivia.garvino.data.send.AppStoreData
import ir.belvivia.garvino.data.send.CinemaOnlineTicketPurchaseModel
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.utils.AppUtils
import ir.belvivia.garvino.utils.BaseConnectionUtils
import ir.belvivia.garvino.utils.DataProviderUtils
import ir.belvivia.garvino.utils.LogUtils
import ir.belvivia.garvino.utils.SimpleDialogCallbacks
import ir.belvivia.garvino.utils.StoreUtils
import kotlinx.coroutines.launch

/**
 * videoId fills the path of the invoice, discount and buy URLs, and purchasePackage sends nothing
 * when it is null.
 */
class CinemaOnlineTicketViewModel(application: Application, val videoId: String?) :
    BaseListViewModel(application) {
    
    /**
     * Only 800, the invoice load from sendProperRequest, gets the base list handling; the discount
     * check (801), buy (802) and status check (601) fall to the else branch of onResponseGot.
     */
    override fun isListRequest(code: Int): Boolean {
        return code == 800
    }
    
    /**
     * Passed as the success message's description resource when the ticket cost nothing.
     */
    private val INVALID_VALUE = -1
    
    /**
     * Starts true and is recomputed only on the first onPurchaseDone, from whether the effective
     * price is nonzero; it picks the success dialog's title and description.
     */
    var hasPayed = true
    
    /**
     * Taken from the last apply-discount row clicked; it receives the server's error text when a
     * code is rejected and is handed to DataProviderUtils whenever the rows are rebuilt.
     */
    var callBack: ApplyDiscountCodeInterface? = null
    
    /**
     * Assigned only in onPackageSelected; purchasePackage reads its id, so a buy request needs a
     * ticket row to have been picked first.
     */
    lateinit var cinemaOnlineTicketModel: CinemaOnlineTicketModel
    /**
     * Set only in onPackageSelected; onApproachSelected, purchasePackageViaInAppBilling and
     * onInAppPurchaseDone check isInitialized before using it.
     */
    lateinit var selectedApproach: PurchaseApproachButtonModel
    
    /**
     * Holds the last buy response; once it is set, status checks use its reference id instead of
     * the passed payment status.
     */
    lateinit var purchaseActionModel: PurchaseActionModel
    
    override suspend fun handleListResponse(data: Any?, requestCode: Int):
            kotlin.Pair<Boolean, List<AppListRowModel>?>? {
        // Only the invoice payload is accepted here; any other payload for a list request throws.
        when (data) {
            is Response.CinemaOnlineTicketsResponseModel -> {
                setUiAction(UiActions.App.ShowLoading(false))
                // The discount flag is true only while a code is entered, so a reload after
                // removing a code builds the plain invoice.
                _adapterRows.value = DataProviderUtils.makeCinemaOnlineTicketsReady(
                    data,
                    !enteredDiscountCode.isNullOrEmpty(),
                    enteredDiscountCode,
                    callBack
                )
                // Reports whether any rows were built; the list slot is null because the rows were
                // already pushed into _adapterRows.
                return kotlin.Pair(!_adapterRows.value.isNullOrEmpty(), null)
            }
            else -> throw IllegalStateException(
                "Request Code $requestCode is not being handled yet by the CinemaOnlineTicketViewModel"
            )
        }
    }
    
    /**
     * Loading is hidden for every error, but only the discount check (801) and the buy request
     * (802) get further handling.
     */
    override fun handleErrorInChild(errorModel: ErrorModel) {
        setUiAction(UiActions.App.ShowLoading(false))
        when (errorModel.requestCode) {
            801 -> {
                // The rejected code is dropped so later row rebuilds and purchases do not carry
                // it.
                enteredDiscountCode = null
                callBack?.setErrorMessage(errorModel.messageModel.descriptionText)
                discountError.value = errorModel.messageModel.descriptionText
                // Error is not Applied, so the next onApplyDiscount tries a code again instead of
                // removing one.
                _discountState.value = DiscountButtonState.Error
            }
            802 -> {
                // A failed buy request shows nothing to the user here; it is only logged and sent,
                // tagged with the payment route, the store token or none, and the error reason.
                LogUtils.e(
                    message = "Purchase ticket done but token not activate in the server side ${errorModel.reason}",
                    shouldSend = true,
                    tags = hashMapOf<String, String>().apply {
                        put("garvino", "intentional")
                        // In-app approaches are tagged by the configured store name, and every
                        // other approach as bank.
                        put(
                            "payment", when (selectedApproach) {
                                is PurchaseApproachButtonModel.InApp -> 
                                    if (StoreUtils.STORE_NAME == "Cafebazaar") 
                                        "cafe_bazaar" else "myket"
                                else -> "bank"
                            }
                        )
                        put("purchase_token", storeToken ?: "none")
                        put("request_failed", "purchase_cinema_online")
                        put("cause", errorModel.reason.toString())
                    }
                )
            }
        }
    }
    
    override fun sendProperRequest() {
        // Does nothing while nextApiUrl is null.
        nextApiUrl?.let {
            sendRequest(
                AppApi.retrofitService.getCinemaOnlineTicketsAsync(it),
                800
            )
        }
    }
    
    /**
     * Holds the trimmed typed code or a discount row's code; it is cleared on removal or rejection
     * and sent with the purchase.
     */
    var enteredDiscountCode: String? = null
    /**
     * For videoId 42 and code ABC this requests /video-contents/42/ticket-invoice?discountCode=ABC
     * under code 801, so success lands in onResponseGot and failure in handleErrorInChild; a null
     * code is sent as an empty value.
     */
    fun checkDiscountCode() {
        sendRequest(
            AppApi.retrofitService.getCinemaOnlineTicketsAsync(
                String.format(
                    "/video-contents/%s/ticket-invoice?discountCode=%s",
                    videoId,
                    enteredDiscountCode ?: ""
                )
            ),
            801
        )
    }
    
    /**
     * Called first in init so the loading and empty states already show the ticket texts during
     * the first request.
     */
    fun customizeMessageModels() {
        loadingMessageModel.descriptionTextRes =
            R.string.message_loading_cinema_online_ticket
        
        emptyMessageModel.descriptionTextRes = R.string.message_empty_cinema_online_tickets
        emptyMessageModel.imageRes = R.drawable.ic_no_plan
    }
    
    /**
     * For videoId 42 this gives /video-contents/42/ticket-invoice, the invoice without any
     * discount code.
     */
    override fun generateFirstRequestUrl(): String {
        return String.format("/video-contents/%s/ticket-invoice", videoId)
    }
    
    /**
     * The row type picks the action, and null rows and other row types are ignored.
     */
    val rowClickListener by lazy {
        AppBaseDynamicAdapter.RowClickListener { model: AppListRowModel? ->
            model?.let {
                when (it) {
                    is AppListRowModel.CinemaOnlineTicket -> {
                        // Marks that the flow began from a ticket row; onFragmentResumed reads
                        // this after returning from a payment page.
                        _resumedFromPackage.value = true
                        setUiAction(UiActions.App.ShowLoading(true))
                        onPackageSelected(it)
                    }
                    is AppListRowModel.PackageApplyDiscountCode -> {
                        // Keeps the row's callback so later errors and row rebuilds reach the same
                        // discount field.
                        callBack = it.callBack
                        val discountCode = it.discountCode
                        // A blank code sends no request and leaves the loading state untouched.
                        if (discountCode.isNullOrBlank().not()) {
                            setUiAction(UiActions.App.ShowLoading(true))
                            enteredDiscountCode = discountCode
                            checkDiscountCode()
                        }
                    }
                    is AppListRowModel.PackageRemoveDiscountCode -> {
                        setUiAction(UiActions.App.ShowLoading(true))
                        enteredDiscountCode = null
                        // The code is cleared before reloading the first URL, so the rebuilt rows
                        // show no discount.
                        sendFirstRequestAgain()
                    }
                    is AppListRowModel.PackageSupportButton -> {
                        onSupportButtonClicked()
                    }
                    else -> {}
                }
            }
        }
    }
    
    /**
     * Set only when a ticket is picked; the dialog callbacks, onApproachSelected and
     * onInAppPurchaseDone act only when it is a Ticket.
     */
    val purchaseModel: LiveData<PurchaseModel>
        get() = _purchaseModel
    private val _purchaseModel = MutableLiveData<PurchaseModel>()
    
    /**
     * True after a ticket row click, false after the support button, and null before either.
     */
    private val _resumedFromPackage = MutableLiveData<Boolean?>()
    val resumedFromPackage: LiveData<Boolean?>
        get() = _resumedFromPackage

    /** The invoice's ticket row, which the screen shows and pays for. */
    val ticket: LiveData<AppListRowModel.CinemaOnlineTicket?> = adapterRows.map { rows ->
        rows?.filterIsInstance<AppListRowModel.CinemaOnlineTicket>()?.firstOrNull()
    }
    /**
     * The discount field shows only while the rows contain a ticket.
     */
    val isDiscountLayoutVisible: LiveData<Boolean> = ticket.map { it != null }
    val discountText = MutableLiveData<String>()
    val discountError = MutableLiveData<String?>()

    enum class DiscountButtonState { Disable, Enable, Loading, Error, Applied }

    /**
     * Starts Disable and follows the typed text between Enable and Disable; it becomes Loading on
     * apply, Applied after a successful check, and Error after a rejected one.
     */
    val _discountState = MutableLiveData(DiscountButtonState.Disable)

    private val _navigateToVideoDetail = MutableLiveData<String?>()
    val navigateToVideoDetail: LiveData<String?>
        get() = _navigateToVideoDetail

    /**
     * Resets the navigation target to null after the screen has navigated.
     */
    fun onNavigatedToVideoDetail() {
        _navigateToVideoDetail.value = null
    }

    /** Typing clears the last error; while a code is applied the button stays the cancel button. */
    fun onDiscountCodeChanged(editable: Editable?) {
        discountError.value = null
        // For example, typing while a code is applied leaves Applied; emptying the field otherwise
        // falls back to Disable.
        if (_discountState.value != DiscountButtonState.Applied)
            _discountState.value =
                if (editable.isNullOrBlank()) DiscountButtonState.Disable else DiscountButtonState.Enable
    }

    /** Applies the typed code, or removes the applied one and reloads the plain invoice. */
    fun onApplyDiscount() {
        // In the Applied state the button removes the code: the field and state reset before the
        // plain invoice reloads.
        if (_discountState.value == DiscountButtonState.Applied) {
            enteredDiscountCode = null
            discountText.value = ""
            _discountState.value = DiscountButtonState.Disable
            sendFirstRequestAgain()
        } else {
            // Spaces around the typed text are trimmed, so " ABC " is sent as ABC.
            enteredDiscountCode = discountText.value?.trim()
            _discountState.value = DiscountButtonState.Loading
            checkDiscountCode()
        }
    }
    
    /**
     * The User has selected a Package
     */
    fun onPackageSelected(
        it: AppListRowModel.CinemaOnlineTicket,
    ) {
        // The ticket and purchase model are set before the approach is chosen, because
        // onApproachSelected reads both inside the same coroutine.
        getCoroutineScope().launch {
            cinemaOnlineTicketModel = it.cinemaOnlineTicket
            // The event carries the list, discount and effective prices as doubles; onPurchaseDone
            // later fills in the paid price.
            val purchasePackageEventInfoModel = EventInfoModel.Purchase(
                EventInfoModel.Purchase.PurchaseType.CinemaOnlinePackage(),
                cinemaOnlineTicketModel.id,
                cinemaOnlineTicketModel.videoContent?.title ?: "",
                cinemaOnlineTicketModel.price.toDouble(),
                cinemaOnlineTicketModel.discountPrice.toDouble(),
                cinemaOnlineTicketModel.effectivePrice.toDouble(),
            )
            // The entered code is captured now, so the purchase model keeps the code that was
            // active when the ticket was picked.
            _purchaseModel.value = PurchaseModel.Ticket(
                videoId,
                cinemaOnlineTicketModel,
                enteredDiscountCode,
                purchasePackageEventInfoModel
            )
            
            val paymentApproacgesUiInfo = DataProviderUtils.makePaymentApproachesReady(
                applicationContext,
                cinemaOnlineTicketModel,
                cinemaOnlineTicketModel.items
            ) as PurchaseApproachesUiInfo
            
            // The first offered approach is used without asking the user.
            selectedApproach = paymentApproacgesUiInfo.options[0] as PurchaseApproachButtonModel
            
            onApproachSelected()
        }
    }
    
    /**
     * Makes onPurchaseDone set the paid price and log the event at most once per view model.
     */
    private var purchaseEventLogged = false
    
    init {
        customizeMessageModels()
        // The first invoice load starts as soon as the view model is created.
        sendServerRequest(false)
    }
    
    val dialogCallbacks = object : SimpleDialogCallbacks() {
        override fun onUserConfirmSuccessPurchase() {
            // Only a ticket purchase model reacts, asking the main screen to record the purchase
            // and pop back.
            when (purchaseModel.value) {
                is PurchaseModel.Ticket -> {
                    setUiAction(UiActions.App.Purchase.NotifyMainViewModelPackagePurchasedAndPopBack)
                }
                else -> return
            }
        }
        
        override fun onInstallMarketAppSelected() {
            // Opens the store page only when a store URL is configured.
            StoreUtils.storeUrl?.let {
                setUiAction(UiActions.App.Purchase.OpenWebPage(it))
            }
        }
    }
    
    
    /**
     * Makes sure the store app is installed when needed and then starts the purchase
     * with the selected payment approach (in-app billing, wallet or bank).
     */
    fun onApproachSelected() {
        // For the two named store builds, the matching store app must be installed; otherwise
        // loading stops, an install message shows and no purchase starts. Other store names skip
        // this check.
        when (StoreUtils.STORE_NAME) {
            "Cafebazaar" -> AppUtils.INSTANCE.run {
                if (isBazaarInstalled(applicationContext.packageManager).not()) {
                    setUiAction(UiActions.App.ShowLoading(false))
                    setUiAction(UiActions.App.Purchase.ShowInstallAppMessage)
                    return
                }
            }
            "Myket" -> AppUtils.INSTANCE.run {
                if (isMyketInstalled(applicationContext.packageManager).not()) {
                    setUiAction(UiActions.App.ShowLoading(false))
                    setUiAction(UiActions.App.Purchase.ShowInstallAppMessage)
                    return
                }
            }
        }
        
        // Returns quietly if no approach has been chosen yet.
        if (!::selectedApproach.isInitialized) return
        
        // In-app approaches go through store billing, while wallet and bank post the buy request
        // directly; other approach types do nothing.
        when (selectedApproach) {
            is PurchaseApproachButtonModel.InApp -> {
                purchaseModel.value?.let {
                    when (it) {
                        is PurchaseModel.Ticket -> purchasePackageViaInAppBilling()
                        else -> {}
                    }
                }
            }
            is PurchaseApproachButtonModel.Wallet,
            is PurchaseApproachButtonModel.Bank,
                -> {
                purchaseModel.value?.let {
                    when (it) {
                        is PurchaseModel.Ticket -> purchasePackage()
                        else -> {}
                    }
                }
            }
            else -> {}
        }
    }
    
    /**
     * Set by onInAppPurchaseDone; it is sent with the buy request and consumed after a buy
     * response arrives.
     */
    var storeToken: String? = null
    
    fun purchasePackageViaInAppBilling() {
        // Loading is hidden, and the in-app approach's sku is handed to the main view model as the
        // product to buy.
        setUiAction(UiActions.App.ShowLoading(false))
        
        if (::selectedApproach.isInitialized && selectedApproach is PurchaseApproachButtonModel.InApp) {
            val productModel = ProductModel((selectedApproach as PurchaseApproachButtonModel.InApp).sku)
            setUiAction(UiActions.App.Purchase.AskMainViewModelToPurchase(productModel))
        }
    }
    
    /**
     * Posts under code 802 the ticket id, current discount code, store token if any, one return
     * URL for both success and failure, and the approach id.
     */
    fun purchasePackage() {
        videoId?.let { videoId ->
            sendRequest(
                AppApi.retrofitService.purchaseCinemaOnlineTicketAsync(
                    String.format(
                        "/video-contents/%s/buy-ticket",
                        this@CinemaOnlineTicketViewModel.videoId
                    ),
                    CinemaOnlineTicketPurchaseModel(
                        ticketId = cinemaOnlineTicketModel.id,
                        discountCode = enteredDiscountCode,
                        appStoreData = storeToken?.let { AppStoreData(it) },
                        successCallbackUrl = BaseConnectionUtils.getPurchaseTicketReturnUrl(videoId),
                        failCallbackUrl = BaseConnectionUtils.getPurchaseTicketReturnUrl(
                            videoId
                        ),
                        approachId = selectedApproach.id
                    ),
                ),
                802
            )
        }
    }
    
    /**
     * Every request except the invoice list load arrives here, and the payload type, not the
     * request code, picks the branch.
     */
    override suspend fun onResponseGot(data: Any?, requestCode: Int, responseCode: Int) {
        if (isListRequest(requestCode)) super.onResponseGot(data, requestCode, responseCode)
        else {
            setUiAction(UiActions.App.ShowLoading(false))
            // Loading and the keyboard are hidden on each such response, for example after a
            // discount check.
            setUiAction(UiActions.App.PackagesList.HideKeyboard)
            when (data) {
                is Response.CinemaOnlineTicketsResponseModel -> {
                    // Outside list requests, this payload comes only from the discount check, so
                    // its success marks the code as applied.
                    _discountState.value = DiscountButtonState.Applied
                    _adapterRows.value = DataProviderUtils.makeCinemaOnlineTicketsReady(
                        data,
                        enteredDiscountCode.isNullOrEmpty().not(),
                        enteredDiscountCode,
                        callBack
                    )
                }
                is Response.PurchaseResponseModel -> {
                    handlePurchaseAction(data.purchaseActionModel)
                    // A stored token is consumed only after the server answered the buy request.
                    if (!storeToken.isNullOrEmpty()) {
                        setUiAction(UiActions.App.Purchase.NotifyMainViewModelConsumeToken(storeToken!!))
                    }
                }
                is Response.ReferenceIdStatusResponseModel -> {
                    // A status check ends in the success dialog with the server's effective price,
                    // or in the failure dialog.
                    if (data.referenceIdStatusResponse.isSuccessful())
                        onPurchaseDone(data.referenceIdStatusResponse.effectivePrice)
                    else
                        onPurchaseFailed()
                }
                else -> throw IllegalStateException(
                    "Request Code $requestCode is not being handled yet by the CinemaOnlineTicketViewModel"
                )
            }
        }
    }
    
    fun onBackButtonClicked() {
        setUiAction(UiActions.App.PackagesList.OnBackButtonClicked)
    }
    
    fun onSupportButtonClicked() {
        setUiAction(UiActions.App.PackagesList.OnSupportButtonClicked)
        // After leaving for support, the ticket-row branch of onFragmentResumed no longer fires.
        _resumedFromPackage.value = false
    }
    
    fun handlePurchaseAction(purchaseActionModel: PurchaseActionModel) {
        // Stored first so that a later resume can query the status by its reference id.
        this.purchaseActionModel = purchaseActionModel
        
        // For done and none the purchase finishes at once; redirect opens the payment page, and
        // the status is checked on resume. Other action types do nothing.
        when (purchaseActionModel.actionType) {
            "done", "none" -> {
                setUiAction(UiActions.App.ShowLoading(false))
                onPurchaseDone()
            }
            "redirect" -> {
                setUiAction(UiActions.App.ShowLoading(false))
                setUiAction(
                    UiActions.App.Purchase.OpenWebPage(
                        purchaseActionModel.actionUrl
                    )
                )
            }
            else -> {
            
            }
        }
    }
    
    /**
     * paidPrice comes from the status check; when it is null, as from handlePurchaseAction, the
     * effective price is recorded instead.
     */
    fun onPurchaseDone(paidPrice: Double? = null) {
        if (!purchaseEventLogged) {
            purchaseModel.value?.let {
                it.purchaseEventInfoModel?.let { info ->
                    info.paidPrice = paidPrice ?: info.effectivePrice
                }
            }
            // For example, an effective price of 0.0 makes hasPayed false, which gives the
            // free-ticket title and no description.
            purchaseModel.value?.let {
                it.purchaseEventInfoModel?.let { info ->
                    hasPayed = info.effectivePrice != 0.0
                }
            }
            // The event is logged once, and later calls only show the dialog again.
            LogUtils.event(purchaseModel.value?.purchaseEventInfoModel)
            purchaseEventLogged = true
        }
        setUiAction(
            UiActions.App.Purchase.ShowSuccessPurchaseMessage(
                MessageModel(
                    0,
                    imageResource = R.drawable.ic_free_package_success,
                    titleRes = if (hasPayed) {
                        R.string.title_dialog_success
                    } else {
                        R.string.title_dialog_free_ticket_success
                    },
                    descriptionRes = if (hasPayed) {
                        R.string.message_success_purchase
                    } else {
                        INVALID_VALUE
                    },
                    buttonTextRes = R.string.button_purchase_ticket_continue
                )
            )
        )
    }
    
    /**
     * Shows the same failed-purchase dialog as onPurchaseFailed.
     */
    fun onInAppPurchaseFailed() {
        setUiAction(
            UiActions.App.Purchase.ShowMessage(
                MessageModel(
                    2,
                    imageResource = R.drawable.ic_app_not_installed,
                    titleRes = R.string.title_dialog_failed,
                    descriptionRes = R.string.message_error_failed_purchase,
                    buttonTextRes = R.string.action_cancel
                )
            )
        )
    }
    
    /**
     * Takes the store purchase token and, for a ticket purchase model, posts the buy request with
     * it.
     */
    fun onInAppPurchaseDone(purchaseToken: String) {
        if (!::selectedApproach.isInitialized) return
        storeToken = purchaseToken
        purchaseModel.value?.let {
            when (it) {
                is PurchaseModel.Ticket -> purchasePackage()
                else -> {}
            }
        }
    }
    
    fun onPurchaseFailed() {
        setUiAction(
            UiActions.App.Purchase.ShowMessage(
                MessageModel(
                    2,
                    imageResource = R.drawable.ic_app_not_installed,
                    titleRes = R.string.title_dialog_failed,
                    descriptionRes = R.string.message_error_failed_purchase,
                    buttonTextRes = R.string.action_cancel
                )
            )
        )
    }
    
    /**
     * Checks the status on return when a ticket row started the flow and a buy response is stored,
     * or when the caller passed a payment status.
     */
    fun onFragmentResumed(paymentStatus: String?) {
        // When User is back from WebView, app resumes.
        if (::purchaseActionModel.isInitialized && resumedFromPackage.value == true)
            checkReferenceIdStatus(paymentStatus)
        else if (!paymentStatus.isNullOrEmpty())
            checkReferenceIdStatus(paymentStatus)
    }
    
    fun checkReferenceIdStatus(paymentStatus: String?) {
        // A stored buy response wins and its reference id is queried, ignoring paymentStatus;
        // otherwise the passed status string is used as the reference. Both paths use code 601.
        if (::purchaseActionModel.isInitialized) {
            sendRequest(
                AppApi.retrofitService.checkReferenceIdStatusAsync(
                    BaseConnectionUtils.getCinemaOnlinePurchaseStatus(
                        purchaseActionModel.referenceId.orEmpty()
                    )
                ),
                601
            )
        } else if (!paymentStatus.isNullOrEmpty()) {
            sendRequest(
                AppApi.retrofitService.checkReferenceIdStatusAsync(
                    BaseConnectionUtils.getCinemaOnlinePurchaseStatus(
                        paymentStatus
                    )
                ),
                601
            )
        }
    }
}
