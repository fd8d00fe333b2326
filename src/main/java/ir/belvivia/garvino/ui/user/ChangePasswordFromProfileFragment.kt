/*
 * Lets the user change a password when the screen is opened from the profile. Arguments supply
 * needSetPassword and isForgotPassword, while isUpdate stays true, and all three go to
 * ChangePasswordViewModelFactory. The layout is bound both to that view model and to a
 * SignInFlowViewModel shared across the activity. When a NavigateToProfile action arrives, the
 * fragment returns to the profile and shows a success toast. Opening the keyboard scales the
 * password icon.
 */
package ir.belvivia.garvino.ui.user

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import ir.garvino.android.data.local.NeedSetPassword
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.utils.UiUtils
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentChangePasswordFromProfileBinding
import ir.belvivia.garvino.ui.base.BaseFragment
import ir.belvivia.garvino.utils.ToastUtils
import ir.belvivia.garvino.viewmodel.ChangePasswordViewModel
import ir.belvivia.garvino.viewmodel.SignInFlowViewModel
import ir.belvivia.garvino.viewmodel.factory.ChangePasswordViewModelFactory
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

class ChangePasswordFromProfileFragment :
    BaseFragment<FragmentChangePasswordFromProfileBinding, ChangePasswordViewModel>() {
    override fun getLayoutResource(): Int = R.layout.fragment_change_password_from_profile
    private lateinit var needSetPassword: NeedSetPassword
    private var isForgotPassword = false
    /**
     * Never reassigned here, so the view model is always built in update mode.
     */
    private var isUpdate: Boolean = true
    /**
     * A missing "needSetPassword" key leaves the lateinit field unset, and generateViewModel would
     * then throw. A missing "isForgotPassword" key keeps the default false.
     */
    override fun gatherDataFromArgument(bundle: Bundle?) {
        bundle?.let {
            it.getSerializable("needSetPassword")?.let {
                needSetPassword = it as NeedSetPassword
            }
        }
        bundle?.let {
            it.getSerializable("isForgotPassword")?.let {
                isForgotPassword = it as Boolean
            }
        }
    }

    override fun handleUiAction(actions: UiActions) {
        super.handleUiAction(actions)
        // Only NavigateToProfile is handled here, and every other action is left to the base class
        // call above.
        when (actions) {
            is UiActions.App.Profile.NavigateToProfile -> {
                findNavController().navigate(R.id.action_changePasswordFromProfile_to_actionProfile)
                // The toast uses requireActivity(), which still resolves after navigating because
                // the activity hosts both destinations.
                ToastUtils.showSuccessfulChangePassword(requireActivity())
            }
            else -> {}
        }
    }

    override fun generateViewModel(): ChangePasswordViewModel {
        val application = requireActivity().application
        val factory = ChangePasswordViewModelFactory(
            application,
            isUpdate = isUpdate,
            needSetPassword,
            isForgotPassword
        )
        return ViewModelProvider(this, factory).get(ChangePasswordViewModel::class.java)
    }

    /**
     * activityViewModels() scopes this view model to the activity, so the layout sees the same
     * sign-in state as the other fragments in that activity.
     */
    val loginViewModel: SignInFlowViewModel by activityViewModels()

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
        // The layout expressions receive both view models, one for the password fields and one for
        // the shared sign-in state.
        viewDataBinding.setSignInViewModel(loginViewModel)
    }

    override fun getToolbar(): MaterialToolbar {
        // The base class uses this to reach the toolbar defined in this layout.
        return viewDataBinding.toolbar
    }

    override fun doOtherTasks() {
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setKeyBoardListener()
    }

    private fun setKeyBoardListener() {
        // The callback only scales the password icon, with isOpen deciding the direction.
        KeyboardVisibilityEvent.setEventListener(requireActivity(), viewLifecycleOwner)
        { isOpen ->
            UiUtils.toggleLogoScale(
                viewDataBinding.imagePasswordIcon,
                isOpen
            )
        }
    }

}
