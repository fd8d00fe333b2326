package ir.belvivia.garvino.viewmodel

import android.app.Application
import com.google.gson.JsonParser
import dev.elsazo.android.widget.data.MessageModel
import ir.garvino.android.CoreApplication
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.utils.AccountUtils
import ir.garvino.stub.TestBackEnd
import ir.garvino.stub.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Home's rows come from the back end's home widgets, page by page through the load-more row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeViewModelTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backEnd() {
            TestBackEnd.server
        }
    }

    /** The catalog's home widgets a new viewer gets, as "row kind:title" in catalog order. */
    private fun catalogRows(): List<String> {
        val kinds = mapOf(
            "main_slider" to "Main", "wide_slider" to "Wide", "regular_carousel" to "Regular",
            "live_channel" to "LiveStream", "category_carousel" to "Category", "tag_carousel" to "Tag",
            "artist_carousel" to "Artist", "poster" to "WidgetPoster", "vitrine" to "Vitrine",
            "exclusive" to "Exclusive", "teaser_video" to "TeaserVideoList"
        )
        val text = javaClass.getResource("/stub-catalog.json")!!.readText()
        return JsonParser.parseString(text).asJsonObject.getAsJsonArray("home").map { it.asJsonObject }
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

    @Test
    fun homeShowsTheCatalogWidgetsPageByPage() {
        CoreApplication.application = RuntimeEnvironment.getApplication()
        AccountUtils.setSignedOut()
        val expected = catalogRows()
        val viewModel = HomeViewModel(RuntimeEnvironment.getApplication())

        // The first page holds six widgets and ends with a load-more row.
        waitFor("the first page", 15_000) { viewModel.adapterRows.value?.lastOrNull() is AppListRowModel.LoadMore }
        assertEquals(expected.take(6), viewModel.adapterRows.value!!.dropLast(1).map(::describe))
        assertTrue(viewModel.nextApiUrl!!.contains("offset=6"))

        // The load-more row asks for the next page, which is added below the first.
        viewModel.loadMoreClickHandles.onButtonClicked(MessageModel(MessageModel.STATE_ERROR))
        waitFor("the second page", 15_000) { viewModel.nextApiUrl == null && viewModel.adapterRows.value!!.last() !is AppListRowModel.LoadMore }
        assertEquals(expected, viewModel.adapterRows.value!!.map(::describe))
    }
}
