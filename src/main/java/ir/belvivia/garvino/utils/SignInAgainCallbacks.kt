package ir.belvivia.garvino.utils

/**
 * Generic callbacks that implements **sign in again** dialog callbacks.
 */
class SignInAgainCallbacks(private val dialogCallbacks: DialogCallbacks) : SimpleDialogCallbacks() {

  /**
   * Pass request to repeat sign in process.
   */
  override fun onPositiveButtonSelected() {
    // Positive and negative buttons map to separate callbacks, so accepting and cancelling can be
    // handled differently.
    dialogCallbacks.onSignInAgainRequested()
  }

  /**
   * Pass cancellation request.
   */
  override fun onNegativeButtonSelected() {
    dialogCallbacks.onSignInAgainCanceled()
  }
}
