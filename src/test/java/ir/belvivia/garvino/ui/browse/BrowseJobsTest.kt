/*
 * Runs whole user journeys against the back end's replacement. Each test starts the app through a
 * helper: home, signedIn or viewing. From then on it acts only through AppRun's taps, typing and
 * settle waits. The private helpers find views the way a user sees them: rows by their title text,
 * the screen's own titles by counting the lists around them, and scrolling in fixed steps with a
 * wait after each so later pages can load. Results are compared as sets of titles gathered while
 * scrolling, because a RecyclerView keeps only its visible rows attached.
 */
package ir.belvivia.garvino.ui.browse

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import ir.belvivia.garvino.AppRun
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentSingleVideoContentBinding
import ir.belvivia.garvino.ui.videos.SingleVideoContentFragment
import ir.garvino.android.utils.AccountUtils
import ir.belvivia.garvino.ui.MainActivity
import ir.garvino.stub.TestBackEnd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Browsing as a user does it, from the app's start against the back end's replacement: home and
 * its see-more lists with their filter, categories, category, tag and artist pages, search.
 * Every tap and key goes through AppRun, to views a finger can reach.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BrowseJobsTest {

    @get:Rule
    val ending = AppRun.Ending()

    /**
     * Covers home's paging, a see-more list, its filter sheet surviving recreation, and a filter
     * with no matches.
     */
    @Test
    fun job8_homeShowsItsWidgetPagesAndItsFilterNarrowsAList() {
        val run = home()
        run.screenshot("job08-home")
        assertTrue(run.visibleTexts().containsAll(listOf("New arrivals", "Laugh Lines", "Live now")))
        // Scrolling to the end brings the next pages of widgets, the teaser row among them.
        val texts = HashSet<String>()
        val rows = HashSet<String>()
        repeat(20) {
            // Each step moves the list 600 pixels down, twenty steps in all.
            homeList(run).scrollBy(0, 600)
            // A settle whose condition is always false just waits out its timeout, here one
            // second, so the next page's request can answer and bind.
            run.settle(1_000) { false }
            // Screenshots come on iterations 3, 7, 11, 15 and 19, one every fourth step.
            if (it % 4 == 3) run.screenshot("job08-home-scrolled-$it")
            texts += run.visibleTexts()
            // Records the class name of each attached row's view holder; the teaser row is
            // recognised by that name below.
            homeList(run).let { list -> (0 until list.childCount).forEach { rows += list.getChildViewHolder(list.getChildAt(it)).javaClass.simpleName } }
        }
        assertTrue(texts.toString(), texts.containsAll(listOf("Collections", "Stars", "Sara Ahmadi", "Vitrine", "Exclusive", "For kids", "Shorts", "Late Show")))
        assertTrue(rows.toString(), "TeaserVideoViewHolder" in rows)

        // After twenty steps down the New arrivals header is out of reach, so the list is scrolled
        // back up.
        scrollHomeTo(run, "New arrivals", down = false)
        run.tapText("New arrivals")
        run.settle { "Laugh Lines" in run.visibleTexts() }
        run.screenshot("job08-see-more")
        run.tap(R.id.btn_filter)
        run.screenshot("job08-filter-sheet")
        val sheet = run.shown().filterIsInstance<TextView>().map { it.text.toString() }
        // Every label of the sheet must be present, and none may read the literal text null.
        assertTrue(sheet.toString(), sheet.containsAll(listOf("Title genres", "Button filter genres", "Title sort by")) && "null" !in sheet)
        // Recreated by the system while open, the sheet closes over the list; opened again.
        run.controller.recreate()
        run.settle(3_000) { false }
        assertEquals(listOf(run.activity.window.decorView), run.roots())
        run.tap(R.id.btn_filter)
        run.tap(R.id.button_genres)
        run.screenshot("job08-filter-genres")
        // Drama is picked, the picker is confirmed, and the sheet's done action applies the
        // filter.
        run.tapText("Drama")
        run.tap(R.id.button_positive)
        run.tap(R.id.action_done)
        run.settle { "Laugh Lines" !in run.visibleTexts() && "Border Town" in run.visibleTexts() }
        run.screenshot("job08-filtered")

        // Only the two Drama titles remain in the see-more list.
        assertEquals(setOf("Border Town", "Last Ticket"), titlesIn(run))

        // Series in Comedy or Action: no title matches, and the list says so.
        run.tap(R.id.btn_filter)
        run.tap(R.id.button_genres)
        // Drama is still picked from before, so tapping it again unpicks it and leaves Comedy and
        // Action, as the button's text below shows.
        listOf("Drama", "Comedy", "Action").forEach { run.tapText(it) }
        run.screenshot("job08-filter-genres-picked")
        run.tap(R.id.button_positive)
        run.screenshot("job08-filter-sheet-picked")
        // FilterButtonView's getText() gives its title; the words drawn are its layout's.
        assertEquals("COMEDY, ACTION", run.find<TextView>(R.id.button_genres).layout.text.toString())
        // Adds the series type to the two genres, and no title in this list meets that filter.
        run.tapText("Video type series")
        run.tap(R.id.action_done)
        run.settle { "No titles match this filter." in run.visibleTexts() }
        run.screenshot("job08-filtered-empty")
        assertTrue(titlesIn(run).isEmpty() && "Clear filters" in run.visibleTexts())
    }

    @Test
    fun job9_categoriesAndGenresTabsListTheCatalogsItems() {
        val run = home()
        // The bottom navigation's categories tab.
        run.tap(R.id.action_categories)
        run.settle { "Movies" in run.visibleTexts() }
        run.screenshot("job09-categories")
        assertTrue(run.visibleTexts().containsAll(listOf("Movies", "Series", "Kids", "Live")))

        // The genres tab is reached by its title text, not by an id.
        run.tapText("Title genres")
        run.settle { "Drama" in run.visibleTexts() }
        run.screenshot("job09-genres")
        assertTrue(run.visibleTexts().containsAll(listOf("Drama", "Comedy", "Action")))
    }

    @Test
    fun job10_categoryKidsLiveAndCinemaOnlinePagesShowTheirTitlesAlsoFromTheShortcuts() {
        val run = home()
        run.tap(R.id.action_categories)
        run.settle { "Movies" in run.visibleTexts() }
        run.tapText("Series")
        run.settle { "Border Town" in run.visibleTexts() }
        run.screenshot("job10-category-series")
        assertEquals(R.id.categoryDetailFragment, run.destinationId())
        assertTrue("Series and shows." in run.visibleTexts())
        assertEquals("Series", pageName(run))

        // Each back is followed by a five-second wait (see back), which returns to the categories
        // list before the next tap.
        back(run)
        run.tapText("Kids")
        run.settle { "Paper Kites" in run.visibleTexts() }
        run.screenshot("job10-kids")
        assertTrue(run.visibleTexts().containsAll(listOf("For children.", "Paper Kites", "Kitchen Minute")))

        back(run)
        run.tapText("Live")
        run.settle { "Channel One Live" in run.visibleTexts() }
        run.screenshot("job10-live")
        assertTrue("Sports Live" in run.visibleTexts())

        back(run)
        run.tapText("Cinema online")
        run.settle { "Last Ticket" in run.visibleTexts() }
        run.screenshot("job10-cinema-online")
        assertTrue("New films, online on their premiere day." in run.visibleTexts())

        // The launcher's shortcuts open the kids and live pages straight from the start.
        viewing("android://streaming.example/kids") { kids ->
            assertTrue(kids.destinationId() == R.id.kidsCategory && "Paper Kites" in kids.visibleTexts())
        }
        viewing("android://streaming.example/live") { live ->
            assertTrue(live.destinationId() == R.id.liveCategory && "Channel One Live" in live.visibleTexts())
        }
    }

    @Test
    fun job11_seeMoreListsHoldTheirWidgetsItemsPageByPage() {
        val run = home()
        // New arrivals' list comes four at a time (its URL's count), the next page as the list scrolls.
        run.tapText("New arrivals")
        run.settle { "Laugh Lines" in run.visibleTexts() }
        // Starts with the first page and grows after each scroll step; the set drops titles seen
        // more than once.
        val titles = titlesIn(run).toMutableSet()
        scrollList(run) { titles += titlesIn(run) }
        // The widget's tag list, not the whole catalogue.
        assertEquals(setOf("Laugh Lines", "Iron Coast", "Border Town", "Paper Kites", "Last Ticket", "Kitchen Minute", "Street Tricks"), titles)

        // The stars' list comes three at a time.
        back(run)
        // The stars widget is further down home, so it is scrolled into reach before the tap.
        scrollHomeTo(run, "Stars")
        run.tapText("Stars")
        run.settle { "Sara Ahmadi" in run.visibleTexts() }
        run.screenshot("job11-stars")
        assertEquals(R.id.artistsCarouselListFragment, run.destinationId())
        // Scrolls only to load the later pages; the four names must then be visible.
        scrollList(run) {}
        assertTrue(run.visibleTexts().containsAll(listOf("Sara Ahmadi", "Reza Karimi", "Mina Rahimi", "Ali Moradi")))
    }

    @Test
    fun job12_tagAndArtistPagesFromAWidgetAndAContentPage() {
        val run = home()
        scrollHomeTo(run, "Family")
        run.tapText("Family")
        // Waits until the tag's list, not a nested row, shows The Long Road.
        run.settle { "The Long Road" in titlesIn(run) }
        run.screenshot("job12-tag")
        assertEquals(R.id.tagDetailFragment, run.destinationId())
        // The page name is the formatted tag title with Family as its argument, not the bare tag
        // name.
        assertEquals(run.activity.getString(R.string.tag_title, "Family"), pageName(run))
        assertEquals(setOf("The Long Road", "Laugh Lines", "Paper Kites", "Family Night"), titlesOnScroll(run))

        // The content page's cast row leads to the artist's page.
        scrollScreenTo(run, "The Long Road", down = false)
        run.tapText("The Long Road")
        run.settle { it == R.id.videoDetailFragment }
        // The cast row sits below the content page's header, so the screen, app bar included, is
        // scrolled down to the artist.
        scrollScreenTo(run, "Reza Karimi")
        run.tapText("Reza Karimi")
        run.settle { "Night Shift" in titlesIn(run) }
        run.screenshot("job12-artist")
        assertEquals(R.id.artistDetailFragment, run.destinationId())
        assertEquals("Reza Karimi", pageName(run))
        assertEquals(setOf("The Long Road", "Laugh Lines", "Night Shift", "Last Ticket"), titlesOnScroll(run))

        // A filter narrows the artist's titles; its clear button says so and brings them all back.
        run.tapText(run.activity.getString(R.string.button_filter))
        filterByGenre(run, "Comedy")
        run.settle { titlesIn(run) == setOf("Laugh Lines") }
        run.screenshot("job12-artist-filtered")
        assertTrue(run.visibleTexts().toString(), "Clear filters" in run.visibleTexts())
        assertEquals(setOf("Laugh Lines"), titlesIn(run))
        run.tapText("Clear filters")
        run.settle { "Night Shift" in titlesIn(run) }
        assertEquals(setOf("The Long Road", "Laugh Lines", "Night Shift", "Last Ticket"), titlesOnScroll(run))

        // So does the artists' widget on home's second page.
        back(run); back(run); back(run)
        scrollHomeTo(run, "Sara Ahmadi")
        run.tapText("Sara Ahmadi")
        run.settle { "Iron Coast" in titlesIn(run) }
        assertEquals(setOf("The Long Road", "Iron Coast", "Paper Kites", "Last Ticket"), titlesOnScroll(run))
    }

    @Test
    fun job13_searchFindsTwoTitlesThenShowsTheEmptyMessage() {
        val run = home()
        run.tap(R.id.action_search)
        // The search tab counts as reached once it is the current destination.
        run.settle { it == R.id.action_search }
        run.screenshot("job13-search")
        search(run, "night")
        run.settle { "Night Shift" in run.visibleTexts() }
        run.screenshot("job13-found")
        assertEquals(setOf("Night Shift", "Family Night"), titlesIn(run))

        // A Drama filter keeps Night Shift; its clear button, which says so, brings both back.
        run.tap(R.id.btn_filter)
        filterByGenre(run, "Drama")
        run.settle { "Family Night" !in run.visibleTexts() }
        run.screenshot("job13-filtered")
        assertTrue(titlesIn(run) == setOf("Night Shift") && "Clear filters" in run.visibleTexts())
        run.tapText("Clear filters")
        run.settle { "Family Night" in run.visibleTexts() }
        // Both titles are back, and the clear-filters button is gone.
        assertTrue(titlesIn(run).size == 2 && "Clear filters" !in run.visibleTexts())

        // The clear button empties the field, then another query finds nothing.
        run.tap(R.id.button_clear)
        assertEquals("", run.find<TextView>(R.id.input).text.toString())
        search(run, "nothing like this")
        run.settle { "Night Shift" !in run.visibleTexts() }
        run.screenshot("job13-empty")
        assertTrue(titlesIn(run).isEmpty())
        // Only the start of the empty message is matched.
        assertTrue(run.visibleTexts().any { it.startsWith("Message empty") })
    }

    @Test
    fun job20_continueWatchingListsWhatWasWatchedAndRemovesOneHistoryListsIt() {
        // Continue watching and history need an account, so this test signs in first.
        val run = signedIn()
        // Two free titles played a while: the player reports their positions.
        for (title in listOf("Paper Kites", "The Long Road")) {
            scrollHomeTo(run, title)
            run.tapText(title)
            // Waits for the content fragment and for its play button to be shown before tapping
            // it.
            run.settle { run.current() is SingleVideoContentFragment && playButton(run).isShown }
            run.screenshot("job20-content-$title")
            run.tap(playButton(run))
            run.settle { it == R.id.playerFragment }
            run.screenshot("job20-player-$title")
            // The continue-watching list below depends on this fifteen-second wait in the player.
            run.settle(15_000) { false }
            // Two backs: from the player to the content page, then to home.
            back(run)
            back(run)
        }
        // The avatar leads to the profile screen that lists continue watching, history and
        // bookmarks.
        run.tap(R.id.image_avatar)
        run.settle { "Continue watching" in run.visibleTexts() }
        run.tapText("Continue watching")
        run.settle { "Paper Kites" in run.visibleTexts() }
        run.screenshot("job20-continue-watching")
        assertTrue(run.visibleTexts().containsAll(listOf("Paper Kites", "The Long Road")))

        // A row's menu deletes it.
        val cell = rowOf(run, "The Long Road")
        // Picks the menu icon that sits inside that row.
        run.tap(run.shown().first { it.id == R.id.dot_image && isInside(it, cell) })
        run.screenshot("job20-row-menu")
        // The delete button taken is the one inside the same row whose menu was just opened.
        run.tap(run.shown().first { it.id == R.id.delete_button && isInside(it, cell) })
        run.settle { "The Long Road" !in run.visibleTexts() }
        assertTrue("Paper Kites" in run.visibleTexts() && "The Long Road" !in run.visibleTexts())

        // Back from continue watching to the profile screen.
        back(run)
        run.tapText("Watch history")
        run.settle { "Paper Kites" in run.visibleTexts() }
        run.screenshot("job20-history")
        assertEquals(R.id.watchHistoryFragment, run.destinationId())
    }

    @Test
    fun job26_bookmarkTwoTitlesSeeThemByTypeRemoveOne() {
        val run = signedIn()
        for (title in listOf("Laugh Lines", "Border Town")) {
            scrollHomeTo(run, title)
            run.tapText(title)
            // Waits for the content page and for its bookmark action to be shown.
            run.settle { it == R.id.videoDetailFragment && run.shown().any { v -> v.id == R.id.action_bookmark } }
            run.tap(R.id.action_bookmark)
            run.screenshot("job26-bookmarked-$title")
            back(run)
        }
        run.tap(R.id.image_avatar)
        run.settle { "Bookmarks" in run.visibleTexts() }
        run.tapText("Bookmarks")
        // pageTitles counts only titles inside the pager, so each tab's titles are checked on
        // their own.
        run.settle { "Laugh Lines" in pageTitles(run) }
        run.screenshot("job26-bookmarks-movies")
        assertEquals(setOf("Laugh Lines"), pageTitles(run))
        // Switches to the series tab by its string, as a user reads it.
        run.tapText(run.activity.getString(R.string.fragment_series))
        run.settle { "Border Town" in pageTitles(run) }
        run.screenshot("job26-bookmarks-series")
        assertEquals(setOf("Border Town"), pageTitles(run))

        // The row's remove button takes it off its tab, which then shows its empty message.
        val cell = rowOf(run, "Border Town")
        // The first ImageButton inside the row is taken as its remove button.
        run.tap(run.shown().first { it is ImageButton && isInside(it, cell) })
        run.settle { "Border Town" !in run.visibleTexts() }
        run.screenshot("job26-removed")
        assertTrue(pageTitles(run).isEmpty() && "Message empty bookmark series" in run.visibleTexts())
        // Back on the movies tab, the other bookmark is still there.
        run.tapText(run.activity.getString(R.string.fragment_single_movies))
        run.settle { "Laugh Lines" in pageTitles(run) }
        assertEquals(setOf("Laugh Lines"), pageTitles(run))
    }

    /** Starts the app from a VIEW intent of [uri], as a shortcut or link does, checks it, then ends it. */
    private fun viewing(uri: String, check: (AppRun) -> Unit) {
        // A bare AppRun without launch; its controller is set here from the custom intent.
        val run = AppRun()
        // Referenced before the activity is built, as elsewhere, so the back end exists before the
        // app's first request.
        TestBackEnd.server
        // setClassName targets MainActivity directly, so the intent needs no resolving.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setClassName(RuntimeEnvironment.getApplication().packageName, MainActivity::class.java.name)
        // setup takes the activity through create, start, resume and its first layout.
        run.controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        try {
            // One wait serves both shortcuts: it passes on either category destination once either
            // known title shows, and check then tells them apart.
            run.settle { (it == R.id.kidsCategory || it == R.id.liveCategory) && run.visibleTexts().any { t -> t == "Paper Kites" || t == "Channel One Live" } }
            // The screenshot's name ends with the URI's last path segment.
            run.screenshot("job10-shortcut-" + uri.substringAfterLast('/'))
            check(run)
        } finally {
            // The activity is ended even when check throws.
            run.controller.pause().stop().destroy()
        }
    }

    /** In the open filter sheet, picks [genre] in the genres picker and applies the filter. */
    private fun filterByGenre(run: AppRun, genre: String) {
        // Opens the genres picker, picks the genre, confirms it, then applies the sheet.
        run.tap(R.id.button_genres)
        run.tapText(genre)
        run.tap(R.id.button_positive)
        run.tap(R.id.action_done)
    }

    /** The page's name, as its collapsing toolbar (within reach, so with a height) draws it. */
    private fun pageName(run: AppRun): String = run.find<CollapsingToolbarLayout>(R.id.collapsingToolbar).title.toString()

    /**
     * Signs out, launches, then signs in with a number made of 0912 and seven random digits,
     * eleven digits in all, so each call is unlikely to reuse an account.
     */
    private fun signedIn(): AppRun {
        AccountUtils.setSignedOut()
        val run = AppRun().launch()
        try {
            return run.signIn("0912" + (1000000..9999999).random())
        } catch (e: Throwable) {
            run.screenshot("sign-in-failed")
            throw AssertionError("signing in stopped on ${run.destinationName()}: ${run.visibleTexts()}", e)
        }
    }

    /**
     * The casts need the content page to be current; any other fragment throws ClassCastException.
     */
    private fun playButton(run: AppRun): View =
        ((run.current() as SingleVideoContentFragment).viewDataBinding as FragmentSingleVideoContentBinding).buttonPlay

    /** The titles on the pager's shown page (its tab). */
    private fun pageTitles(run: AppRun): Set<String> {
        // ViewPager2's first child is its internal RecyclerView; only title views inside it count.
        val pages = (run.shown().first { it is ViewPager2 } as ViewPager2).getChildAt(0) as RecyclerView
        return run.shown().filter { it.id == R.id.text_title && isInside(it, pages) }.map { (it as TextView).text.toString() }.toSet()
    }

    /** The list row (the list's child) that shows [title]. */
    private fun rowOf(run: AppRun, title: String): View {
        // Starts at the first shown TextView with exactly that text and climbs parents until the
        // next one up is a RecyclerView. The text must therefore sit in a list.
        var cell: View = run.shown().first { it is TextView && it.text.toString() == title }
        while (cell.parent !is RecyclerView) cell = cell.parent as View
        return cell
    }

    private fun isInside(view: View, parent: View): Boolean {
        // Walks the parent chain by identity; a view is not inside itself, and the walk stops at
        // the first parent that is not a View.
        var p: Any? = view.parent
        while (p is View) { if (p === parent) return true; p = p.parent }
        return false
    }

    /**
     * Signs out first so home is seen as a new user sees it, then waits for home's first widget.
     */
    private fun home(): AppRun {
        AccountUtils.setSignedOut()
        val run = AppRun().launch()
        run.settle { it == R.id.action_home && "New arrivals" in run.visibleTexts() }
        return run
    }

    private fun back(run: AppRun) {
        // Back goes through the activity's dispatcher, then a fixed five-second wait lets the
        // previous screen settle.
        run.activity.onBackPressedDispatcher.onBackPressed()
        run.settle(5_000) { false }
    }

    /** The video titles of the screen's own list (row title views). */
    private fun titlesIn(run: AppRun): Set<String> =
        run.shown().filter { it.id == R.id.text_title && it.parent?.parent?.parent?.parent is View && isInScreenList(it) }
            .map { (it as TextView).text.toString() }.toSet()

    /**
     * Counts every RecyclerView ancestor. Exactly one means the title is in the screen's own list;
     * a title in a horizontal row nested in that list counts two and is left out.
     */
    private fun isInScreenList(view: View): Boolean {
        var p = view.parent
        var lists = 0
        while (p is View) {
            if (p is RecyclerView) lists++
            p = p.parent
        }
        return lists == 1
    }

    /**
     * Home's list is the first shown view with the recycler id.
     */
    private fun homeList(run: AppRun): RecyclerView = run.shown().first { it.id == R.id.recycler } as RecyclerView

    /**
     * Checks before each step, so text already in reach needs no scrolling. Takes up to thirty
     * 600-pixel steps and fails with the visible texts if the text is never reached.
     */
    private fun scrollHomeTo(run: AppRun, text: String, down: Boolean = true) {
        repeat(30) {
            // Texts are trimmed before comparing.
            if (run.shown().any { it is TextView && it.text.toString().trim() == text }) return
            homeList(run).scrollBy(0, if (down) 600 else -600)
            run.settle(1_000) { false }
        }
        error("'$text' not reached: ${run.visibleTexts()}")
    }

    /** Swipes the screen's scrolling views (lists, scroll views) until [text] is within reach. */
    private fun scrollScreenTo(run: AppRun, text: String, down: Boolean = true) {
        repeat(20) {
            if (run.shown().any { it is TextView && it.text.toString().trim() == text }) return
            // When scrolling down, an app bar not fully collapsed is swiped first. For example,
            // with a scroll range of 300 and a top of -120, -120 > -300, so the bar is swiped.
            val bar = run.shown().filterIsInstance<AppBarLayout>().firstOrNull { down && it.top > -it.totalScrollRange }
            if (bar != null) run.swipeUp(bar)
            else run.shown().filter { it.canScrollVertically(if (down) 1 else -1) }.forEach { it.scrollBy(0, if (down) 400 else -400) }
            run.settle(1_000) { false }
        }
        // Saves a screenshot named not-reached before failing.
        run.screenshot("not-reached")
        error("'$text' not reached: ${run.visibleTexts()}")
    }

    /** The titles the screen's list shows as it is scrolled to its end. */
    private fun titlesOnScroll(run: AppRun): Set<String> {
        // Starts with what is already in reach, then adds after each scroll step.
        val titles = titlesIn(run).toMutableSet()
        scrollList(run) { titles += titlesIn(run) }
        return titles
    }

    private fun scrollList(run: AppRun, each: () -> Unit) {
        // Takes the last view with the recycler id in run.shown()'s order.
        val list = run.shown().last { it is RecyclerView && it.id == R.id.recycler } as RecyclerView
        // Always ten 800-pixel steps, each with a one-second wait and a call to each; it does not
        // stop early at the list's end.
        repeat(10) {
            list.scrollBy(0, 800)
            run.settle(1_000) { false }
            each()
        }
    }

    /** Types [query] into the search box and taps its search button. */
    private fun search(run: AppRun, query: String) {
        // Types into the input field, then taps the search button and waits five seconds for the
        // results.
        run.type(R.id.input, query)
        run.tap(R.id.button_search)
        run.settle(5_000) { false }
    }
}
