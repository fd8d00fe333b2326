/*
 * Base fragment for pager screens that sets up the toolbar once the view exists and feeds the
 * pager adapter from the view model's pagerItems. It also listens to UI actions from the
 * activity-scoped UserViewModel, which every fragment of the activity shares. Only the fragment
 * currently shown in the nav host handles those actions. Each action becomes a navigation, a
 * dialog or a VPN alert toggle, and any action not matched here goes to the parent class.
 */
package ir.belvivia.garvino.ui.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import dev.elsazo.android.ui.ElsazoPagerFragment
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.AuthorizationErrorType
import ir.belvivia.garvino.NavGraphDirections
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.pager.AppPagerAdapter
import ir.belvivia.garvino.utils.DialogUtils
import ir.belvivia.garvino.utils.getCurrentNavigationFragment
import ir.belvivia.garvino.utils.setupToolbar
import ir.belvivia.garvino.viewmodel.BasePagerViewModel
import ir.belvivia.garvino.viewmodel.MainViewModel
import ir.belvivia.garvino.viewmodel.UserViewModel

abstract class BasePagerFragment<T : ViewDataBinding, V : BasePagerViewModel> :
    ElsazoPagerFragment<UiActions, T, V>() {
    val mainViewModel: MainViewModel by activityViewModels()
    val userViewModel: UserViewModel by activityViewModels()

    /**
     * Built lazily, so one observer instance serves for the fragment's lifetime. A null list is
     * ignored. Otherwise the adapter's items are cleared and refilled, then the whole adapter is
     * redrawn.
     */
    val pagerItemsObserver: Observer<List<Any>?> by lazy {
        Observer { items ->
            items?.let {
                // The cast assumes every subclass's pager uses an AppPagerAdapter; any other
                // adapter throws ClassCastException here.
                val adapter = getViewPager().adapter as AppPagerAdapter
                adapter.items?.clear()
                adapter.items?.addAll(items)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(getToolbar())
    }

    override fun startObserving() {
        super.startObserving()

        viewModel.pagerItems.observe(this, pagerItemsObserver)
        // The shared view model emits to every observing fragment, so the guard keeps hidden
        // fragments from acting on the same action twice.
        userViewModel.uiAction.observe(this) {
            it?.let {
                if (shouldHandleUserAction()) {
                    handleUiAction(it)
                }
            }
        }
    }

    /**
     * Actions that match no branch below fall through to the parent's handleUiAction.
     */
    override fun handleUiAction(actions: UiActions) {
        when (actions) {
            is UiActions.App.DeepLink.NavigateToProfile -> {
                findNavController().run {
                    if (currentDestination?.id != R.id.action_profile)
                        navigate(R.id.action_profile)
                }
            }

            is UiActions.User.NavigateToSignIn -> {
                if (shouldNavigateToSignIn()) {
                    findNavController().navigate(R.id.action_global_signInFragment)
                }
            }

            is UiActions.User.UnAuthorized -> {
                // Turns the raw type carried by the action into an AuthorizationErrorType before
                // handing it to the user view model.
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
                    requireActivity(),
                    this,
                    userViewModel.dialogCallbacks
                )
            }
            is UiActions.Main.ShowVpnAlertDialog -> {
                mainViewModel.showVpnAlert()
            }
            is UiActions.Main.HideVpnAlertDialog -> {
                mainViewModel.hideVpnAlert()
            }
            is UiActions.Splash.GoToOffLineMode -> {
                findNavController().navigate(NavGraphDirections.actionGlobalDownloadList())
            }

            else -> super.handleUiAction(actions)
        }
    }

    fun shouldNavigateToSignIn(): Boolean {
        // Returns false when there is no current destination. Otherwise it returns true only
        // outside the sign-in and password screens, so the sign-in screen is never pushed on top
        // of that flow.
        return findNavController().currentDestination?.let { it.id !in AUTH_FLOW_DESTINATIONS } ?: false
    }

    // Only the fragment currently shown in the nav host reacts to shared user actions.
    fun shouldHandleUserAction(): Boolean {
        // Checked first because requireActivity throws once the fragment is detached.
        if (!isAdded) return false
        return requireActivity().supportFragmentManager.getCurrentNavigationFragment() == this
    }

    companion object {
        /**
         * Exposed as a plain static field for Java callers.
         */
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
