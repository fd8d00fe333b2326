package ir.belvivia.garvino.ui.content

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import ir.belvivia.garvino.AppRun
import ir.belvivia.garvino.NavGraphDirections
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentSingleVideoContentBinding
import ir.belvivia.garvino.ui.videos.SingleVideoContentFragment
import ir.belvivia.garvino.ui.videos.VideoDetailFragment
import ir.belvivia.garvino.widget.GalleryItemImageView
import ir.garvino.android.utils.AccountUtils
import ir.garvino.stub.StubVotes
import ir.garvino.stub.TestBackEnd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Content pages (job 14), reactions (job 15) and votes (job 16), from the app's start through the
 * screens against the back end's replacement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContentJobsTest {

    @get:Rule
    val ending = AppRun.Ending()

    @Test
    fun job14_filmSeriesAndBundlePagesOpenWithTheirRows() {
        AccountUtils.setSignedOut()
        val run = AppRun().launch()
        run.settle { it == R.id.action_home }

        // A film: summary, gallery (its image opens the gallery), cast and comments rows bind.
        run.open("The Long Road", R.id.videoDetailFragment)
        run.screenshot("job14-film")
        run.scrollUntil("A family crosses the country.")
        run.tap(run.scrollUntilView { it is GalleryItemImageView && (it.parent as RecyclerView).getChildAdapterPosition(it) == 2 })
        assertEquals(R.id.videoGalleryFragment, run.settle { it == R.id.videoGalleryFragment })
        run.screenshot("job14-gallery")
        // The gallery shows the third picture, the one touched, and marks the third dot.
        val picture = run.shown().first { it is GalleryItemImageView }
        assertEquals(2, (picture.parent as RecyclerView).getChildAdapterPosition(picture))
        val dots = run.find<ViewGroup>(R.id.pager_indicator)
        fun place(view: View) = Rect().also { view.getGlobalVisibleRect(it) }
        assertEquals(place((dots.getChildAt(0) as ViewGroup).getChildAt(2)), place(dots.getChildAt(1)))
        run.back(R.id.videoDetailFragment)
        run.scrollUntil(run.activity.getString(R.string.title_videos_artists))
        run.screenshot("job14-film-cast")
        run.scrollUntil(run.activity.getString(R.string.title_videos_comments))
        run.screenshot("job14-film-comments")
        run.back(R.id.action_home)

        // A series: the season picker and the first season's episodes; picking season 2 lists its own.
        run.open("Border Town", R.id.videoDetailFragment)
        run.scrollUntil("Arrival")
        run.screenshot("job14-series")
        run.tap(run.scrollUntilView { it.id == R.id.text_season_picker })
        run.screenshot("job14-season-picker")
        // Recreated by the system while open, the picker closes over the series page; opened again.
        run.controller.recreate()
        assertEquals(R.id.videoDetailFragment, run.settle(3_000) { false })
        assertEquals(listOf(run.activity.window.decorView), run.roots())
        run.tap(run.scrollUntilView { it.id == R.id.text_season_picker })
        run.tap(run.waitForText("\u0641\u0635\u0644 2"))
        run.scrollUntil("Rain")
        run.screenshot("job14-series-season2")
        run.back(R.id.action_home)

        // A bundle: its three films, each opening its page.
        run.open("Family Night", R.id.bundleDetailFragment)
        run.screenshot("job14-bundle")
        for (title in listOf("The Long Road", "Paper Kites", "Old Tehran")) {
            run.open(title, R.id.videoDetailFragment)
            run.back(R.id.bundleDetailFragment)
        }
        run.screenshot("job14-bundle-films")
    }

    @Test
    fun job15_signedOutLikeDislikeCommentAndRateAskToSignIn() {
        AccountUtils.setSignedOut()
        val run = AppRun().launch()
        run.settle { it == R.id.action_home }

        // Signed out, like, dislike and comment on a film and rate on a bundle each ask to sign in.
        run.open("The Long Road", R.id.videoDetailFragment)
        val buttons = listOf<(FragmentSingleVideoContentBinding) -> View>({ it.imageLike }, { it.imageDislike }, { it.imageComment })
        for (button in buttons) {
            run.press { button(run.film().viewDataBinding) }
            assertEquals(R.id.signInFragment, run.settle { it == R.id.signInFragment })
            run.back(R.id.videoDetailFragment)
        }
        run.back(R.id.action_home)
        run.open("Family Night", R.id.bundleDetailFragment)
        run.press { run.bundle().viewDataBinding.buttonRate }
        assertEquals(R.id.signInFragment, run.settle { it == R.id.signInFragment })
        run.back(R.id.bundleDetailFragment)
    }

    @Test
    fun job15_likeDislikeRateAndCommentAreKept() {
        AccountUtils.setSignedOut()
        val run = AppRun().launch().signIn("09125550015")

        // Like, then dislike: each is kept, as the page opened again shows.
        run.open("The Long Road", R.id.videoDetailFragment)
        run.press { run.film().viewDataBinding.imageLike }
        run.screenshot("job15-liked")
        run.reopen("The Long Road", R.id.videoDetailFragment)
        assertTrue(run.film().viewModel.video.value!!.isLike)
        run.press { run.film().viewDataBinding.imageDislike }
        run.reopen("The Long Road", R.id.videoDetailFragment)
        assertTrue(run.film().viewModel.video.value!!.isDisLike)
        assertFalse(run.film().viewModel.video.value!!.isLike)

        // A comment: the empty form cannot be sent; a written one is sent and listed on the page.
        run.press { run.film().viewDataBinding.imageComment }
        run.settle(5_000) { run.roots().any { root -> root.findViewById<View>(R.id.input_text)?.isShown == true } }
        run.screenshot("job15-comment-sheet")
        assertFalse(run.find<View>(R.id.button_submit_comment).isEnabled)
        run.type(R.id.input_text, "A film to see twice.")
        run.settle(2_000) { run.find<View>(R.id.button_submit_comment).isEnabled }
        run.tap(R.id.button_submit_comment)
        run.reopen("The Long Road", R.id.videoDetailFragment)
        run.scrollUntil("A film to see twice.")
        run.screenshot("job15-comment-listed")
        run.back(R.id.action_home)

        // Rate a bundle: a finger on the middle of the fourth star (of five), kept.
        run.open("Family Night", R.id.bundleDetailFragment)
        run.press { run.bundle().viewDataBinding.buttonRate }
        run.settle(5_000) { run.roots().any { root -> root.findViewById<View>(R.id.rating_bar)?.isShown == true } }
        run.screenshot("job15-rate-sheet")
        run.touch(run.find(R.id.rating_bar), 0.7f)
        run.tap(R.id.button)
        run.reopen("Family Night", R.id.bundleDetailFragment)
        assertEquals(4, run.bundle().viewModel.video.value!!.displayUserRate)
        // The header reads the one rate given: 4 of 5 stars.
        run.screenshot("job15-rated")
        assertEquals("4.0", run.find<TextView>(R.id.rate).text.toString())
        assertEquals(4f, run.find<RatingBar>(R.id.rating_bar).rating)
    }

    @Test
    fun job16_signedOutAVotePointAsksToSignIn() {
        // No screen of this version opens a series on the pager that holds the voting tab, so the
        // test opens that pager for Border Town (the series with a survey) through the graph's action.
        AccountUtils.setSignedOut()
        val run = AppRun().launch()
        run.settle { it == R.id.action_home }
        run.votingTab()
        run.screenshot("job16-voting-signed-out")
        run.tap(run.plus("Kitchen Minute"))
        run.settle(5_000) { run.text(run.activity.getString(R.string.button_go_to_sign_in)) != null }
        run.screenshot("job16-sign-in-needed")
        run.tapText(run.activity.getString(R.string.button_go_to_sign_in))
        assertEquals(R.id.signInFragment, run.settle { it == R.id.signInFragment })
    }

    @Test
    fun job16_aSeriesVoteGivesPointsWhileTheyRemainAndIsKept() {
        AccountUtils.setSignedOut()
        val phone = "09125550016"
        val run = AppRun().launch().signIn(phone)
        run.votingTab()
        // 5 points in all and 3 an item: 3 + 2 are given, a sixth is refused.
        repeat(3) { run.tap(run.plus("Kitchen Minute")) }
        repeat(3) { run.tap(run.plus("Street Tricks")) }
        assertEquals(listOf(3, 2), listOf("Kitchen Minute", "Street Tricks").map { run.points(it) })
        run.screenshot("job16-points-given")
        run.press { run.bundle().viewDataBinding.buttonVote }
        run.settle(10_000) { run.roots().any { it.findViewById<View>(R.id.button_submit_vote)?.isShown == true } }
        run.screenshot("job16-submit-sheet")
        // Recreated by the system while open, the sheet closes over the survey; opened again.
        run.controller.recreate()
        assertEquals(R.id.bundleDetailFragment, run.settle(3_000) { false })
        assertEquals(listOf(run.activity.window.decorView), run.roots())
        run.press { run.bundle().viewDataBinding.buttonVote }
        run.settle(10_000) { run.roots().any { it.findViewById<View>(R.id.button_submit_vote)?.isShown == true } }
        run.tap(R.id.button_submit_vote)
        run.settle(5_000) { StubVotes.points(TestBackEnd.server, phone, "sv-1").isNotEmpty() }
        assertEquals(mapOf("svi-1" to 3, "svi-2" to 2), StubVotes.points(TestBackEnd.server, phone, "sv-1"))

        // Opened again, the survey shows the points the back end kept.
        run.back(R.id.action_home)
        run.votingTab()
        assertEquals(listOf(3, 2), listOf("Kitchen Minute", "Street Tricks").map { run.points(it) })
        run.screenshot("job16-reopened")

        // An item's play control opens the player on the participant's stream.
        run.tap(run.shownViews(run.row("Kitchen Minute")).first { it is ImageView && it !is ImageButton && it.isClickable })
        assertEquals(R.id.playerFragment, run.settle { it == R.id.playerFragment })
        // The stream the player has taken up: "" while it has none (no player yet, or idle).
        fun playing() = run.find<PlayerView>(R.id.playerView).player?.takeIf { it.playbackState != Player.STATE_IDLE }
            ?.currentMediaItem?.localConfiguration?.uri?.toString().orEmpty()
        run.settle { "/media/f-sho-1-1/" in playing() }
        assertTrue("the player took up \"${playing()}\"", "/media/f-sho-1-1/" in playing())
    }

    // ---- helpers ----

    private fun AppRun.page(): Fragment =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
            .childFragmentManager.fragments.last()

    private fun AppRun.film() = page() as SingleVideoContentFragment

    private fun AppRun.bundle() = page() as VideoDetailFragment

    /** Opens the detail pager of the survey series and its voting tab. */
    private fun AppRun.votingTab() {
        activity.navController.navigate(NavGraphDirections.actionGlobalBundleDetailFragment("ser-1"))
        settle { it == R.id.bundleDetailFragment }
        waitForText("3.9") // the header's rate, in stars: the series' 77 % is 3.9 of 5
        tap(scrollUntil(activity.getString(R.string.fragment_voting)))
        scrollUntil("Kitchen Minute")
        // The header swiped away, as a person does, so the rows and the vote button show whole.
        repeat(3) { collapseHeader() }
    }

    /** The survey row that holds the item [title]. */
    private fun AppRun.row(title: String): View {
        var row: View = scrollUntil(title)
        while ((row.parent as View) !is RecyclerView) row = row.parent as View
        return row
    }

    /** The button that gives the item [title] one more point (the first of its row's two). */
    private fun AppRun.plus(title: String): View = shownViews(row(title)).first { it is ImageButton }

    /** The points the item [title]'s row shows. */
    private fun AppRun.points(title: String): Int {
        val label = activity.getString(R.string.voting_user_point_count, "")
        val text = shownViews(row(title)).filterIsInstance<TextView>().map { it.text.toString() }.first { it.startsWith(label) }
        return text.removePrefix(label).trim().toInt()
    }

    /** Leaves the page for home and opens it again, so it shows what the back end now holds. */
    private fun AppRun.reopen(title: String, destination: Int) {
        settle(2_000) { false }
        back(R.id.action_home)
        open(title, destination)
        settle(3_000) { page().let { (it as? SingleVideoContentFragment)?.viewModel?.video?.value ?: (it as? VideoDetailFragment)?.viewModel?.video?.value } != null }
    }

    /** Taps the page's [view] once the page's answer has shown it, swiping the header up until a finger reaches it. */
    private fun AppRun.press(view: () -> View) {
        settle(10_000) { view().isShown }
        repeat(5) { if (!reachable(view()) && collapseHeader()) settle(1_000) { reachable(view()) } }
        tap(view())
    }

    private fun AppRun.text(text: String): TextView? =
        shown().filterIsInstance<TextView>().firstOrNull { it.text.toString().trim() == text }

    private fun AppRun.waitForText(text: String): TextView {
        settle(10_000) { text(text) != null }
        return text(text) ?: throw AssertionError("'$text' not on screen: ${visibleTexts()}")
    }

    /** Scrolls the lists on screen (carousels sideways, pages down) until [text] is within reach. */
    private fun AppRun.scrollUntil(text: String): TextView =
        scrollUntilView { it is TextView && it.text.toString().trim() == text } as TextView

    private fun AppRun.scrollUntilView(found: (View) -> Boolean): View {
        repeat(40) {
            settle(2_000) { shown().any(found) }
            shown().firstOrNull(found)?.let { return it }
            if (!collapseHeader()) shown().filterIsInstance<RecyclerView>().forEach { rv ->
                val horizontal = (rv.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
                if (horizontal) rv.scrollBy(400, 0) else rv.scrollBy(0, 400)
            }
        }
        throw AssertionError("not found: ${visibleTexts()}")
    }

    /** Swipes an expanded page header up as a finger does; false when no header is left to collapse. */
    private fun AppRun.collapseHeader(): Boolean {
        val bar = shown().filterIsInstance<AppBarLayout>().firstOrNull { it.top > -it.totalScrollRange } ?: return false
        swipeUp(bar)
        return true
    }

    /** A finger's touch on [view] at [fraction] of its width from its start (its reading side). */
    private fun AppRun.touch(view: View, fraction: Float) {
        check(reachable(view)) { "$view is out of reach" }
        val area = Rect()
        view.getGlobalVisibleRect(area)
        val along = if (view.layoutDirection == View.LAYOUT_DIRECTION_RTL) 1 - fraction else fraction
        val x = area.left + area.width() * along
        val time = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, x, area.exactCenterY(), 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        settle(1_000) { false }
    }

    private fun AppRun.open(title: String, destination: Int) {
        tap(scrollUntil(title))
        assertEquals(destination, settle { it == destination })
    }

    private fun AppRun.back(destination: Int) {
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(destination, settle { it == destination })
    }
}
