package ir.belvivia.garvino.ui.commerce

import android.os.Bundle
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import android.content.pm.PackageInfo
import ir.garvino.android.widget.AppButton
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
class CommerceJobsTest {

    private val server get() = TestBackEnd.server

    /** The download engine's process-wide singletons would keep the previous test's Application. */
    @org.junit.Before
    fun freshDownloadEngine() {
        listOf(ir.belvivia.garvino.utils.download.DownloadManagerUtils::class.java to "instance", DownloadedMoviesDatabase::class.java to "INSTANCE",
            com.pelbebex.downloadmanager.data.database.DownloadDatabase::class.java to "INSTANCE",
            com.pelbebex.downloadmanager.presentation.CoreDownloadManagerInitializer::class.java to "cachedInstance",
            com.pelbebex.downloadmanager.presentation.actions.DownloadCenterImp::class.java to "instance",
        ).forEach { (c, name) -> c.getDeclaredField(name).apply { isAccessible = true }.set(null, null) }
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        androidx.work.WorkManager.initialize(org.robolectric.RuntimeEnvironment.getApplication(), androidx.work.Configuration.Builder().build())
    }

    @Test
    fun job21_downloadFromTheContentPage() {
        val run = signedIn()
        // Too little space: the sheet says so.
        freeSpace(100L * 1024 * 1024)
        openContent(run, "mov-1")
        tapDownload(run)
        run.settle { dialog<DownloadQualityListBottomSheetDialog>(run)?.let { "(2Mb)" in texts(it) } == true }
        val sheet = dialog<DownloadQualityListBottomSheetDialog>(run)!!
        tapText(run, "(4Mb)")
        run.settle { dialog<DownloadNotEnoughSpaceBottomSheetDialog>(run) != null }
        assertTrue(run.activity.getString(R.string.message_not_enough_space) in texts(dialog<DownloadNotEnoughSpaceBottomSheetDialog>(run)!!))
        dialog<DownloadNotEnoughSpaceBottomSheetDialog>(run)!!.dismiss()

        freeSpace(8L * 1024 * 1024 * 1024)
        tapDownload(run)
        run.settle { dialog<DownloadQualityListBottomSheetDialog>(run)?.let { "(4Mb)" in texts(it) } == true }
        tapText(run, "(4Mb)")
        run.settle { dialog<DownloadFinalApprovalBottomSheetDialog>(run) != null }
        val approval = dialog<DownloadFinalApprovalBottomSheetDialog>(run)!!
        approval.viewDataBinding.buttonAccept.performClick()
        run.settle(30_000) { downloads(run).any { it.state == DownloadStateEnum.DOWNLOADED } }
        val row = downloads(run).single()
        assertEquals(DownloadStateEnum.DOWNLOADED, row.state)
        assertEquals(480 * 8192L, File(row.path!!).length())
        // The page knows it: play offers the downloaded copy beside playing online.
        assertTrue(f<SingleVideoContentFragment>(run)!!.viewDataBinding.buttonPlay.performClick())
        run.settle { dialog<ChooseTypeOfPlayBottomSheetDialog>(run) != null }
        assertTrue(run.activity.getString(R.string.title_play_online) in texts(dialog<ChooseTypeOfPlayBottomSheetDialog>(run)!!))
    }

    @Test
    fun job22_downloadsAreListedDeletedAndPlayedOffline() {
        val run = signedIn()
        freeSpace(8L * 1024 * 1024 * 1024)
        download(run, "mov-1", "(2Mb)")
        download(run, "mov-4", "(4Mb)")
        run.settle(30_000) { downloads(run).count { File(it.path!!).exists() } == 2 }
        assertEquals(2, downloads(run).count { File(it.path!!).exists() })

        openProfile(run)
        assertTrue(f<ProfileFragment>(run)!!.viewDataBinding.buttonDownloads.performClick())
        assertEquals(R.id.downloadVideoListFragment, run.settle { it == R.id.downloadVideoListFragment })
        val list = f<DownloadVideoListFragmentNew>(run)!!.viewDataBinding.rvMovies
        run.settle { list.childCount == 2 && "The Long Road" in run.visibleTexts() && "Old Tehran" in run.visibleTexts() }
        assertTrue(run.visibleTexts().containsAll(listOf("The Long Road", "Old Tehran")))
        assertTrue(downloads(run).all { it.state == DownloadStateEnum.DOWNLOADED })

        // Delete Old Tehran from its row's menu.
        val tehran = downloads(run).single { it.title == "Old Tehran" }
        val row = rowHolding(list, "Old Tehran")
        row.findViewById<View>(R.id.img_three_dot).performClick()
        row.findViewById<View>(R.id.delete_button).performClick()
        run.settle { dialog<DownloadDeleteBottomSheetDialog>(run) != null }
        dialog<DownloadDeleteBottomSheetDialog>(run)!!.viewDataBinding.buttonDelete.performClick()
        run.settle { downloads(run).size == 1 && list.childCount == 1 }
        assertEquals(listOf("The Long Road"), downloads(run).map { it.title })
        assertTrue(!File(tehran.path!!).exists())
        assertTrue("Old Tehran" !in run.visibleTexts())

        // Play The Long Road offline.
        rowHolding(list, "The Long Road").performClick()
        run.settle { it == R.id.offlineVideoPlayerFragment }
        val player = f<OfflineVideoPlayerFragment>(run)!!.viewDataBinding.playerView
        run.settle { player.player?.playbackState == Player.STATE_READY && player.player!!.currentPosition > 2_000 }
        assertEquals(Player.STATE_READY, player.player!!.playbackState)
        assertTrue(player.player!!.currentPosition > 2_000)
        assertTrue("The Long Road" in run.visibleTexts())
        run.activity.onBackPressedDispatcher.onBackPressed()
        run.settle { it == R.id.downloadVideoListFragment && (downloads(run).single().duration ?: 0) > 2_000 }
        assertTrue((downloads(run).single().duration ?: 0) > 2_000)
    }

    @Test
    fun job25_subscriptionsAreListedAndOneIsUnsubscribed() {
        val run = signedIn()
        // The user bought a month on the bank page (as another device would).
        val ref = api("POST", "/subscriptions", "{\"approach_id\":\"pkg-1m.bank\",\"return_url\":\"\"}").getAsJsonObject("data")["reference_id"].asString
        api("GET", "/payment/$ref/pay")

        openProfile(run)
        assertTrue(f<ProfileFragment>(run)!!.viewDataBinding.buttonSubscriptions.performClick())
        assertEquals(R.id.subscriptionsListFragment, run.settle { it == R.id.subscriptionsListFragment && "One month" in run.visibleTexts() })
        val active = run.activity.getString(R.string.subscription_status_active)
        assertTrue(run.visibleTexts().toString(), run.visibleTexts().containsAll(listOf("One month", active)))

        run.tap(R.id.button_unsubscribe)
        tapText(run, run.activity.getString(R.string.action_unsubscribe_package))
        val success = run.activity.getString(R.string.message_success_unsubscribing)
        run.settle { run.roots().any { success in texts(it) } }
        assertTrue(run.roots().any { success in texts(it) })
        assertEquals("unsubscribe", api("GET", "/users/_self/subscriptions").getAsJsonArray("data")[0].asJsonObject["status"].asString)
        run.settle { run.activity.getString(R.string.subscription_status_not_active) in run.visibleTexts() }
        assertTrue(run.activity.getString(R.string.subscription_status_not_active) in run.visibleTexts())
        assertTrue(active !in run.visibleTexts())
    }

    @Test
    fun job23_packagesWithACodeAndThroughTheStore() {
        val run = signedIn()
        openContent(run, "mov-2")
        assertTrue(f<SingleVideoContentFragment>(run)!!.viewDataBinding.buttonPlay.performClick())
        assertEquals(R.id.packagesListFragment, run.settle { it == R.id.packagesListFragment && "One month" in run.visibleTexts() })
        assertTrue(run.visibleTexts().toString(), run.visibleTexts().containsAll(listOf("One month", "Price: 15,000")))

        val list = f<PackagesListFragment>(run)!!.viewDataBinding.recycler
        fun code(text: String) {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            run.settle(1_000) { false }
            val row = (0 until list.childCount).map { list.getChildAt(it) }.first { descendants(it).any { v -> v is EditText } }
            (descendants(row).first { it is EditText } as EditText).setText(text)
            descendants(row).first { it is AppButton }.performClick()
            run.settle(3_000) { false }
            list.scrollToPosition(0)
            run.settle(1_000) { false }
        }
        code("NOPE99")
        run.settle { run.roots().any { "This discount code is not valid." in texts(it) } }
        code("OFF20")
        run.settle { "Price: 12,000" in run.visibleTexts() }
        assertTrue(run.visibleTexts().toString(), "Price: 12,000" in run.visibleTexts())
        assertTrue(run.activity.getString(R.string.message_loading_packages) !in run.visibleTexts())

        // The year is sold through the store, whose stand-in answers unpaid.
        shadowOf(run.activity.packageManager).installPackage(PackageInfo().apply { packageName = "ir.mservices.market" })
        tapText(run, "One year")
        val failed = run.activity.getString(R.string.message_error_failed_purchase)
        run.settle { run.roots().any { failed in texts(it) } }
        assertTrue(run.roots().any { failed in texts(it) })

        // The month, with the code, is paid on the bank page; back in the app the title plays.
        tapText(run, "Button continue")
        tapText(run, "One month")
        payOnTheBankPage(run)
        run.settle(5_000) { false }
        assertEquals("active", api("GET", "/users/_self/subscriptions").getAsJsonArray("data")[0].asJsonObject["status"].asString)
        openContent(run, "mov-2")
        assertTrue(f<SingleVideoContentFragment>(run)!!.viewDataBinding.buttonPlay.performClick())
        assertEquals(R.id.playerFragment, run.settle { it == R.id.playerFragment })
    }

    @Test
    fun job24_aTicketCodeIsRefusedOrApplied() {
        val run = signedIn()
        openContent(run, "mov-7")
        assertTrue(f<SingleVideoContentFragment>(run)!!.viewDataBinding.buttonPlay.performClick())
        assertEquals(R.id.cinemaOnlineTicketFragment, run.settle { it == R.id.cinemaOnlineTicketFragment && "120000 IRR" in run.visibleTexts() })
        val ticket = f<CinemaOnlineTicketFragment>(run)!!.viewDataBinding
        ticket.editTextRedeemCode.setText("NOPE99")
        run.settle(1_000) { false }
        ticket.discountSubmitButton.performClick()
        run.settle { "This discount code is not valid." in run.visibleTexts() }
        assertTrue("This discount code is not valid." in run.visibleTexts())
        assertTrue(!ticket.discountAppliedMessage.isShown)
        ticket.editTextRedeemCode.setText("OFF20")
        run.settle(1_000) { false }
        ticket.discountSubmitButton.performClick()
        run.settle { "Button purchase: 96000 IRR" in run.visibleTexts() }
        assertTrue("Button purchase: 96000 IRR" in run.visibleTexts())
        assertTrue(ticket.payTicketButton.performClick())
        payOnTheBankPage(run)
        run.settle(5_000) { false }
        // Back on the title's page, which now counts the ticket's time down.
        assertTrue(run.visibleTexts().toString(), "Cinema online ticket remaining time title" in run.visibleTexts())
        assertTrue(f<SingleVideoContentFragment>(run)!!.viewDataBinding.buttonPlay.performClick())
        assertEquals(R.id.playerFragment, run.settle { it == R.id.playerFragment })
    }

    /** Follows the bank page's Pay link as the browser would and returns through its deep link. */
    private fun payOnTheBankPage(run: AppRun) {
        run.settle(3_000) { run.roots().any { "Bank card" in texts(it) } }
        if (run.roots().any { "Bank card" in texts(it) }) tapText(run, "Bank card")
        val started = shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
        val bank = generateSequence { started.nextStartedActivity }.firstOrNull { it.dataString?.startsWith("http") == true } ?: error("no bank page opened: ${run.visibleTexts()}")
        val page = URL(bank.dataString).readText()
        val pay = URL(URL(bank.dataString), Regex("href=\"([^\"]+)\">Pay<").find(page)!!.groupValues[1]).openConnection() as HttpURLConnection
        pay.instanceFollowRedirects = false
        val back = pay.getHeaderField("Location") ?: error("the bank page returns nowhere: ${pay.responseCode}")
        run.controller.newIntent(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(back)))
    }

    private fun download(run: AppRun, videoId: String, size: String) {
        openContent(run, videoId)
        tapDownload(run)
        run.settle { dialog<DownloadQualityListBottomSheetDialog>(run)?.let { size in texts(it) } == true }
        tapText(run, size)
        run.settle { dialog<DownloadFinalApprovalBottomSheetDialog>(run) != null }
        dialog<DownloadFinalApprovalBottomSheetDialog>(run)!!.viewDataBinding.buttonAccept.performClick()
        run.settle(30_000) { downloads(run).any { it.videoId == videoId && File(it.path!!).exists() } }
        run.activity.onBackPressedDispatcher.onBackPressed()
        run.settle { it == R.id.action_home }
    }

    private fun openProfile(run: AppRun) {
        run.tap(R.id.image_avatar)
        run.settle { it == R.id.action_profile }
    }

    private fun rowHolding(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }

    // ---- helpers ----

    private fun signedIn(): AppRun {
        AccountUtils.setSignedOut()
        // A browser, to show the bank page.
        val browser = android.content.ComponentName("browser", "browser.Main")
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().packageManager).run {
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, android.content.IntentFilter(android.content.Intent.ACTION_VIEW).apply { addCategory(android.content.Intent.CATEGORY_DEFAULT); addDataScheme("http") })
        }
        return AppRun().launch().signIn("0913" + (1000000..9999999).random())
    }

    private fun openContent(run: AppRun, id: String) {
        run.activity.navController.navigate(R.id.videoDetailFragment, Bundle().apply { putString("videoId", id) })
        run.settle { f<SingleVideoContentFragment>(run)?.viewModel?.video?.value != null }
    }

    /** The signed-in profile's download rows, read off the main thread as Room requires. */
    private fun downloads(run: AppRun): List<MoviesDownloaded> =
        java.util.concurrent.Executors.newSingleThreadExecutor().submit<List<MoviesDownloaded>> {
            DownloadedMoviesDatabase.getDatabase(run.activity).movieDownloadedDao().getMoviesByProfileId(AccountUtils.profileModel?.profileId).orEmpty()
        }.get()

    private fun tapDownload(run: AppRun) {
        assertTrue(f<SingleVideoContentFragment>(run)!!.viewDataBinding.imageDownload.performClick())
        run.settle(2_000) { false }
    }

    private fun freeSpace(bytes: Long) {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), (bytes / 4096).toInt() * 2, (bytes / 4096).toInt(), (bytes / 4096).toInt())
    }

    private inline fun <reified T : Fragment> f(run: AppRun): T? = fragments(run.activity.supportFragmentManager).filterIsInstance<T>().firstOrNull()

    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.filter { it.isAdded }.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private inline fun <reified T : DialogFragment> dialog(run: AppRun): T? = f<T>(run)?.takeIf { it.dialog?.isShowing == true }

    private fun texts(d: DialogFragment): List<String> = texts(d.dialog!!.window!!.decorView)

    private fun descendants(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { descendants(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString().trim()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** A request to the stub as the signed-in user's other device (or the bank page) sends it. */
    private fun api(method: String, path: String, json: String? = null): JsonObject {
        val connection = URL(server.url().trimEnd('/') + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.instanceFollowRedirects = false
        connection.setRequestProperty("authorization", AccountUtils.sToken)
        AccountUtils.profileToken?.let { connection.setRequestProperty("X-Profile-Token", it) }
        if (json != null) {
            connection.doOutput = true
            connection.setRequestProperty("content-type", "application/json")
            connection.outputStream.use { it.write(json.toByteArray()) }
        }
        val text = (if (connection.responseCode < 400) connection.inputStream else connection.errorStream).bufferedReader().readText()
        return if (text.startsWith("{")) JsonParser.parseString(text).asJsonObject else JsonObject()
    }




    /** Taps the clickable view that holds [text]. */
    private fun tapText(run: AppRun, text: String) {
        fun clickableHolding(view: View): View? {
            if (!view.isShown) return null
            if (view is ViewGroup) for (i in 0 until view.childCount) clickableHolding(view.getChildAt(i))?.let { return it }
            if (view is TextView && view.text.toString().trim() == text) {
                var v: View? = view
                while (v != null && !v.isClickable) v = v.parent as? View
                return v ?: view
            }
            return null
        }
        val target = run.roots().firstNotNullOfOrNull { clickableHolding(it) } ?: error("no \"$text\" in ${run.roots().flatMap { texts(it) }}")
        target.performClick()
        run.settle(2_000) { false }
    }
}
