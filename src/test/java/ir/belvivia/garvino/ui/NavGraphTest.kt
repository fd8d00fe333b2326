/*
 * Drives the app's real navigation graph with no fragments. A NavHostController gets
 * back-stack-only navigators for the fragment and dialog destination types and loads nav_graph. It
 * then follows a deep link and generated Safe Args directions in turn. After each step it reads
 * the current entry's arguments through the generated Args classes, so a renamed argument or a
 * missing action fails that step. Each navigate starts from the destination the step before it
 * left current, so the order of the steps matters.
 */
package ir.belvivia.garvino.ui

import android.net.Uri
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import ir.belvivia.garvino.NavGraphDirections
import ir.belvivia.garvino.R
import ir.belvivia.garvino.ui.player.PlayerFragmentArgs
import ir.belvivia.garvino.ui.tvchannel.TvChannelsListFragmentArgs
import ir.belvivia.garvino.ui.videos.VideoDetailFragmentArgs
import ir.belvivia.garvino.ui.videos.VideoDetailFragmentDirections
import ir.garvino.android.data.local.PlayerFileModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NavGraphTest {

    /** Stands in for the fragment and dialog navigators: it only keeps the back stack. */
    class ScreenNavigator(private val name: String) : Navigator<NavDestination>() {
        /**
         * The name given here is the same key each instance is registered under below.
         */
        override fun createDestination() = NavDestination(name)
    }

    @Test
    fun graphRoutesTheDirectionsWithTheirArguments() {
        val nav = NavHostController(RuntimeEnvironment.getApplication())
        nav.navigatorProvider.addNavigator("fragment", ScreenNavigator("fragment"))
        nav.navigatorProvider.addNavigator("dialog", ScreenNavigator("dialog"))
        // setGraph with no start arguments puts the graph's start destination on the back stack at
        // once.
        nav.setGraph(R.navigation.nav_graph)
        assertEquals(R.id.splashFragment, nav.currentDestination?.id)

        // A payment return link opens the splash screen with the content and reference ids.
        nav.navigate(Uri.parse("android://videoapp.example/contents/v1?referenceId=r1"))
        // The link's last path segment and its query parameter are matched into the splash
        // arguments: v1 becomes videoId and r1 becomes referenceId.
        val splashArgs = SplashFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!)
        assertEquals("v1", splashArgs.videoId)
        assertEquals("r1", splashArgs.referenceId)

        nav.navigate(NavGraphDirections.actionGlobalVideoDetailFragment("v2"))
        assertEquals("v2", VideoDetailFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).videoId)

        val channel = PlayerFileModel.Live("c1", null, null)
        // This action belongs to the video detail destination, so it only resolves because the
        // previous step left that destination current.
        nav.navigate(VideoDetailFragmentDirections.actionVideoDetailFragmentToPlayerFragment(channel))
        assertEquals(R.id.playerFragment, nav.currentDestination?.id)
        assertEquals(channel, PlayerFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).playerFileModel)

        // The optional channel id is set on the generated directions object before navigating, and
        // the live destination's arguments carry it back.
        nav.navigate(NavGraphDirections.actionGlobalActionLive2().setTvChannelId("c1"))
        assertEquals(R.id.action_live, nav.currentDestination?.id)
        assertEquals("c1", TvChannelsListFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).tvChannelId)
    }
}
