package ir.belvivia.garvino.ui.content

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.belvivia.garvino.AppRun
import ir.belvivia.garvino.R
import ir.garvino.android.utils.AccountUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Content pages (job 14) and reactions (job 15), from the app's start through its screens against
 * the back end's replacement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ContentJobsTest {

    @Test
    fun job14_aFilmPageOpensWithItsRows() {
        AccountUtils.setSignedOut()
        val run = AppRun().launch()
        run.settle { it == R.id.action_home }

        // A film: its rows (summary, cast, comments) bind.
        run.open("The Long Road", R.id.videoDetailFragment)
        run.scrollUntil("A family crosses the country.")
        run.scrollUntil(run.activity.getString(R.string.title_videos_artists))
        run.scrollUntil(run.activity.getString(R.string.title_videos_comments))
        run.back(R.id.action_home)
    }

    // ---- helpers ----

    private fun AppRun.shown(): List<View> {
        val views = ArrayList<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            views += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        activity.window.decorView.rootView.let(::walk)
        // Dialogs and sheets live in their own windows.
        activity.supportFragmentManager.fragments.forEach { f ->
            (f as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView?.let(::walk)
        }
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
