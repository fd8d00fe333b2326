package ir.belvivia.garvino.ui.browse

import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ir.belvivia.garvino.AppRun
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentSingleVideoContentBinding
import ir.belvivia.garvino.ui.videos.SingleVideoContentFragment
import ir.garvino.android.utils.AccountUtils
import ir.belvivia.garvino.ui.MainActivity
import ir.garvino.stub.TestBackEnd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
    fun job8_homeShowsItsWidgetPagesAndItsFilterNarrowsAList() {
        val run = home()
        assertTrue(run.visibleTexts().containsAll(listOf("New arrivals", "Laugh Lines", "Live now")))
        // Scrolling to the end brings the next pages of widgets, the teaser row among them.
        val texts = HashSet<String>()
        val rows = HashSet<String>()
        repeat(20) {
            homeList(run).scrollBy(0, 600)
            run.settle(1_000) { false }
            texts += run.visibleTexts()
            homeList(run).let { list -> (0 until list.childCount).forEach { rows += list.getChildViewHolder(list.getChildAt(it)).javaClass.simpleName } }
        }
        assertTrue(texts.toString(), texts.containsAll(listOf("Collections", "Stars", "Sara Ahmadi", "Vitrine", "Exclusive", "For kids", "Shorts", "Late Show")))
        assertTrue(rows.toString(), "TeaserVideoViewHolder" in rows)

        scrollHomeTo(run, "New arrivals", down = false)
        tap(run, "New arrivals")
        run.settle { "Laugh Lines" in run.visibleTexts() }
        tapId(run, R.id.btn_filter)
        val sheet = shown(run).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(sheet.toString(), sheet.containsAll(listOf("Title genres", "Button filter genres", "Title sort by")) && "null" !in sheet)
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
    fun job10_categoryKidsLiveAndCinemaOnlinePagesShowTheirTitlesAlsoFromTheShortcuts() {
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

        back(run)
        tap(run, "Cinema online")
        run.settle { "Last Ticket" in run.visibleTexts() }
        assertTrue("New films, online on their premiere day." in run.visibleTexts())

        // The launcher's shortcuts open the kids and live pages straight from the start.
        val kids = viewing("android://streaming.example/kids")
        assertTrue(kids.destinationId() == R.id.kidsCategory && "Paper Kites" in kids.visibleTexts())
        val live = viewing("android://streaming.example/live")
        assertTrue(live.destinationId() == R.id.liveCategory && "Channel One Live" in live.visibleTexts())
    }

    @Test
    fun job11_seeMoreListsHoldTheirWidgetsItemsPageByPage() {
        val run = home()
        // New arrivals' list comes four at a time (its URL's count), the next page as the list scrolls.
        tap(run, "New arrivals")
        run.settle { "Laugh Lines" in run.visibleTexts() }
        val titles = titlesIn(run).toMutableSet()
        scrollList(run) { titles += titlesIn(run) }
        // The widget's tag list, not the whole catalogue.
        assertEquals(setOf("Laugh Lines", "Iron Coast", "Border Town", "Paper Kites", "Last Ticket", "Kitchen Minute", "Street Tricks"), titles)

        // The stars' list comes three at a time.
        back(run)
        scrollHomeTo(run, "Stars")
        tap(run, "Stars")
        run.settle { "Sara Ahmadi" in run.visibleTexts() }
        assertEquals(R.id.artistsCarouselListFragment, run.destinationId())
        scrollList(run) {}
        assertTrue(run.visibleTexts().containsAll(listOf("Sara Ahmadi", "Reza Karimi", "Mina Rahimi", "Ali Moradi")))
    }

    @Test
    fun job12_tagAndArtistPagesFromAWidgetAndAContentPage() {
        val run = home()
        scrollHomeTo(run, "Family")
        tap(run, "Family")
        run.settle { "The Long Road" in titlesIn(run) }
        assertEquals(R.id.tagDetailFragment, run.destinationId())
        assertEquals(setOf("The Long Road", "Laugh Lines", "Paper Kites", "Family Night"), titlesIn(run))

        // The content page's cast row leads to the artist's page.
        tap(run, "The Long Road")
        run.settle { it == R.id.videoDetailFragment }
        scrollScreenTo(run, "Reza Karimi")
        tap(run, "Reza Karimi")
        run.settle { "Night Shift" in titlesIn(run) }
        assertEquals(R.id.artistDetailFragment, run.destinationId())
        assertEquals(setOf("The Long Road", "Laugh Lines", "Night Shift", "Last Ticket"), titlesOnScroll(run))

        // So does the artists' widget on home's second page.
        back(run); back(run); back(run)
        scrollHomeTo(run, "Sara Ahmadi")
        tap(run, "Sara Ahmadi")
        run.settle { "Iron Coast" in titlesIn(run) }
        assertEquals(setOf("The Long Road", "Iron Coast", "Paper Kites", "Last Ticket"), titlesOnScroll(run))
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

    @Test
    fun job20_continueWatchingListsWhatWasWatchedAndRemovesOneHistoryListsIt() {
        val run = signedIn()
        // Two free titles played a while: the player reports their positions.
        for (title in listOf("Paper Kites", "The Long Road")) {
            scrollHomeTo(run, title)
            tap(run, title)
            run.settle { run.current() is SingleVideoContentFragment && playButton(run).isShown }
            playButton(run).performClick()
            run.settle { it == R.id.playerFragment }
            run.settle(15_000) { false }
            back(run)
            back(run)
        }
        tapId(run, R.id.image_avatar)
        run.settle { "Continue watching" in run.visibleTexts() }
        tap(run, "Continue watching")
        run.settle { "Paper Kites" in run.visibleTexts() }
        assertTrue(run.visibleTexts().containsAll(listOf("Paper Kites", "The Long Road")))

        // A row's menu deletes it.
        val cell = rowOf(run, "The Long Road")
        shown(run).first { it.id == R.id.dot_image && isInside(it, cell) }.performClick()
        shown(run).first { it.id == R.id.delete_button && isInside(it, cell) }.performClick()
        run.settle { "The Long Road" !in run.visibleTexts() }
        assertTrue("Paper Kites" in run.visibleTexts() && "The Long Road" !in run.visibleTexts())

        back(run)
        tap(run, "Watch history")
        run.settle { "Paper Kites" in run.visibleTexts() }
        assertEquals(R.id.watchHistoryFragment, run.destinationId())
    }

    @Test
    fun job26_bookmarkTwoTitlesSeeThemByTypeRemoveOne() {
        val run = signedIn()
        for (title in listOf("Laugh Lines", "Border Town")) {
            scrollHomeTo(run, title)
            tap(run, title)
            run.settle { it == R.id.videoDetailFragment && shown(run).any { v -> v.id == R.id.action_bookmark } }
            tapId(run, R.id.action_bookmark)
            back(run)
        }
        tapId(run, R.id.image_avatar)
        run.settle { "Bookmarks" in run.visibleTexts() }
        tap(run, "Bookmarks")
        run.settle { "Laugh Lines" in pageTitles(run, 0) && "Border Town" in pageTitles(run, 1) }
        assertEquals(setOf("Laugh Lines"), pageTitles(run, 0))
        tap(run, run.activity.getString(R.string.fragment_series))
        assertEquals(setOf("Border Town"), pageTitles(run, 1))

        // The row's remove button takes it off its tab, which then shows its empty message.
        val cell = rowOf(run, "Border Town")
        shown(run).first { it is ImageButton && isInside(it, cell) }.performClick()
        run.settle { "Border Town" !in run.visibleTexts() }
        assertTrue(pageTitles(run, 1).isEmpty() && "Message empty bookmark series" in run.visibleTexts())
        assertEquals(setOf("Laugh Lines"), pageTitles(run, 0))
    }

    /** Starts the app from a VIEW intent of [uri], as a shortcut or link does. */
    private fun viewing(uri: String): AppRun {
        val run = AppRun()
        TestBackEnd.server
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setClassName(RuntimeEnvironment.getApplication().packageName, MainActivity::class.java.name)
        run.controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        run.settle { (it == R.id.kidsCategory || it == R.id.liveCategory) && run.visibleTexts().any { t -> t == "Paper Kites" || t == "Channel One Live" } }
        return run
    }

    private fun signedIn(): AppRun {
        AccountUtils.setSignedOut()
        return AppRun().launch().signIn("0912" + (1000000..9999999).random())
    }


    private fun playButton(run: AppRun): View =
        ((run.current() as SingleVideoContentFragment).viewDataBinding as FragmentSingleVideoContentBinding).buttonPlay

    /** The titles on the pager's page [page] (its tab). */
    private fun pageTitles(run: AppRun, page: Int): Set<String> {
        val pages = (shown(run).first { it is ViewPager2 } as ViewPager2).getChildAt(0) as RecyclerView
        val view = pages.findViewHolderForAdapterPosition(page)?.itemView ?: return emptySet()
        return shown(run).filter { it.id == R.id.text_title && isInside(it, view) }.map { (it as TextView).text.toString() }.toSet()
    }

    /** The list row (the list's child) that shows [title]. */
    private fun rowOf(run: AppRun, title: String): View {
        var cell: View = shown(run).first { it is TextView && it.text.toString() == title }
        while (cell.parent !is RecyclerView) cell = cell.parent as View
        return cell
    }

    private fun isInside(view: View, parent: View): Boolean {
        var p: Any? = view.parent
        while (p is View) { if (p === parent) return true; p = p.parent }
        return false
    }

    private fun home(): AppRun {
        AccountUtils.setSignedOut()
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
        repeat(30) {
            if (text in run.visibleTexts()) return
            homeList(run).scrollBy(0, if (down) 600 else -600)
            run.settle(1_000) { false }
        }
        error("'$text' not reached: ${run.visibleTexts()}")
    }

    /** Scrolls the screen's lists down until [text] shows. */
    private fun scrollScreenTo(run: AppRun, text: String) {
        repeat(20) {
            if (text in run.visibleTexts()) return
            shown(run).filterIsInstance<RecyclerView>().forEach { it.scrollBy(0, 400) }
            run.settle(1_000) { false }
        }
        error("'$text' not reached: ${run.visibleTexts()}")
    }

    /** The titles the screen's list shows as it is scrolled to its end. */
    private fun titlesOnScroll(run: AppRun): Set<String> {
        val titles = titlesIn(run).toMutableSet()
        scrollList(run) { titles += titlesIn(run) }
        return titles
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
