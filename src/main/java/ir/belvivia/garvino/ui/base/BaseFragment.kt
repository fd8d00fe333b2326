/*
 * Gives every screen fragment shared behaviour: it sets up an optional toolbar once the view
 * exists, reports the concrete page name on each resume, and routes UiActions to navigation,
 * dialogs, toasts or view model calls. Actions it does not recognise go to the superclass.
 * MainViewModel and UserViewModel are scoped to the activity, so all fragments share them. Actions
 * emitted by UserViewModel reach every observing fragment, but only the fragment the navigation
 * host is currently showing handles them. Subclasses override getToolbar to take part in toolbar
 * setup.
 */
package ir.belvivia.garvino.ui.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import dev.elsazo.android.ui.ElsazoFragment
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.AuthorizationErrorType
import ir.belvivia.garvino.NavGraphDirections
import ir.belvivia.garvino.R
import ir.belvivia.garvino.debug.NetworkDebug
import ir.belvivia.garvino.ui.videos.SingleVideoContentFragmentDirections
import ir.belvivia.garvino.utils.DialogUtils
import ir.belvivia.garvino.utils.ToastUtils
import ir.belvivia.garvino.utils.getCurrentNavigationFragment
import ir.belvivia.garvino.utils.setupToolbar
import dev.elsazo.android.viewmodel.ElsazoViewModel
import ir.belvivia.garvino.viewmodel.MainViewModel
import ir.belvivia.garvino.viewmodel.UserViewModel

abstract class BaseFragment<out T : ViewDataBinding, out V : ElsazoViewModel> : ElsazoFragment<UiActions, T, V>() {
    /**
     * Activity scope makes every fragment in the activity see the same instance, so alert state
     * and emitted actions are shared across screens.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    val userViewModel: UserViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclasses supply the toolbar by overriding getToolbar; the base returns null.
        setupToolbar(getToolbar())
    }

    override fun onResume() {
        super.onResume()
        // this::class is the runtime subclass, so the reported name is the concrete screen's name
        // rather than BaseFragment.
        NetworkDebug.onPageVisible(this::class.java.simpleName)
    }

    override fun handleUiAction(actions: UiActions) {
        when (actions) {
            is UiActions.App.DeepLink.NavigateToProfile -> {
                val navController = findNavController()
                val currentDestination = navController.currentDestination
                // A null current destination also passes this check, so navigation still happens
                // when the destination is unknown.
                if (currentDestination?.id != R.id.action_profile)
                    navController.navigate(R.id.action_profile)
            }
            is UiActions.User.NavigateToSignIn -> {
                // This check prevents another sign-in screen being pushed while the user is
                // already in the sign-in flow.
                if (shouldNavigateToSignIn()) {
                    findNavController().navigate(R.id.action_global_signInFragment)
                }
            }
            is UiActions.User.UnAuthorized -> {
                // The raw type carried by the action is converted through
                // AuthorizationErrorType.getType before the user view model reacts to it.
                userViewModel.onUserUnauthorized(AuthorizationErrorType.getType(actions.type))
            }
            UiActions.User.NavigateToProfilePicker -> {
                findNavController().navigate(R.id.action_global_open_profile_picker)
            }
            is UiActions.User.PopUpToHome -> {
                findNavController().navigate(R.id.action_global_home)
            }
            is UiActions.User.ShowSignInAgainRequiredDialog -> {
                DialogUtils.showNeedToSignInAgainMessage(
                    appCompatActivity,
                    this,
                    userViewModel.dialogCallbacks
                )
            }
            is UiActions.Splash.GoToOffLineMode -> {
                findNavController().navigate(
                    NavGraphDirections.actionGlobalDownloadList()
                )
            }
            is UiActions.Main.ShowVpnAlertDialog -> {
                mainViewModel.showVpnAlert()
            }
            is UiActions.Main.HideVpnAlertDialog -> {
                mainViewModel.hideVpnAlert()
            }

            is UiActions.Main.OpenDownloadList -> {
                findNavController().navigate(
                    SingleVideoContentFragmentDirections.actionGlobalDownloadList()
                )
            }

            is UiActions.VideoDetail.ShowBlockedRestricted -> {
                appCompatActivity.let { activity ->
                    ToastUtils.showBlockedRestrictedToast(activity, actions.message)
                }
            }

            UiActions.VideoDetail.ShowProfileAgeRestricted -> {
                appCompatActivity.let { activity ->
                    ToastUtils.showProfileAgeRestrictedToast(activity)
                }
            }

            UiActions.VideoDetail.ShowVpnRestricted -> {
                appCompatActivity.let { activity ->
                    ToastUtils.showVpnRestrictedToast(activity)
                }
            }

            is UiActions.VideoDetail.ShowScheduledLiveAvailability -> {
                appCompatActivity.let { activity ->
                    ToastUtils.showScheduledLiveAvailabilityToast(activity, actions.message)
                }
            }
            else -> super.handleUiAction(actions)
        }
    }

    /**
     * Returns null by default, for screens without a toolbar.
     */
    open fun getToolbar(): MaterialToolbar? = null

    override fun startObserving() {
        super.startObserving()
        // The fragment itself is the lifecycle owner here. Null emissions are dropped, and the
        // visibility check keeps hidden fragments in the back stack from handling the same event.
        userViewModel.uiAction.observe(this) {
            if (it != null && shouldHandleUserAction()) {
                handleUiAction(it)
            }
        }
    }

    // Only the fragment currently shown by the navigation host reacts to shared user actions
    fun shouldHandleUserAction(): Boolean {
        // This check comes first because requireActivity throws when the fragment is not attached
        // to an activity.
        if (!isAdded) return false

        val supportFragmentManager = requireActivity().supportFragmentManager
        val currentNavigationFragment =
            supportFragmentManager.getCurrentNavigationFragment()

        // The comparison is by identity, so a different instance of the same fragment class does
        // not count as current.
        return currentNavigationFragment == this
    }

    fun shouldNavigateToSignIn(): Boolean {
        val navController = findNavController()
        // With no current destination the answer is false, so no sign-in navigation happens.
        val currentDestinationId = navController.currentDestination?.id
            ?: return false

        // Example: if the current destination is enterPasswordFragment, the id is in the set and
        // this returns false. If it is any screen outside the set, this returns true.
        return currentDestinationId !in AUTH_FLOW_DESTINATIONS
    }

    companion object {
        @JvmField
        val AUTH_FLOW_DESTINATIONS = setOf(
            R.id.signInFragment,
            R.id.enterPasswordFragment,
            R.id.activationCodeFragment,
            R.id.changePasswordFragment,
            R.id.setPasswordFragment,
            R.id.activeSessionsFragment
        )
    }
}
