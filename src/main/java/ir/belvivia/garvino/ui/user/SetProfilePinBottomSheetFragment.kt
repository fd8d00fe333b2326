/*
 * Bottom sheet where the user types a PIN. The PIN is reported through the callback registered
 * with setDialogCallback. The create button stays disabled until the OTP view reports a full PIN
 * and is disabled again on any further input. A click passes the PIN on and dismisses the sheet.
 * The view model is shared at activity scope. onStart expands the sheet and applies a dim and a
 * background.
 */
package ir.belvivia.garvino.ui.user

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import `in`.aabhasjindal.otptextview.OTPListener
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.SetProfilePinLayoutBinding
import ir.belvivia.garvino.ui.base.BaseBottomSheetDialogFragment
import ir.belvivia.garvino.utils.AppUtils
import ir.belvivia.garvino.utils.DialogCallbacks
import ir.belvivia.garvino.viewmodel.ProfileUserNameInputViewModel

/**
 * isRecover is a constructor argument, so it is lost if the system recreates the fragment; a
 * recreated sheet closes itself.
 */
class SetProfilePinBottomSheetFragment(val isRecover: Boolean = false) :
    BaseBottomSheetDialogFragment<SetProfilePinLayoutBinding, ProfileUserNameInputViewModel>() {


    /**
     * Stays null until setDialogCallback is called; in that case a click only dismisses the sheet.
     */
    private var dialogCallbacks: DialogCallbacks? = null

    override fun generateViewModel(): ProfileUserNameInputViewModel {
        // Uses the activity as owner, so the instance is the one other screens of the same
        // activity get.
        return ViewModelProvider(requireActivity()).get(ProfileUserNameInputViewModel::class.java)
    }

    override fun getLayoutResource() = R.layout.set_profile_pin_layout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogWithKeyboardStyle)
        // A sheet the system recreates has lost what its opener handed it, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }


    override fun setViewNeededData() {

    }

    override fun doOtherTasks() {
        // State 0 keeps the button disabled until a complete PIN is entered; state 1 enables it.
        viewDataBinding.buttonCreateProfile.updateState(0)

        viewDataBinding.pinView.setOtpListener(object : OTPListener {
            override fun onInteractionListener() {
                // Any edit disables the button again, so a PIN changed after completion must be
                // completed again.
                viewDataBinding.buttonCreateProfile.updateState(0)
            }

            override fun onOTPComplete(otp: String) {
                viewDataBinding.buttonCreateProfile.updateState(1)
            }

        })

        viewDataBinding.buttonCreateProfile.setOnClickListener {
            // The PIN is read from the view at click time, not kept from onOTPComplete.
            dialogCallbacks?.onPinSelected(viewDataBinding.pinView.otp!!)
            dismiss()
        }

        AppUtils.INSTANCE.wrapEditText(viewDataBinding.pinView)

        // The recover title shows only when the sheet was opened with isRecover set to true.
        viewDataBinding.recoverPinTitle.visibility = if(isRecover) View.VISIBLE else View.GONE

        // Focuses the PIN field as soon as the sheet is built, ready for input.
        viewDataBinding.pinView.requestFocusOTP()
    }

    fun setDialogCallback(dialogCallbacks: DialogCallbacks) {
        this.dialogCallbacks = dialogCallbacks
    }

    override fun onStart() {
        super.onStart()
        // Clears the standard sheet container's background, so only the layout's own background
        // shows.
        dialog?.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)
        // Opens the sheet fully expanded instead of at its peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Dims the screen behind the sheet to half strength.
        dialog?.window?.setDimAmount(.5f)
        dialog?.window?.setBackgroundDrawable(ResourcesCompat.getDrawable(resources, R.drawable.dark_dialogs_dims_bg, null))
    }
}
