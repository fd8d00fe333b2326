/*
 * Creates a tag page view model for a tag the back end does not know. It polls its message state
 * until the page settles, then checks that the state is the error state and that no rows were
 * published.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import android.os.Looper
import dev.elsazo.android.widget.data.MessageModel
import ir.garvino.android.CoreApplication
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.utils.AccountUtils
import ir.garvino.stub.TestBackEnd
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

/** The tag page: an unknown tag errs (the tag page itself is driven by BrowseJobsTest, job 12). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TagDetailViewModelTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backEnd() {
            // Reading TestBackEnd.server is the whole set-up, so the server exists before the view
            // model is created.
            TestBackEnd.server
        }
    }

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun signedOut() {
        CoreApplication.application = app
        AccountUtils.setSignedOut()
    }

    /**
     * Polls for up to 10 s. Each turn idles the paused main looper, so values posted there are
     * delivered, then sleeps 10 ms so background work can go on. The first done or error state is
     * returned, and anything else fails with a timeout.
     */
    private fun settled(viewModel: TagDetailViewModel): Int {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            val state = viewModel.messageModel.value?.state
            if (state == MessageModel.STATE_DONE || state == MessageModel.STATE_ERROR) return state
            check(System.currentTimeMillis() < end) { "timed out waiting for the tag page" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun anUnknownTagEndsInTheErrorState() {
        val viewModel = TagDetailViewModel(app, "tag-none")
        assertEquals(MessageModel.STATE_ERROR, settled(viewModel))
        // Both a null and an empty row list count as no rows.
        assertTrue(viewModel.adapterRows.value.isNullOrEmpty())
    }
}
