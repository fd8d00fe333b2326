package ir.belvivia.garvino.viewmodel

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.text.SpannableStringBuilder
import dev.elsazo.android.widget.data.MessageModel
import ir.belvivia.garvino.MyApplication
import ir.garvino.android.CoreApplication
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.utils.AccountUtils
import ir.garvino.stub.TestBackEnd
import ir.garvino.stub.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Support tickets: a ticket sent through the add-ticket view model by a signed-in user shows up in
 * the tickets list view model's rows, against the back end's replacement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupportTicketsViewModelTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestBackEnd.server
        }
    }

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun signedOut() {
        CoreApplication.application = app
        MyApplication.application = MyApplication().also {
            ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
                .apply { isAccessible = true }.invoke(it, app)
        }
        AccountUtils.setSignedOut()
    }

    private fun signIn(phone: String) {
        val signIn = SignInFlowViewModel(app)
        signIn.afterCellPhoneTextChanged(SpannableStringBuilder(phone))
        signIn.sendPhoneNumber()
        waitFor("the code screen") { signIn.uiAction.value is UiActions.App.Authentication.NavigateToEnterOtpFromSignIn }
        signIn.afterOtpCodeTextChanged(SpannableStringBuilder(TestBackEnd.server.lastOtp(phone)))
        waitFor("sign-in") { AccountUtils.isUserSignedIn() }
    }

    @Test
    fun anAddedTicketIsListed() {
        signIn("09121110301")

        val add = AddTicketViewModel("technical", app)
        add.afterTitleTextChanged(SpannableStringBuilder("Player stops"))
        add.afterDescriptionTextChanged(SpannableStringBuilder("The player stops after a minute."))
        assertEquals(1, add.appButtonAddTicketState.value)
        add.onSendTicketRequested()
        waitFor("the new ticket") { add.uiAction.value is UiActions.App.AddTicket.NotifyMainViewModelNewTicketAndPopBack }

        val list = TicketsListViewModel(app)
        waitFor("the tickets") { list.messageModel.value?.state == MessageModel.STATE_DONE }
        val tickets = list.adapterRows.value!!.filterIsInstance<AppListRowModel.Ticket>().map { it.item }
        assertEquals(listOf("Player stops"), tickets.map { it.title })
        assertEquals("technical", tickets[0].department)
        assertTrue(tickets[0].body.startsWith("The player stops"))
    }
}
