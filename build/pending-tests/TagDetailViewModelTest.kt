// Pending: belongs in src/test/java/ir/belvivia/garvino/viewmodel/. Passes alone and with the stub-server tests
// (mvn -o test -Dtest=TagDetailViewModelTest), but in the whole suite AppApiHeadersTest may build the Retrofit
// client first, with no garvino.server.url set, and the client keeps that base URL, so the tag page's relative URL
// goes to the default host. Needs garvino.server.url set once for the test JVM (e.g. a fixed stub port).
package ir.belvivia.garvino.viewmodel

import android.app.Application
import android.os.Looper
import dev.elsazo.android.widget.data.MessageModel
import ir.garvino.android.CoreApplication
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.utils.AccountUtils
import ir.garvino.stub.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The tag page (job 12) through its view model against the back end's replacement: the tag's
 * header, its summary row and the contents carrying the tag; an unknown tag shows an error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TagDetailViewModelTest {

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // The app builds its Retrofit client once per run from this property, so a server
            // started for an earlier test class keeps its address here.
            val earlier = System.getProperty("garvino.server.url")?.let { java.net.URI(it).port } ?: 0
            server = StubServer.start(earlier)
            System.setProperty("garvino.server.url", server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun signedOut() {
        CoreApplication.application = app
        AccountUtils.setSignedOut()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun showsTheTagAndTheContentsCarryingIt() {
        val viewModel = TagDetailViewModel(app, "tag-family")
        waitFor("the tag page") { viewModel.messageModel.value?.state.let { it == MessageModel.STATE_DONE || it == MessageModel.STATE_ERROR } }
        assertEquals(MessageModel.STATE_DONE, viewModel.messageModel.value!!.state)

        assertEquals("Family", viewModel.tag.value!!.title)
        val rows = viewModel.adapterRows.value!!
        assertTrue(rows.first() is AppListRowModel.Summery.Tag)
        assertEquals(
            setOf("mov-1", "mov-2", "mov-5", "bun-1"),
            rows.filterIsInstance<AppListRowModel.VideoContent>().map { it.video.id }.toSet()
        )
    }

    @Test
    fun anUnknownTagEndsInTheErrorState() {
        val viewModel = TagDetailViewModel(app, "tag-none")
        waitFor("the answer") { viewModel.messageModel.value?.state == MessageModel.STATE_ERROR }

        assertTrue(viewModel.adapterRows.value.isNullOrEmpty())
    }
}
