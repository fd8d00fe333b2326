package ir.garvino.android.utils

/**
 * Lets a view model hand an error about a discount code back to the row that holds the code's
 * input field.
 */
interface ApplyDiscountCodeInterface {
    fun setErrorMessage(message: String?)
}
