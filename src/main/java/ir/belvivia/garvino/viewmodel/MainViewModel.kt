/*
 * Holds Myket in-app billing state for the main screen and supplies the callbacks a billing helper
 * calls. Construction posts a UI action asking for billing setup. The setup listener records
 * whether setup succeeded. The purchase listener keeps a purchase that has a token and passes the
 * token on for checking, or reports failure and sends a warning log. The consume listener signals
 * consumption only on success with a token.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import android.util.Log
import ir.garvino.android.data.local.UiActions
import ir.belvivia.garvino.utils.LogUtils
import ir.myket.billingclient.IabHelper
import ir.myket.billingclient.util.IabResult
import ir.myket.billingclient.util.Purchase

class MainViewModel(applicationContext: Application) :
    BaseMainViewModel(applicationContext) {

    /**
     * Set true only by setupIabFinishedListener on a successful result, and nothing here sets it
     * back to false.
     */
    var myketInAppPurchaseAvailable = false

    /**
     * The last purchase that came back successful with a non-null token, writable only inside this
     * class.
     */
    var purchasedProduct: Purchase? = null
        private set

    val setupIabFinishedListener = IabHelper.OnIabSetupFinishedListener { result ->
        if (result != null) {
            if (result.isSuccess) myketInAppPurchaseAvailable = true
        }
    }

    val purchaseFinishedListener =
        IabHelper.OnIabPurchaseFinishedListener { result, purchase ->
            if (result != null && result.isSuccess) {
                // A successful result without a token is treated as a failure, like an
                // unsuccessful result, but with a different debug message.
                if (purchase != null && purchase.token != null) {
                    Log.d("payment>>>", ": myket sucess")
                    purchasedProduct = purchase
                    checkPurchasedToken(purchase.token)
                } else {
                    Log.d("payment>>>", ": myket failed not token")
                    onPurchaseFailed()
                    // Same message, tags and fingerprint as the other failure branch, so the sent
                    // log does not tell the two cases apart.
                    LogUtils.w(
                        message = "Myket purchaseFailed",
                        shouldSend = true,
                        tags = hashMapOf(
                            "garvino" to "intentional",
                            "payment" to "myket",
                            "cause" to "Myket purchaseFailed"
                        ),
                        fingerprint = listOf("myket-purchase-failed")
                    )
                }
            } else {
                Log.d("payment>>>", ": myket failed others")
                onPurchaseFailed()
                LogUtils.w(
                    message = "Myket purchaseFailed",
                    shouldSend = true,
                    tags = hashMapOf(
                        "garvino" to "intentional",
                        "payment" to "myket",
                        "cause" to "Myket purchaseFailed"
                    ),
                    fingerprint = listOf("myket-purchase-failed")
                )
            }
        }

    val consumeFinishedListener =
        IabHelper.OnConsumeFinishedListener { purchase, result ->
            if (result != null) {
                if (result.isSuccess) {
                    // A successful result with no purchase or no token does nothing and sends no
                    // log.
                    purchase?.token?.let {
                        productConsumed()
                    }
                } else LogUtils.w(
                    message = "Myket consumeTokenFailed",
                    shouldSend = true,
                    tags = hashMapOf(
                        "garvino" to "intentional",
                        "payment" to "myket",
                        "cause" to "consumeTokenFailed"
                    ),
                    fingerprint = listOf("myket-consume-token-failed")
                )
            } else
                LogUtils.w(
                    message = "Myket consumeTokenFailed",
                    shouldSend = true,
                    tags = hashMapOf(
                        "garvino" to "intentional",
                        "payment" to "myket",
                        "cause" to "consumeTokenFailed"
                    ),
                    fingerprint = listOf("myket-consume-token-failed")
                )
        }

    /**
     * Runs once per instance, so every new view model requests billing setup.
     */
    init {
        setupMyketInAppBilling()
    }

    /**
     * Only emits the SetupInAppPurchase action, and no billing call is made here.
     */
    fun setupMyketInAppBilling() = setUiAction(UiActions.App.Main.SetupInAppPurchase)

}
