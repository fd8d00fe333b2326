package ir.belvivia.garvino.viewmodel

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import dev.elsazo.android.player.data.PlayerState
import ir.belvivia.garvino.MyApplication
import ir.garvino.android.CoreApplication
import ir.garvino.android.data.local.PlayerFileModel
import ir.garvino.android.utils.AccountUtils
import ir.garvino.stub.TestBackEnd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL

/**
 * The player's main job: it asks the back end's replacement for the movie's stream, prepares
 * a playlist the server serves, and builds its settings for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerViewModelTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestBackEnd.server
        }
    }

    @Test
    fun aFreeMovieIsPreparedWithTheStreamTheServerGives() {
        // The app's own Application (whose start-up needs the manifest's providers) only as the
        // context the player's utilities read.
        val context = RuntimeEnvironment.getApplication()
        CoreApplication.application = context
        MyApplication.application = MyApplication().also {
            ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
                .apply { isAccessible = true }.invoke(it, context)
        }
        AccountUtils.setSignedOut()
        val movie = PlayerFileModel.Video.Movie("f-mov-1", "mov-1", null, null, "The Long Road")
        val viewModel = PlayerViewModel(context, movie)

        val end = System.currentTimeMillis() + 10_000
        while (viewModel.state.value !is PlayerState.Preparing) {
            check(System.currentTimeMillis() < end) { "timed out; state ${viewModel.state.value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val url = (viewModel.state.value as PlayerState.Preparing.Video).url
        assertEquals(TestBackEnd.server.url() + "media/f-mov-1/master.m3u8", url)
        assertTrue(URL(url).readText().startsWith("#EXTM3U"))
        // Its settings sheet starts on the auto quality, which has only a title resource.
        assertEquals("auto", viewModel._playerSettingsModel.value!!.selectedQuality!!.id)
    }
}
