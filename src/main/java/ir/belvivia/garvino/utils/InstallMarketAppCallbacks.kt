package ir.belvivia.garvino.utils

/**
 * Generic callbacks that implements **install market application** dialog events.
 */
class InstallMarketAppCallbacks(private val dialogCallbacks: DialogCallbacks) : SimpleDialogCallbacks() {

  /**
   * Pass positive button click event.
   */
  override fun onPositiveButtonSelected() {
    // Only the positive button is forwarded; any other dialog event falls back to the behaviour
    // inherited from SimpleDialogCallbacks.
    dialogCallbacks.onInstallMarketAppSelected()
  }
}
