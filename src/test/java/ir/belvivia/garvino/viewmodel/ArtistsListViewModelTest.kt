/*
 * Drives the artists list view model through the real data binding of its fragment layout. The
 * binding is built by hand with a lifecycle owner that is always resumed, so its LiveData
 * observers stay active. A request to a path the back end answers with an error must bring the
 * message view into its error state. That view's button then sends the request again, passing
 * through loading back to error. Each check on the views follows executePendingBindings, so the
 * views hold the view model's latest values.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dev.elsazo.android.widget.MessageView
import dev.elsazo.android.widget.data.MessageModel
import dev.elsazo.android.widget.databinding.ViewMessageBinding
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentArtistsListBindingImpl
import ir.garvino.android.CoreApplication
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.utils.AccountUtils
import ir.garvino.stub.TestBackEnd
import ir.garvino.stub.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The artists list's view model against the back end's replacement: an error answer shown by the
 * screen's message view, whose button asks again (paging is driven by BrowseJobsTest, job 11).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArtistsListViewModelTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Reading the shared TestBackEnd.server is the whole set-up, so the server exists
            // before the first view model sends a request.
            TestBackEnd.server
        }
    }

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun signedOut() {
        // The application is installed before sign-out, so every test starts from the same
        // application with no account signed in.
        CoreApplication.application = app
        AccountUtils.setSignedOut()
    }

    @Test
    fun anErrorAnswerShowsTheErrorStateWhoseButtonSendsTheRequestAgain() {
        // The base URL ends with a slash, so the relative path is appended directly.
        val viewModel = ArtistCarouselMoreListViewModel(TestBackEnd.server.url() + "artists/nobody", app)
        val owner = object : LifecycleOwner {
            // createUnsafe skips the main-thread checks, and the RESUMED state makes the binding's
            // LiveData observers active at once.
            override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        // The layout uses theme attributes, so it has to be inflated through the app's theme.
        val themed = ContextThemeWrapper(app, R.style.AppTheme)
        val binding = FragmentArtistsListBindingImpl(null, LayoutInflater.from(themed).inflate(R.layout.fragment_artists_list, null))
        binding.lifecycleOwner = owner
        binding.setViewModel(viewModel)
        // mboundView1 is the message view the generated binding keeps for the layout.
        val messageView: MessageView = binding.mboundView1

        waitFor("the error") { viewModel.messageModel.value?.state == MessageModel.STATE_ERROR }
        // Without this, the error value waits for the next frame before it reaches the views.
        binding.executePendingBindings()

        assertEquals(MessageModel.STATE_ERROR, messageView.messageModel!!.state)
        assertEquals(View.VISIBLE, messageView.visibility)
        // The title sits in the message view's own inner binding, found on its first child.
        assertEquals("Not found", DataBindingUtil.getBinding<ViewMessageBinding>(messageView.getChildAt(0))!!.textTitle.text.toString())
        val button = messageView.findViewById<View>(dev.elsazo.android.widget.R.id.button)
        assertEquals(View.VISIBLE, button.visibility)

        button.performClick()
        // The click sets the loading state at once, before the second answer arrives.
        assertEquals(MessageModel.STATE_LOADING, viewModel.messageModel.value!!.state)
        waitFor("the second answer") { viewModel.messageModel.value?.state == MessageModel.STATE_ERROR }
        binding.executePendingBindings()

        assertEquals(MessageModel.STATE_ERROR, messageView.messageModel!!.state)
        // No rows are ever published when both answers are errors.
        assertNull(viewModel.adapterRows.value)
    }
}
