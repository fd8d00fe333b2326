package ir.belvivia.garvino.utils

/**
 * Generic callbacks for the live purchase package dialog.
 */
class LivePurchasePackageCallbacks : SimpleDialogCallbacks() {

  /**
   * Nothing to do on positive button click.
   */
  override fun onPositiveButtonSelected() {
  }
}
