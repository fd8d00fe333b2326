/*
 * Shows a bottom sheet for setting a password, or for updating one when the isUpdate flag passed
 * through newInstance is true. That flag travels in the arguments under the key "boolean" and is
 * handed to the view model factory. Observing the view model locks cancelling while a request is
 * being sent and dismisses the dialog once it reports done.
 */
package ir.belvivia.garvino.ui.dialog

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.DialogSetPasswordBinding
import ir.belvivia.garvino.ui.base.BaseBottomSheetDialogFragment
import ir.belvivia.garvino.viewmodel.SetPasswordViewModel
import ir.belvivia.garvino.viewmodel.factory.SetPasswordViewModelFactory

class SetPasswordDialog : BaseBottomSheetDialogFragment<DialogSetPasswordBinding, SetPasswordViewModel>() {
    companion object {
        fun newInstance(isUpdate: Boolean): SetPasswordDialog {
            val bundle = Bundle()
            // gatherDataFromArgument reads the flag back under the key "boolean".
            bundle.putBoolean("boolean", isUpdate)

            val dialog = SetPasswordDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getLayoutResource() = R.layout.dialog_set_password

    private var isUpdate: Boolean = false

    /**
     * Without arguments isUpdate keeps its default of false. Bundle.getBoolean also yields false
     * when the key is absent.
     */
    override fun gatherDataFromArgument(bundle: Bundle?) {
        if (bundle != null) {
            val res = bundle.getBoolean("boolean")
            isUpdate = bundle.getBoolean("boolean")
        }
    }

    override fun onStart() {
        super.onStart()

        // we want to keep dialog always at top side(expanded)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun doOtherTasks() {}

    override fun generateViewModel(): SetPasswordViewModel {
        // The flag reaches the view model only through its factory.
        val factory = SetPasswordViewModelFactory(requireActivity().application, isUpdate)
        return ViewModelProvider(this, factory)
                .get(SetPasswordViewModel::class.java)
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
    }

    override fun startObserving() {
        super.startObserving()
        viewModel.run {
            sending.observe(this@SetPasswordDialog, Observer {
                if (it != null) {
                    // A null value is ignored. While sending is true, the dialog cannot be
                    // cancelled.
                    isCancelable = !it
                }
            })
            done.observe(this@SetPasswordDialog, Observer {
                // Only an explicit true dismisses the dialog; false or null keep it open.
                if (it != null && it) {
                    dismiss()
                }
            })
        }
    }
}
