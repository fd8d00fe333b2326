/*
 * Sign-in screen that reads a video id and a button state from its arguments and passes them to
 * the activity-wide sign-in view model, so other flow fragments can see them. It binds three view
 * models into the layout and relays back and navigate-up events from the shared model to its own.
 * It also ties logo visibility to the soft keyboard and opens the terms and privacy pages.
 */
package ir.belvivia.garvino.ui.user

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import ir.garvino.android.data.local.UiActions
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentSignInBinding
import ir.belvivia.garvino.utils.IntentUtils
import ir.belvivia.garvino.viewmodel.SignInViewModel
import ir.belvivia.garvino.viewmodel.factory.GeneralViewModelFactory
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

class SignInFragment : SignInFlowFragment<FragmentSignInBinding,SignInViewModel>() {
    private var videoContentId: String? = null
    private var signInButtonState: Int = 1
    override fun generateViewModel(): SignInViewModel {
        val factory = GeneralViewModelFactory(requireActivity().application)
        return ViewModelProvider(this, factory)[SignInViewModel::class.java]
    }

    override fun gatherDataFromArgument(arguments: Bundle?) {
        arguments?.let {
            videoContentId = SignInFragmentArgs.fromBundle(it).videoContentId
        }
        // Bundle.getInt returns 0 when the key is missing, so non-null arguments without "state"
        // set this to 0, not the starting value 1.
        arguments?.let {
            signInButtonState = it.getInt("state")
        }
    }

    override fun getLayoutResource(): Int = R.layout.fragment_sign_in

    override fun startObserving() {
        super.startObserving()
        // Keeps the field in step with the shared value, so a later doOtherTasks pushes back the
        // latest state rather than the argument one.
        loginViewModel.appButtonSignInState.observe(this) {
            signInButtonState = it
        }


        loginViewModel.customizeBackButtonSignInFragment.observe(this) {
            (viewModel as SignInViewModel).customizeBackButtonPressed(it)
        }
        loginViewModel.customizeNavigateUpSignInFragment.observe(this) {
            (viewModel as SignInViewModel).customizeNavigateUpButtonPressed(it)
        }
    }

    override fun doOtherTasks() {
        userViewModel.onSignInStarted()
        loginViewModel.updateAppButtonSignInState(signInButtonState)
        // Stored on the shared model so other flow fragments can read it; it stays null when no
        // arguments were given.
        loginViewModel.videoContentId = videoContentId
        loginViewModel.clearError()
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(loginViewModel)
        viewDataBinding.setMainViewModel(mainViewModel)
        viewDataBinding.setSignInViewModel(viewModel)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The listener is bound to the view lifecycle owner, so it stops with the view, and each
        // keyboard change passes its open state on.
        KeyboardVisibilityEvent.setEventListener(
            requireActivity(),
            viewLifecycleOwner
        ) { isOpen: Boolean ->
            viewModel.toggleLogoVisibility(isOpen)
        }
    }
    override fun onPause() {
        // Sends the closed-keyboard value on pause, so the logo state is not left as if the
        // keyboard were open.
        viewModel.toggleLogoVisibility(false)
        super.onPause()
    }

    override fun handleUiAction(uiAction: UiActions) {
        when (uiAction) {
            is UiActions.App.User.OnClickRules -> {
                context?.let {
                    IntentUtils.openWebPage(it, "https://videoapp.example/app/terms")
                }
            }
            is UiActions.App.User.OnClickPrivacy -> {
                context?.let {
                    IntentUtils.openWebPage(it, "https://videoapp.example/app/policy")
                }
            }
            else-> {
                super.handleUiAction(uiAction)
            }
        }
    }
}
