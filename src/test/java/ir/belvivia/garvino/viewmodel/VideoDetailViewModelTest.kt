package ir.belvivia.garvino.viewmodel

import android.app.Application
import android.os.Looper
import ir.belvivia.garvino.data.local.AppFragmentPagerItemModel
import ir.garvino.android.CoreApplication
import ir.garvino.android.utils.AccountUtils
import ir.garvino.stub.TestBackEnd
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The content page's view model against the back end's replacement: a released series' detail
 * fills the header and the tabs (overview, episodes, comments) and opens on the episodes tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoDetailViewModelTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestBackEnd.server
        }
    }

    @Test
    fun aSeriesDetailFillsTheHeaderAndTheTabsAndOpensOnTheEpisodes() {
        val app: Application = RuntimeEnvironment.getApplication()
        CoreApplication.application = app
        AccountUtils.setSignedOut()

        val viewModel = VideoDetailViewModel(app, "ser-1")
        val end = System.currentTimeMillis() + 10_000
        // The loop idles the paused main looper so posted LiveData values arrive, sleeping 10 ms
        // between turns and failing after 10 s.
        while (viewModel.messageModel.value?.state != 3) {
            check(System.currentTimeMillis() < end) { "timed out waiting for the detail" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals("ser-1", viewModel.video.value!!.id)
        assertEquals("Border Town", viewModel.video.value!!.title)
        assertEquals(
            listOf(
                AppFragmentPagerItemModel.VideoDetail.Overview::class,
                AppFragmentPagerItemModel.VideoDetail.Episodes::class,
                AppFragmentPagerItemModel.VideoDetail.Voting::class,
                AppFragmentPagerItemModel.VideoDetail.Comments::class
            ),
            viewModel.pagerItems.value!!.map { it::class }
        )
        // Index 1 is the Episodes entry in the list checked above.
        assertEquals(1, viewModel.tabCurrentItem.value)
        // The limit equals the four tabs, so every tab page can stay alive.
        assertEquals(4, viewModel.offScreenLimit.value)
    }
}
