/*
 * Drives the step where the user enters a one-time code during sign-in, and tries to fill that
 * code in from an incoming SMS through the SMS User Consent API. doOtherTasks starts the retriever
 * and registers a broadcast receiver, and the receiver launches the consent screen.
 * onActivityResult then pulls the digits out of the approved message and hands them to
 * loginViewModel. The receiver stays registered until onDestroy, and a flag keeps it from being
 * registered twice or unregistered when it isn't registered. Keyboard visibility and back or up
 * presses are forwarded to ActivationCodeViewModel.
 */
package ir.belvivia.garvino.ui.user

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import ir.garvino.android.data.local.NeedSetPassword
import ir.garvino.android.utils.ConfigUtils
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentActivationCodeBinding
import ir.belvivia.garvino.viewmodel.ActivationCodeViewModel
import ir.belvivia.garvino.viewmodel.factory.ActivationCodeViewModelFactory
import java.util.regex.Pattern
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

class ActivationCodeFragment :
    SignInFlowFragment<FragmentActivationCodeBinding, ActivationCodeViewModel>() {

    /**
     * Must be filled from the arguments before generateViewModel runs; if the bundle lacks a
     * needSetPassword value, reading it there throws UninitializedPropertyAccessException.
     */
    private lateinit var needSetPassword: NeedSetPassword
    private var smsReceiverRegistered: Boolean = false

    override fun generateViewModel(): ActivationCodeViewModel {
        val factory = ActivationCodeViewModelFactory(requireActivity().application, needSetPassword)
        return ViewModelProvider(this, factory).get(ActivationCodeViewModel::class.java)
    }

    override fun getLayoutResource(): Int = R.layout.fragment_activation_code

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun gatherDataFromArgument(bundle: Bundle?) {

        bundle?.let {
            val data = it.getSerializable("needSetPassword")
            // The value is cast, so anything stored under that key must be a NeedSetPassword.
            data?.let { needSetPassword = it as NeedSetPassword }
        }
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(loginViewModel)
        viewDataBinding.setMainViewModel(mainViewModel)
        viewDataBinding.setActivationViewModel(viewModel)
    }

    override fun startObserving() {
        super.startObserving()

        // Both observers only relay the login view model's flags into this fragment's view model.
        loginViewModel.customizeBackButtonEnterOTPFragment.observe(
            this
        ) {
            viewModel.customizeBackButtonPressed(it)
        }

        loginViewModel.customizeNavigateUpEnterOTPFragment.observe(
            this
        ) {
            viewModel.customizeNavigateUpButtonPressed(it)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each keyboard open or close is passed on as isOpen; the listener is tied to
        // viewLifecycleOwner rather than to the fragment.
        KeyboardVisibilityEvent.setEventListener(
            requireActivity(),
            viewLifecycleOwner,
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    viewModel.toggleLogoVisibility(isOpen)
                }
            })

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        // Passes false, the same value a closed keyboard sends, before the screen leaves the
        // foreground.
        viewModel.toggleLogoVisibility(false)
        super.onPause()
    }

    override fun doOtherTasks() {

        viewDataBinding.toolbar.setNavigationOnClickListener {
            // When the view model has taken over the up button, this click is ignored here.
            if (!viewModel.customizeNavigateUpButton) {
                findNavController().navigateUp()
            }
        }
        loginViewModel.clearError()
        // The retriever is started before the receiver is registered; if this runs again, the
        // retriever starts again while the flag keeps the receiver from being registered twice.
        startSmsRetriever()
        registerSmsReceiver()
    }

    private val smsVerificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
                // Only SUCCESS is acted on and every other status code is ignored; on success the
                // consent intent is launched with SMS_CONSENT_REQUEST so onActivityResult can
                // recognize the reply, and a missing handler activity is caught and dropped.
                when (smsRetrieverStatus.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // Get consent intent
                        val consentIntent =
                            extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        if (consentIntent != null) {
                            try {
                                startActivityForResult(consentIntent, SMS_CONSENT_REQUEST)
                            } catch (e: ActivityNotFoundException) {
                            }
                        }
                    }

                }
            }
        }
    }

    private fun registerSmsReceiver() {
        if (smsReceiverRegistered) return

        // Only accept the broadcast from senders holding the SMS Retriever permission
        ContextCompat.registerReceiver(
            requireContext(),
            smsVerificationReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED
        )
        smsReceiverRegistered = true
    }

    private fun unregisterSmsReceiver() {
        if (!smsReceiverRegistered) return

        try {
            // requireContext throws IllegalStateException when the fragment is detached, and that
            // is caught here; finally clears the flag either way so a later registerSmsReceiver
            // can run again.
            requireContext().unregisterReceiver(smsVerificationReceiver)
        } catch (e: IllegalArgumentException) {

        } catch (e: IllegalStateException) {

        } finally {
            smsReceiverRegistered = false
        }
    }

    private fun startSmsRetriever() {
        val smsRetrieverClient = SmsRetriever.getClient(requireContext())
        val task = smsRetrieverClient.startSmsUserConsent(null) // null = any sender
        task.addOnSuccessListener {

        }.addOnFailureListener {

        }
    }

    /**
     * Request code that ties the consent screen's result in onActivityResult back to the launch in
     * the receiver.
     */
    private val SMS_CONSENT_REQUEST = 2

    override fun onDestroy() {
        unregisterSmsReceiver()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Anything other than this request code with RESULT_OK and data is ignored; a null message
        // becomes an empty string, which yields no code, so setOtp is not called.
        if (requestCode == SMS_CONSENT_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            // Obtain the message content extra
            val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            val otpCode: String = extractOtpFromMessage(message.orEmpty())
            if (otpCode.isNotEmpty()) {

                loginViewModel.setOtp(otpCode)
            }
        }
    }

    private fun extractOtpFromMessage(message: String): String {
        // Matches the first run of otpCodeLength digits anywhere in the text, with no word
        // boundary; with a length of 4, "Code 123456" gives "1234", and a message with no such run
        // returns an empty string.
        val otpPattern = Pattern.compile("(\\d{" + ConfigUtils.otpCodeLength + "})")
        val matcher = otpPattern.matcher(message)
        if (matcher.find()) {
            matcher.group(1)?.let { match ->
                return match
            }
            return ""
        }
        return ""
    }

}
