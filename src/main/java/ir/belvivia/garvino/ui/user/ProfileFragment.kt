/*
 * Shows the signed-in user's profile screen. It builds its ProfileViewModel through the general
 * factory and binds both it and the shared userViewModel into the layout. It observes the purchase
 * flag, diagnostic upload messages and the upload cooldown deadline. A main-thread Handler
 * re-posts a tick every second to count the cooldown down on the upload button, and that tick is
 * cancelled when the view is destroyed. UiActions from the view model become navigation or
 * user-state updates, and any action not matched here goes to the base class.
 */
package ir.belvivia.garvino.ui.user

import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.utils.AccountUtils
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentProfileBinding
import ir.belvivia.garvino.ui.base.BaseFragment
import ir.belvivia.garvino.utils.DialogUtils
import ir.belvivia.garvino.viewmodel.ProfileViewModel
import ir.belvivia.garvino.viewmodel.UserViewModel
import ir.belvivia.garvino.viewmodel.factory.GeneralViewModelFactory

class ProfileFragment : BaseFragment<FragmentProfileBinding, ProfileViewModel>() {

    override val needAuthorization: Boolean
        get() = true

    override fun getToolbar(): MaterialToolbar = viewDataBinding.toolbar
    override fun generateViewModel(): ProfileViewModel {
        val viewModelFactory = GeneralViewModelFactory(requireActivity().application)
        return ViewModelProvider(this, viewModelFactory)[ProfileViewModel::class.java]
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a user state changed on another screen is passed to the view
        // model again when this screen returns.
        viewModel.handleUserState(userViewModel.userState)
    }

    override fun getLayoutResource(): Int = R.layout.fragment_profile
    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
        viewDataBinding.setUserViewModel(userViewModel)
    }

    override fun startObserving() {
        super.startObserving()
        // Acts only on true. It refreshes the page and then reports the purchase to mainViewModel
        // as handled.
        mainViewModel.packagePurchased.observe(this) {
            if (it == true) {
                viewModel.refreshPage()
                mainViewModel.onPurchaseHandled()
            }
        }
        viewModel.diagnosticUploadMessage.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }
        viewModel.diagnosticUploadCooldownUntil.observe(viewLifecycleOwner) { cooldownUntil ->
            updateDiagnosticUploadButton(cooldownUntil)
        }
    }

    /**
     * Built on the main looper so each tick runs on the UI thread, where the button may be
     * changed.
     */
    private val cooldownTickHandler = Handler(Looper.getMainLooper())
    /**
     * Holds the last posted tick so it can be removed before a new one is posted or when the view
     * goes away, keeping at most one tick pending.
     */
    private var cooldownTickRunnable: Runnable? = null

    /**
     * For example, a cooldownUntil 65,500 ms ahead gives 65 whole seconds, shown as "01:05" on a
     * disabled button, and the method posts itself again in one second. Integer division
     * truncates, so the last partial second shows "00:00". Once remaining reaches zero or below,
     * the button is enabled with its normal label and nothing more is posted.
     */
    fun updateDiagnosticUploadButton(cooldownUntil: Long) {
        // Cancelling first stops a new deadline from the observer starting a second countdown
        // chain beside the running one.
        cooldownTickRunnable?.let { cooldownTickHandler.removeCallbacks(it) }
        val remaining = cooldownUntil - System.currentTimeMillis()
        if (remaining <= 0L) {
            viewDataBinding.buttonUploadDiagnosticLogs.isEnabled = true
            viewDataBinding.buttonUploadDiagnosticLogs.text = getString(R.string.button_upload_diagnostic_logs)
            return
        }
        viewDataBinding.buttonUploadDiagnosticLogs.isEnabled = false
        viewDataBinding.buttonUploadDiagnosticLogs.text = getString(
            R.string.diagnostic_upload_cooldown,
            DateUtils.formatElapsedTime(remaining / 1000L)
        )
        // Re-run every second until the cooldown has passed
        val tick = Runnable { updateDiagnosticUploadButton(cooldownUntil) }
        cooldownTickRunnable = tick
        cooldownTickHandler.postDelayed(tick, 1000L)
    }

    override fun onDestroyView() {
        // Each tick writes to viewDataBinding, so the pending tick is removed before the view and
        // its binding are torn down.
        cooldownTickRunnable?.let { cooldownTickHandler.removeCallbacks(it) }
        cooldownTickRunnable = null
        super.onDestroyView()
    }

    override fun handleUiAction(actions: UiActions) {
        when (actions) {
            is UiActions.Profile.NotifyUserViewModelUserUpdated -> userViewModel.onUserUpdated()
            is UiActions.App.Profile.ExitProfileFragmentAndSetUserNotSignedIn -> {
                // The state is set to NotSignedIn before popping, so the screens underneath
                // already see the signed-out user.
                userViewModel.updateUserState(UserViewModel.UserStates.NotSignedIn)
                findNavController().popBackStack()
            }

            is UiActions.Profile.NavigateToSignIn -> navigateTo(R.id.action_global_signInFragment)
            is UiActions.Profile.NotifyUserViewModelToSignOutAndExit -> {
                userViewModel.onUserSignedOut()
                // Pops back to the action_home destination. Passing false keeps that destination
                // on the stack.
                findNavController().popBackStack(R.id.action_home, false)
            }

            is UiActions.App.Profile.NavigateToBookmarks -> navigateTo(R.id.action_action_profile_to_bookmarkedFragment)
            is UiActions.App.Profile.NavigateToDownloads -> navigateTo(R.id.action_action_profile_to_downloadVideoListFragment)
            is UiActions.App.Profile.NavigateToProfilePicker -> {
                // Opens the profile picker in manager mode through the generated Safe Args
                // direction.
                findNavController().navigate(ProfileFragmentDirections.actionProfileToProfilePickerFragment().apply {
                    setIsManager(true)
                })
            }

            is UiActions.App.Profile.NavigateToSubscriptions -> navigateTo(R.id.action_action_profile_to_subscriptionsListFragment)
            is UiActions.App.Profile.NavigateToTickets -> navigateTo(R.id.action_action_profile_to_ticketsListFragment)
            is UiActions.App.Profile.NavigateToSupport -> navigateTo(R.id.action_action_profile_to_supportFragment)
            is UiActions.App.Profile.NavigateToDiagnostics -> navigateTo(R.id.action_action_profile_to_diagnosticsFragment)
            // Handled as a no-op on this screen
            is UiActions.App.Profile.NavigateToDevices -> {}
            is UiActions.App.Profile.NavigateToChangePassword -> {
                findNavController().navigate(ProfileFragmentDirections.actionActionProfileToChangePasswordFragment().apply {
                    // Passes the action's own flag so the change-password screen knows whether it
                    // is a forgot-password flow.
                    setIsForgotPassword(actions.isForgotPassword)
                })
            }

            is UiActions.App.Profile.NavigateToSetPassword -> {
                findNavController().navigate(ProfileFragmentDirections.actionActionProfileToSetPasswordFragment().apply {
                    setNeedSetPassword(actions.needSetPassword)
                })
            }

            is UiActions.Profile.ShowAskToEnsureSignOutDialog -> DialogUtils.askToSignOut((viewModel as ProfileViewModel).dialogCallbacks, childFragmentManager)
            is UiActions.App.Profile.NavigateToPurchasePackage -> findNavController().navigate(R.id.action_global_packagesListFragment)
            is UiActions.App.Profile.NavigateToHistory -> findNavController().navigate(R.id.action_profile_to_WatchHistoryFragment)
            is UiActions.App.Profile.NavigateToContinueWatching -> findNavController().navigate(R.id.action_profile_to_continueWatchingFragment)
            else -> super.handleUiAction(actions)
        }
    }

    /**
     * Plain navigation by action id, shared by the handlers that need no arguments.
     */
    fun navigateTo(id: Int) {
        findNavController().navigate(id)
    }

    /**
     * Runs only when a profile model exists. The profile name is appended in parentheses, and only
     * that appended part is coloured.
     */
    override fun doOtherTasks() {
        AccountUtils.profileModel?.let {
            val newText = "${viewDataBinding.buttonManageProfile.text} (${it.name})"
            val spannableString = SpannableString(newText)

            val color = ContextCompat.getColor(requireContext(), com.elsazo.core.R.color.appAltoSecondary)
            val foregroundColor = ForegroundColorSpan(color)
            // The span starts at the old text length. For example, if the label has 14 characters
            // and the name has 3, the span covers indices 14 to 20, which is " (xyz)". With
            // exclusive-exclusive, text inserted at either edge does not take on the colour.
            spannableString.setSpan(foregroundColor, viewDataBinding.buttonManageProfile.text.length, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            viewDataBinding.buttonManageProfile.text = spannableString
        }
    }

}
