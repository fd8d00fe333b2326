/*
 * End-to-end Robolectric tests that start the app, sign in under a fresh number and drive
 * downloads, offline playback, packages, cinema tickets and subscriptions through the real screens
 * against a stub back end. Each test taps through AppRun and polls with settle until the screen
 * shows the expected state. Helpers walk the nested fragment managers to find pages and sheets,
 * and collect only the texts that are shown. They also read download rows from Room on a worker
 * thread and call the stub's HTTP API directly. freshDownloadEngine must run before the app
 * launches, so the download engine and WorkManager bind to this test's Application.
 */
package ir.belvivia.garvino.ui.commerce

import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ir.belvivia.garvino.AppRun
import ir.belvivia.garvino.R
import androidx.media3.common.Player
import androidx.recyclerview.widget.RecyclerView
import ir.belvivia.garvino.ui.download.bottom_sheet_dialog.ChooseTypeOfPlayBottomSheetDialog
import ir.belvivia.garvino.ui.download.bottom_sheet_dialog.DownloadDeleteBottomSheetDialog
import ir.belvivia.garvino.ui.download.bottom_sheet_dialog.DownloadFinalApprovalBottomSheetDialog
import ir.belvivia.garvino.ui.download.newVersion.DownloadVideoListFragmentNew
import ir.belvivia.garvino.ui.download.player.OfflineVideoPlayerFragment
import ir.belvivia.garvino.ui.user.ProfileFragment
import ir.belvivia.garvino.ui.download.bottom_sheet_dialog.DownloadNotEnoughSpaceBottomSheetDialog
import ir.belvivia.garvino.ui.download.bottom_sheet_dialog.DownloadQualityListBottomSheetDialog
import ir.belvivia.garvino.ui.videos.SingleVideoContentFragment
import ir.belvivia.garvino.workmanager.data.database.DownloadedMoviesDatabase
import ir.belvivia.garvino.workmanager.data.database.entites.MoviesDownloaded
import ir.garvino.android.data.response.DownloadStateEnum
import ir.garvino.android.utils.AccountUtils
import ir.garvino.stub.TestBackEnd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import android.content.pm.PackageInfo
import ir.belvivia.garvino.ui.packages.PackagesListFragment
import ir.belvivia.garvino.ui.cinemaonline.CinemaOnlineTicketFragment
import org.robolectric.shadows.ShadowStatFs
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.io.File

/**
 * Downloads, offline play, packages, cinema tickets and subscriptions, driven from the app's start
 * through the screens against the back end's replacement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommerceJobsTest {

    /**
     * The rule comes from AppRun and is applied around every test in this class.
     */
    @get:Rule
    val ending = AppRun.Ending()

    /**
     * This is a getter, so TestBackEnd.server is read again on each use rather than captured when
     * the class is built.
     */
    private val server get() = TestBackEnd.server

    /** The download engine's process-wide singletons would keep the previous test's Application. */
    @org.junit.Before
    fun freshDownloadEngine() {
        // Each named static field is nulled by reflection, so the next lookup rebuilds that
        // singleton against the current Application. If a field name stops matching a declared
        // field, getDeclaredField throws and setup fails.
        listOf(ir.belvivia.garvino.utils.download.DownloadManagerUtils::class.java to "instance", DownloadedMoviesDatabase::class.java to "INSTANCE",
            com.pelbebex.downloadmanager.data.database.DownloadDatabase::class.java to "INSTANCE",
            com.pelbebex.downloadmanager.presentation.CoreDownloadManagerInitializer::class.java to "cachedInstance",
            com.pelbebex.downloadmanager.presentation.actions.DownloadCenterImp::class.java to "instance",
        ).forEach { (c, name) -> c.getDeclaredField(name).apply { isAccessible = true }.set(null, null) }
        // Clearing the delegate lets the next line initialise WorkManager again for this test's
        // Application instead of keeping the previous one.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        androidx.work.WorkManager.initialize(org.robolectric.RuntimeEnvironment.getApplication(), androidx.work.Configuration.Builder().build())
    }

    @Test
    fun job21_downloadFromTheContentPage() {
        val run = signedIn()
        // Too little space: the sheet says so.
        freeSpace(100L * 1024 * 1024)
        openTitle(run, "The Long Road")
        run.screenshot("job21-content")
        tapDownload(run)
        // The wait ends only once the sheet is showing and lists the "(2Mb)" quality, which means
        // the qualities have loaded.
        run.settle { dialog<DownloadQualityListBottomSheetDialog>(run)?.let { "(2Mb)" in texts(it) } == true }
        run.screenshot("job21-quality")
        run.tapText("(4Mb)")
        // With only 100 MiB reported free, picking the 4Mb quality leads to the not-enough-space
        // sheet instead of approval.
        run.settle { dialog<DownloadNotEnoughSpaceBottomSheetDialog>(run) != null }
        assertTrue(run.activity.getString(R.string.message_not_enough_space) in texts(dialog<DownloadNotEnoughSpaceBottomSheetDialog>(run)!!))
        run.screenshot("job21-no-space")
        run.tap(R.id.text_back)
        // The test waits for the sheet to be gone before reporting more space, so the next
        // download tap starts clean.
        run.settle { dialog<DownloadNotEnoughSpaceBottomSheetDialog>(run) == null }

        // 8 GiB is 8,589,934,592 bytes, which is 2,097,152 blocks of 4096; freeSpace still fits
        // that count in an Int.
        freeSpace(8L * 1024 * 1024 * 1024)
        tapDownload(run)
        run.settle { dialog<DownloadQualityListBottomSheetDialog>(run)?.let { "(4Mb)" in texts(it) } == true }
        // Recreated by the system, the quality sheet closes; download asks for it again.
        run.controller.recreate()
        // After recreation the page is new, so the test waits until its view model has loaded the
        // video again.
        run.settle { f<SingleVideoContentFragment>(run)?.viewModel?.video?.value != null }
        // This uses f rather than dialog, so it fails even if a sheet instance is still added but
        // not showing.
        assertEquals(null, f<DownloadQualityListBottomSheetDialog>(run))
        tapDownload(run)
        run.settle { dialog<DownloadQualityListBottomSheetDialog>(run)?.let { "(4Mb)" in texts(it) } == true }
        run.tapText("(4Mb)")
        run.settle { dialog<DownloadFinalApprovalBottomSheetDialog>(run) != null }
        run.screenshot("job21-approval")
        run.tap(dialog<DownloadFinalApprovalBottomSheetDialog>(run)!!.viewDataBinding.buttonAccept)
        // The wait allows up to 30 seconds for the worker to finish the file and mark the row
        // DOWNLOADED.
        run.settle(30_000) { downloads(run).any { it.state == DownloadStateEnum.DOWNLOADED } }
        // single() also asserts that exactly one row exists for this profile.
        val row = downloads(run).single()
        assertEquals(DownloadStateEnum.DOWNLOADED, row.state)
        // The expected length is 480 × 8192 = 3,932,160 bytes.
        assertEquals(480 * 8192L, File(row.path!!).length())
        // The page knows it: play offers the downloaded copy beside playing online.
        run.tap(page(run).buttonPlay)
        run.settle { dialog<ChooseTypeOfPlayBottomSheetDialog>(run) != null }
        // Recreated by the system, the sheet closes and the page under it stays.
        run.controller.recreate()
        run.settle { f<SingleVideoContentFragment>(run)?.viewModel?.video?.value != null }
        assertEquals(null, f<ChooseTypeOfPlayBottomSheetDialog>(run))
        // The destination check shows that the sheet closed without taking the content page with
        // it.
        assertEquals(R.id.videoDetailFragment, run.destinationId())
        run.tap(page(run).buttonPlay)
        run.settle { dialog<ChooseTypeOfPlayBottomSheetDialog>(run) != null }
        // The choice sheet must offer online play next to the downloaded copy.
        assertTrue(run.activity.getString(R.string.title_play_online) in texts(dialog<ChooseTypeOfPlayBottomSheetDialog>(run)!!))
        run.screenshot("job21-play-choice")
    }

    @Test
    fun job22_downloadsAreListedDeletedAndPlayedOffline() {
        val run = signedIn()
        freeSpace(8L * 1024 * 1024 * 1024)
        // The download helper returns to the home tab after each download, so both titles can be
        // found through search in turn.
        download(run, "The Long Road", "mov-1", "(2Mb)")
        download(run, "Old Tehran", "mov-4", "(4Mb)")
        // This counts rows whose file is actually on disk, not just rows in the database.
        assertEquals(2, downloads(run).count { File(it.path!!).exists() })

        openProfile(run)
        run.tap(f<ProfileFragment>(run)!!.viewDataBinding.buttonDownloads)
        // settle's result is the destination it stopped on, so the assertion fails if the list
        // never opened.
        assertEquals(R.id.downloadVideoListFragment, run.settle { it == R.id.downloadVideoListFragment })
        // list is a var because recreation replaces the fragment's views, and it is fetched again
        // further down.
        var list = f<DownloadVideoListFragmentNew>(run)!!.viewDataBinding.rvMovies
        // The wait covers both rows being bound and their titles being visible, not just the rows
        // existing.
        run.settle { list.childCount == 2 && "The Long Road" in run.visibleTexts() && "Old Tehran" in run.visibleTexts() }
        assertTrue(run.visibleTexts().containsAll(listOf("The Long Road", "Old Tehran")))
        assertTrue(downloads(run).all { it.state == DownloadStateEnum.DOWNLOADED })
        run.screenshot("job22-downloads")

        // Delete Old Tehran from its row's menu.
        val tehran = downloads(run).single { it.title == "Old Tehran" }
        // rowHolding is looked up anew for each tap, because the list may rebind its children
        // after the menu opens.
        run.tap(rowHolding(list, "Old Tehran").findViewById<View>(R.id.img_three_dot))
        run.screenshot("job22-row-menu")
        run.tap(rowHolding(list, "Old Tehran").findViewById<View>(R.id.delete_button))
        run.settle { dialog<DownloadDeleteBottomSheetDialog>(run) != null }
        // Recreated by the system, the sheet closes and the list under it stays.
        run.controller.recreate()
        // The test waits on the new fragment's list, since the old reference belongs to the
        // destroyed view.
        run.settle { f<DownloadVideoListFragmentNew>(run)?.viewDataBinding?.rvMovies?.childCount == 2 }
        assertEquals(null, f<DownloadDeleteBottomSheetDialog>(run))
        assertEquals(R.id.downloadVideoListFragment, run.destinationId())
        // The binding is fetched again for the same reason; the later childCount checks need the
        // live list.
        list = f<DownloadVideoListFragmentNew>(run)!!.viewDataBinding.rvMovies
        run.tap(rowHolding(list, "Old Tehran").findViewById<View>(R.id.img_three_dot))
        run.tap(rowHolding(list, "Old Tehran").findViewById<View>(R.id.delete_button))
        run.settle { dialog<DownloadDeleteBottomSheetDialog>(run) != null }
        run.screenshot("job22-delete")
        // button_delete sits on the confirmation sheet and confirms the removal.
        run.tap(R.id.button_delete)
        // Both the database and the list must drop to one row before the file check runs.
        run.settle { downloads(run).size == 1 && list.childCount == 1 }
        assertEquals(listOf("The Long Road"), downloads(run).map { it.title })
        // The path was captured before deletion, so the test can check that the file left the
        // disk.
        assertTrue(!File(tehran.path!!).exists())
        assertTrue("Old Tehran" !in run.visibleTexts())

        // Play The Long Road offline.
        run.tapText("The Long Road")
        // Tapping the remaining title's row opens the offline player.
        run.settle { it == R.id.offlineVideoPlayerFragment }
        val player = f<OfflineVideoPlayerFragment>(run)!!.viewDataBinding.playerView
        // Playback must be ready and past 2 seconds, which proves the file actually plays.
        run.settle { player.player?.playbackState == Player.STATE_READY && player.player!!.currentPosition > 2_000 }
        assertEquals(Player.STATE_READY, player.player!!.playbackState)
        assertTrue(player.player!!.currentPosition > 2_000)
        // The downloaded file plays (the title shows with the controls, which hide after a while).
        assertTrue(player.player!!.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith(File(downloads(run).single().path!!).name))
        run.screenshot("job22-offline-player")
        run.activity.onBackPressedDispatcher.onBackPressed()
        // duration ?: 0 treats a missing duration as zero, so the wait keeps polling until leaving
        // the player has stored more than 2,000 ms.
        run.settle { it == R.id.downloadVideoListFragment && (downloads(run).single().duration ?: 0) > 2_000 }
        assertTrue((downloads(run).single().duration ?: 0) > 2_000)
    }

    @Test
    fun job25_subscriptionsAreListedAndOneIsUnsubscribed() {
        val run = signedIn()
        // The user bought a month on the bank page (as another device would).
        val ref = api("POST", "/subscriptions", "{\"approach_id\":\"pkg-1m.bank\",\"return_url\":\"\"}").getAsJsonObject("data")["reference_id"].asString
        // Following the payment link completes the purchase on the stub, the way the bank page
        // would.
        api("GET", "/payment/$ref/pay")

        openProfile(run)
        run.tap(f<ProfileFragment>(run)!!.viewDataBinding.buttonSubscriptions)
        // The wait also needs "One month" on screen, so the list has loaded and not just
        // navigated.
        assertEquals(R.id.subscriptionsListFragment, run.settle { it == R.id.subscriptionsListFragment && "One month" in run.visibleTexts() })
        val active = run.activity.getString(R.string.subscription_status_active)
        // The visible texts are the failure message, so a failed containsAll shows what the screen
        // held instead.
        assertTrue(run.visibleTexts().toString(), run.visibleTexts().containsAll(listOf("One month", active, run.activity.getString(R.string.subscription_end_time_title))))
        run.screenshot("job25-subscriptions")

        // This opens the unsubscribe confirmation; the tap on its action below confirms it.
        run.tap(R.id.button_unsubscribe)
        run.screenshot("job25-confirm")
        run.tapText(run.activity.getString(R.string.action_unsubscribe_package))
        val success = run.activity.getString(R.string.message_success_unsubscribing)
        // The success message may appear in any window root, such as a sheet or dialog, not only
        // the activity.
        run.settle { run.roots().any { success in texts(it) } }
        assertTrue(run.roots().any { success in texts(it) })
        // The stub's first subscription must now report the status "unsubscribe".
        assertEquals("unsubscribe", api("GET", "/users/_self/subscriptions").getAsJsonArray("data")[0].asJsonObject["status"].asString)
        run.settle { run.activity.getString(R.string.subscription_status_not_active) in run.visibleTexts() }
        assertTrue(run.activity.getString(R.string.subscription_status_not_active) in run.visibleTexts())
        assertTrue(active !in run.visibleTexts())
    }

    @Test
    fun job23_packagesWithACodeAndThroughTheStore() {
        val run = signedIn()
        openTitle(run, "Laugh Lines")
        // Playing a title the user has not paid for leads to the package list.
        run.tap(page(run).buttonPlay)
        assertEquals(R.id.packagesListFragment, run.settle { it == R.id.packagesListFragment && "One month" in run.visibleTexts() })
        assertTrue(run.visibleTexts().toString(), run.visibleTexts().containsAll(listOf("One month", "Price: 15,000")))
        run.screenshot("job23-packages")

        val list = f<PackagesListFragment>(run)!!.viewDataBinding.recycler
        // The redeem field sits at the end of the list, so each attempt scrolls to the last item
        // before typing. The fixed waits let binding and the server's answer arrive.
        fun code(text: String) {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            // A predicate that is always false makes settle wait the full second.
            run.settle(1_000) { false }
            run.type(R.id.edit_text_redeem_code, text)
            run.tapText(run.activity.getString(R.string.purchase_submit_discount_code_button))
            run.settle(3_000) { false }
        }
        // An unknown code must be refused with the error text.
        code("NOPE99")
        run.settle { run.roots().any { "This discount code is not valid." in texts(it) } }
        run.screenshot("job23-code-refused")
        // OFF20 takes 20 % off, so the 15,000 month becomes 12,000.
        code("OFF20")
        run.screenshot("job23-code-applied")
        list.scrollToPosition(0)
        run.settle { "Price: 12,000" in run.visibleTexts() }
        assertTrue(run.visibleTexts().toString(), "Price: 12,000" in run.visibleTexts())
        // The loading message must be gone, so the shown price comes from the reloaded list.
        assertTrue(run.activity.getString(R.string.message_loading_packages) !in run.visibleTexts())

        // The year is sold through the store, whose stand-in answers unpaid.
        shadowOf(run.activity.packageManager).installPackage(PackageInfo().apply { packageName = "ir.mservices.market" })
        // With that package installed, the year goes through the store path and ends in the
        // failed-purchase message.
        run.tapText("One year")
        val failed = run.activity.getString(R.string.message_error_failed_purchase)
        run.settle { run.roots().any { failed in texts(it) } }
        assertTrue(run.roots().any { failed in texts(it) })
        run.screenshot("job23-store-failed")

        // The month, with the code, is paid on the bank page; back in the app the title plays.
        run.tapText("Button continue")
        // Continue closes the failure; the month is then picked for bank payment with the code
        // still applied.
        run.tapText("One month")
        payOnTheBankPage(run)
        run.settle(5_000) { false }
        // The stub reports the subscription as active once the deep link has come back.
        assertEquals("active", api("GET", "/users/_self/subscriptions").getAsJsonArray("data")[0].asJsonObject["status"].asString)
        assertEquals(R.id.videoDetailFragment, run.destinationId())
        assertTrue("Laugh Lines" in run.visibleTexts())
        run.screenshot("job23-back-on-the-title")
        run.tap(page(run).buttonPlay)
        // Play now opens the player instead of the package list.
        assertEquals(R.id.playerFragment, run.settle { it == R.id.playerFragment })
    }

    @Test
    fun job24_aTicketCodeIsRefusedOrAppliedAndItsTimeCountsDown() {
        val run = signedIn()
        openTitle(run, "Last Ticket")
        run.screenshot("job24-page")
        run.tap(page(run).buttonPlay)
        // The wait needs the ticket price as well as the destination, so the page has its data.
        assertEquals(R.id.cinemaOnlineTicketFragment, run.settle { it == R.id.cinemaOnlineTicketFragment && "120000 IRR" in run.visibleTexts() })
        run.screenshot("job24-ticket")
        val ticket = f<CinemaOnlineTicketFragment>(run)!!.viewDataBinding
        run.type(R.id.edit_text_redeem_code, "NOPE99")
        run.tap(R.id.discount_submit_button)
        run.settle { "This discount code is not valid." in run.visibleTexts() }
        assertTrue("This discount code is not valid." in run.visibleTexts())
        // The applied-discount message must stay hidden after a refused code.
        assertTrue(!ticket.discountAppliedMessage.isShown)
        run.screenshot("job24-code-refused")
        // 20 % off 120,000 IRR gives 96,000 IRR.
        run.type(R.id.edit_text_redeem_code, "OFF20")
        run.tap(R.id.discount_submit_button)
        run.settle { "Button purchase: 96000 IRR" in run.visibleTexts() }
        assertTrue("Button purchase: 96000 IRR" in run.visibleTexts())
        run.screenshot("job24-code-applied")
        run.tap(R.id.pay_ticket_button)
        // This pays on the bank page and returns to the app through the deep link.
        payOnTheBankPage(run)
        run.settle(5_000) { false }
        // Back on the title's page, which now counts the ticket's time down.
        assertTrue(run.visibleTexts().toString(), "Cinema online ticket remaining time title" in run.visibleTexts())
        // Two readings 3 seconds apart show whether the timer is running.
        val first = ticketSecondsLeft(run)
        run.settle(3_000) { false }
        val later = ticketSecondsLeft(run)
        // 48 hours less a few seconds: the page shows the hours left in all, so 47:59:5x.
        assertEquals("47", page(run).textTicketTimerHour.text.toString())
        // first must lie between 169,200 and 172,800 seconds (47–48 h). later must be up to 10
        // seconds lower but strictly below first, so a frozen timer fails.
        assertTrue("$first then $later", first in 47 * 3600..48 * 3600 && later in first - 10 until first)
        run.screenshot("job24-ticket-time")
        run.tap(page(run).buttonPlay)
        assertEquals(R.id.playerFragment, run.settle { it == R.id.playerFragment })
    }

    @Test
    fun comingSoonTitleCountsDown() {
        val run = signedIn()
        openTitle(run, "Next Spring")
        // The reading is -1 while the timer is hidden or not yet a number, so the test waits for a
        // positive value.
        run.settle { comingSoonSecondsLeft(run) > 0 }
        val first = comingSoonSecondsLeft(run)
        run.settle(3_000) { false }
        val later = comingSoonSecondsLeft(run)
        // 29–30 hours is 104,400 to 108,000 seconds.
        assertTrue("$first then $later", first in 29 * 3600..30 * 3600 && later in first - 10 until first)
        run.screenshot("coming-soon")
    }

    /** The ticket's time left as the page shows it (hours, minutes, seconds), in seconds. */
    private fun ticketSecondsLeft(run: AppRun): Int = page(run).let {
        // The ticket timer has no day field; its hour field carries the whole count of hours, such
        // as 47.
        seconds(it.textTicketTimerHour, it.textTicketTimerMinute, it.textTicketTimerSecond)
    }

    /**
     * If the day text is not a number the result is -1; otherwise days add 86,400 each. For
     * example, 1 day 05:59:58 gives 86,400 + 21,598 = 107,998.
     */
    private fun comingSoonSecondsLeft(run: AppRun): Int = page(run).llCountDownTimer.let {
        it.textTimerDay.text.toString().trim().toIntOrNull()?.let { d -> d * 86400 + seconds(it.textTimerHour, it.textTimerMinute, it.textTimerSecond) } ?: -1
    }

    /**
     * The return inside the inline map leaves seconds itself with -1 when any field is hidden or
     * not numeric. Otherwise "47", "59", "55" gives 169,200 + 3,540 + 55 = 172,795.
     */
    private fun seconds(h: TextView, m: TextView, s: TextView): Int =
        listOf(h, m, s).map { v -> v.text.toString().trim().toIntOrNull()?.takeIf { v.isShown } ?: return -1 }.let { (a, b, c) -> a * 3600 + b * 60 + c }

    /** Follows the bank page's Pay link as the browser would and returns through its deep link. */
    private fun payOnTheBankPage(run: AppRun) {
        // The test waits up to 3 seconds for a bank card choice and taps it only if one appeared.
        run.settle(3_000) { run.roots().any { "Bank card" in texts(it) } }
        if (run.roots().any { "Bank card" in texts(it) }) run.tapText("Bank card")
        // The shadow Application records every started activity, and this reads that queue.
        val started = shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
        // The queue is drained until the first http intent; intents before it are consumed and
        // lost.
        val bank = generateSequence { started.nextStartedActivity }.firstOrNull { it.dataString?.startsWith("http") == true } ?: error("no bank page opened: ${run.visibleTexts()}")
        val page = URL(bank.dataString).readText()
        // The Pay link's href is resolved against the page URL, so relative links work; !! fails
        // if the page has no Pay link.
        val pay = URL(URL(bank.dataString), Regex("href=\"([^\"]+)\">Pay<").find(page)!!.groupValues[1]).openConnection() as HttpURLConnection
        // Redirects must be off before getHeaderField connects, or the Location would be followed
        // instead of read.
        pay.instanceFollowRedirects = false
        val back = pay.getHeaderField("Location") ?: error("the bank page returns nowhere: ${pay.responseCode}")
        // The return address is handed to the running activity as a new VIEW intent, as a browser
        // would.
        run.controller.newIntent(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(back)))
    }

    private fun download(run: AppRun, title: String, videoId: String, size: String) {
        openTitle(run, title)
        tapDownload(run)
        run.settle { dialog<DownloadQualityListBottomSheetDialog>(run)?.let { size in texts(it) } == true }
        run.tapText(size)
        run.settle { dialog<DownloadFinalApprovalBottomSheetDialog>(run) != null }
        run.tap(dialog<DownloadFinalApprovalBottomSheetDialog>(run)!!.viewDataBinding.buttonAccept)
        // The wait ends once this video's row exists and its file is on disk.
        run.settle(30_000) { downloads(run).any { it.videoId == videoId && File(it.path!!).exists() } }
        run.activity.onBackPressedDispatcher.onBackPressed()
        // Back from the content page lands on the search tab, and home is tapped from there.
        run.settle { it == R.id.action_search }
        run.tap(R.id.action_home)
        run.settle { it == R.id.action_home }
    }

    private fun openProfile(run: AppRun) {
        // The avatar leads to the profile tab.
        run.tap(R.id.image_avatar)
        run.settle { it == R.id.action_profile }
    }

    /**
     * Returns the first attached row whose shown texts include text. It throws
     * NoSuchElementException if none is attached, such as when the row is scrolled away.
     */
    private fun rowHolding(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }

    // ---- helpers ----

    private fun signedIn(): AppRun {
        // Signing out first clears the previous test's account.
        AccountUtils.setSignedOut()
        // A browser, to show the bank page.
        val browser = android.content.ComponentName("browser", "browser.Main")
        // A fake activity that handles http VIEW intents lets the app's bank link resolve, so it
        // can be read in payOnTheBankPage.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().packageManager).run {
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, android.content.IntentFilter(android.content.Intent.ACTION_VIEW).apply { addCategory(android.content.Intent.CATEGORY_DEFAULT); addDataScheme("http") })
        }
        // A random 7-digit suffix makes an 11-digit number such as 09131234567, so runs very
        // likely sign in under different numbers.
        return AppRun().launch().signIn("0913" + (1000000..9999999).random())
    }

    /** Finds [title] through the search tab and opens its page from the results. */
    private fun openTitle(run: AppRun, title: String) {
        // The search tab may reopen on a page left by earlier navigation; up to three backs return
        // it to the search box.
        run.tap(R.id.action_search)
        // The tab comes back as it was left, on a title's page: back leads to the search box.
        repeat(3) { if (run.destinationId() != R.id.action_search) run.activity.onBackPressedDispatcher.onBackPressed().also { run.settle(2_000) { it == R.id.action_search } } }
        run.tap(R.id.input)
        run.type(R.id.input, title)
        run.tap(R.id.button_search)
        // The result's title (the search box shows the same words).
        fun result() = run.shownViews(run.activity.window.decorView).firstOrNull { it is TextView && it !is EditText && it.text.toString() == title }
        // The match is on a TextView that is not an EditText, so the search box holding the same
        // words is skipped.
        run.settle { result() != null }
        run.tap(result()!!)
        // The page is treated as open only once its view model holds the video.
        run.settle { f<SingleVideoContentFragment>(run)?.viewModel?.video?.value != null }
    }

    /**
     * The !! throws if no content page is added.
     */
    private fun page(run: AppRun) = f<SingleVideoContentFragment>(run)!!.viewDataBinding

    /** The signed-in profile's download rows, read off the main thread as Room requires. */
    private fun downloads(run: AppRun): List<MoviesDownloaded> =
        java.util.concurrent.Executors.newSingleThreadExecutor().submit<List<MoviesDownloaded>> {
            // get() blocks the test until the query finishes on its own thread. A null profile id
            // or null result gives an empty list.
            DownloadedMoviesDatabase.getDatabase(run.activity).movieDownloadedDao().getMoviesByProfileId(AccountUtils.profileModel?.profileId).orEmpty()
        }.get()

    private fun tapDownload(run: AppRun) {
        run.tap(page(run).imageDownload)
        // This is a fixed 2-second pause so the quality sheet can start loading.
        run.settle(2_000) { false }
    }

    private fun freeSpace(bytes: Long) {
        // Total blocks are twice the free ones, and free equals available. For example, 100 MiB
        // gives 25,600 free and 51,200 total blocks of the shadow's 4096 bytes.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), (bytes / 4096).toInt() * 2, (bytes / 4096).toInt(), (bytes / 4096).toInt())
    }

    /**
     * The search is depth-first through nested fragment managers, so the first match may be a
     * parent's child.
     */
    private inline fun <reified T : Fragment> f(run: AppRun): T? = fragments(run.activity.supportFragmentManager).filterIsInstance<T>().firstOrNull()

    /**
     * Only added fragments count, and each parent comes before its children.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.filter { it.isAdded }.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * A dialog counts only while its window is showing, so a closed but still added sheet gives
     * null.
     */
    private inline fun <reified T : DialogFragment> dialog(run: AppRun): T? = f<T>(run)?.takeIf { it.dialog?.isShowing == true }

    /**
     * The dialog's own window is searched, because its views are not under the activity's decor
     * view.
     */
    private fun texts(d: DialogFragment): List<String> = texts(d.dialog!!.window!!.decorView)

    private fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            // Returning on a hidden view skips its whole subtree, so nothing under a hidden parent
            // is collected.
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString().trim()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** A request to the stub as the signed-in user's other device (or the bank page) sends it. */
    private fun api(method: String, path: String, json: String? = null): JsonObject {
        // trimEnd avoids a double slash when the base URL ends in one.
        val connection = URL(server.url().trimEnd('/') + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.instanceFollowRedirects = false
        // The stored token goes in unchanged; the profile header is sent only when a profile token
        // exists.
        connection.setRequestProperty("authorization", AccountUtils.sToken)
        AccountUtils.profileToken?.let { connection.setRequestProperty("X-Profile-Token", it) }
        if (json != null) {
            connection.doOutput = true
            connection.setRequestProperty("content-type", "application/json")
            connection.outputStream.use { it.write(json.toByteArray()) }
        }
        // Responses of 400 and above are read from errorStream, so error bodies can still be
        // returned.
        val text = (if (connection.responseCode < 400) connection.inputStream else connection.errorStream).bufferedReader().readText()
        // A body that is not a JSON object gives an empty object, so callers reading "data" from
        // it get null.
        return if (text.startsWith("{")) JsonParser.parseString(text).asJsonObject else JsonObject()
    }
}
