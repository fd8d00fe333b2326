// Pending: belongs in src/test/java/ir/belvivia/garvino/viewmodel/ once HomeViewModel, FilterableListViewModel,
// DataProviderUtils and CoreDataProviderUtils leave build/left-out.txt (they wait on CoreMediaUtils, MediaUtils
// and LogUtils). Passed locally with those three stubbed out. Retrofit keeps the first base URL it is built
// with, so garvino.server.url must be set before any test touches AppApi.
package ir.belvivia.garvino.viewmodel

import android.os.Looper
import com.google.gson.JsonParser
import dev.elsazo.android.widget.data.MessageModel
import ir.garvino.android.CoreApplication
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URI

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeViewModelTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        CoreApplication.application = RuntimeEnvironment.getApplication()
        // The app's Retrofit client keeps the first base URL it was built with, so a server
        // already named by an earlier test is started again on the same port.
        val named = System.getProperty("garvino.server.url")
        server = StubServer.start(named?.let { URI(it).port } ?: 0)
        System.setProperty("garvino.server.url", server.url())
    }

    @After
    fun stopServer() = server.stop()

    /** The catalog's home widgets a new viewer gets, as "row kind:title" in catalog order. */
    private fun catalogRows(): List<String> {
        val kinds = mapOf(
            "main_slider" to "Main", "wide_slider" to "Wide", "regular_carousel" to "Regular",
            "live_channel" to "LiveStream", "category_carousel" to "Category", "tag_carousel" to "Tag",
            "artist_carousel" to "Artist", "poster" to "WidgetPoster", "vitrine" to "Vitrine",
            "exclusive" to "Exclusive", "teaser_video" to "TeaserVideoList"
        )
        val text = javaClass.getResource("/stub-catalog.json")!!.readText()
        return JsonParser.parseString(text).asJsonObject.getAsJsonArray("home")
            .map { it.asJsonObject }
            // Nothing was watched yet, so the server leaves the continue-watching widget out.
            .filter { it["type"].asString != "continue_watching" }
            .map { w -> kinds.getValue(w["type"].asString) + if (w["type"].asString == "teaser_video") "" else ":" + w["display_title"].asString }
    }

    private fun describe(row: Any?): String = when (row) {
        is AppListRowModel.WidgetCarousel -> row.javaClass.simpleName + ":" + row.appWidgetModel.displayTitle
        is AppListRowModel.WidgetSlider -> row.javaClass.simpleName + ":" + row.appWidgetModel.displayTitle
        is AppListRowModel.WidgetPoster -> "WidgetPoster:" + row.appWidgetModel.displayTitle
        else -> row!!.javaClass.simpleName
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun homeShowsTheCatalogWidgetsPageByPage() {
        val expected = catalogRows()
        val viewModel = HomeViewModel(RuntimeEnvironment.getApplication())

        // The first page holds six widgets and ends with a load-more row.
        waitFor("the first page") { viewModel.adapterRows.value?.lastOrNull() is AppListRowModel.LoadMore }
        val firstPage = viewModel.adapterRows.value!!
        assertEquals(expected.take(6), firstPage.dropLast(1).map(::describe))
        assertTrue(viewModel.nextApiUrl!!.contains("offset=6"))

        // The load-more row asks for the next page, which is added below the first.
        viewModel.loadMoreClickHandles.onButtonClicked(MessageModel(MessageModel.STATE_ERROR))
        waitFor("the second page") { viewModel.nextApiUrl == null && viewModel.adapterRows.value!!.last() !is AppListRowModel.LoadMore }
        assertEquals(expected, viewModel.adapterRows.value!!.map(::describe))
    }
}
