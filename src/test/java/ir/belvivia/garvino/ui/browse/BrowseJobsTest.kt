package ir.belvivia.garvino.ui.browse

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.belvivia.garvino.AppRun
import ir.belvivia.garvino.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Browsing as a user does it, from the app's start against the back end's replacement: home and
 * its see-more lists with their filter, categories, category, tag and artist pages, search.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class BrowseJobsTest {

    @Test
    fun job8_homeShowsItsWidgetsAndItsFilterNarrowsAList() {
        val run = home()
        assertTrue(run.visibleTexts().containsAll(listOf("New arrivals", "Laugh Lines", "Live now")))
        scrollHomeTo(run, "Collections")
        assertTrue(run.visibleTexts().containsAll(listOf("Collections", "Family")))
        assertFalse("Laugh Lines" in run.visibleTexts())

        scrollHomeTo(run, "New arrivals", down = false)
        tap(run, "New arrivals")
        run.settle { "Laugh Lines" in run.visibleTexts() }
        tapId(run, R.id.btn_filter)
        tapId(run, R.id.button_genres)
        tap(run, "Drama")
        tapId(run, R.id.button_positive)
        tapId(run, R.id.action_done)
        run.settle { "Laugh Lines" !in run.visibleTexts() && "Border Town" in run.visibleTexts() }

        assertEquals(setOf("Border Town", "Last Ticket"), titlesIn(run))
    }

    @Test
    fun job9_categoriesAndGenresTabsListTheCatalogsItems() {
        val run = home()
        tapId(run, R.id.action_categories)
        run.settle { "Movies" in run.visibleTexts() }
        assertTrue(run.visibleTexts().containsAll(listOf("Movies", "Series", "Kids", "Live")))

        tap(run, "Title genres")
        run.settle { "Drama" in run.visibleTexts() }
        assertTrue(run.visibleTexts().containsAll(listOf("Drama", "Comedy", "Action")))
    }

    @Test
    fun job10_categoryKidsAndLivePagesShowTheirTitles() {
        val run = home()
        tapId(run, R.id.action_categories)
        run.settle { "Movies" in run.visibleTexts() }
        tap(run, "Series")
        run.settle { "Border Town" in run.visibleTexts() }
        assertEquals(R.id.categoryDetailFragment, run.destinationId())
        assertTrue("Series and shows." in run.visibleTexts())

        back(run)
        tap(run, "Kids")
        run.settle { "Paper Kites" in run.visibleTexts() }
        assertTrue(run.visibleTexts().containsAll(listOf("For children.", "Paper Kites", "Kitchen Minute")))

        back(run)
        tap(run, "Live")
        run.settle { "Channel One Live" in run.visibleTexts() }
        assertTrue("Sports Live" in run.visibleTexts())
    }

    @Test
    fun job11_seeMoreListsHoldTheirWidgetsItems() {
        val run = home()
        tap(run, "New arrivals")
        run.settle { "Laugh Lines" in run.visibleTexts() }
        val titles = titlesIn(run).toMutableSet()
        scrollList(run) { titles += titlesIn(run) }
        // The widget's tag list, not the whole catalogue.
        assertEquals(setOf("Laugh Lines", "Iron Coast", "Border Town", "Paper Kites", "Last Ticket", "Kitchen Minute", "Street Tricks"), titles)

    }

    @Test
    fun job13_searchFindsTwoTitlesThenShowsTheEmptyMessage() {
        val run = home()
        tapId(run, R.id.action_search)
        run.settle { it == R.id.action_search }
        search(run, "night")
        run.settle { "Night Shift" in run.visibleTexts() }
        assertEquals(setOf("Night Shift", "Family Night"), titlesIn(run))

        search(run, "nothing like this")
        run.settle { "Night Shift" !in run.visibleTexts() }
        assertTrue(titlesIn(run).isEmpty())
        assertTrue(run.visibleTexts().any { it.startsWith("Message empty") })
    }

    private fun home(): AppRun {
        val run = AppRun().launch()
        run.settle { it == R.id.action_home && "New arrivals" in run.visibleTexts() }
        return run
    }

    /** Every shown view, the dialogs on top first. */
    private fun shown(run: AppRun): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed().forEach { walk(it.window!!.decorView) }
        walk(run.activity.window.decorView)
        return out
    }

    /** Clicks the text's nearest clickable view, as a tap on it would. */
    private fun tap(run: AppRun, text: String) {
        var v: View? = shown(run).firstOrNull { it is TextView && it.text.toString().trim() == text }
            ?: error("'$text' is not on screen: ${run.visibleTexts()}")
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        run.settle(5_000) { false }
    }

    private fun tapId(run: AppRun, id: Int) {
        shown(run).first { it.id == id }.performClick()
        run.settle(5_000) { false }
    }

    private fun back(run: AppRun) {
        run.activity.onBackPressedDispatcher.onBackPressed()
        run.settle(5_000) { false }
    }

    /** The video titles of the screen's own list (row title views). */
    private fun titlesIn(run: AppRun): Set<String> =
        shown(run).filter { it.id == R.id.text_title && it.parent?.parent?.parent?.parent is View && isInScreenList(it) }
            .map { (it as TextView).text.toString() }.toSet()

    private fun isInScreenList(view: View): Boolean {
        var p = view.parent
        var lists = 0
        while (p is View) {
            if (p is RecyclerView) lists++
            p = p.parent
        }
        return lists == 1
    }

    private fun homeList(run: AppRun): RecyclerView = shown(run).first { it.id == R.id.recycler } as RecyclerView

    private fun scrollHomeTo(run: AppRun, text: String, down: Boolean = true) {
        repeat(20) {
            if (text in run.visibleTexts()) return
            homeList(run).scrollBy(0, if (down) 400 else -400)
            run.settle(1_000) { false }
        }
        error("'$text' not reached: ${run.visibleTexts()}")
    }

    private fun scrollList(run: AppRun, each: () -> Unit) {
        val list = shown(run).last { it is RecyclerView && it.id == R.id.recycler } as RecyclerView
        repeat(10) {
            list.scrollBy(0, 800)
            run.settle(1_000) { false }
            each()
        }
    }

    private fun search(run: AppRun, query: String) {
        val input = shown(run).first { it is EditText } as EditText
        input.setText(query)
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        run.settle(5_000) { false }
    }
}
