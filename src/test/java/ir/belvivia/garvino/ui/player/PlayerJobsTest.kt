package ir.belvivia.garvino.ui.player

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ir.belvivia.garvino.databinding.FragmentSingleVideoContentBinding
import ir.belvivia.garvino.ui.shorts.ShortsPlayerFragment
import ir.belvivia.garvino.ui.videos.SingleVideoContentFragment
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import ir.belvivia.garvino.AppRun
import ir.belvivia.garvino.R
import ir.garvino.android.utils.AccountUtils
import ir.garvino.stub.TestBackEnd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Playing a film, live TV and shorts, each from the app's start through its screens, against the
 * back end's replacement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PlayerJobsTest {

    private val server get() = TestBackEnd.server

    @Test
    fun job17_play_signedOutSignsInNoAccessBuysAndAccessPlaysWithItsSettings() {
        // Signed out, play asks to sign in.
        AccountUtils.setSignedOut()
        val out = AppRun().launch()
        assertEquals(R.id.action_home, out.settle { it == R.id.action_home })
        tapText(out, "Paper Kites")
        tapPlay(out)
        assertEquals(R.id.signInFragment, out.settle { it == R.id.signInFragment })

        // Without access (a subscription title), play leads to the packages.
        val (run, _) = signedIn()
        tapText(run, "Laugh Lines")
        tapPlay(run)
        assertEquals(R.id.packagesListFragment, run.settle { it == R.id.packagesListFragment })
        run.activity.navController.popBackStack(R.id.action_home, false)
        run.settle(1_000) { false }

        // With access, the player plays the film: ready, its position moving.
        tapText(run, "Paper Kites")
        tapPlay(run)
        assertEquals(R.id.playerFragment, run.settle { it == R.id.playerFragment })
        val player = playerOnScreen(run)
        run.settle { player.playbackState == Player.STATE_READY }
        assertEquals(Player.STATE_READY, player.playbackState)
        val at = player.currentPosition
        run.settle(3_000) { false }
        assertTrue(player.isPlaying && player.currentPosition > at)
        val viewModel = (run.current() as PlayerFragment<*>).viewModel

        // Quality: auto, optimise and the manual list; optimise applies.
        controls(run)
        run.tap(R.id.button_settings)
        assertTrue(run.find<View>(R.id.auto_quality).isShown && run.find<View>(R.id.manual_quality).isShown)
        run.tap(R.id.optimise_quality)
        assertEquals("optimise", viewModel.selectedQuality.value?.id)

        // Speed: the options, 1.5x applies to the player.
        controls(run)
        run.tap(R.id.ic_playback_speed)
        println("SPEED " + dialogTexts(run))
        tapText(run, run.activity.getString(R.string.speed_1_5))
        assertEquals(1.5f, player.playbackParameters.speed)

        // Sound and subtitle: the no-subtitle entry by its name, and it applies.
        controls(run)
        run.tap(R.id.ic_sound_subtitle)
        val noSubtitle = run.activity.getString(R.string.no_subtitle)
        assertTrue(dialogTexts(run).toString(), noSubtitle in dialogTexts(run) && "null" !in dialogTexts(run))
        tapText(run, noSubtitle)
        assertEquals("no_subtitle", viewModel.selectedSubtitle.value?.id)

        // Scrubbed to its end, the film offers its recommendations; one opens in the player.
        player.seekTo(player.duration - 1_000)
        run.settle { dialogTexts(run).isNotEmpty() }
        val recommended = dialogTexts(run).first { it in listOf("The Long Road", "Old Tehran", "Laugh Lines", "Night Shift", "Iron Coast", "Border Town") }
        tapText(run, recommended)
        val opened = playerOnScreen(run)
        run.settle { opened.isPlaying && opened.currentMediaItem?.localConfiguration?.uri.toString().let { "f-mov-5/" !in it } }
        assertTrue(opened.currentMediaItem?.localConfiguration?.uri.toString(), opened.isPlaying && "f-mov-5/" !in opened.currentMediaItem?.localConfiguration?.uri.toString())
    }

    @Test
    fun aTitleWithAnAdPlaysItsPreRollThenTheFilm() {
        val (run, _) = signedIn()
        tapText(run, "Old Tehran")
        tapPlay(run)
        assertEquals(R.id.playerFragment, run.settle { it == R.id.playerFragment })
        fun playing() = playerOnScreen(run).takeIf { it.isPlaying }?.currentMediaItem?.localConfiguration?.uri?.toString().orEmpty()
        run.settle { "/media/ad-mov-4/" in playing() }
        assertTrue(playing(), "/media/ad-mov-4/" in playing())
        run.settle { "/media/f-mov-4/" in playing() }
        assertTrue(playing(), "/media/f-mov-4/" in playing())
    }

    @Test
    fun job18_liveTv_homeListsTheChannelsAndOnePlays() {
        val (run, _) = signedIn()
        // The live card: each channel with what is on air.
        textOnScreen(run, "Sports, on air")
        textOnScreen(run, "Channel One, on air").performClick()
        run.settle(2_000) { false }
        tapPlay(run)
        assertEquals(R.id.playerFragment, run.settle { it == R.id.playerFragment })
        val player = playerOnScreen(run)
        run.settle { player.playbackState == Player.STATE_READY }
        assertEquals(Player.STATE_READY, player.playbackState)
        assertTrue(player.isCurrentMediaItemLive)
        val at = player.currentPosition
        run.settle(3_000) { false }
        assertTrue(player.isPlaying && player.currentPosition > at)
    }

    @Test
    fun job19_shorts_playSwipeLikeBookmarkAndTheGates() {
        val (run, _) = signedIn()
        tapText(run, "Kitchen Minute")
        assertEquals(R.id.shortsPlayerFragment, run.settle { it == R.id.shortsPlayerFragment })
        run.settle { clipPlaying(run).contains("f-sho-1-1/") }
        assertTrue(clipPlaying(run), clipPlaying(run).contains("f-sho-1-1/"))

        // Swipe to the next clip.
        run.find<ViewPager2>(R.id.shortsPager).currentItem = 1
        run.settle { clipPlaying(run).contains("f-sho-1-2/") }
        assertTrue(clipPlaying(run), clipPlaying(run).contains("f-sho-1-2/"))

        // Like and bookmark from the clip's sheet; the stub keeps both.
        controls(run)
        run.tap(R.id.image_episode_list)
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        assertTrue(sheet.findViewById<View>(R.id.image_like).performClick())
        run.settle(2_000) { false }
        assertTrue(sheet.findViewById<View>(R.id.button_bookmark).performClick())
        run.settle(2_000) { false }
        val flags = stubFlags("sho-1")
        assertTrue(flags, "like" in flags && "bookmark" in flags)
        sheet.dismiss()

        // The gates: age, VPN, subscription.
        val gates = mapOf("Late Show" to "Age", "Border Run" to "Vpn", "Street Tricks" to "NeedsSubscription")
        for ((title, gate) in gates) {
            run.activity.navController.popBackStack(R.id.action_home, false)
            run.settle(1_000) { false }
            tapText(run, title)
            assertEquals(R.id.shortsPlayerFragment, run.settle { it == R.id.shortsPlayerFragment })
            // Street Tricks' first clip is free; its second asks for a subscription.
            if (title == "Street Tricks") run.settle(2_000) { false }.also { run.find<ViewPager2>(R.id.shortsPager).currentItem = 1 }
            run.settle { run.find<View>(R.id.playbackRestrictionMessage).isShown }
            val shorts = run.current() as ShortsPlayerFragment
            assertEquals(title, gate, shorts.viewModel.playbackRestriction.value?.javaClass?.simpleName)
        }
        // The subscription gate's button leads to the packages.
        run.tap(R.id.playbackRestrictionAction)
        assertEquals(R.id.packagesListFragment, run.settle { it == R.id.packagesListFragment })
    }

    // ---- helpers ----

    /** A new number signed in through the sign-in screens; back on home. */
    private fun signedIn(): Pair<AppRun, String> {
        AccountUtils.setSignedOut()
        val phone = "0912" + (1000000..9999999).random()
        return AppRun().launch().signIn(phone) to phone
    }

    private fun tapPlay(run: AppRun) {
        run.settle { run.current() is SingleVideoContentFragment }
        val page = run.current() as SingleVideoContentFragment
        run.settle { (page.viewDataBinding as FragmentSingleVideoContentBinding).buttonPlay.isShown }
        assertTrue((page.viewDataBinding as FragmentSingleVideoContentBinding).buttonPlay.performClick())
        run.settle(2_000) { false }
    }

    /** A text without its direction marks, trimmed. */
    private fun plain(text: String) = text.filter { Character.getType(it) != Character.FORMAT.toInt() }.trim()

    /** The stream the shorts player plays, once it plays; "" before. */
    private fun clipPlaying(run: AppRun): String =
        playerOnScreen(run).takeIf { it.isPlaying }?.currentMediaItem?.localConfiguration?.uri?.toString().orEmpty()

    private fun playerOnScreen(run: AppRun): Player =
        run.find<PlayerView>(R.id.playerView).player ?: error("no player on ${run.destinationName()}")

    /** Shows the player's controls, as a tap on the video does. */
    private fun controls(run: AppRun) {
        run.find<PlayerView>(R.id.playerView).showController()
        run.settle(500) { false }
    }

    /** The stub's conditional flags of [id] for the signed-in user. */
    private fun stubFlags(id: String): String {
        val connection = URL(server.url().trimEnd('/') + "/video-contents/$id").openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", AccountUtils.sToken)
        AccountUtils.profileToken?.let { connection.setRequestProperty("X-Profile-Token", it) }
        val body = connection.inputStream.bufferedReader().readText()
        return Regex("\"conditional_flag\"\\s*:\\s*\"([^\"]*)\"").find(body)?.groupValues?.get(1) ?: body
    }

    /** The texts in the dialogs on screen. */
    private fun dialogTexts(run: AppRun): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString().trim()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        run.roots().dropLast(1).forEach { walk(it) }
        return texts
    }





    private fun tapText(run: AppRun, text: String) {
        textOnScreen(run, text).performClick()
        run.settle(2_000) { false }
    }

    /** The clickable view that holds [text], scrolling the lists on screen until one shows it. */
    private fun textOnScreen(run: AppRun, text: String): View {
        fun holding(view: View): View? {
            if (!view.isShown) return null
            if (view is ViewGroup) for (i in 0 until view.childCount) holding(view.getChildAt(i))?.let { return it }
            if (view is TextView && plain(view.text.toString()) == text) {
                var v: View? = view
                while (v != null && !v.isClickable) v = v.parent as? View
                return v ?: view
            }
            return null
        }
        fun lists(view: View, into: MutableList<RecyclerView>) {
            if (!view.isShown) return
            if (view is RecyclerView) into += view
            if (view is ViewGroup) for (i in 0 until view.childCount) lists(view.getChildAt(i), into)
        }
        // Down the screen first, then along the rows too.
        repeat(24) { step ->
            run.roots().firstNotNullOfOrNull { holding(it) }?.let { return it }
            val found = mutableListOf<RecyclerView>()
            run.roots().forEach { lists(it, found) }
            found.forEach {
                if (it.layoutManager?.canScrollVertically() == true) it.scrollBy(0, if (step == 12) -60_000 else 600)
                else if (step >= 12) it.scrollBy(600, 0)
            }
            run.settle(500) { false }
        }
        error("no \"$text\" in ${run.visibleTexts()}")
    }
}
