/*
 * Drives the splash screen: it binds a SplashViewViewModel to the splash layout, passes launch
 * arguments to mainViewModel, and turns splash UiActions into navigation. gatherDataFromArgument
 * reads a reference id, a video id or a notification target from the arguments. handleUiAction
 * later maps each splash action to a destination, an update screen, an external web page or
 * finishing the activity. The class is abstract and is used through a subclass.
 */
package ir.belvivia.garvino.ui

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

import dev.elsazo.android.widget.data.MessageModel

import ir.garvino.android.data.NavigationConfigurationModel
import ir.garvino.android.data.local.UiActions
import ir.belvivia.garvino.NavGraphDirections
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentSplashBinding
import ir.belvivia.garvino.ui.base.BaseFragment
import ir.belvivia.garvino.utils.IntentUtils
import ir.belvivia.garvino.utils.isCinemaOnlineDeepLink
import ir.belvivia.garvino.viewmodel.BaseSplashViewModel
import ir.belvivia.garvino.viewmodel.SplashViewViewModel
import ir.belvivia.garvino.viewmodel.factory.GeneralViewModelFactory

abstract class BaseSplashFragment: BaseFragment<FragmentSplashBinding, SplashViewViewModel>() {

    companion object {}

    /**
     * Uses GeneralViewModelFactory with this fragment as the store owner, so the instance survives
     * configuration changes for this fragment.
     */
    override fun generateViewModel(): SplashViewViewModel {

        val application = activity!!.application
        val factory = GeneralViewModelFactory(application)
        return ViewModelProvider(
            this,
            factory
        ).get(SplashViewViewModel::class.java)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_splash
    }

    override fun setViewNeededData() {
        // The binding setter takes a BaseSplashViewModel, so SplashViewViewModel has to be one;
        // otherwise this cast throws ClassCastException when the view data is set.
        viewDataBinding.setViewModel(viewModel as (BaseSplashViewModel))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun gatherDataFromArgument(bundle: Bundle?) {
        // A null bundle skips all argument handling.
        if (bundle != null) {
            // The deep-link kind only decides which reference check runs; both branches read the
            // same referenceId argument.
            if(bundle.isCinemaOnlineDeepLink()){
                val referenceId = SplashFragmentArgs.fromBundle(bundle).referenceId

                if (referenceId != null) {
                    (mainViewModel.checkCinemaOnlineReferenceId(referenceId))
                }
            }else {
                val referenceId = SplashFragmentArgs.fromBundle(bundle).referenceId

                if (referenceId != null) {
                    (mainViewModel.checkReferenceId(referenceId))
                }
            }

            // The reference check above has already run by now, and a video id does not undo it.
            val videoId = SplashFragmentArgs.fromBundle(bundle).videoId

            // A video id takes precedence over a notification target. With both present, only
            // onDeepLinkContentDetail is called, and the early return skips
            // navigationConfiguration.
            if (videoId != null) {
                mainViewModel.onDeepLinkContentDetail(videoId)
                return
            }

            val navigationConfiguration: NavigationConfigurationModel.WithUrl? =
                SplashFragmentArgs.fromBundle(bundle).navigationConfiguration
            if (navigationConfiguration != null) {
                mainViewModel.onStartedFromNotification(navigationConfiguration)
            }
        }

    }

    override fun doOtherTasks() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Requires the fragment to sit inside a navigation host, since findNavController throws
     * otherwise.
     */
    fun navigateTo(navDirection: NavDirections) {
        findNavController().navigate(navDirection)
    }

    override fun handleUiAction(actions: UiActions) {
        when (actions) {
            is UiActions.Splash.NavigateToMain -> {
                // This is null when the launching intent carries no data, and that case falls
                // through to the home destination.
                val uri: String? = activity?.intent?.data?.toString()
                // Matching is by exact string, so the live URI opens the live category, but the
                // same URI with a trailing slash or a query string goes home.
                val action = when (uri) {
                    "android://streaming.example/live" -> {
                        SplashFragmentDirections.actionSplashFragmentToLiveCategory()
                    }
                    "android://streaming.example/kids" -> {
                        SplashFragmentDirections.actionSplashFragmentToKidsCategory()
                    }
                    else -> {
                        SplashFragmentDirections.actionSplashFragmentToActionHome()
                    }
                }
                findNavController().navigate(action)
            }

            is UiActions.Splash.NavigateToProfilePicker -> {
                // Uses a global action id instead of a splash-specific direction, so it navigates
                // from whatever destination is current.
                findNavController().navigate(R.id.action_global_open_profile_picker)
            }
            is UiActions.Splash.ShowUpdateDialog -> {
                navigateTo(
                    SplashFragmentDirections.actionSplashFragmentToUpdateMobileFragment(
                        actions.updateInfo
                    )
                )
            }
            is UiActions.Splash.GoToOffLineMode -> {
                navigateTo(NavGraphDirections.actionGlobalDownloadList())
            }
            is UiActions.Splash.FinishApplication -> {
                // Finishes the host activity, not just this fragment.
                activity!!.finish()
            }
            is UiActions.Splash.PromptOpenWebIntent -> {
                // Passes the application context rather than the activity to open the page.
                IntentUtils.openWebPage(activity!!.applicationContext, actions.url)
            }
            is UiActions.Splash.StartAnimation -> {
                // animation state
                viewDataBinding.viewMessage.updateState(MessageModel(MessageModel.STATE_LOADING))
            }
            else -> super.handleUiAction(actions)
        }

    }
}
