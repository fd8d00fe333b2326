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
 * The artists list's view model against the back end's replacement: pages through the load-more
 * row, and an error answer shown by the screen's message view, whose button asks again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArtistsListViewModelTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestBackEnd.server
        }
    }

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun signedOut() {
        CoreApplication.application = app
        AccountUtils.setSignedOut()
    }

    @Test
    fun fillsItsRowsAndLoadsTheNextPageWhenTheLoadMoreRowScrollsIntoView() {
        val viewModel = ArtistCarouselMoreListViewModel(TestBackEnd.server.url() + "artists?count=3", app)
        waitFor("the first page") { viewModel.messageModel.value?.state == MessageModel.STATE_DONE }

        val firstPage = viewModel.adapterRows.value!!
        assertEquals(listOf("art-1", "art-2", "art-3"), firstPage.dropLast(1).map { (it as AppListRowModel.ArtistList).artist.id })
        assertTrue(firstPage.last() is AppListRowModel.LoadMore)

        // The list shows every row, so its last one, the load-more row, is in view.
        val recycler = RecyclerView(app).apply {
            layoutManager = LinearLayoutManager(app)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(TextView(parent.context).apply { height = 10 }) {}

                override fun getItemCount() = firstPage.size
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            }
            measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
            layout(0, 0, 100, 400)
        }
        viewModel.loadMoreRecyclerListener.onScrolled(recycler, 0, 0)
        waitFor("the next page") { viewModel.adapterRows.value!!.size == 4 && viewModel.nextApiUrl == null }

        assertEquals(listOf("art-1", "art-2", "art-3", "art-4"), viewModel.adapterRows.value!!.map { (it as AppListRowModel.ArtistList).artist.id })
        assertEquals(MessageModel.STATE_DONE, viewModel.messageModel.value!!.state)
    }

    @Test
    fun anErrorAnswerShowsTheErrorStateWhoseButtonSendsTheRequestAgain() {
        val viewModel = ArtistCarouselMoreListViewModel(TestBackEnd.server.url() + "artists/nobody", app)
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        val themed = ContextThemeWrapper(app, R.style.AppTheme)
        val binding = FragmentArtistsListBindingImpl(null, LayoutInflater.from(themed).inflate(R.layout.fragment_artists_list, null))
        binding.lifecycleOwner = owner
        binding.setViewModel(viewModel)
        val messageView: MessageView = binding.mboundView1

        waitFor("the error") { viewModel.messageModel.value?.state == MessageModel.STATE_ERROR }
        binding.executePendingBindings()

        assertEquals(MessageModel.STATE_ERROR, messageView.messageModel!!.state)
        assertEquals(View.VISIBLE, messageView.visibility)
        assertEquals("Not found", DataBindingUtil.getBinding<ViewMessageBinding>(messageView.getChildAt(0))!!.textTitle.text.toString())
        val button = messageView.findViewById<View>(dev.elsazo.android.widget.R.id.button)
        assertEquals(View.VISIBLE, button.visibility)

        button.performClick()
        assertEquals(MessageModel.STATE_LOADING, viewModel.messageModel.value!!.state)
        waitFor("the second answer") { viewModel.messageModel.value?.state == MessageModel.STATE_ERROR }
        binding.executePendingBindings()

        assertEquals(MessageModel.STATE_ERROR, messageView.messageModel!!.state)
        assertNull(viewModel.adapterRows.value)
    }
}
