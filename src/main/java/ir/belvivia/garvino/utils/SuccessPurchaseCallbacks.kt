package ir.belvivia.garvino.utils

/**
 * Generic callbacks that implements **success purchase** informational dialog callbacks.
 */
class SuccessPurchaseCallbacks(private val callbacks: DialogCallbacks) : SimpleDialogCallbacks() {

  /**
   * Pass the confirm event when the positive button is clicked.
   */
  override fun onPositiveButtonSelected() {
    // Confirmation is reported only through the positive button; other dismissals send nothing.
    callbacks.onUserConfirmSuccessPurchase()
  }
}
