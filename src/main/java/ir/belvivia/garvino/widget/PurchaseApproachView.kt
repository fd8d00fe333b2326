/*
 * Inflates the payment-approach layout, binds itself as the binding's viewModel and tracks a
 * wallet amount. The increase and decrease handlers step the amount by CHANGE_AMOUNT within
 * 0..maxValue and echo it into the wallet input. getEnteredValues returns that amount together
 * with the discount text.
 */
package ir.belvivia.garvino.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import ir.garvino.android.data.PurchaseApproachModel
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.ViewPaymentApproachBinding

class PurchaseApproachView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    /**
     * attachToRoot is true, so the inflated views become children of this ConstraintLayout.
     */
    private var viewPaymentApproach: ViewPaymentApproachBinding =
        DataBindingUtil.inflate<ViewPaymentApproachBinding>(LayoutInflater.from(context), R.layout.view_payment_approach, this, true)
            .also { it.setViewModel(this) }
    var purchaseApproach: PurchaseApproachModel? = null
    private var value = 0L
    private var CHANGE_AMOUNT = 0L
    private var maxValue = 0L

    fun onDecreaseClicked() {
        // Only the local value is clamped here; text typed into inputWalletAmount is never read
        // back into value.
        value = (value - CHANGE_AMOUNT).coerceAtLeast(0)
        viewPaymentApproach.inputWalletAmount.setText(value.toString())
    }

    fun onIncreaseClicked() {
        value = (value + CHANGE_AMOUNT).coerceAtMost(maxValue)
        viewPaymentApproach.inputWalletAmount.setText(value.toString())
    }

    fun getButton(): AppCompatButton = viewPaymentApproach.button
    fun getTitle(): AppCompatTextView = viewPaymentApproach.textTitle

    fun getEnteredValues(): Pair<Long?, String?> {
        return Pair(
            if (value > 0) value * 10 else null,
            viewPaymentApproach.inputDiscount.text?.toString()
        )
    }
}
