/*
 * Robolectric tests that launch the app, most of them first signing in a random new phone number,
 * then drive the support, contact, diagnostics, push, VPN, wallet and purchased-video screens by
 * taps, intents and navigation. Each test seeds the stub back end through StubSupport before
 * opening a screen, lets the app settle, then checks the visible texts, the started intents, the
 * posted notifications or what the stub recorded. Test state shared through the stub is keyed by
 * the signed-in phone number, so each test gets its own user. The foreign-address flag is the one
 * stub setting reset after every test.
 */
package ir.belvivia.garvino.ui.support

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.fragment.FragmentNavigator
import com.google.firebase.messaging.RemoteMessage
import ir.belvivia.garvino.AppRun
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentProfileBinding
import ir.belvivia.garvino.ui.MainActivity
import ir.belvivia.garvino.firebase.MessagingService
import ir.belvivia.garvino.ui.transaction.TransactionsListFragment
import ir.belvivia.garvino.ui.user.ProfileFragment
import ir.belvivia.garvino.ui.videos.PurchasedVideosListFragment
import ir.garvino.android.utils.AccountUtils
import ir.garvino.stub.StubSupport
import ir.garvino.stub.TestBackEnd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Support tickets, contact, diagnostics, push, the VPN bar, the wallet and purchased videos, each
 * driven from the app's start through its screens, against the back end's replacement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SupportJobsTest {

    @get:Rule
    val ending = AppRun.Ending()

    /**
     * A getter, so each use reads TestBackEnd.server at that moment instead of keeping the value
     * from construction.
     */
    private val server get() = TestBackEnd.server

    /**
     * Runs after each test; the VPN test turns the foreign address on, and without this reset the
     * tests after it would start with it still on.
     */
    @After
    fun localConnection() {
        StubSupport.setForeignIp(server, false)
    }

    @Test
    fun job29_theTicketsListShowsTheUsersTicketsAndANewTicketIsListedFirst() {
        // The phone number is kept because the stub seeds and reports tickets, tokens and
        // transactions per user.
        val (run, phone) = signedIn()
        // Seeded in the stub before the list opens, so the list can only show it by fetching it
        // from the back end.
        StubSupport.addTicket(server, phone, "Subtitles missing")
        openProfile(run)
        // Goes straight to the tickets list by its navigation action rather than by a tap on the
        // hub.
        run.activity.navController.navigate(R.id.action_action_profile_to_ticketsListFragment)
        run.settle { "Subtitles missing" in run.visibleTexts() }
        assertTrue(run.visibleTexts().toString(), "Subtitles missing" in run.visibleTexts())

        run.screenshot("job29-tickets")

        run.tap(R.id.button_add_ticket)
        assertEquals(R.id.addTicketFragment, run.settle { it == R.id.addTicketFragment })
        // Opens the department picker; the department is chosen by its localised string, as the
        // user sees it.
        run.tap(R.id.input_ticket_department)
        run.screenshot("job29-departments")
        run.tapText(run.activity.getString(R.string.department_technical))
        run.type(R.id.input_ticket_body, "The player stops after a minute.")
        // Send is found by its label; at this point the department and body are set but the
        // subject is still empty.
        val send = shownText(run, run.activity.getString(R.string.button_send_ticket))
        assertFalse("an empty subject keeps send disabled", send.isEnabled)
        run.type(R.id.input_ticket_title, "Player stops")
        assertTrue(send.isEnabled)
        run.screenshot("job29-new-ticket")
        run.tap(send)

        // A successful send returns to the tickets list, which must now hold both tickets.
        assertEquals(R.id.ticketsListFragment, run.settle { it == R.id.ticketsListFragment })
        run.settle { "Player stops" in run.visibleTexts() }
        val texts = run.visibleTexts()
        // Newest first: the new title's index must be at least 0 and below the old one's, so a
        // missing title (index -1) also fails; for example, indices 0 and 1 pass.
        assertTrue(texts.toString(), texts.indexOf("Player stops") in 0 until texts.indexOf("Subtitles missing"))
        run.screenshot("job29-listed")
        // The stub records each ticket as department, title and body; the seeded ticket falls in
        // the support department with its title as its body.
        assertEquals(
            listOf("support: Subtitles missing: Subtitles missing.", "technical: Player stops: The player stops after a minute."),
            StubSupport.tickets(server, phone)
        )
    }

    @Test
    fun job30_theContactScreenMailsDialsAndOpensTheFaqWhoseTelLinkDialsOnce() {
        val (run, _) = signedIn()
        // Registers an activity for mailto and tel intents so that the email and phone taps have
        // an activity to resolve to.
        val app = RuntimeEnvironment.getApplication()
        val pm = shadowOf(app.packageManager)
        val handler = ComponentName("com.example.handler", "com.example.handler.Main")
        pm.addActivityIfNotPresent(handler)
        pm.addIntentFilterForActivity(handler, IntentFilter(Intent.ACTION_SENDTO).apply { addDataScheme("mailto"); addCategory(Intent.CATEGORY_DEFAULT) })
        pm.addIntentFilterForActivity(handler, IntentFilter(Intent.ACTION_DIAL).apply { addDataScheme("tel"); addCategory(Intent.CATEGORY_DEFAULT) })
        openProfile(run)
        run.tapText("Support")
        assertEquals(R.id.supportFragment, run.settle { it == R.id.supportFragment })
        run.screenshot("job30-contact")

        // Cleared so that each nextStartedActivity below returns the intent started by the tap
        // just before it.
        shadowOf(app).clearNextStartedActivities()
        run.tap(R.id.text_email)
        val mail = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(listOf("support@vod.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        run.tap(R.id.text_phone_one)
        assertEquals(Uri.parse("tel:+982155550100"), shadowOf(app).nextStartedActivity.data)
        // Closing support returns to the hub; support is reopened so the FAQ link can be tapped
        // from it.
        run.tap(R.id.button_close)
        assertEquals(R.id.action_profile, run.settle { it == R.id.action_profile })
        run.tapText("Support")
        run.settle { it == R.id.supportFragment }

        run.tap(R.id.text_faq)
        assertEquals(R.id.faq, run.settle { it == R.id.faq })
        run.screenshot("job30-faq")
        val web = run.activity.findViewById<WebView>(R.id.web_view)
        assertEquals("https://vod.example/mobile/contact-us", shadowOf(web).lastLoadedUrl)
        // True means the WebView does not load the tel link itself; the app is expected to start a
        // dial intent in its place.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "tel:+982155550199"))
        assertEquals(Uri.parse("tel:+982155550199"), shadowOf(app).nextStartedActivity.data)
    }

    @Test
    fun job31_theHubUploadsTheCurrentLogAndShowsItOnTheDiagnosticsScreen() {
        val (run, _) = signedIn()
        val profile = openProfile(run)
        // Uploads made before this point (during sign-in, for example) are counted, so only the
        // bodies sent by the tap below are checked.
        val uploads = StubSupport.diagnosticBodies(server).size

        run.screenshot("job31-hub")
        run.tapText(run.activity.getString(R.string.button_upload_diagnostic_logs))
        run.settle { StubSupport.diagnosticBodies(server).size > uploads }
        val sent = StubSupport.diagnosticBodies(server).drop(uploads)
        // Exactly one upload per tap.
        assertEquals(1, sent.size)
        assertTrue(sent[0], "message=\"Diagnostic upload requested\"" in sent[0])
        // Two seconds of app time pass and the button must still be disabled, which shows the
        // cooldown outlasts them.
        run.settle(2_000) { false }
        assertFalse("the cooldown holds the button", profile.buttonUploadDiagnosticLogs.isEnabled)

        run.tapText("Diagnostics")
        assertEquals(R.id.diagnosticsFragment, run.settle { it == R.id.diagnosticsFragment })
        run.screenshot("job31-diagnostics")
        val log = run.find<TextView>(R.id.text_diagnostic_log)
        assertTrue(log.text.toString(), "Diagnostic upload succeeded" in log.text)
    }

    @Test
    fun job32_aNewTokenReachesTheStubAndOnlyUnexpiredMessagesShowAndOpenTheirPage() {
        val (run, phone) = signedIn()
        // A service built by Robolectric, so its messaging callbacks can be called directly
        // without a real push connection.
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        service.onNewToken("push-token-1")
        run.settle { "push-token-1" in StubSupport.notificationTokens(server, phone) }
        assertTrue("push-token-1" in StubSupport.notificationTokens(server, phone))

        val notifications = shadowOf(run.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // An expiration date in the past: the message must post no notification.
        service.onMessageReceived(message("Last week's film", "mov-1", "2020-01-01T00:00:00Z"))
        assertEquals("an expired message shows nothing", 0, notifications.allNotifications.size)
        // An expiration date two days ahead (2 × 86,400 = 172,800 seconds), so the messages below
        // are due.
        val due = java.time.Instant.now().plusSeconds(2 * 86_400).toString()
        service.onMessageReceived(message("Tonight's film", "mov-1", due))
        // A notification's id is its second: the next one comes in a later second, as two pushes do.
        Thread.sleep(1_100)
        service.onMessageReceived(message("Tomorrow's film", "mov-2", due))
        assertEquals(2, notifications.allNotifications.size)
        // A message whose picture does not load still shows, without the picture.
        Thread.sleep(1_100)
        // A notification payload whose image path does not exist on the stub, so the picture fails
        // to load.
        service.onMessageReceived(RemoteMessage(android.os.Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Late film")
            putString("gcm.n.body", "Late film is on.")
            putString("gcm.n.image", server.url().trimEnd('/') + "/images/missing.png")
            putString("title", "Late film")
            putString("expiration_date", due)
        }))
        assertEquals(3, notifications.allNotifications.size)

        // Tapping the older one opens its own title, not the newer one's.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).clearNextStartedActivities()
        // The notification is picked by its title, and its PendingIntent is sent; Robolectric
        // records the activity that this starts.
        notifications.allNotifications.single { it.extras.getString(android.app.Notification.EXTRA_TITLE) == "Tonight's film" }.contentIntent.send()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        // The navigation extra carries the message's JSON, whose reference id must be that
        // notification's own title.
        assertTrue(opened.getStringExtra("navigation"), "\"mov-1\"" in opened.getStringExtra("navigation")!!)
        // Delivered to the running activity as a new intent, as a tap on a notification would be
        // while the app is open.
        run.controller.newIntent(opened)
        assertEquals(R.id.videoDetailFragment, run.settle { it == R.id.videoDetailFragment })
        run.settle { "The Long Road" in run.visibleTexts() }
        assertTrue(run.visibleTexts().toString(), "The Long Road" in run.visibleTexts())
        run.screenshot("job32-opened")
    }

    @Test
    fun job32_theDownloadsNavigationOfANotificationOpensTheDownloadsScreen() {
        // Launched without signing in; the downloads screen is reached by a notification extra
        // alone.
        val run = AppRun().launch()
        assertEquals(R.id.action_home, run.settle { it == R.id.action_home })
        run.controller.newIntent(Intent(run.activity, run.activity.javaClass).putExtra("notificationNavigationDel", "downloadList"))
        assertEquals(R.id.downloadVideoListFragment, run.settle { it == R.id.downloadVideoListFragment })
        val empty = run.activity.getString(R.string.message_empty_downloads)
        // Waits up to five seconds for the empty-downloads message.
        run.settle(5_000) { empty in run.visibleTexts() }
        run.screenshot("job32-downloads")
        assertTrue(run.visibleTexts().toString(), empty in run.visibleTexts())
    }

    @Test
    fun job34_onReturnToTheForegroundAForeignAddressShowsTheVpnBar() {
        AccountUtils.setSignedOut()
        val run = AppRun().launch()
        assertEquals(R.id.action_home, run.settle { it == R.id.action_home })
        // Set before the trip to the background so that the check made on return sees a foreign
        // address.
        StubSupport.setForeignIp(server, true)
        // The app goes to the background and comes back. The process lifecycle follows only the
        // first application of a test run, so it is moved here as the framework moves it.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        run.controller.pause().stop()
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        // The activity comes back before the process is marked started; the VPN bar is expected
        // after this return.
        run.controller.restart().start().resume()
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        val vpn = run.activity.getString(R.string.toast_title_turn_off_vpn)
        run.settle { vpn in run.visibleTexts() }
        assertTrue(run.visibleTexts().toString(), vpn in run.visibleTexts())
        run.screenshot("job34-vpn")
    }

    @Test
    fun job35_theWalletListsTheUsersTransactions() {
        val (run, phone) = signedIn()
        // Two transactions for this user, which the wallet must list by title.
        StubSupport.addTransaction(server, phone, "Gold package", 250_000)
        StubSupport.addTransaction(server, phone, "Last Ticket", 120_000)
        // The wallet screen has no route in the graph, so it is added and opened by host.
        host(run, TransactionsListFragment::class.java)
        run.settle { run.visibleTexts().containsAll(listOf("Gold package", "Last Ticket")) }
        assertTrue(run.visibleTexts().toString(), run.visibleTexts().containsAll(listOf("Gold package", "Last Ticket")))
        run.screenshot("job35-wallet")
    }

    @Test
    fun job36_thePurchasedListShowsTheBoughtTitles() {
        val (run, phone) = signedIn()
        // One bought title for this user; the stub's title for it is what the list must show.
        StubSupport.addCinemaTicket(server, phone, "mov-7")
        host(run, PurchasedVideosListFragment::class.java)
        run.settle { "Last Ticket" in run.visibleTexts() }
        assertTrue(run.visibleTexts().toString(), "Last Ticket" in run.visibleTexts())
        run.screenshot("job36-purchased")
    }

    // ---- helpers ----

    /** A new number, signed in through the sign-in screens, back on home. */
    private fun signedIn(): Pair<AppRun, String> {
        // Signs out first so that launch goes through the sign-in screens with a number from
        // 09121000000 to 09129999999.
        AccountUtils.setSignedOut()
        val phone = "0912" + (1000000..9999999).random()
        return AppRun().launch().signIn(phone) to phone
    }

    /** Home's avatar opens the signed-in user's hub. */
    private fun openProfile(run: AppRun): FragmentProfileBinding {
        run.tap(R.id.image_avatar)
        assertEquals(R.id.action_profile, run.settle { it == R.id.action_profile })
        // The hub's binding is returned so tests can read its controls' state, such as the upload
        // button.
        return (run.current() as ProfileFragment).viewDataBinding as FragmentProfileBinding
    }


    /** The view a finger can reach that shows [text]. */
    private fun shownText(run: AppRun, text: String): View =
        run.shown().first { it is TextView && it.text.toString() == text }

    /**
     * A data-only message: for example, message("Tonight's film", "mov-1", due) carries "Tonight's
     * film is on." and a content navigation to mov-1.
     */
    private fun message(title: String, content: String, expires: String) = RemoteMessage.Builder("app@fcm.example").setData(
        mapOf(
            "title" to title, "message" to "$title is on.", "expiration_date" to expires,
            "navigation" to "{\"navigation_type\":\"content\",\"reference_id\":\"$content\"}"
        )
    ).build()

    /** The graph gives these screens no route: the test adds each as a destination of the app's graph and goes there. */
    private fun host(run: AppRun, screen: Class<out Fragment>) {
        val nav = run.activity.navController
        // A generated id, which does not clash with the resource ids of the graph's own
        // destinations.
        val id = View.generateViewId()
        // The destination uses the app's own fragment navigator, so the screen opens in the same
        // host as its routed screens.
        nav.graph.addDestination(
            FragmentNavigator.Destination(nav.navigatorProvider.getNavigator(FragmentNavigator::class.java))
                .also { it.id = id; it.setClassName(screen.name) }
        )
        nav.navigate(id)
        // settle waits until the current destination is the new id, which confirms the screen
        // opened.
        assertEquals(id, run.settle { it == id })
    }
}
