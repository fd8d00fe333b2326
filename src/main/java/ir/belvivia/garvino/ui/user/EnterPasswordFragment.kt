/*
 * Runs the password step of the sign-in flow. It builds its own EnterPasswordViewModel through
 * GeneralViewModelFactory and binds it to the layout together with the inherited loginViewModel
 * and mainViewModel. Back and navigate-up events published by loginViewModel are forwarded into
 * this fragment's view model. Keyboard visibility drives toggleLogoVisibility until the fragment
 * pauses.
 */
package ir.belvivia.garvino.ui.user

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import ir.garvino.android.utils.UiUtils
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentPasswordBinding
import ir.belvivia.garvino.viewmodel.EnterPasswordViewModel
import ir.belvivia.garvino.viewmodel.factory.GeneralViewModelFactory
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

class EnterPasswordFragment : SignInFlowFragment<FragmentPasswordBinding, EnterPasswordViewModel>() {

    override fun generateViewModel(): EnterPasswordViewModel {
        return ViewModelProvider(
            this,
            GeneralViewModelFactory(requireActivity().application)
        )[EnterPasswordViewModel::class.java]
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_password
    }

    override fun doOtherTasks() {
        viewDataBinding.toolbar.setNavigationOnClickListener {
            // When customizeNavigateUpButton is true, the toolbar click does nothing here.
            if (viewModel.customizeNavigateUpButton.not())
                findNavController().navigateUp()
        }
        // Each time the view is set up, the login button state and any earlier error are reset, so
        // leftovers from another screen are not shown.
        loginViewModel.updateAppButtonLoginState(0)
        loginViewModel.clearError()
        // Focus must be on the input before the keyboard opens, so that typing goes into the
        // password field.
        viewDataBinding.textInputLayout.requestFocus()
        UiUtils.showKeyboard(viewDataBinding.root)
    }

    override fun startObserving() {
        super.startObserving()
        loginViewModel.customizeBackButtonEnterPasswordFragment.observe(this) {
            viewModel.customizeBackButtonPressed(it)
        }
        loginViewModel.customizeNavigateUpEnterPasswordFragment.observe(this) {
            viewModel.customizeNavigateUpButtonPressed(it)
        }
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(loginViewModel)
        viewDataBinding.setMainViewModel(mainViewModel)
        viewDataBinding.setEnterPasswordViewModel(viewModel)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registering with viewLifecycleOwner ties the listener to the view's lifecycle, so it
        // stops when the view is destroyed.
        KeyboardVisibilityEvent.setEventListener(
            requireActivity(),
            viewLifecycleOwner,
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    viewModel.toggleLogoVisibility(isOpen)
                }

            })
    }

    override fun onPause() {
        // Passes the same value the listener sends for a closed keyboard, so the logo is not left
        // in its keyboard-open state while the screen is away.
        viewModel.toggleLogoVisibility(false)
        super.onPause()
    }
}
