/*
 * Builds the list of ways to add wallet credit once per process. Online payment is offered only
 * when the store build has no in-app purchase; gift-code redemption is always offered.
 */
package ir.belvivia.garvino.utils

import ir.garvino.android.R
import ir.belvivia.garvino.data.local.IncreaseWalletOptionModel

object PurchaseUtils {

    object Types

    val INCREASE_WALLET_OPTIONS: List<IncreaseWalletOptionModel> by lazy {
        arrayListOf<IncreaseWalletOptionModel>().apply {
            if (!StoreUtils.containInnAppPurchase) add(IncreaseWalletOptionModel.OnlinePayment(R.string.increase_wallet_by_online_payment))
            add(IncreaseWalletOptionModel.RedeemCode(R.string.increase_wallet_by_gift_code))
        }
    }
}
