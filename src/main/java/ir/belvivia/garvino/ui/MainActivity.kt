/*
 * Wires the Myket billing helper into the main screen. A SetupInAppPurchase action creates the
 * helper and starts setup, and setup results go to the view model's listener. Purchases and
 * consumption use the same helper, with listeners held by the view model. On destroy the helper is
 * disposed at once if setup has finished; otherwise a flag makes the setup callback dispose it.
 */
package ir.belvivia.garvino.ui

import android.content.Intent
import dev.elsazo.android.data.ElsazoUiAction
import ir.garvino.android.data.ProductModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.utils.AccountUtils
import ir.belvivia.garvino.viewmodel.MainViewModel
import ir.myket.billingclient.IabHelper

class MainActivity : BaseMainActivity() {

    private val viewModel: MainViewModel get() = getViewModel()

    private var helper: IabHelper? = null
    /**
     * Set by onDestroy while setup is still pending, and read by setupListener.
     */
    private var disposeAfterSetup = false
    private var isSetupDone = false
    /**
     * Records completion before forwarding the result, then carries out any disposal that
     * onDestroy deferred.
     */
    private val setupListener: IabHelper.OnIabSetupFinishedListener =
        IabHelper.OnIabSetupFinishedListener { result ->
            isSetupDone = true
            viewModel.setupIabFinishedListener.onIabSetupFinished(result)
            if (disposeAfterSetup) {
                helper?.dispose()
                helper = null
            }
        }

    override fun handleUiAction(action: ElsazoUiAction) {
        // Narrows the action to UiActions so it reaches the override below; any other type throws
        // ClassCastException.
        handleUiAction(action as UiActions)
    }

    private fun setupIab() {
        try {
            // Repeated setup actions reuse the existing helper instead of starting a second setup.
            if (helper != null) return
            helper = IabHelper(applicationContext, "YOUR_MYKET_PUBLIC_KEY")
            helper!!.startSetup(setupListener)
        } catch (e: Exception) {
        }
    }

    override fun handleUiAction(actions: UiActions) {
        when (actions) {
            is UiActions.App.Main.SetupInAppPurchase -> setupIab()
            else -> super.handleUiAction(actions)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        helper?.apply {
            if (isSetupDone) {
                dispose()
                helper = null
            } else
                disposeAfterSetup = true
        }
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        onActivityResult(requestCode, resultCode, data)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun purchaseProduct(productModel: ProductModel) {
        try {
            // Does nothing if setup was never requested or the helper was already disposed.
            helper?.apply {
                launchPurchaseFlow(
                    this@MainActivity,
                    productModel.sku,
                    viewModel.purchaseFinishedListener,
                    AccountUtils.userModel?.id ?: ""
                )
            }
        } catch (e: Exception) {
        }
    }

    override fun consumeProduct(token: String) {
        // Consumes the purchase held by the view model and reports through the view model's
        // consume listener.
        helper?.consumeAsync(viewModel.purchasedProduct, viewModel.consumeFinishedListener)
    }
}
