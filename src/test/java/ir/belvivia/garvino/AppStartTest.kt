package ir.belvivia.garvino

import android.view.View
import ir.belvivia.garvino.databinding.ActivityMainBinding
import ir.garvino.android.utils.FilterUtils
import ir.garvino.stub.StubStartup
import ir.garvino.stub.TestBackEnd
import org.junit.After
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start as a new user sees it, against the back end's replacement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @get:Rule
    val ending = AppRun.Ending()

    @After
    fun restoreBuilds() {
        StubStartup.setBuilds(TestBackEnd.server, latestBuild = 3258, minBuild = 3200)
    }

    @Test
    fun startAsksStartupInfoAndLandsOnHomeWithBottomNavigation() {
        val run = AppRun().launch()

        val destination = run.settle { it == R.id.action_home }

        assertEquals("home", R.id.action_home, destination)
        // The start-up info's category filters were saved, so the app asked for it and read it.
        assertTrue(FilterUtils.categoryTypeModelsList("something_spuk_cali").isNotEmpty())
        // Home shows the back end's catalog widgets.
        run.settle { "New arrivals" in run.visibleTexts() }
        assertTrue(run.visibleTexts().containsAll(listOf("New arrivals", "Laugh Lines")))
        run.screenshot("job01-home")
        val bottomBar = run.activity.getViewDataBinding<ActivityMainBinding>().bottomNavigation
        assertEquals(View.VISIBLE, bottomBar.visibility)
    }

    @Test
    fun forcedUpdateOpensTheUpdateScreen() {
        // The app sends build 3258; the back end now asks for 4000 at least.
        StubStartup.setBuilds(TestBackEnd.server, latestBuild = 4000, minBuild = 4000)
        val run = AppRun().launch()

        val destination = run.settle { it == R.id.updateMobileFragment }

        assertEquals(R.id.updateMobileFragment, destination)
        assertEquals(View.GONE, run.activity.getViewDataBinding<ActivityMainBinding>().bottomNavigation.visibility)
        run.screenshot("job02-update")
        // The back end's title and description show above the two buttons, each with its word.
        assertTrue(run.visibleTexts().toString(), run.visibleTexts().containsAll(listOf("New version", "A newer version of the app is ready.")))
        assertEquals(run.activity.getString(R.string.action_update), run.find<android.widget.Button>(R.id.button_positive).text)
        assertEquals(run.activity.getString(com.elsazo.core.R.string.button_close_application), run.find<android.widget.Button>(R.id.button_negative).text)
        // Declining a forced update closes the app.
        run.tap(R.id.button_negative)
        assertTrue(run.activity.isFinishing)
    }
}
