/*
 * Recovers a profile PIN by verifying a one-time code. doOtherTasks stores the profile id from the
 * arguments, asks the view model to resend the code, shows the user's phone number and focuses the
 * input. The view model replies through handleUiAction: OpenPinBottomSheet opens the set-PIN
 * sheet, whose chosen PIN goes to sendOTPRecoverPinRequest, and RecoverPinFinished returns to the
 * PIN entry screen.
 */
package ir.belvivia.garvino.ui.user

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.utils.UiUtils
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentRecoverProfilePinOtpBinding
import ir.belvivia.garvino.ui.base.BaseFragment
import ir.belvivia.garvino.utils.DialogUtils
import ir.belvivia.garvino.utils.SimpleDialogCallbacks
import ir.belvivia.garvino.viewmodel.RecoverProfilePinViewModel
import ir.belvivia.garvino.viewmodel.factory.GeneralViewModelFactory

class RecoverProfilePinOtpFragment : BaseFragment<FragmentRecoverProfilePinOtpBinding, RecoverProfilePinViewModel>() {

    override fun generateViewModel(): RecoverProfilePinViewModel {
        val activity = this.requireActivity().application
        val model = GeneralViewModelFactory(
            activity
        )
        return ViewModelProvider(this, model).get(RecoverProfilePinViewModel::class.java)

    }

    override fun getLayoutResource(): Int = R.layout.fragment_recover_profile_pin_otp

    /**
     * Any other action is dropped without calling the base handler.
     */
    override fun handleUiAction(actions: UiActions) {
        when (actions) {
            UiActions.RecoverProfile.OpenPinBottomSheet -> {
                showSetPinBottomSheet()
            }

            is UiActions.RecoverProfile.RecoverPinFinished -> {
                UiUtils.showKeyboard(viewDataBinding.root)
                // Pops back to enterProfilePinFragment and keeps it on the stack.
                findNavController().popBackStack(R.id.enterProfilePinFragment, false)
            }

            else -> {}
        }
    }

    override fun doOtherTasks() {
        arguments?.let {
            val args = RecoverProfilePinOtpFragmentArgs.fromBundle(it)
            // With no arguments, profileId keeps whatever value the view model already holds.
            viewModel.profileId = args.profileId
        }
        viewModel.resendOtpCode()
        viewDataBinding.imageBack.setOnClickListener {
            findNavController().popBackStack()
        }
        viewDataBinding.textPhoneNumber.setText(AccountUtils.userModel?.cellPhone)

        // Focus and keyboard are requested in a post delayed by 50 ms instead of immediately
        // during setup.
        viewDataBinding.textInputLayout.postDelayed({
            viewDataBinding.textInputLayout.requestFocus()
            UiUtils.showKeyboard(viewDataBinding.root)
        }, 50)
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
    }


    fun showSetPinBottomSheet() {
        UiUtils.showKeyboard(viewDataBinding.root)
        // The chosen PIN is sent together with the code state the view model already holds.
        DialogUtils.showSetPinBottomSheet(childFragmentManager, object : SimpleDialogCallbacks() {
            override fun onPinSelected(pin: String) {
                viewModel.sendOTPRecoverPinRequest(pin)
            }
        }, true)
    }
}
