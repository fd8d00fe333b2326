/*
 * Base class for list screens that turns UI actions into navigation, dialogs and toasts. Actions
 * arrive from the screen's own view model through the parent class, and from the activity-scoped
 * user view model, which this class observes itself. Both streams go through handleUiAction, which
 * handles app-wide cases and passes the rest to the parent. Subclasses can supply a toolbar, which
 * is set up once the view exists.
 */
package ir.belvivia.garvino.ui.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import dev.elsazo.android.ui.ElsazoListFragment
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.local.UiActions.App
import ir.garvino.android.data.local.UiActions.Main
import ir.garvino.android.data.local.UiActions.Splash
import ir.garvino.android.data.local.UiActions.User
import ir.garvino.android.data.local.UiActions.VideoDetail
import ir.garvino.android.data.response.AuthorizationErrorType
import ir.belvivia.garvino.NavGraphDirections
import ir.belvivia.garvino.R
import ir.belvivia.garvino.ui.videos.SingleVideoContentFragmentDirections
import ir.belvivia.garvino.utils.DialogUtils
import ir.belvivia.garvino.utils.ToastUtils
import ir.belvivia.garvino.utils.getCurrentNavigationFragment
import ir.belvivia.garvino.utils.setupToolbar
import ir.belvivia.garvino.viewmodel.BaseListViewModel
import ir.belvivia.garvino.viewmodel.MainViewModel
import ir.belvivia.garvino.viewmodel.UserViewModel

abstract class BaseListFragment<T : ViewDataBinding, V : BaseListViewModel> :
    ElsazoListFragment<UiActions, T, V>() {
    /**
     * Scoped to the host activity, so every fragment in that activity shares these two view model
     * instances.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    val userViewModel: UserViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null toolbar from the default getToolbar is passed through unchanged to setupToolbar.
        setupToolbar(getToolbar())
    }

    open fun getToolbar(): MaterialToolbar? {
        return null
    }

    /**
     * Handles actions common to all list screens; any action not matched here falls through to the
     * parent's handler.
     */
    override fun handleUiAction(uiAction: UiActions) {
        when (uiAction) {
            is App.DeepLink.NavigateToProfile -> {
                findNavController().apply {
                    // Navigates only when the current destination id differs from
                    // R.id.action_profile; a null current destination also counts as different.
                    if (currentDestination?.id != R.id.action_profile) {
                        navigate(R.id.action_profile)
                    }
                }
            }

            is User.NavigateToSignIn -> {
                // Skipped while already inside the sign-in flow, so sign-in screens do not get
                // stacked on top of each other.
                if (shouldNavigateToSignIn()) {
                    findNavController().navigate(R.id.action_global_signInFragment)
                }
            }

            is User.UnAuthorized -> userViewModel.onUserUnauthorized(
                AuthorizationErrorType.getType(uiAction.type),
            )

            User.NavigateToProfilePicker -> {
                findNavController().navigate(R.id.action_global_open_profile_picker)
            }

            is User.PopUpToHome -> {
                findNavController().navigate(R.id.action_global_home)
            }

            is User.ShowSignInAgainRequiredDialog -> DialogUtils.showNeedToSignInAgainMessage(
                appCompatActivity,
                this,
                userViewModel.dialogCallbacks,
            )

            is Main.ShowVpnAlertDialog -> mainViewModel.showVpnAlert()

            is Main.HideVpnAlertDialog -> mainViewModel.hideVpnAlert()

            is Main.OpenDownloadList -> findNavController().navigate(
                SingleVideoContentFragmentDirections.actionGlobalDownloadList(),
            )

            is Splash.GoToOffLineMode -> findNavController().navigate(
                NavGraphDirections.actionGlobalDownloadList(),
            )

            is VideoDetail.ShowBlockedRestricted ->
                appCompatActivity.run {
                    // Inside run, this is the activity, not the fragment, so the toast is given
                    // the activity as its context.
                    ToastUtils.showBlockedRestrictedToast(this, uiAction.message)
                }

            VideoDetail.ShowProfileAgeRestricted ->
                appCompatActivity.run {
                    ToastUtils.showProfileAgeRestrictedToast(this)
                }

            VideoDetail.ShowVpnRestricted ->
                appCompatActivity.run {
                    ToastUtils.showVpnRestrictedToast(this)
                }

            is VideoDetail.ShowScheduledLiveAvailability ->
                appCompatActivity.run {
                    ToastUtils.showScheduledLiveAvailabilityToast(this, uiAction.message)
                }

            else -> super.handleUiAction(uiAction)
        }
    }

    /**
     * Pops this fragment's nav controller back stack rather than finishing the activity.
     */
    override fun onBackButtonPressed() {
        findNavController().popBackStack()
    }

    override fun startObserving() {
        super.startObserving()
        // The user view model is shared, so every live list fragment receives each event. The
        // filter lets only the fragment currently shown by the navigation host act on it, and null
        // events are dropped.
        userViewModel.uiAction.observe(this) { event ->
            event?.takeIf { shouldHandleUserAction() }?.let { handleUiAction(it) }
        }
    }

    fun shouldHandleUserAction(): Boolean {
        // Checked first because requireActivity throws once the fragment is detached.
        if (!isAdded) return false
        val currentFragment =
            requireActivity().supportFragmentManager.getCurrentNavigationFragment()
        return currentFragment == this
    }

    /**
     * Returns false when there is no current destination, so no sign-in navigation happens in that
     * case.
     */
    fun shouldNavigateToSignIn() =
        findNavController().currentDestination?.let { it.id !in AUTH_FLOW_DESTINATIONS } ?: false

    companion object {
        // Destinations of the sign-in flow, where navigating to sign-in again is skipped
        @JvmField
        val AUTH_FLOW_DESTINATIONS = setOf(
            R.id.signInFragment,
            R.id.enterPasswordFragment,
            R.id.activationCodeFragment,
            R.id.changePasswordFragment,
            R.id.setPasswordFragment,
            R.id.activeSessionsFragment,
        )
    }
}
