package ir.belvivia.garvino

import ir.garvino.stub.TestBackEnd
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: `mvn -B -q test -Dtest=StartApp -Dstart=true`. Starts the back
 * end's replacement, then the app as Android would (MyApplication, then MainActivity from the
 * launcher), and prints the screen it reaches and saves a screenshot. Skipped in plain test runs.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {

    @Test
    fun start() {
        assumeTrue("start with -Dstart=true", System.getProperty("start") == "true")
        val run = AppRun().launch()
        println("Back end: ${TestBackEnd.server.url()}")
        run.settle { it != null && it != R.id.splashFragment }
        // The screen's own requests (home's widgets) answer after it is reached.
        run.settle(5000) { false }
        println("Screen: ${run.destinationName()} (${run.activity.currentFragment()?.javaClass?.simpleName})")
        println("Texts on screen:")
        run.visibleTexts().forEach { println("  $it") }
        val shot = run.screenshot(File("target/start-screen.png"))
        println("Screenshot: ${shot.absolutePath}")
    }
}
