/*
 * Shows the cookie bars through ToastUtils in a live activity and checks the bottom tab bar
 * against a navigation controller. Cookie bars are found as children of the activity's content
 * view that carry an R.id.cookie tag. Time-based dismissal is checked by advancing the paused main
 * looper's clock. TabHostActivity joins the tab bar and a three-destination navigation graph with
 * two listeners, one in each direction, so taps navigate and navigation moves the selection.
 */
package ir.belvivia.garvino.widget

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import ir.belvivia.android.libs.widgets.BubbleTabBar
import ir.belvivia.android.libs.widgets.OnItemReselectedListener
import ir.belvivia.garvino.R
import ir.belvivia.garvino.utils.SimpleToastCallbacks
import ir.belvivia.garvino.utils.ToastUtils
import ir.belvivia.garvino.widget.cookie.CookieBar
import ir.belvivia.garvino.widget.cookie.CookieBarDismissListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** A plain activity: a navigation host over the bottom tab bar, wired as BaseMainActivity does. */
class TabHostActivity : AppCompatActivity() {
    /**
     * Both fields are set in onCreate, so they are ready once the activity has been set up.
     */
    lateinit var bar: BubbleTabBar
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val container = FragmentContainerView(this).apply { id = View.generateViewId() }
        // A height of zero with weight 1 lets the navigation host take all the space the bar
        // leaves.
        root.addView(container, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        // The bar is built in code, so its menu resource comes in through a Robolectric attribute
        // set.
        bar = BubbleTabBar(
            this,
            Robolectric.buildAttributeSet()
                .addAttribute(R.attr.bubbletab_menuResource, "@menu/bottom_navigation").build()
        )
        root.addView(bar)
        setContentView(root)

        val host = NavHostFragment()
        supportFragmentManager.beginTransaction().add(container.id, host)
            .setPrimaryNavigationFragment(host).commitNow()
        navController = host.navController
        // The destination ids are the menu item ids, so the same id serves the bar and the graph.
        navController.graph = navController.createGraph(startDestination = R.id.action_home) {
            fragment<Fragment>(R.id.action_home)
            fragment<Fragment>(R.id.action_categories)
            fragment<Fragment>(R.id.action_search)
        }
        // Navigation happens only when the tapped item is not already the destination, which keeps
        // a reselection from stacking the same destination again.
        bar.addBubbleListener { itemId ->
            if (navController.currentDestination?.id != itemId) navController.navigate(itemId)
        }
        // Any destination change, including a pop, moves the bar's selection to match.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            bar.setSelectedWithId(destination.id, false)
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CookieBarAndTabBarTest {

    /**
     * Each test gets its own activity, already created, started and resumed.
     */
    private val activity = Robolectric.buildActivity(TabHostActivity::class.java).setup().get()
    private val content get() = activity.findViewById<ViewGroup>(android.R.id.content)

    private fun cookies() = (0 until content.childCount).map { content.getChildAt(it) }
        .filter { it.getTag(R.id.cookie) != null }

    /**
     * Advances the main looper's clock, so delayed dismissals and animations scheduled on it run.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun cookieBarShowsAMessageAndItsActionClosesIt() {
        var closed = false
        ToastUtils.showTurnOffVpnToast(activity, object : SimpleToastCallbacks() {
            override fun onCloseButtonSelected() {
                closed = true
            }
        })
        // single also proves that exactly one cookie bar was added.
        val cookie = cookies().single()
        assertEquals(
            activity.getString(com.elsazo.core.R.string.toast_title_turn_off_vpn),
            cookie.findViewById<TextView>(R.id.tv_message).text.toString()
        )
        // Auto-dismiss is off for this one.
        idle(10)
        assertEquals(1, cookies().size)
        // The positive action both reports the close to the callbacks and removes the bar.
        cookie.findViewById<View>(R.id.btn_positive_action).performClick()
        assertTrue(closed)
        assertTrue(cookies().isEmpty())
    }

    @Test
    fun aNewBarReplacesTheOldOneAndLeavesAfterItsDuration() {
        val dismissals = mutableListOf<Int>()
        ToastUtils.showFailedToast(activity, "failed", listener = CookieBarDismissListener { dismissals += it })
        ToastUtils.showBookmarkedToast(activity)
        // The failed bar is told exactly once that it was replaced, as soon as the bookmark bar
        // appears.
        assertEquals(listOf(CookieBarDismissListener.REPLACE_DISMISS), dismissals)
        val cookie = cookies().single()
        assertEquals(
            activity.getString(com.elsazo.core.R.string.toast_title_add_to_bookmarks),
            cookie.findViewById<TextView>(R.id.tv_title).text.toString()
        )
        // The bookmark bar shows no action button.
        assertEquals(View.GONE, cookie.findViewById<View>(R.id.btn_positive_action).visibility)
        // Two seconds on the looper clock are enough for this bar's duration to run out.
        idle(2)
        assertTrue(cookies().isEmpty())
    }

    @Test
    fun customCookieIsInitializedAndDismissedOnRequest() {
        var action: View? = null
        // 5000L is the display duration; the bar is hidden on request long before it runs out.
        ToastUtils.showFileAddedToDownloadList(
            activity,
            R.layout.message_add_download_queue_layout,
            object : CookieBar.CustomViewInitializer {
                override fun initView(cookie: View?) {
                    action = cookie?.findViewById(R.id.txt_action)
                }
            },
            5000L
        )
        // The initializer has already run with the cookie's view by the time the show call
        // returns.
        assertNotNull(action)
        ToastUtils.hideToastMessage(activity)
        assertTrue(cookies().isEmpty())
    }

    @Test
    fun tabBarSwitchesTabsThroughTheNavController() {
        val bar = activity.bar
        val navController = activity.navController
        val home = bar.findViewById<View>(R.id.action_home)
        val search = bar.findViewById<View>(R.id.action_search)
        val reselected = mutableListOf<Int>()
        bar.onItemReselectedListener = OnItemReselectedListener { reselected += it }
        // The bar holds one child view for each of the three menu items.
        assertEquals(3, bar.childCount)
        assertTrue(home.isSelected)

        search.performClick()
        assertEquals(R.id.action_search, navController.currentDestination?.id)
        assertTrue(search.isSelected)
        assertFalse(home.isSelected)

        // A tap on the selected tab is a reselection and does not navigate again.
        search.performClick()
        // The reselection listener gets the tab's child index, not its menu id.
        assertEquals(listOf(bar.indexOfChild(search)), reselected)
        assertEquals(R.id.action_search, navController.currentDestination?.id)
        // The second tap left the back stack as it was, with home right under search.
        assertEquals(R.id.action_home, navController.previousBackStackEntry?.destination?.id)

        // Going back moves the selection with the destination.
        navController.popBackStack()
        assertEquals(R.id.action_home, navController.currentDestination?.id)
        assertTrue(home.isSelected)
        assertFalse(search.isSelected)
    }
}
