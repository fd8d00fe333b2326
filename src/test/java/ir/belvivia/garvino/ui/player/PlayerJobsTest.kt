package ir.belvivia.garvino.ui.player

import android.media.MediaCodecInfo.CodecCapabilities
import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaFormat
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ir.belvivia.garvino.AppRun
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentSingleVideoContentBinding
import ir.belvivia.garvino.ui.shorts.ShortsPlayerFragment
import ir.belvivia.garvino.ui.videos.SingleVideoContentFragment
import ir.garvino.android.utils.AccountUtils
import ir.garvino.stub.StubSupport
import ir.garvino.stub.TestBackEnd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import java.net.HttpURLConnection
import java.net.URL

/**
 * Playing a film, live TV and shorts, each from the app's start through its screens, against the
 * back end's replacement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlayerJobsTest {

    @get:Rule
    val ending = AppRun.Ending()

    private val server get() = TestBackEnd.server

    @Test
    fun job17_play_signedOutSignsInNoAccessBuysAndAccessPlaysWithItsSettings() {
        // A phone has an H.264 decoder; without one the player offers none of the stream's qualities.
        registerH264Decoder()

        // Signed out, play asks to sign in.
        AccountUtils.setSignedOut()
        val out = AppRun().launch()
        assertEquals(R.id.action_home, out.settle { it == R.id.action_home })
        out.screenshot("job17-home")
        tapText(out, "Paper Kites")
        out.screenshot("job17-title")
        tapPlay(out)
        assertEquals(R.id.signInFragment, out.settle { it == R.id.signInFragment })
        out.screenshot("job17-sign-in")

        // Without access (a subscription title), play leads to the packages.
        val run = signedIn()
        tapText(run, "Laugh Lines")
        tapPlay(run)
        assertEquals(R.id.packagesListFragment, run.settle { it == R.id.packagesListFragment })
        run.screenshot("job17-packages")
        while (run.destinationId() != R.id.action_home) back(run)

        // The Long Road, which the film's end recommends first (below), is liked.
        tapText(run, "The Long Road")
        run.settle { run.current() is SingleVideoContentFragment }
        run.tap(((run.current() as SingleVideoContentFragment).viewDataBinding as FragmentSingleVideoContentBinding).imageLike)
        run.settle { "like" in stubFlags("mov-1") }
        while (run.destinationId() != R.id.action_home) back(run)

        // With access, the player plays the film: ready, its position moving.
        tapText(run, "Paper Kites")
        tapPlay(run)
        assertEquals(R.id.playerFragment, run.settle { it == R.id.playerFragment })
        val player = playerOnScreen(run)
        run.settle { player.playbackState == Player.STATE_READY && player.isPlaying }
        val at = player.currentPosition
        run.settle(3_000) { false }
        assertTrue("${player.playerError} ${player.playbackState} ${player.currentTracks.groups.map { it.type to it.length }}", player.isPlaying && player.currentPosition > at)
        val viewModel = (run.current() as PlayerFragment<*>).viewModel
        controls(run)
        run.screenshot("job17-player")

        // Quality: auto, optimise and the stream's three qualities; 480p applies to the player.
        run.tap(R.id.button_settings)
        run.screenshot("job17-settings")
        run.tap(R.id.optimise_quality)
        assertEquals("optimise", viewModel.selectedQuality.value?.id)
        if (runCatching { run.find<View>(R.id.manual_quality) }.isFailure) {
            controls(run)
            run.tap(R.id.button_settings)
        }
        run.tap(R.id.manual_quality)
        run.screenshot("job17-qualities")
        assertTrue(run.visibleTextsOfDialogs().toString(), run.visibleTextsOfDialogs().containsAll(listOf("720p", "480p", "240p")))
        tapText(run, "480p")
        assertEquals("480p", viewModel.selectedQuality.value?.title)
        val chosen = player.trackSelectionParameters.overrides.values.single { it.type == C.TRACK_TYPE_VIDEO }
        assertEquals(480, chosen.mediaTrackGroup.getFormat(chosen.trackIndices.single()).height)
        run.settle { videoHeightPlaying(player) == 480 }
        assertEquals(480, videoHeightPlaying(player))
        if (runCatching { run.find<View>(R.id.manual_quality) }.isFailure) {
            controls(run)
            run.tap(R.id.button_settings)
        }
        assertTrue(run.find<RadioButton>(R.id.radio_btn_manual).isChecked)
        back(run)

        // Speed: the options, 1.5x applies to the player.
        controls(run)
        run.tap(R.id.ic_playback_speed)
        run.screenshot("job17-speed")
        tapText(run, run.activity.getString(R.string.speed_1_5))
        assertEquals(1.5f, player.playbackParameters.speed)

        // Sound and subtitle: the no-subtitle entry by its name, and it applies.
        controls(run)
        run.tap(R.id.ic_sound_subtitle)
        run.screenshot("job17-sound-subtitle")
        val noSubtitle = run.activity.getString(R.string.no_subtitle)
        assertTrue(run.visibleTextsOfDialogs().toString(), noSubtitle in run.visibleTextsOfDialogs() && "null" !in run.visibleTextsOfDialogs())
        tapText(run, noSubtitle)
        assertEquals("no_subtitle", viewModel.selectedSubtitle.value?.id)

        // Scrubbed to its end, the film offers its recommendations; one opens in the player.
        player.seekTo(player.duration - 1_000)
        val titles = listOf("The Long Road", "Old Tehran", "Laugh Lines", "Night Shift", "Iron Coast", "Border Town")
        run.settle { run.visibleTextsOfDialogs().any { it in titles } }
        run.screenshot("job17-recommendations")
        tapText(run, run.visibleTextsOfDialogs().first { it in titles })
        val opened = playerOnScreen(run)
        fun playing() = opened.currentMediaItem?.localConfiguration?.uri.toString()
        run.settle { opened.isPlaying && "f-mov-5/" !in playing() }
        assertTrue(playing(), opened.isPlaying && "f-mov-5/" !in playing())
        // The liked film is reported as a film, not as a live stream.
        run.settle { StubSupport.playbackType(server, AccountUtils.profileToken, "mov-1") != null }
        assertEquals("None", StubSupport.playbackType(server, AccountUtils.profileToken, "mov-1"))
    }

    @Test
    fun aTitleWithAnAdPlaysItsPreRollThenTheFilm() {
        val run = playFromHome("Old Tehran")
        fun playing() = playerOnScreen(run).takeIf { it.isPlaying }?.currentMediaItem?.localConfiguration?.uri?.toString().orEmpty()
        run.settle { "/media/ad-mov-4/" in playing() }
        assertTrue(playing(), "/media/ad-mov-4/" in playing())
        run.screenshot("job17-ad")
        run.settle { "/media/f-mov-4/" in playing() }
        assertTrue(playing(), "/media/f-mov-4/" in playing())
    }

    @Test
    fun job17_aSeriesEpisodePausesForItsEpisodeListAndPlaysOnWhenBackClosesIt() {
        val run = playFromHome("Border Town")
        val player = playerOnScreen(run)
        run.settle { player.isPlaying }
        controls(run)
        run.tap(R.id.image_episode_list)
        run.screenshot("job17-episode-list")
        assertFalse(player.playWhenReady)
        back(run)
        run.settle { player.isPlaying }
        assertTrue("${player.playWhenReady} ${player.playbackState} ${player.playerError}", player.playWhenReady && player.isPlaying)
    }

    @Test
    fun job18_liveTv_homeListsTheChannelsAndOnePlays() {
        val run = signedIn()
        // The live card: each channel with what is on air.
        textOnScreen(run, "Sports, on air")
        run.screenshot("job18-home-live")
        tapText(run, "Channel One, on air")
        run.screenshot("job18-channel")
        tapPlay(run)
        assertEquals(R.id.playerFragment, run.settle { it == R.id.playerFragment })
        val player = playerOnScreen(run)
        run.settle { player.playbackState == Player.STATE_READY && player.isPlaying }
        assertTrue(player.isCurrentMediaItemLive)
        val at = player.currentPosition
        run.settle(3_000) { false }
        assertTrue(player.isPlaying && player.currentPosition > at)
        controls(run)
        run.screenshot("job18-player")
    }

    @Test
    fun job19_shorts_playSwipeLikeBookmarkAndTheGates() {
        val run = signedIn()
        tapText(run, "Kitchen Minute")
        assertEquals(R.id.shortsPlayerFragment, run.settle { it == R.id.shortsPlayerFragment })
        run.settle { clipPlaying(run).contains("f-sho-1-1/") }
        assertTrue(clipPlaying(run), clipPlaying(run).contains("f-sho-1-1/"))
        run.screenshot("job19-shorts")

        // A finger's swipe up brings the next clip.
        swipeUp(run)
        assertEquals(1, run.find<ViewPager2>(R.id.shortsPager).currentItem)
        run.settle { clipPlaying(run).contains("f-sho-1-2/") }
        assertTrue(clipPlaying(run), clipPlaying(run).contains("f-sho-1-2/"))

        // Like and bookmark from the clip's sheet; the stub keeps both.
        controls(run)
        run.screenshot("job19-controls")
        run.tap(R.id.image_episode_list)
        run.screenshot("job19-sheet")
        run.tap(R.id.image_like)
        run.tap(R.id.button_bookmark)
        val flags = stubFlags("sho-1")
        assertTrue(flags, "like" in flags && "bookmark" in flags)
        back(run)

        // The gates: age, VPN, subscription, each a message over the clip.
        val gates = mapOf("Late Show" to "Age", "Border Run" to "Vpn", "Street Tricks" to "NeedsSubscription")
        for ((title, gate) in gates) {
            while (run.destinationId() != R.id.action_home) back(run)
            tapText(run, title)
            assertEquals(R.id.shortsPlayerFragment, run.settle { it == R.id.shortsPlayerFragment })
            // Street Tricks' first clip is free; its second asks for a subscription.
            if (title == "Street Tricks") run.settle(2_000) { false }.also { swipeUp(run) }
            run.settle { runCatching { run.find<View>(R.id.playbackRestrictionMessage) }.isSuccess }
            run.screenshot("job19-gate-$gate")
            val shorts = run.current() as ShortsPlayerFragment
            assertEquals(title, gate, shorts.viewModel.playbackRestriction.value?.javaClass?.simpleName)
            assertTrue(run.find<TextView>(R.id.playbackRestrictionMessage).text.isNotBlank())
        }
        // The subscription gate's button leads to the packages.
        run.tap(R.id.playbackRestrictionAction)
        assertEquals(R.id.packagesListFragment, run.settle { it == R.id.packagesListFragment })
    }

    // ---- helpers ----

    @After
    fun forgetTheDecoders() {
        // The player's codec lookups are kept for the whole run; the next test looks again.
        MediaCodecUtil.clearDecoderInfoCache()
    }

    /** Registers an H.264 decoder with Robolectric's codec list, as a phone has one. */
    private fun registerH264Decoder() {
        val name = "test.decoder.avc"
        val format = MediaFormat().apply { setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC) }
        val levels = listOf(CodecProfileLevel.AVCProfileBaseline, CodecProfileLevel.AVCProfileHigh).map {
            CodecProfileLevel().apply {
                profile = it
                level = CodecProfileLevel.AVCLevel51
            }
        }
        val capabilities = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
            .setMediaFormat(format)
            .setProfileLevels(levels.toTypedArray())
            .setColorFormats(intArrayOf(CodecCapabilities.COLOR_FormatYUV420Flexible))
            .build()
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name).setCapabilities(capabilities).build())
        ShadowMediaCodec.addDecoder(name, ShadowMediaCodec.CodecConfig(1 shl 20, 1 shl 20) { input, output -> output.put(input) })
        MediaCodecUtil.clearDecoderInfoCache()
    }

    /** The height of the video track the player plays now; 0 for none. */
    private fun videoHeightPlaying(player: Player): Int =
        player.currentTracks.groups.filter { it.type == C.TRACK_TYPE_VIDEO }
            .flatMap { group -> (0 until group.length).filter { group.isTrackSelected(it) }.map { group.getTrackFormat(it).height } }
            .firstOrNull() ?: 0

    /** A new number signed in through the sign-in screens; back on home. */
    /** Signed in, opens [title] from home and taps its play: the player screen. */
    private fun playFromHome(title: String): AppRun {
        val run = signedIn()
        tapText(run, title)
        tapPlay(run)
        assertEquals(R.id.playerFragment, run.settle { it == R.id.playerFragment })
        return run
    }

    private fun signedIn(): AppRun {
        AccountUtils.setSignedOut()
        val phone = "0912" + (1000000..9999999).random()
        return AppRun().launch().signIn(phone)
    }

    /** The phone's back key, to the top window (a dialog, else the screen). */
    private fun back(run: AppRun) {
        val window = run.roots().first()
        for (action in intArrayOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) window.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        run.settle(1_000) { false }
    }

    /** Taps the title page's play button once the page shows it within reach. */
    private fun tapPlay(run: AppRun) {
        run.settle { run.current() is SingleVideoContentFragment }
        val button = ((run.current() as SingleVideoContentFragment).viewDataBinding as FragmentSingleVideoContentBinding).buttonPlay
        run.settle { run.reachable(button) }
        run.tap(button)
    }

    /** A text without its direction marks, trimmed. */
    private fun plain(text: CharSequence) = text.filter { Character.getType(it) != Character.FORMAT.toInt() }.trim()

    /** The stream the shorts player plays, once it plays; "" before. */
    private fun clipPlaying(run: AppRun): String =
        playerOnScreen(run).takeIf { it.isPlaying }?.currentMediaItem?.localConfiguration?.uri?.toString().orEmpty()

    private fun playerOnScreen(run: AppRun): Player =
        run.find<PlayerView>(R.id.playerView).player ?: error("no player on ${run.destinationName()}")

    /**
     * Shows the player's controls as a tap on the video does (a tap while they show would pause).
     * A settle runs the app's clock seconds ahead of a finger, so the controls are kept until the
     * next tap, as a quick finger finds them.
     */
    private fun controls(run: AppRun) {
        val view = run.find<PlayerView>(R.id.playerView)
        view.controllerShowTimeoutMs = 0
        if (!view.isControllerFullyVisible) run.tap(view)
        run.settle(500) { false }
    }

    /** A finger's swipe up across the window; the shorts pages follow it. */
    private fun swipeUp(run: AppRun) {
        val root = run.activity.window.decorView
        val pages = run.find<ViewPager2>(R.id.shortsPager).getChildAt(0) as RecyclerView
        val before = pages.computeVerticalScrollOffset()
        run.swipeUp(root, 0.55f) {
            // A view that takes the drag leaves the pages a few per cent, and they snap back.
            val moved = pages.computeVerticalScrollOffset() - before
            assertTrue("the pages moved $moved of ${root.height * 0.55f}", moved > root.height * 0.55f * 0.8f)
        }
        run.settle(2_000) { false }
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
    private fun AppRun.visibleTextsOfDialogs(): List<String> =
        roots().dropLast(1).flatMap { shownViews(it) }.filterIsInstance<TextView>().map { plain(it.text).toString() }.filter { it.isNotEmpty() }

    /** Taps the text on screen (scrolling the lists to it) as a finger does. */
    private fun tapText(run: AppRun, text: String) {
        // A text nothing clickable holds (a slider page's title) is passed over for one a finger can tap.
        run.tap(textOnScreen(run, text) { view -> generateSequence(view) { it.parent as? View }.any { it.isClickable } })
    }

    /** The view within reach that shows [text] (and meets [wanted]), scrolling the lists on screen (a finger's swipe) until one does. */
    private fun textOnScreen(run: AppRun, text: String, wanted: (View) -> Boolean = { true }): View {
        fun holding(): View? = run.roots().firstNotNullOfOrNull { root ->
            run.shownViews(root).firstOrNull { it is TextView && plain(it.text) == text && wanted(it) }
        }
        fun lists(view: View, into: MutableList<RecyclerView>) {
            if (!view.isShown) return
            if (view is RecyclerView) into += view
            if (view is ViewGroup) for (i in 0 until view.childCount) lists(view.getChildAt(i), into)
        }
        // Down the screen first, then from the top again along the rows too.
        repeat(48) { step ->
            holding()?.let { return it }
            val found = mutableListOf<RecyclerView>()
            run.roots().forEach { lists(it, found) }
            found.forEach {
                if (it.layoutManager?.canScrollVertically() == true) it.scrollBy(0, if (step == 24) -60_000 else 600)
                else if (step > 24) it.scrollBy(600, 0)
            }
            run.settle(500) { false }
        }
        error("no \"$text\" in ${run.visibleTexts()}")
    }
}
