/*
 * Ties a dialog to a lifecycle: when the owner is destroyed, a still-showing dialog is dismissed.
 */
package ir.belvivia.garvino.utils

import android.app.Dialog

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class DialogLifecycleObserver(
  private val dialog: Dialog
) : DefaultLifecycleObserver {

  override fun onDestroy(owner: LifecycleOwner) {
    dialog.takeIf { it.isShowing }?.let {
      it.dismiss()
    }
    // Unregistering drops the lifecycle's reference to this observer and its dialog.
    owner.lifecycle.removeObserver(this)
  }
}
