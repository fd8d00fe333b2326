package ir.belvivia.garvino.ui.content

import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import ir.belvivia.garvino.databinding.FragmentSingleVideoContentBinding
import androidx.navigation.fragment.NavHostFragment
import ir.belvivia.garvino.ui.dialog.AddNewCommentFragment
import ir.belvivia.garvino.ui.videos.SingleVideoContentFragment
import ir.belvivia.garvino.ui.videos.VideoDetailFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.belvivia.garvino.AppRun
import ir.belvivia.garvino.R
import ir.garvino.android.utils.AccountUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ir.belvivia.garvino.widget.GalleryItemImageView

/**
 * Content pages (job 14) and reactions (job 15), from the app's start through the screens against
 * the back end's replacement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ContentJobsTest {

    @Test
    fun job14_filmSeriesAndBundlePagesOpenWithTheirRows() {
        AccountUtils.setSignedOut()
        val run = AppRun().launch()
        run.settle { it == R.id.action_home }

        // A film: summary, gallery (its image opens the gallery), cast and comments rows bind.
        run.open("The Long Road", R.id.videoDetailFragment)
        run.scrollUntil("A family crosses the country.")
        tap(run.scrollUntilView { it is GalleryItemImageView })
        assertEquals(R.id.videoGalleryFragment, run.settle { it == R.id.videoGalleryFragment })
        run.back(R.id.videoDetailFragment)
        run.scrollUntil(run.activity.getString(R.string.title_videos_artists))
        run.scrollUntil(run.activity.getString(R.string.title_videos_comments))
        run.back(R.id.action_home)

        // A series: the season picker and the first season's episodes; picking season 2 lists its own.
        run.open("Border Town", R.id.videoDetailFragment)
        run.scrollUntil("Arrival")
        tap(run.scrollUntilView { it.id == R.id.text_season_picker })
        tap(run.waitForText("\u0641\u0635\u0644 2"))
        run.scrollUntil("Rain")
        run.back(R.id.action_home)

        // A bundle: its three films, each opening its page.
        run.open("Family Night", R.id.bundleDetailFragment)
        for (title in listOf("The Long Road", "Paper Kites", "Old Tehran")) {
            run.open(title, R.id.videoDetailFragment)
            run.back(R.id.bundleDetailFragment)
        }
    }

    @Test
    fun job15_likeDislikeRateAndCommentAreKeptAndAskToSignInWhenSignedOut() {
        AccountUtils.setSignedOut()
        var run = AppRun().launch()
        run.settle { it == R.id.action_home }

        // Signed out, like, dislike and comment on a film and rate on a bundle each ask to sign in.
        run.open("The Long Road", R.id.videoDetailFragment)
        val buttons = listOf<(FragmentSingleVideoContentBinding) -> View>({ it.imageLike }, { it.imageDislike }, { it.imageComment })
        for (button in buttons) {
            run.press(button(run.film().viewDataBinding))
            assertEquals(R.id.signInFragment, run.settle { it == R.id.signInFragment })
            run.back(R.id.videoDetailFragment)
        }
        run.back(R.id.action_home)
        run.open("Family Night", R.id.bundleDetailFragment)
        run.press(run.bundle().viewDataBinding.buttonRate)
        assertEquals(R.id.signInFragment, run.settle { it == R.id.signInFragment })
        run.back(R.id.bundleDetailFragment)
        run.back(R.id.action_home)

        run.activity.finish()
        run = AppRun().launch().signIn("09125550015")

        // Like, then dislike: each is kept, as the page opened again shows.
        run.open("The Long Road", R.id.videoDetailFragment)
        run.press(run.film().viewDataBinding.imageLike)
        run.reopen("The Long Road", R.id.videoDetailFragment)
        assertTrue(run.film().viewModel.video.value!!.isLike)
        run.press(run.film().viewDataBinding.imageDislike)
        run.reopen("The Long Road", R.id.videoDetailFragment)
        assertTrue(run.film().viewModel.video.value!!.isDisLike)
        assertFalse(run.film().viewModel.video.value!!.isLike)

        // A comment: the empty form cannot be sent; a written one is sent and listed on the page.
        run.press(run.film().viewDataBinding.imageComment)
        run.settle(5_000) { run.film().childFragmentManager.findFragmentByTag("AddNewComment")?.isResumed == true }
        val form = run.film().childFragmentManager.findFragmentByTag("AddNewComment") as AddNewCommentFragment
        assertFalse(form.viewDataBinding.buttonSubmitComment.isEnabled)
        form.viewDataBinding.inputText.setText("A film to see twice.")
        run.settle(2_000) { form.viewDataBinding.buttonSubmitComment.isEnabled }
        assertTrue(form.viewDataBinding.buttonSubmitComment.isEnabled)
        form.viewDataBinding.buttonSubmitComment.performClick()
        run.reopen("The Long Road", R.id.videoDetailFragment)
        run.scrollUntil("A film to see twice.")
        run.back(R.id.action_home)

        // Rate a bundle: four stars, kept.
        run.open("Family Night", R.id.bundleDetailFragment)
        run.press(run.bundle().viewDataBinding.buttonRate)
        run.settle(5_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<RatingBar>(R.id.rating_bar).rating = 4f
        sheet.findViewById<View>(R.id.button).performClick()
        run.reopen("Family Night", R.id.bundleDetailFragment)
        assertEquals(4, run.bundle().viewModel.video.value!!.displayUserRate)
    }

    // ---- helpers ----

    private fun AppRun.page(): Fragment =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
            .childFragmentManager.fragments.last()

    private fun AppRun.film() = page() as SingleVideoContentFragment

    private fun AppRun.bundle() = page() as VideoDetailFragment

    /** Leaves the page for home and opens it again, so it shows what the back end now holds. */
    private fun AppRun.reopen(title: String, destination: Int) {
        settle(2_000) { false }
        back(R.id.action_home)
        open(title, destination)
        settle(3_000) { page().let { (it as? SingleVideoContentFragment)?.viewModel?.video?.value ?: (it as? VideoDetailFragment)?.viewModel?.video?.value } != null }
    }

    /** Taps a view the page shows, once the page's answer has shown it. */
    private fun AppRun.press(view: View) {
        settle(10_000) { view.isShown }
        assertTrue("$view is not shown", view.isShown)
        view.performClick()
    }

    private fun AppRun.shown(): List<View> {
        val views = ArrayList<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            views += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        activity.window.decorView.rootView.let(::walk)
        // Dialogs and sheets live in their own windows.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { d -> d.window?.decorView?.let(::walk) }
        return views
    }

    private fun AppRun.text(text: String): TextView? =
        shown().filterIsInstance<TextView>().firstOrNull { it.text.toString().trim() == text }

    private fun AppRun.waitForText(text: String): TextView {
        settle(10_000) { text(text) != null }
        return text(text) ?: throw AssertionError("'$text' not on screen: ${visibleTexts()}")
    }

    /** Scrolls every list on screen (carousels sideways, pages down) until [text] shows. */
    private fun AppRun.scrollUntil(text: String): TextView =
        scrollUntilView { it is TextView && it.text.toString().trim() == text } as TextView

    private fun AppRun.scrollUntilView(found: (View) -> Boolean): View {
        repeat(40) {
            settle(3_000) { shown().any(found) }
            shown().firstOrNull(found)?.let { return it }
            shown().filterIsInstance<RecyclerView>().forEach { rv ->
                val horizontal = (rv.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
                if (horizontal) rv.scrollBy(400, 0) else rv.scrollBy(0, 400)
            }
        }
        throw AssertionError("not found: ${visibleTexts()}")
    }

    private fun AppRun.open(title: String, destination: Int) {
        tap(scrollUntil(title))
        assertEquals(destination, settle { it == destination })
    }

    private fun AppRun.back(destination: Int) {
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(destination, settle { it == destination })
    }

    private fun tap(view: View) {
        var v: View? = view
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        assertTrue("nothing to tap around $view", v != null)
        v!!.performClick()
    }
}
