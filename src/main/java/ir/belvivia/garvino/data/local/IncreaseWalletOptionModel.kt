/*
 * Lists the wallet top-up choices, redeem code or online payment, each labelled by an Int title.
 */
package ir.belvivia.garvino.data.local

sealed class IncreaseWalletOptionModel {
    abstract val title: Int

    data class RedeemCode(
        override val title: Int
    ) : IncreaseWalletOptionModel()

    data class OnlinePayment(
        override val title: Int
    ) : IncreaseWalletOptionModel()
}
