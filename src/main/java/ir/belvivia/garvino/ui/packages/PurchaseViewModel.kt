package ir.belvivia.garvino.ui.packages

import android.app.Application
import android.text.Editable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.widget.data.MessageModel

import ir.garvino.android.R
import ir.garvino.android.data.ProductModel
import ir.garvino.android.data.local.PurchaseApproachButtonModel
import ir.garvino.android.data.local.PurchaseApproachesUiInfo
import ir.garvino.android.data.local.PurchaseModel
import ir.garvino.android.data.local.UiActions
import ir.belvivia.garvino.data.response.PurchaseActionModel
import ir.belvivia.garvino.data.response.Response
import ir.belvivia.garvino.data.send.AppStoreData
import ir.belvivia.garvino.data.send.IncreaseWalletBody
import ir.belvivia.garvino.data.send.PurchasePackageModel
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.utils.BaseConnectionUtils
import ir.belvivia.garvino.utils.DataProviderUtils
import ir.belvivia.garvino.utils.LogUtils
import ir.belvivia.garvino.utils.SimpleDialogCallbacks
import ir.belvivia.garvino.utils.TextUtils
import ir.belvivia.garvino.utils.notifyObserver
import ir.belvivia.garvino.viewmodel.BaseViewModel

class PurchaseViewModel(
    applicationContext: Application,
    private val purchaseModel: PurchaseModel
) : BaseViewModel(applicationContext) {

    /**
     * Button states are 0, 1 or 2, as set by the two update methods below. Both buttons start at
     * 1.
     */
    private val _sendButtonState = MutableLiveData<Int>(1)
    private val _discountButtonState = MutableLiveData<Int>(1)
    private val _canUseDiscount = MutableLiveData<Boolean>(false)
    private val _discountCodeApplied = MutableLiveData<Boolean>(false)
    private val _uiInfo = MutableLiveData<PurchaseApproachesUiInfo>()

    private val options = ArrayList<PurchaseApproachButtonModel>()

    val dialogCallbacks = object : SimpleDialogCallbacks() {

        override fun onUserConfirmSuccessPurchase() {
            when (purchaseModel) {

                is PurchaseModel.Package -> {
                    setUiAction(UiActions.Purchase.NotifyMainViewModelPackagePurchasedAndPopBack)
                }

                is PurchaseModel.IncreaseWallet -> {
                    setUiAction(UiActions.Purchase.NotifyMainViewModelWalletIncreasedAndPopBack)
                }
            }

        }
    }

    private var videoId: String? = null
    private var selectedApproach: PurchaseApproachButtonModel? = null
    private var purchaseActionModel: PurchaseActionModel? = null
    private var enteredDiscountCode: String? = null
    private var storeToken: String? = null

    val sendButtonState: LiveData<Int> get() = _sendButtonState
    val discountButtonState: LiveData<Int> get() = _discountButtonState
    val canUseDiscount: LiveData<Boolean> get() = _canUseDiscount
    val discountCodeApplied: LiveData<Boolean> get() = _discountCodeApplied
    val uiInfo: LiveData<PurchaseApproachesUiInfo> get() = _uiInfo

    init {
        fetchApproaches()
    }

    override fun handleErrorInChild(errorModel: ErrorModel) {
        setUiAction(UiActions.Purchase.ShowMessage(errorModel.messageModel))
        // Request code 602 is the discount-code check, so only the discount button is reset on its
        // failure. Every other failure resets the purchase button.
        if (errorModel.requestCode != 602)
            updatePurchaseButtonState(1)
        else
            updateDiscountButtonState(1)
    }

    override suspend fun <T> onResponseGot(model: T, component_id: Int, requestCode: Int) {
        when (model) {

            is Response.CheckDiscountCodeResponseModel -> {
                updateDiscountButtonState(1)
                setUiAction(
                    UiActions.Purchase.ShowMessage(
                        MessageModel(
                            type = 0,
                            imageResource = R.drawable.dic_purchase_success,
                            descriptionRes = R.string.discount_code_submitted
                        )
                    )
                )
                // The fields are changed in place on the current object. The notifyObserver call
                // below is what makes observers see the change.
                _uiInfo.value?.let {
                    it.price = TextUtils.getDisplayPrice(
                        applicationContext,
                        model.data.price
                    )
                    it.tax = TextUtils.getDisplayPrice(
                        applicationContext,
                        model.data.tax
                    )
                    it.payableAmount = TextUtils.getDisplayPrice(
                        applicationContext,
                        model.data.effectivePrice
                    )
                    it.discount = TextUtils.getDisplayPrice(
                        applicationContext,
                        model.data.discount
                    )
                }
                // This flag switches onApplyDiscountCodeClicked to remove mode. Removal restores
                // the selected approach's own prices locally, without a request.
                _discountCodeApplied.value = true
                _uiInfo.notifyObserver()
            }

            is Response.PurchaseResponseModel -> {
                updatePurchaseButtonState(1)
                handlePurchaseAction(model.purchaseActionModel)
                if (purchaseModel is PurchaseModel.Package) {
                    // For a Package, the in-app store token is passed on for consumption only
                    // after the server answers the purchase. An empty token is skipped.
                    storeToken?.let { storeToken ->
                        if (storeToken.isNotEmpty()) {
                            setUiAction(UiActions.Purchase.NotifyMainViewModelConsumeToken(storeToken))
                        }
                    }
                }
            }

            is Response.ReferenceIdStatusResponseModel -> {
                if (model.referenceIdStatusResponse.isSuccessful()) onPurchaseDone() else onPurchaseFailed()
            }

            is Response.PackageApproachesResponseModel -> {
                // Only a Package purchase requests package approaches, so the cast holds. An
                // IncreaseWallet flow reaching this branch would throw ClassCastException.
                val uiInfo = DataProviderUtils.makePurchaseApproachesReady(
                    applicationContext,
                    (purchaseModel as PurchaseModel.Package).packageModel,
                    model
                )
                options.clear()
                options.addAll(uiInfo.options)
                // Only the first option is selected at first. An empty approaches list makes this
                // throw, and a non-empty one always leaves selectedApproach non-null after this
                // line.
                selectedApproach = options[0]
                _canUseDiscount.value = selectedApproach!!.canUseDiscount
                setUiAction(UiActions.Purchase.UpdateUi(uiInfo))
                _uiInfo.value = uiInfo
            }
        }
    }

    fun onInAppPurchaseDone(purchaseToken: String) {
        // The token is stored only when an approach is selected. For IncreaseWallet the token is
        // kept but no request is sent.
        selectedApproach?.let {
            storeToken = purchaseToken
            when (purchaseModel) {
                is PurchaseModel.Package -> purchasePackage()
                is PurchaseModel.IncreaseWallet -> {
                    // Nothing
                }
            }
        }
    }

    fun onInAppPurchaseFailed() {
        updatePurchaseButtonState(1)
        setUiAction(
            UiActions.Purchase.ShowMessage(
                MessageModel(
                    type = 2,
                    imageResource = R.drawable.dic_purchase_failed,
                    titleRes = R.string.title_dialog_failed,
                    descriptionRes = R.string.message_error_failed_purchase
                )
            )
        )
    }

    fun afterDiscountCodeTextChanged(editable: Editable?) {
        enteredDiscountCode = editable?.toString() ?: ""
    }

    fun purchasePackageViaInAppBilling() {
        // The loading state is set even when the approach is not InApp. In that case no purchase
        // is started and the buttons stay in state 2.
        updatePurchaseButtonState(2)
        selectedApproach?.let {
            if (it is PurchaseApproachButtonModel.InApp) {
                setUiAction(UiActions.Purchase.AskMainViewModelToPurchase(ProductModel(it.sku)))
            }
        }
    }

    fun onFragmentResumed() {
        // A saved purchase action means a redirect may have sent the user to a web page. On coming
        // back, the status is checked by reference id.
        purchaseActionModel?.let {
            checkReferenceIdStatus()
        }
    }

    fun onApproachSelected() {
        selectedApproach?.let { selectedApproach ->
            if (selectedApproach is PurchaseApproachButtonModel.InApp) {
                // In-app billing applies only to packages. For a wallet increase an InApp
                // selection does nothing.
                when (purchaseModel) {
                    is PurchaseModel.Package -> purchasePackageViaInAppBilling()
                    is PurchaseModel.IncreaseWallet -> {
                        // Nothing
                    }
                }
            } else if (selectedApproach is PurchaseApproachButtonModel.Wallet || selectedApproach is PurchaseApproachButtonModel.Bank) {
                when (purchaseModel) {
                    is PurchaseModel.Package -> purchasePackage()
                    is PurchaseModel.IncreaseWallet -> increaseWallet(purchaseModel)
                }
            }
        }
    }

    fun onApplyDiscountCodeClicked() {
        if (discountCodeApplied.value == true) onRemoveDiscountRequested() else onApplyDiscountRequested()
    }

    fun onApplyDiscountRequested() {
        // An empty or null code sends nothing and leaves both buttons unchanged, because the early
        // return comes before the loading state is set.
        if (enteredDiscountCode.isNullOrEmpty()) return
        updateDiscountButtonState(2)
        if (enteredDiscountCode != null) {
            sendRequest(
                AppApi.retrofitService.checkDiscountCodeAsync(PurchasePackageModel(
                    packageId = selectedApproach!!.id,
                    discountCode = enteredDiscountCode,
                    appStoreData = storeToken?.let { token -> AppStoreData(token) },
                    packReturnUrl = BaseConnectionUtils.getPurchasePackageReturnUrl()
                )), 602
            )
        }
    }

    fun onRemoveDiscountRequested() {
        // This reverts to the selected approach's undiscounted values. If _uiInfo has no value
        // yet, only the flag is cleared.
        _uiInfo.value?.let {
            it.price = selectedApproach!!.price
            it.tax = selectedApproach!!.tax
            it.payableAmount = selectedApproach!!.effectivePrice
            it.discount = selectedApproach!!.discount
        }
        _uiInfo.notifyObserver()
        _discountCodeApplied.value = false
    }

    fun onApproachClicked(position: Int) {
        var pos = 0
        // The option at position is selected and all others are deselected. A position outside the
        // list selects nothing, and then the previous approach is kept.
        for (option in options) {
            if (pos == position) {
                selectedApproach = option
            }
            option.selected = pos == position
            pos++
        }
        _canUseDiscount.value = selectedApproach!!.canUseDiscount
        setUiAction(UiActions.Purchase.UpdateSelected(position))
    }

    fun fetchApproaches() {
        // Approaches load when the view model is created, through init, and can be reloaded by
        // calling this again.
        _messageModel.value = loadingMessageModel
        when (purchaseModel) {
            is PurchaseModel.Package -> {
                // videoId is kept so that purchasePackage can build a return URL that leads back
                // to the video.
                videoId = purchaseModel.videoId
                fetchPackagePurchaseApproaches(purchaseModel)
            }

            is PurchaseModel.IncreaseWallet -> fetchIncreaseWalletPaymentApproaches(purchaseModel)
        }
    }

    fun fetchPackagePurchaseApproaches(packagePurchase: PurchaseModel.Package) {
        sendRequest(
            AppApi.retrofitService.getPurchasePackageApproachesAsync(
                BaseConnectionUtils.getPurchasePackageApproachesUrl(packagePurchase.packageModel.id)
            ),
            401
        )
    }

    fun fetchIncreaseWalletPaymentApproaches(walletIncrease: PurchaseModel.IncreaseWallet) {
        sendRequest(
            AppApi.retrofitService.fetchIncreaseWalletApproachesAsync(
                BaseConnectionUtils.getIncreaseWalletApproachesUrl(
                    requiredAmount = walletIncrease.increaseAmount
                )
            ),
            243
        )
    }

    fun purchasePackage() {
        updatePurchaseButtonState(2)
        selectedApproach?.let {
            sendRequest(
                AppApi.retrofitService.purchasePackageAsync(
                    PurchasePackageModel(
                        packageId = it.id,
                        discountCode = enteredDiscountCode,
                        appStoreData = storeToken?.let { token -> AppStoreData(token) },
                        packReturnUrl = BaseConnectionUtils.getPurchasePackageReturnUrl(videoId)
                    )
                ),
                402
            )
        }
    }

    fun increaseWallet(walletIncrease: PurchaseModel.IncreaseWallet) {
        updatePurchaseButtonState(2)
        selectedApproach?.let {
            sendRequest(
                AppApi.retrofitService.increaseWalletAsync(
                    IncreaseWalletBody(
                        paymentMethodCode = it.id,
                        returnUrl = BaseConnectionUtils.increaseWalletReturnUrl,
                        amount = walletIncrease.increaseAmount
                    )
                ),
                241
            )
        }
    }

    fun checkReferenceIdStatus() {
        purchaseActionModel?.let {
            sendRequest(
                AppApi.retrofitService.checkReferenceIdStatusAsync(
                    BaseConnectionUtils.getPurchaseStatus(it.referenceId, purchaseModel)
                ),
                601
            )
        }
    }

    fun handlePurchaseAction(purchaseActionModel: PurchaseActionModel) {
        // This is stored before the branch so that onFragmentResumed can later check the reference
        // id, including after a redirect. Any other actionType only stores the model.
        this.purchaseActionModel = purchaseActionModel
        when (purchaseActionModel.actionType) {

            "done", "none" -> onPurchaseDone()

            "redirect" -> {
                val url = purchaseActionModel.actionUrl
                setUiAction(UiActions.Purchase.OpenWebPage(url))
            }
        }
    }

    fun onPurchaseDone() {
        // Success is shown and the event is logged only while an approach is selected.
        selectedApproach?.let {
            LogUtils.event(purchaseModel.purchaseEventInfoModel)
            setUiAction(
                UiActions.Purchase.ShowSuccessPurchaseMessage(
                    MessageModel(
                        type = 0,
                        imageResource = R.drawable.dic_purchase_success,
                        titleRes = R.string.title_dialog_success,
                        descriptionRes = R.string.message_success_purchase
                    )
                )
            )
        }
    }

    fun onPurchaseFailed() {
        updatePurchaseButtonState(1)
        setUiAction(
            UiActions.Purchase.ShowMessage(
                MessageModel(
                    type = 2,
                    imageResource = R.drawable.dic_purchase_failed,
                    titleRes = R.string.title_dialog_failed,
                    descriptionRes = R.string.message_error_failed_purchase
                )
            )
        )
    }

    // While one button is loading (2), the other one is set to 0; otherwise both go back to 1
    fun updatePurchaseButtonState(state: Int) {
        // With state 2, for example, the send button is 2 and the discount button 0. Any other
        // value sets the discount button to 1.
        _sendButtonState.value = state
        _discountButtonState.value = if (state == 2) 0 else 1
        setUiAction(UiActions.Purchase.SetUiLoading(state == 2))
    }

    fun updateDiscountButtonState(state: Int) {
        _discountButtonState.value = state
        // This mirrors updatePurchaseButtonState with the roles of the two buttons swapped.
        _sendButtonState.value = if (state == 2) 0 else 1
        setUiAction(UiActions.Purchase.SetUiLoading(state == 2))
    }

}
