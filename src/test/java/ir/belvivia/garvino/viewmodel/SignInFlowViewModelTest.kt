package ir.belvivia.garvino.viewmodel

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.text.SpannableStringBuilder
import ir.belvivia.garvino.MyApplication
import ir.garvino.android.CoreApplication
import ir.garvino.android.data.local.NeedSetPassword
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.utils.AccountUtils
import ir.garvino.stub.TestBackEnd
import ir.garvino.stub.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Sign-in by phone number and one-time code through the sign-in view model, against the back
 * end's replacement: a right code signs in, a wrong one shows the server's message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInFlowViewModelTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestBackEnd.server
        }
    }

    @Before
    fun signedOut() {
        // The view model reads MyApplication.application; MyApplication's own start-up is not run here,
        // so one is put over the test's application context.
        val app: Application = RuntimeEnvironment.getApplication()
        CoreApplication.application = app
        MyApplication.application = MyApplication().also {
            ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
                .apply { isAccessible = true }.invoke(it, app)
        }
        AccountUtils.setSignedOut()
    }

    /** Enters the number and waits for the one-time-code screen that a number without a password gets. */
    private fun enterPhone(phone: String): SignInFlowViewModel {
        val viewModel = SignInFlowViewModel(RuntimeEnvironment.getApplication())
        viewModel.afterCellPhoneTextChanged(SpannableStringBuilder(phone))
        assertEquals(1, viewModel.appButtonSignInState.value)
        viewModel.sendPhoneNumber()
        waitFor("the code screen") { viewModel.uiAction.value is UiActions.App.Authentication.NavigateToEnterOtpFromSignIn }
        return viewModel
    }

    @Test
    fun theRightCodeSignsInAndOffersToSetAPassword() {
        val phone = "09121110001"
        val viewModel = enterPhone(phone)
        val code = TestBackEnd.server.lastOtp(phone)

        viewModel.afterOtpCodeTextChanged(SpannableStringBuilder(code))
        waitFor("the signed-in answer") { viewModel.uiAction.value is UiActions.App.Authentication.NavigateToSetPasswordFromActivationCode }

        assertTrue(AccountUtils.isUserSignedIn())
        assertEquals(phone, AccountUtils.userModel!!.cellPhone)
        val action = viewModel.uiAction.value as UiActions.App.Authentication.NavigateToSetPasswordFromActivationCode
        assertEquals(NeedSetPassword.OPTIONALLY, action.needSetPassword)
        assertNull(viewModel.errorMessage.value)
    }

    @Test
    fun aWrongCodeShowsTheServersMessageAndSignsNobodyIn() {
        val phone = "09121110002"
        val viewModel = enterPhone(phone)
        val wrong = TestBackEnd.server.lastOtp(phone).map { if (it == '9') '0' else it + 1 }.joinToString("")

        viewModel.afterOtpCodeTextChanged(SpannableStringBuilder(wrong))
        waitFor("the error") { viewModel.errorMessage.value != null }

        assertEquals("The code you entered is not right.", viewModel.errorMessage.value)
        assertFalse(AccountUtils.isUserSignedIn())
        assertTrue(viewModel.appButtonEnterOTPState.value != 2)
    }
}
