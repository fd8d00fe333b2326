package ir.belvivia.garvino.utils

/**
 * Generic callbacks that implements **unsubscribe** dialog events.
 */
class UnsubscribeCallbacks(private val dialogCallbacks: DialogCallbacks) : SimpleDialogCallbacks() {

  /**
   * Pass unsubscribe request.
   */
  override fun onPositiveButtonSelected() {
    // Only the positive button triggers the unsubscribe request; dismissing the dialog sends
    // nothing.
    dialogCallbacks.onUnsubscribeSelected()
  }
}
