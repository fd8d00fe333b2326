/*
 * Shows a bottom sheet for setting or changing a password, with the mode chosen by an isUpdate
 * flag passed through the fragment arguments. newInstance stores the flag under the key "boolean",
 * gatherDataFromArgument reads it back, and generateViewModel hands it to
 * ChangePasswordViewModelFactory. The view model's sending state controls whether the sheet can be
 * cancelled, and its done state closes the sheet.
 */
package ir.belvivia.garvino.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.DialogSetPasswordBinding
import ir.belvivia.garvino.ui.base.BaseBottomSheetDialogFragment
import ir.belvivia.garvino.viewmodel.ChangePasswordViewModel
import ir.belvivia.garvino.viewmodel.factory.ChangePasswordViewModelFactory

class ChangePasswordDialog : BaseBottomSheetDialogFragment<DialogSetPasswordBinding, ChangePasswordViewModel>() {
    /**
     * Defaults to false. It must be filled from the arguments before generateViewModel reads it,
     * or the view model is built in the non-update mode.
     */
    var isUpdate = false

    override fun getLayoutResource() =
        R.layout.dialog_set_password

    override fun generateViewModel() =
        ViewModelProvider(this, ChangePasswordViewModelFactory(requireActivity().application, isUpdate)).get(ChangePasswordViewModel::class.java)

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(this.viewModel)
    }

    override fun startObserving() {
        super.startObserving()
        viewModel.sending.observe(this, androidx.lifecycle.Observer {
            if (it != null)
                // While a request is sending (true), a back press or an outside tap cannot cancel
                // the sheet; false restores cancelling, and null leaves the current setting
                // unchanged.
                this.isCancelable = !it
        })

        viewModel.done.observe(this, androidx.lifecycle.Observer {
            if (it != null){
                // Only a true value closes the sheet; false and null leave it open.
                if (it) {
                    dismiss()
                }
            }
        })
    }

    override fun doOtherTasks() {
    }

    override fun gatherDataFromArgument(arguments: Bundle?) {
        if (arguments != null){
          val isUpdate = arguments.getBoolean("boolean")
            // Bundle.getBoolean returns false when the key is missing, so a bundle without the
            // flag means the non-update mode.
            this.isUpdate = arguments.getBoolean("boolean")
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)

        bottomSheet?.setBackgroundResource(android.R.color.transparent)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog?.window?.setDimAmount(0.0f)
        dialog?.window?.setBackgroundDrawable(ResourcesCompat.getDrawable(resources, R.drawable.dark_dialogs_dims_bg, null))
    }

    companion object{
        fun newInstance(isUpdate: Boolean): ChangePasswordDialog {
         val args = Bundle().apply {
             putBoolean("boolean", isUpdate)
         }
         val fragment = ChangePasswordDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
