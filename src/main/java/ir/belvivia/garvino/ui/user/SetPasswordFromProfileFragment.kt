/*
 * Sets a password from the profile screen, using the same view model and NeedSetPassword argument
 * as the sign-in password step. The NeedSetPassword argument goes into a lateinit field that
 * generateViewModel reads, so a missing argument makes view model creation throw. When
 * OpenProfilePicker arrives after the base handler has run, the screen navigates to the profile
 * and shows a success toast. Keyboard visibility scales the password icon directly through
 * UiUtils. onPause still resets the view model's logo toggle.
 */
package ir.belvivia.garvino.ui.user

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import ir.garvino.android.data.local.NeedSetPassword
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.utils.UiUtils
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentSetPasswordFromProfileBinding
import ir.belvivia.garvino.ui.base.BaseFragment
import ir.belvivia.garvino.utils.ToastUtils
import ir.belvivia.garvino.viewmodel.SetPasswordViewModel
import ir.belvivia.garvino.viewmodel.factory.SetPasswordViewModelFactory
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

class SetPasswordFromProfileFragment :
    BaseFragment<FragmentSetPasswordFromProfileBinding, SetPasswordViewModel>() {

    override fun getToolbar(): MaterialToolbar = viewDataBinding.toolbar

    private lateinit var needSetPassword: NeedSetPassword

    override fun gatherDataFromArgument(bundle: Bundle?) {
        // A null bundle or a missing key returns without setting needSetPassword.
        needSetPassword = bundle?.getSerializable("needSetPassword") as NeedSetPassword? ?: return
    }

    override fun handleUiAction(action: UiActions) {
        // The base handler runs first for every action; the view model's step after a stored
        // password (OpenProfilePicker, which the sign-in flow follows) then navigates back to the
        // profile screen.
        super.handleUiAction(action)

        when (action) {
            is UiActions.App.Authentication.OpenProfilePicker -> {
                // Navigation is requested first. The toast then uses the activity, which is still
                // attached right after navigate is called.
                findNavController().navigate(R.id.action_setPasswordFromProfile_to_actionProfile)
                ToastUtils.showSuccessfulSetPassword(requireActivity())
            }
            else -> {}
        }
    }

    override fun generateViewModel(): SetPasswordViewModel {
        val application = requireActivity().application
        val viewModelFactory =
            SetPasswordViewModelFactory(application, needSetPassword)
        return ViewModelProvider(
            this,
            viewModelFactory
        ).get(SetPasswordViewModel::class.java)
    }

    override fun getLayoutResource() = R.layout.fragment_set_password_from_profile

    override fun doOtherTasks() {
    }

    override fun setViewNeededData() {
        return viewDataBinding.setViewModel(viewModel)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        KeyboardVisibilityEvent.setEventListener(
            requireActivity(),
            viewLifecycleOwner,
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    // Scales the icon in this fragment's own binding, instead of calling
                    // toggleLogoVisibility as the sign-in password screen does.
                    UiUtils.toggleLogoScale(viewDataBinding.imagePasswordIcon, isOpen)
                }
            }
        )
    }

    override fun onPause() {
        // Resets the view model's logo toggle to its keyboard-closed state before pausing.
        viewModel.toggleLogoVisibility(false)
        super.onPause()
    }
}
