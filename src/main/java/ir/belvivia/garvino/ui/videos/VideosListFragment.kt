/*
 * Serves as the base for video list screens. Subclasses supply url, videoListType and optionally
 * isBookmark, which generateViewModel forwards to VideosListViewModelFactory. Rows observed from
 * adapterRows are pushed into a shared adapter that subclasses can reach.
 */
package ir.belvivia.garvino.ui.videos

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import ir.garvino.android.data.Video
import ir.belvivia.garvino.adapter.VideosAdapter
import ir.belvivia.garvino.ui.base.BaseListFragment
import ir.belvivia.garvino.viewmodel.VideosListViewModel
import ir.belvivia.garvino.viewmodel.factory.VideosListViewModelFactory

abstract class VideosListFragment<T: ViewDataBinding> : BaseListFragment<T, VideosListViewModel>() {
    abstract val url: String
    abstract val videoListType: Int

    /**
     * Defaults to false. Subclasses override it to ask the view model for bookmark behaviour.
     */
    open val isBookmark = false
    override fun generateViewModel(): VideosListViewModel {
        // Reads the subclass's url and videoListType here, so those values must be ready by the
        // time the view model is created.
        val provider = VideosListViewModelFactory(requireActivity().application, url, videoListType, isBookmark)
        return ViewModelProvider(this, provider).get(VideosListViewModel::class.java)
    }

    protected val videosListAdapter by lazy {
        // Row clicks go to mainViewModel. Load-more clicks and item actions go to this list's own
        // view model. No code here attaches the adapter to a view.
        VideosAdapter(mainViewModel.rowClickListener, viewModel.loadMoreClickHandles, viewModel.actionListener)
    }

    private val rowsObserver by lazy { Observer<List<Any>> { videosListAdapter.submitItem(it) } }

    override fun startObserving() {
        super.startObserving()
        viewModel.adapterRows.observe(this, rowsObserver)
    }

    override fun setViewNeededData() {
    }
}
