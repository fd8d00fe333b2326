/*
 * Password step of the sign-in flow. The NeedSetPassword argument is read into a lateinit field
 * and passed to the view model factory. generateViewModel therefore throws if that argument was
 * missing or was not gathered first. Finish and OpenProfilePicker actions go to loginViewModel,
 * and every other action goes to the base handler. Keyboard visibility is forwarded to the view
 * model's logo toggle.
 */
package ir.belvivia.garvino.ui.user

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import ir.garvino.android.data.local.NeedSetPassword
import ir.garvino.android.data.local.UiActions
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentSetPasswordBinding
import ir.belvivia.garvino.viewmodel.SetPasswordViewModel
import ir.belvivia.garvino.viewmodel.factory.SetPasswordViewModelFactory
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

class SetPasswordFragment : SignInFlowFragment<FragmentSetPasswordBinding, SetPasswordViewModel>() {

    private lateinit var needSetPassword: NeedSetPassword

    override fun gatherDataFromArgument(bundle: Bundle?) {
        // A null bundle or a missing key hits the return, which leaves needSetPassword unset.
        needSetPassword = bundle?.getSerializable("needSetPassword") as NeedSetPassword? ?: return
    }



    override fun handleUiAction(action: UiActions) {
        when (action) {
            is UiActions.App.Authentication.Finish -> loginViewModel.authenticationCompleted()
            is UiActions.App.Authentication.OpenProfilePicker -> loginViewModel.openProfilePicker()

            else -> super.handleUiAction(action)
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

    override fun getLayoutResource() = R.layout.fragment_set_password

    override fun doOtherTasks() {
    }

    override fun setViewNeededData() {
        return viewDataBinding.setViewModel(viewModel)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The listener is bound to viewLifecycleOwner, so it stops when the view is destroyed and
        // is not registered twice across view recreations.
        KeyboardVisibilityEvent.setEventListener(
            requireActivity(),
            viewLifecycleOwner,
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    viewModel.toggleLogoVisibility(isOpen)
                }
            }
        )
    }

    override fun onPause() {
        // Passes the keyboard-closed state, so the logo is not left in its keyboard-open state
        // when the screen comes back.
        viewModel.toggleLogoVisibility(false)
        super.onPause()
    }
}
