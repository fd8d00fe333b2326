/*
 * Drives a subscription packages screen: it loads grouped packages and a widget page, builds
 * adapter rows with an optional poster banner and discount-code markings, and runs the purchase
 * flow for a chosen package. A package click goes through server validation, then
 * onPackageSelected builds a PurchaseModel and picks the first purchase approach, and
 * onApproachSelected routes either to in-app billing through the main view model or to a server
 * purchase request. Server results reach onResponseGot, which branches on the result's type, while
 * errors reach handleErrorInChild, which branches on the request code. Redirect payments are
 * finished later through onFragmentResumed, which checks the status of a reference id. UI effects
 * leave as UiActions or LiveData values.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dev.elsazo.android.data.ElsazoListRowModel
import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.lifecycle.SingleLiveEvent
import dev.elsazo.android.widget.data.MessageModel
import ir.garvino.android.data.NavigationConfigurationModel
import ir.garvino.android.data.PackageModel
import ir.garvino.android.data.ProductModel
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.EventInfoModel
import ir.garvino.android.data.local.PurchaseApproachButtonModel
import ir.garvino.android.data.local.PurchaseModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.local.UiActions.App.PackagesList
import ir.garvino.android.data.local.UiActions.App.Purchase
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.utils.ApplyDiscountCodeInterface
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.data.response.PurchaseActionModel
import ir.belvivia.garvino.data.response.Response
import ir.belvivia.garvino.data.send.AppStoreData
import ir.belvivia.garvino.data.send.IncreaseWalletBody
import ir.belvivia.garvino.data.send.PackagesBody
import ir.belvivia.garvino.data.send.PurchasePackageModel
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.utils.AppUtils
import ir.belvivia.garvino.utils.BaseConnectionUtils
import ir.belvivia.garvino.utils.DataProviderUtils
import ir.belvivia.garvino.utils.LogUtils
import ir.belvivia.garvino.utils.SimpleDialogCallbacks
import ir.belvivia.garvino.utils.StoreUtils
import kotlinx.coroutines.launch

/**
 * Screen state for the packages list and its purchase flow; videoId is passed unchanged into the
 * PurchaseModel and into the package purchase return URL.
 */
class PackagesListViewModel(application: Application, val videoId: String?) :
    BaseListViewModel(application) {

    //whether the last purchase had a non-zero price
    private var hasPayed = true
    private val TAG: String = PackagesListViewModel::class.java.name
    private val INVALID_VALUE = -1
    /**
     * Holds the package row last clicked; it is read only after the validation response, so a
     * validation result always applies to the most recent click.
     */
    private var selectedSubscriptionId: AppListRowModel.Package? = null
    /**
     * Set in onPackageSelected before any purchase request is built, and reassigned on each
     * selection.
     */
    private lateinit var packageModel: PackageModel
    private val _purchaseModel = MutableLiveData<PurchaseModel?>()
    val purchaseModel: LiveData<PurchaseModel?>
        get() = _purchaseModel
    /**
     * Filled from the first purchase option in onPackageSelected; increaseWallet,
     * onApproachSelected, purchasePackageViaInAppBilling and onInAppPurchaseDone check
     * isInitialized, but purchasePackage reads it directly, so a package must have been selected
     * first.
     */
    private lateinit var selectedApproach: PurchaseApproachButtonModel
    /**
     * Purchase token from the store billing flow; once set it is attached to every later package
     * purchase request and consumed after a purchase response.
     */
    private var storeToken: String? = null
    private var enteredDiscountCode: String? = null
    private lateinit var purchaseActionModel: PurchaseActionModel
    /**
     * Extra query passed into the purchase return URL so a redirect payment can come back to the
     * same screen state.
     */
    private var deeplinkQuery: String? = null

    /**
     * Reference id of a redirect payment still waiting for a status check; it is the fallback when
     * the resumed screen brings no reference id of its own.
     */
    private var pendingReferenceId: String? = null

    /**
     * Last reference id sent for a status check, so that resuming twice with the same id sends
     * only one request.
     */
    private var lastCheckedReferenceId: String? = null

    /**
     * Makes the purchase analytics event fire at most once for this view model, even if success is
     * reported again.
     */
    private var purchaseEventLogged = false

    /**
     * Set to true when a validated package goes on to purchase and to false when support is
     * opened.
     */
    private val _resumedFromPackage = MutableLiveData<Boolean?>()

    /**
     * Poster banner built from the widget response; it is kept so that every rebuild of the
     * package rows can put it back at the top.
     */
    private val _posterWidgetLiveData = MutableLiveData<AppListRowModel.PackageBanner?>()

    /**
     * Request code for the widget page request; its response is matched by type
     * (HomeWidgetsResponse), not by this code.
     */
    private val REQ_CODE_PACKAGE_WIDGET = 11

    /**
     * Last packages response received outside the list path; the widget branch re-renders from it
     * once the poster is known.
     */
    private var packageBody: Response.PackagesResponseModel? = null


    /**
     * One-shot event, so a banner navigation is delivered once and not replayed when an observer
     * re-attaches.
     */
    private val _onNavigationLiveEvent = SingleLiveEvent<NavigationConfigurationModel?>(null)
    val onNavigationLiveEvent: LiveData<NavigationConfigurationModel?> =
        _onNavigationLiveEvent

    /**
     * Message texts are customized before the first request so the loading state already shows the
     * package-specific text; packages and widgets are then requested in parallel and may arrive in
     * either order.
     */
    init {
        //initializing the dialog texts to custom texts
        customizeMessageModels()
        sendServerRequest(isRefresh = false)
        sendRequest(AppApi.retrofitService.getPackagesWidget(), REQ_CODE_PACKAGE_WIDGET)
    }

    fun setDeeplinkQuery(query: String?) {
        deeplinkQuery = query
    }

    /**
     * Dialog callbacks forwarded from the UI; the success confirmation picks the notification by
     * the current PurchaseModel type and does nothing for any other type.
     */
    val dialogCallbacks: SimpleDialogCallbacks = object : SimpleDialogCallbacks() {

        override fun onUserConfirmSuccessPurchase() {
            val model = purchaseModel.value
            if (model is PurchaseModel.Package) {
                setUiAction(UiActions.App.Purchase.NotifyMainViewModelPackagePurchasedAndPopBack)
            } else if (model is PurchaseModel.IncreaseWallet) {
                setUiAction(UiActions.App.Purchase.NotifyMainViewModelWalletIncreasedAndPopBack)
            }
        }

        override fun onInstallMarketAppSelected() {
            // Nothing happens when the store has no URL configured.
            StoreUtils.storeUrl?.let {
                setUiAction(UiActions.App.Purchase.OpenWebPage(it))
            }
        }
    }

    /**
     * Single dispatcher for every adapter row click; applyDiscountCode also feeds synthetic rows
     * into it, so discount handling follows one path.
     */
    val rowClickListener by lazy {
        AppBaseDynamicAdapter.RowClickListener { appListRow ->
            appListRow?.let {

                when (appListRow) {
                    is AppListRowModel.Package -> if (appListRow.enable) {
                        _messageModel.value = MessageModel(1)
                        selectedSubscriptionId = appListRow
                        packageValidation(appListRow.id)
                    }

                    is AppListRowModel.PackageApplyDiscountCode -> {
                        callBack = appListRow.callBack
                        appListRow.discountCode.let {
                            if (!it.isNullOrBlank()) {
                                setUiAction(UiActions.App.ShowLoading(true))
                                enteredDiscountCode = it
                                checkDiscountCode()
                            }
                        }

                    }

                    is AppListRowModel.PackageRemoveDiscountCode -> {
                        setUiAction(UiActions.App.ShowLoading(true))
                        enteredDiscountCode = null
                        sendFirstRequestAgain()
                    }

                    is AppListRowModel.PackageSupportButton -> onSupportButtonClicked()

                    is AppListRowModel.PackageBanner -> {
                        _onNavigationLiveEvent.value = appListRow.navigationConfiguration
                    }

                    else -> {}
                }
            }
        }
    }

    private var callBack: ApplyDiscountCodeInterface? = null

    /**
     * Wraps the code in a PackageApplyDiscountCode row; on error the callback first removes the
     * code, which reloads undiscounted prices, then shows the server message, or the default error
     * string when the message is null.
     */
    fun applyDiscountCode(discountCode: String) {
        rowClickListener.onClick(
            AppListRowModel.PackageApplyDiscountCode(
                discountCode,
                object : ApplyDiscountCodeInterface {
                    override fun setErrorMessage(message: String?) {
                        rowClickListener.onClick(AppListRowModel.PackageRemoveDiscountCode(discountCode))
                        val finalMessage = message ?: applicationContext.getString(
                            R.string.apply_discount_code_error
                        )
                        setUiAction(PackagesList.OnApplyDiscountError(finalMessage))
                    }
                }
            )
        )
    }

    /**
     * Only request 400, the paged packages request, goes through the base list handling; every
     * other code is handled in onResponseGot.
     */
    override fun isListRequest(requestCode: Int) =
        requestCode in setOf(400)

    /**
     * Called for list responses; anything other than a packages response throws. The returned pair
     * tells whether rows exist after the rebuild, with no error model.
     */
    override suspend fun handleListResponse(response: Any?, code: Int): Pair<Boolean, ErrorModel?>? {
        if (response !is Response.PackagesResponseModel) {
            throw IllegalStateException(
                "Request Code $code is not being handled yet by the PackagesListViewModel"
            )
        }
        setUiAction(UiActions.App.ShowLoading(false))
        refreshPackagesWithDiscount(response, enteredDiscountCode)
        return !_adapterRows.value.isNullOrEmpty() to null
    }

    override suspend fun onResponseGot(
        result: Any?,
        requestCode: Int,
        statusCode: Int,
    ) {

        // List requests go to the base implementation; for every other response loading is hidden
        // and the keyboard closed before branching on the result type.
        if (isListRequest(requestCode)) {
            super.onResponseGot(result, requestCode, statusCode)
        } else {
            setUiAction(UiActions.App.ShowLoading(false))
            setUiAction(PackagesList.HideKeyboard)
            when (result) {
                is Response.PackageValidationResponseModel -> {
                    // A days value of 0 in remaining means the purchase may continue with the
                    // remembered row; any other value opens a dialog showing the remaining
                    // subscription instead.
                    _messageModel.value = MessageModel(3)
                    if (result.remaining.days == 0) {
                        selectedSubscriptionId?.let {
                            _resumedFromPackage.value = true
                            setUiAction(UiActions.App.ShowLoading(true))
                            onPackageSelected(it)
                        }
                    } else {
                        val remaining = result.remaining
                        setUiAction(PackagesList.ShowSubscriptionNotValidDialog(remaining))
                    }
                    return
                }

                is Response.PackagesResponseModel -> {
                    // Only the first package of the first group is inspected; if its codeType is
                    // "voucher", the code was a voucher and a success message is shown instead of
                    // rebuilding the list.
                    val voucherModel =
                        result.data?.subscriptionPlanGroups?.firstOrNull()?.packages?.firstOrNull()

                    if (voucherModel?.codeType.isNullOrEmpty().not() && voucherModel?.codeType == "voucher") {
                        setUiAction(
                            Purchase.ShowVoucherSuccessMessage(
                                voucherModel
                            )
                        )
                    } else {
                        // The response is stored so the widget branch can rebuild with the poster
                        // if the widgets arrive later.
                        packageBody = result
                        refreshPackagesWithDiscount(result, enteredDiscountCode)
                    }
                }

                is Response.PurchaseResponseModel -> {
                    // The store token is consumed only after the server has answered the purchase,
                    // and only when it is non-empty.
                    handlePurchaseAction(result.purchaseActionModel)
                    storeToken?.let {
                        if (it.isNotEmpty())
                            setUiAction(Purchase.NotifyMainViewModelConsumeToken(it))
                    }
                }

                is Response.CheckDiscountCodeResponseModel -> {
                    val model =
                        MessageModel(
                            0,
                            R.drawable.ic_free_package_success,
                            descriptionRes = R.string.discount_code_submitted
                        )
                    setUiAction(Purchase.ShowMessage(model))
                }
                is Response.ReferenceIdStatusResponseModel -> {
                    // A successful status reports the server's effectivePrice as the paid price;
                    // in both cases the pending id is cleared so a later resume does not check it
                    // again.
                    if (result.referenceIdStatusResponse.isSuccessful()) {
                        onPurchaseDone(result.referenceIdStatusResponse.effectivePrice)
                    } else {
                        onPurchaseFailed()
                    }
                    //reset to null
                    pendingReferenceId = null
                }

                is CoreResponse.HomeWidgetsResponse -> {
                    // When the request type is 30 (a load-more page), the first widget is
                    // packed down.
                    val isLoadMore = requestType == REQUEST_TYPE_LOAD_MORE
                    // On a load-more page the first widget is packed down; the current adapter
                    // rows are passed in so the helper knows the existing list.
                    val result = DataProviderUtils.makeWidgetsReady(
                        homeWidgetsResponse = result,
                        defaultColumnCount = 2,
                        packedDownFirstWidget = isLoadMore,
                        currentWidgetsList = _adapterRows.value
                    )
                    val widgetResult = result.first
                    val posterWidget =
                        widgetResult.firstOrNull { it.type == 1200 }
                    if (posterWidget is AppListRowModel.WidgetPoster) {
                        _posterWidgetLiveData.value =
                            AppListRowModel.PackageBanner(
                                posterWidget.navigationConfiguration!!,
                                posterWidget.posterModel.imagePath!!
                            )
                        if (packageBody != null)
                            refreshPackagesWithDiscount(packageBody!!, enteredDiscountCode)
                    }

                }

                else -> {
                    // Any other result type is a programming error and throws.
                    throw IllegalStateException("Request Code $requestCode is not being handled yet by the PackagesListViewModel")
                }
            }
        }
    }

    /**
     * Rebuilds the adapter rows from a packages response and marks each package whose effective
     * price changed against the rows shown before. Example: an old effective price of 100 and a
     * new one of 80 with a non-blank code gives affectedByDiscount true; a package id absent from
     * the old rows gives null and therefore false.
     */
    suspend fun refreshPackagesWithDiscount(
        result: Response.PackagesResponseModel,
        enteredDiscountCode: String?,
    ) {
        val originalModel = _adapterRows.value ?: emptyList()
        val orig =
            originalModel.filterIsInstance<AppListRowModel.PackageGroup>()
                .flatMap { it.packages }
        // A null or blank code counts as no discount, so "  " behaves like no code at all.
        val discounted = enteredDiscountCode?.isNotBlank() == true
        val result = DataProviderUtils.makePackagesListReady(
            response = result,
            discountCodeApplied = discounted,
            discountCode = enteredDiscountCode,
            callback = callBack
        )

        //final result packages
        val final = result.orEmpty().filterIsInstance<AppListRowModel.PackageGroup>()
            .flatMap { it.packages }
        // Old prices are indexed by package id; a duplicate id keeps the last value seen.
        val originalById = orig.associate { it.id to it.packageModel.effectivePrice }
        // mark packages whose effective price changed because of the discount code
        final.forEach { newPackage ->
            val oldPriceEffective = originalById[newPackage.id]
            val newPriceEffective = newPackage.packageModel.effectivePrice
            newPackage.packageModel.affectedByDiscount =
                discounted && oldPriceEffective != null && oldPriceEffective != newPriceEffective
        }

        // The poster is inserted at index 0 after the price comparison, so only PackageGroup rows
        // take part in it.
        val poster = _posterWidgetLiveData.value
        if (poster != null) {
            result.add(0, poster)
        }

        @Suppress("UNCHECKED_CAST")
        _adapterRows.value = result as List<ElsazoListRowModel>
    }

    override fun sendProperRequest() {
        // Loads the next list page with an empty discount body; when nextApiUrl is null, no
        // request is sent.
        nextApiUrl?.let { sendRequest(AppApi.retrofitService.getPackagesAsync(it, PackagesBody("")), 400) }
    }


    private fun packageValidation(id: String) {
        sendRequest(AppApi.retrofitService.packageValidation(id), 404)
    }

    /**
     * Re-requests the first page with the entered code under request code 403; success comes back
     * as a packages response in the non-list branch, and failure as a 403 error.
     */
    private fun checkDiscountCode() {
        sendRequest(
            AppApi.retrofitService.getPackagesAsync(
                generateFirstRequestUrl(), PackagesBody(enteredDiscountCode.orEmpty())
            ),
            403
        )
    }

    /**
     * Runs in a coroutine: stores the package, builds the analytics info, publishes the
     * PurchaseModel, picks the first approach and continues straight into onApproachSelected.
     */
    fun onPackageSelected(packageRowModel: AppListRowModel.Package) {
        getCoroutineScope().launch {
            packageModel = packageRowModel.packageModel
            val packageEventInfoModel = EventInfoModel.Purchase(
                when (packageRowModel.packageModel.duration?.day) {
                    31 -> EventInfoModel.Purchase.PurchaseType.MonthlyPackage()
                    93 -> EventInfoModel.Purchase.PurchaseType.TrimesterPackage()
                    186 -> EventInfoModel.Purchase.PurchaseType.SemiAnnualPackage()
                    365 -> EventInfoModel.Purchase.PurchaseType.AnnualPackage()
                    else -> null
                },
                packageModel.id,
                packageModel.title.orEmpty(),
                packageModel.price?.toDouble() ?: 0.0,
                packageModel.discount.toDouble(),
                packageModel.effectivePrice()?.toDouble() ?: 0.0
            )
            _purchaseModel.value =
                PurchaseModel.Package(
                    videoId = videoId,
                    packageModel = packageModel,
                    discountCode = enteredDiscountCode,
                    purchaseEventInfoModel = packageEventInfoModel
                )

            val result = DataProviderUtils.makePurchaseApproachesReady(
                applicationContext,
                packageModel,
                packageModel.items
            )
            // Precondition: the helper must return at least one option and the first must be a
            // PurchaseApproachButtonModel, otherwise indexing or the cast throws.
            selectedApproach = result.options[0] as PurchaseApproachButtonModel

            onApproachSelected()
        }
    }

    /**
     * Loading is hidden for every error; only codes 402 and 403 get extra handling.
     */
    override fun handleErrorInChild(errorModel: ErrorModel) {
        setUiAction(UiActions.App.ShowLoading(false))
        when (errorModel.requestCode) {
            402 -> {
                // the purchase was done but its token was not activated on the server side
                val map = hashMapOf(
                    "garvino" to "intentional",
                    "payment" to if (selectedApproach is PurchaseApproachButtonModel.InApp) {
                        // The payment tag names the store for in-app approaches and "bank" for the
                        // others; the token tag falls back to "none".
                        if (StoreUtils.STORE_NAME == "Cafebazaar") "cafe_bazaar" else "myket"
                    } else "bank",
                    "purchase_token" to "${storeToken ?: "none"}",
                    "request_failed" to "purchase_package",
                    "cause" to "${errorModel.reason}"
                )

                val specData = listOf("purchase-token-not-activated")
                LogUtils.w(
                    message = "Purchase done but token not activate in the server side",
                    throwable = errorModel.throwable,
                    shouldSend = true,
                    tags = map,
                    fingerprint = specData
                )
            }

            // The code is cleared before the callback runs, because the callback reloads the list
            // and that reload must not carry the rejected code.
            403 -> {
                enteredDiscountCode = null
                callBack?.setErrorMessage(errorModel.messageModel.descriptionText)
            }
        }
    }

    /** Customizes the loading and empty message-models */
    fun customizeMessageModels() {
        loadingMessageModel.apply {
            descriptionTextRes = R.string.message_loading_packages
        }
        emptyMessageModel.apply {
            descriptionTextRes = R.string.message_empty_packages
            imageRes = R.drawable.ic_no_plan
        }
    }

    fun onBackButtonClicked() {
        setUiAction(UiActions.App.PackagesList.OnBackButtonClicked)
    }

    /**
     * Besides the UI action, the resume flag is set to false.
     */
    fun onSupportButtonClicked() {
        setUiAction(UiActions.App.PackagesList.OnSupportButtonClicked)
        _resumedFromPackage.value = false
    }

    /**
     * When the build targets Cafebazaar or Myket, the store app must be installed before any
     * approach proceeds, wallet and bank included; otherwise an install prompt is shown and
     * nothing is sent.
     */
    fun onApproachSelected() {
        when (StoreUtils.STORE_NAME) {
            "Cafebazaar" -> {
                if (AppUtils.INSTANCE.isBazaarInstalled(applicationContext.packageManager).not()) {
                    setUiAction(UiActions.App.ShowLoading(false))
                    setUiAction(UiActions.App.Purchase.ShowInstallAppMessage)
                    return
                }
            }

            "Myket" -> {
                if (AppUtils.INSTANCE.isMyketInstalled(applicationContext.packageManager).not()) {
                    setUiAction(UiActions.App.ShowLoading(false))
                    setUiAction(UiActions.App.Purchase.ShowInstallAppMessage)
                    return
                }

            }
        }
        // In-app approaches send only package purchases to billing; wallet and bank approaches
        // send a wallet increase or a server purchase depending on the current PurchaseModel.
        if (!::selectedApproach.isInitialized) return
        val approach = selectedApproach
        if (approach is PurchaseApproachButtonModel.InApp) {
            when (this.purchaseModel.value) {
                is PurchaseModel.IncreaseWallet -> {

                }

                is PurchaseModel.Package -> purchasePackageViaInAppBilling()
                else -> {

                }
            }
        } else if (approach is PurchaseApproachButtonModel.Wallet || approach is PurchaseApproachButtonModel.Bank) {
            when (val model = this.purchaseModel.value) {
                is PurchaseModel.IncreaseWallet -> increaseWallet(model)
                is PurchaseModel.Package -> purchasePackage()
                else -> {}
            }
        }
    }

    /**
     * Sends the chosen approach's id, the amount and the wallet return URL as request 241.
     */
    fun increaseWallet(model: PurchaseModel.IncreaseWallet) {
        if (!::selectedApproach.isInitialized) return
        selectedApproach.run {
            sendRequest(
                AppApi.retrofitService.increaseWalletAsync(
                    IncreaseWalletBody(
                        id,
                        model.increaseAmount,
                        BaseConnectionUtils.getIncreaseWalletReturnUrl()
                    )
                ),
                241
            )
        }
    }

    /**
     * Loading is hidden first because the billing flow runs in the main view model, whose result
     * comes back through onInAppPurchaseDone or onInAppPurchaseFailed.
     */
    fun purchasePackageViaInAppBilling() {
        setUiAction(UiActions.App.ShowLoading(false))
        if (!::selectedApproach.isInitialized) return
        when (val approach = selectedApproach) {
            is PurchaseApproachButtonModel.InApp -> {
                val sku = approach.sku
                setUiAction(UiActions.App.Purchase.AskMainViewModelToPurchase(ProductModel(sku)))
            }

            else -> {}
        }
    }

    /**
     * Request 402; store data is attached only when a token exists, and the discount code is sent
     * as currently entered, which may be null.
     */
    fun purchasePackage() {
        sendRequest(AppApi.retrofitService.purchasePackageAsync(
            PurchasePackageModel(
                approachId = selectedApproach.id,
                discountCode = enteredDiscountCode,
                appStoreData = storeToken?.let { AppStoreData(purchaseToken = storeToken!!) },
                returnUrl = BaseConnectionUtils.getPurchasePackageReturnUrl(
                    videoId, deeplinkQuery
                )
            )
        ), 402)
    }

    /**
     * completes the purchase or redirects the user to the payment page, based on the action type
     */
    fun handlePurchaseAction(model: PurchaseActionModel) {
        // The model is stored before branching; "none" and "done" finish at once, while "redirect"
        // opens the payment page and leaves completion to onFragmentResumed. Other action types do
        // nothing.
        purchaseActionModel = model
        when (model.actionType) {
            "none",
            "done",
            -> {
                setUiAction(UiActions.App.ShowLoading(false))
                pendingReferenceId = null // reset any old pending reference
                onPurchaseDone()
            }

            "redirect" -> {
                if (!model.referenceId.isNullOrBlank()) {
                    // A blank reference id is not stored, so any earlier pending id stays in
                    // place.
                    pendingReferenceId = model.referenceId
                }
                setUiAction(UiActions.App.ShowLoading(false))
                setUiAction(UiActions.App.Purchase.OpenWebPage(purchaseActionModel.actionUrl))
            }
        }
    }

    /**
     * The paid price is the server's value when given, otherwise the event's effectivePrice.
     * hasPayed comes from effectivePrice, so an effectivePrice of 0.0 shows the free-package title
     * and passes INVALID_VALUE as the description.
     */
    fun onPurchaseDone(paidPrice: Double? = null) {

        // The event info is changed and logged only on the first success; later calls only show
        // the success dialog again, using the hasPayed value already computed.
        if (!purchaseEventLogged) {
            purchaseModel.value?.purchaseEventInfoModel?.let {
                it.paidPrice = paidPrice ?: it.effectivePrice
            }
            purchaseModel.value?.purchaseEventInfoModel?.let {
                hasPayed = it.effectivePrice != 0.0
            }
            LogUtils.event(purchaseModel.value?.purchaseEventInfoModel)
            purchaseEventLogged = true
        }

        val model = MessageModel(
            type = 0,
            imageResource = R.drawable.ic_free_package_success,
            titleRes = if (hasPayed) R.string.title_dialog_success else R.string.title_dialog_free_package_success,
            descriptionRes = if (hasPayed) R.string.message_success_purchase else INVALID_VALUE
        )

        setUiAction(UiActions.App.Purchase.ShowSuccessPurchaseMessage(model))
    }

    /**
     * Shows the same failure message as onPurchaseFailed.
     */
    fun onInAppPurchaseFailed() {
        setUiAction(
            UiActions.App.Purchase.ShowMessage(
                MessageModel(
                    2,
                    R.drawable.ic_app_not_installed,
                    R.string.title_dialog_failed,
                    descriptionRes = R.string.message_error_failed_purchase
                )
            )
        )
    }

    /**
     * The token is stored only once an approach exists, and then starts the server purchase for
     * package models only; for any other model it is kept but nothing is sent.
     */
    fun onInAppPurchaseDone(purchaseToken: String) {
        if (::selectedApproach.isInitialized) {
            storeToken = purchaseToken
            when (purchaseModel.value) {
                is PurchaseModel.Package -> purchasePackage()
                else -> {}
            }
        }
    }

    fun onPurchaseFailed() {
        setUiAction(
            UiActions.App.Purchase.ShowMessage(
                MessageModel(
                    2,
                    R.drawable.ic_app_not_installed,
                    R.string.title_dialog_failed,
                    descriptionRes = R.string.message_error_failed_purchase
                )
            )
        )
    }

    // Payment return handling

    fun onFragmentResumed(referenceId: String?) {
        // A redirect return is checked only once per reference id; an id equal to the last one
        // checked is ignored.
        val refId = resolveReferenceId(referenceId) ?: return

        // Avoid repeated processing for the same reference
        if (refId == lastCheckedReferenceId) return

        lastCheckedReferenceId = refId
        checkReferenceIdStatus(refId)
    }

    /**
     * Prefers the id passed on navigation, then the pending one; each is trimmed, and empty text
     * or the text "null" in any case is rejected, so " NULL " falls through to the pending id.
     */
    private fun resolveReferenceId(navIncomingRefId: String?) =
        navIncomingRefId?.trim()?.takeIf { it.isNotEmpty() && !it.equals("null", true) }
            ?: pendingReferenceId?.trim()?.takeIf { it.isNotEmpty() && !it.equals("null", true) }

    /**
     * Builds the status request from the id and the current PurchaseModel and sends it as request
     * 601.
     */
    private fun checkReferenceIdStatus(id: String?) {
        if (!id.isNullOrEmpty()) {
            sendRequest(
                AppApi.retrofitService.checkReferenceIdStatusAsync(
                    BaseConnectionUtils.getPurchaseStatus(id, purchaseModel.value)
                ),
                601
            )
        }
    }

    /**
     * Path of the first packages page, also used for the discount-code request.
     */
    override fun generateFirstRequestUrl(): String {
        return "/packages/grouped"
    }
}
