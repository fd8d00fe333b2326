/*
 * Shows an OTP entry screen opened from the profile and fills in the code automatically from an
 * incoming SMS. onCreate registers SmsReceiver for SMS Retriever broadcasts and observes its otp
 * LiveData, passing each non-null code to loginViewModel.setOtp. doOtherTasks starts the
 * SmsRetriever client so that broadcast can arrive. The needSetPassword argument goes into the
 * view model factory. Back and navigate-up customisation events from loginViewModel are relayed to
 * ActivationCodeViewModel, and keyboard visibility toggles a logo through the same view model.
 */
package ir.belvivia.garvino.ui.user

import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.appbar.MaterialToolbar
import ir.garvino.android.data.local.NeedSetPassword
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentActivationCodeFromProfileBinding
import ir.belvivia.garvino.receivers.SmsReceiver
import ir.belvivia.garvino.viewmodel.ActivationCodeViewModel
import ir.belvivia.garvino.viewmodel.factory.ActivationCodeViewModelFactory
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

class ActivationCodeFromProfileFragment :
    SignInFlowFragment<FragmentActivationCodeFromProfileBinding, ActivationCodeViewModel>() {

    /**
     * Set only when the arguments bundle holds a "needSetPassword" entry; generateViewModel reads
     * it, so a missing entry makes that call throw as an uninitialized lateinit.
     */
    private lateinit var needSetPassword: NeedSetPassword
    /**
     * One receiver instance per fragment, registered in onCreate and unregistered in onDestroy, so
     * both calls refer to the same object.
     */
    private var smsReceiver = SmsReceiver()

    private val otpObserver by lazy {
        Observer<String> {
            // Null values are dropped, so setOtp only ever receives a delivered code.
            if (it != null)
                loginViewModel.setOtp(it)
        }
    }

    override fun getToolbar(): MaterialToolbar = viewDataBinding.toolbar

    override fun generateViewModel(): ActivationCodeViewModel {
        return ViewModelProvider(
            this,
            ActivationCodeViewModelFactory(requireActivity().application, needSetPassword)
        )[ActivationCodeViewModel::class.java]
    }

    override fun getLayoutResource(): Int = R.layout.fragment_activation_code_from_profile

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerSmsReceiver()
        // The owner is the fragment itself rather than viewLifecycleOwner, which matches the
        // receiver's registration span from onCreate to onDestroy.
        smsReceiver.otp.observe(this, otpObserver)
    }

    override fun gatherDataFromArgument(bundle: Bundle?) {
        bundle?.let { it ->
            it.getSerializable("needSetPassword")?.let {
                // The cast throws ClassCastException if the stored value is some other
                // serializable type.
                needSetPassword = it as NeedSetPassword
            }
        }
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(loginViewModel)
        viewDataBinding.setActivationViewModel(viewModel)
    }

    override fun startObserving() {
        super.startObserving()
        loginViewModel.customizeBackButtonEnterOTPFragment.observe(this) {
            viewModel.customizeBackButtonPressed(it)
        }
        loginViewModel.customizeNavigateUpEnterOTPFragment.observe(this) {
            viewModel.customizeNavigateUpButtonPressed(it)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        KeyboardVisibilityEvent.setEventListener(requireActivity(), viewLifecycleOwner) { isOpen ->
            viewModel.toggleLogoVisibility(isOpen)
        }
    }

    override fun onPause() {
        // Passes the same value a closed keyboard would, so the logo state is reset whenever the
        // screen pauses.
        viewModel.toggleLogoVisibility(false)
        super.onPause()
    }

    override fun doOtherTasks() {
        viewDataBinding.toolbar.setNavigationOnClickListener {
            // While the view model's customizeNavigateUpButton flag is set, the click does not
            // navigate.
            if (!viewModel.customizeNavigateUpButton)
                findNavController().navigateUp()
        }
        // Starts the retriever that leads to the SMS_RETRIEVED broadcast the receiver listens for;
        // skipped when the fragment has no context.
        context?.let { SmsRetriever.getClient(it).startSmsRetriever() }
        loginViewModel.clearError()
    }

    private fun registerSmsReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        // Exported, but only broadcasts from senders holding SmsRetriever.SEND_PERMISSION are
        // delivered.
        ContextCompat.registerReceiver(requireContext(), smsReceiver, IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED)
    }

    private fun unregisterSmsReceiver(){
        // Does nothing when context is null.
        context?.unregisterReceiver(smsReceiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterSmsReceiver()
    }

}
