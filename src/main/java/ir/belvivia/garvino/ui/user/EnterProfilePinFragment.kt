/*
 * Asks for the PIN of one chosen user profile. The profile arrives as JSON in the navigation
 * arguments, and Gson decodes it into the view model. Its photo and name are then shown. When the
 * OTP view is full, the PIN goes to viewModel.sendPin, and the result comes back as a UiActions
 * value in handleUiAction. On success, the fragment flags HomeViewModel for a refresh, tells the
 * activity-scoped SignInFlowViewModel that authentication is done, and routes on through
 * backToHome. Both HomeViewModel and SignInFlowViewModel come from the activity, so other
 * fragments of the same activity see the state written here.
 */
package ir.belvivia.garvino.ui.user

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import `in`.aabhasjindal.otptextview.OTPListener
import ir.garvino.android.data.UserProfile
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.utils.BaseImageUtils
import ir.garvino.android.utils.UiUtils
import ir.belvivia.garvino.NavGraphDirections
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentEnterProfilePinBinding
import ir.belvivia.garvino.ui.BaseMainActivity
import ir.belvivia.garvino.ui.base.BaseFragment
import ir.belvivia.garvino.utils.AppUtils
import ir.belvivia.garvino.viewmodel.EnterProfilePinViewModel
import ir.belvivia.garvino.viewmodel.HomeViewModel
import ir.belvivia.garvino.viewmodel.SignInFlowViewModel
import ir.belvivia.garvino.viewmodel.factory.GeneralViewModelFactory

class EnterProfilePinFragment :
    BaseFragment<FragmentEnterProfilePinBinding, EnterProfilePinViewModel>() {

    /**
     * Activity-scoped, so the needRefresh flag set on success can be read by any fragment that
     * gets HomeViewModel from the same activity.
     */
    val homeViewModel by lazy {
        ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
    }

    val signInFlowViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SignInFlowViewModel::class.java)
    }

    override fun generateViewModel(): EnterProfilePinViewModel {
        return ViewModelProvider(
            this,
            GeneralViewModelFactory(requireActivity().application)
        )[EnterProfilePinViewModel::class.java]
    }

    /**
     * Nothing is bound through data binding; views are filled directly in doOtherTasks.
     */
    override fun setViewNeededData() {
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_enter_profile_pin
    }

    override fun doOtherTasks() {
        // With no arguments, profile keeps whatever value the view model already holds.
        arguments?.let {
            val args = EnterProfilePinFragmentArgs.fromBundle(it)
            viewModel.profile = Gson().fromJson(args.profile, UserProfile::class.java)
        }

        // A null profile leaves the photo and the name unset.
        viewModel.profile?.let {
            BaseImageUtils.displayUserPhoto(
                viewDataBinding.imageUserPhoto,
                it.avatar?.imagePath
            )
            viewDataBinding.profileName.text = it.name
        }
        AppUtils.INSTANCE.wrapEditText(viewDataBinding.pinView)
        viewDataBinding.pinView.setOtpListener(object : OTPListener {
            override fun onInteractionListener() {
            }

            // Fires once every digit box is filled, so only a full-length PIN is sent.
            override fun onOTPComplete(otp: String) {
                viewModel.sendPin(otp)
            }

        })

        viewDataBinding.imageBack.setOnClickListener {
            UiUtils.showKeyboard(viewDataBinding.root)
            findNavController().popBackStack()
        }

        viewDataBinding.recoverPin.setOnClickListener {
            UiUtils.showKeyboard(viewDataBinding.root)
            findNavController().navigate(
                EnterProfilePinFragmentDirections.actionEnterProfilePinFragmentToRecoverProfilePinOtpFragment(
                    viewModel.profile!!.profileId
                )
            )
        }
        // Posting with a 50 ms delay means focus and the keyboard are requested after doOtherTasks
        // has finished rather than during setup.
        viewDataBinding.pinView.postDelayed({
            viewDataBinding.pinView.requestFocusOTP()
            UiUtils.showKeyboard(viewDataBinding.root)
        }, 50)
    }

    override fun handleUiAction(actions: UiActions) {
        when (actions) {
            // PinError is matched by equality as a single value; PinSuccess is matched by type
            // because it carries isKids.
            UiActions.ProfilePin.PinError -> {
                viewDataBinding.pinView.showError()
            }
            is UiActions.ProfilePin.PinSuccess -> {
                homeViewModel.needRefresh = true
                signInFlowViewModel.authenticationCompleted()
                backToHome(actions.isKids)
            }
            else -> super.handleUiAction(actions)
        }
    }

    fun backToHome(isKids: Boolean) {
        // With a pending video content id, the method only reports completion and returns, leaving
        // navigation to whatever observes the sign-in flow.
        if (signInFlowViewModel.videoContentId.isNullOrEmpty().not()) {
            signInFlowViewModel.authenticationCompleted()
            return
        }
        // Popping up to and including the start destination empties the back stack, so the new
        // home entry is the only one and back leaves the app instead of returning to the PIN
        // screen.
        findNavController().popBackStack(
            findNavController().graph.startDestinationId,
            true
        )
        findNavController().navigate(NavGraphDirections.actionGlobalHome())

        val baseMainActivity = (requireActivity() as BaseMainActivity)
        // The comparison with true also treats null as false. The flag is then reset to null so
        // the packages redirect happens only once.
        if (baseMainActivity.navigateToPackagesAfterSingin == true) {
            baseMainActivity.navigateToPackagesAfterSingin = null
            val actionGlobalToPackagesListFragment =
                NavGraphDirections.actionGlobalPackagesListFragment().apply {
                    // The discount is read into the action before it is cleared, so it is passed
                    // along once and then consumed.
                    setDiscountCode(baseMainActivity.receivedDiscount)
                    baseMainActivity.receivedDiscount = null
                }
            findNavController().navigate(actionGlobalToPackagesListFragment)
        } else if (isKids) {
            // kids profiles land on the kids category
            findNavController().navigate(
                NavGraphDirections.actionGlobalCategoryDetailFragment("9F36B765-9219-41CC-9D6B-FA56B22CD9BE")
            )
        }
    }
}
