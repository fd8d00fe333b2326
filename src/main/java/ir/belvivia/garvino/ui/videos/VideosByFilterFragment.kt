/*
 * Lists videos fetched from the API URL given in the navigation arguments, with swipe-to-refresh,
 * scroll-triggered loading of more items, and a filter dialog. The URL reaches the view model
 * through ViewModelWithIdFactory. Rows come back through adapterRows into the adapter. The view
 * model's loadMoreRecyclerListener watches scrolling. A ShowFilter UI action opens a dialog whose
 * callbacks also belong to the view model, so the list changes only through the view model.
 */
package ir.belvivia.garvino.ui.videos

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.MaterialToolbar
import ir.garvino.android.data.FilterModel
import ir.garvino.android.data.Video
import ir.garvino.android.data.local.UiActions
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.VideosAdapter
import ir.belvivia.garvino.databinding.FragmentVideosByFilterBinding
import ir.belvivia.garvino.ui.base.BaseListFragment
import ir.belvivia.garvino.utils.DialogUtils
import ir.belvivia.garvino.utils.ItemDecorationAlbumColumns
import ir.belvivia.garvino.viewmodel.VideosByFilterViewModel
import ir.belvivia.garvino.viewmodel.factory.ViewModelWithIdFactory

class VideosByFilterFragment : BaseListFragment<FragmentVideosByFilterBinding, VideosByFilterViewModel>() {
    /**
     * Must be set by gatherDataFromArgument before generateViewModel reads it, or the lateinit
     * access throws.
     */
    private lateinit var apiUrl: String

    private val videosAdapter by lazy {
        // Click and action handling go to mainViewModel rather than this screen's view model.
        VideosAdapter(mainViewModel.rowClickListener, actionListener = mainViewModel.actionListener)
    }

    private val rowsObserver by lazy { Observer<List<Any>> { videosAdapter.submitItem(it) } }

    override fun getRefreshLayout(): SwipeRefreshLayout {
        return viewDataBinding.viewSwipeRefresh
    }

    override fun generateViewModel(): VideosByFilterViewModel {
        // The URL is passed in the factory's id slot.
        val viewModelFactory = ViewModelWithIdFactory(requireActivity().application, apiUrl)
        return ViewModelProvider(this, viewModelFactory).get(VideosByFilterViewModel::class.java)
    }

    override fun getLayoutResource() = R.layout.fragment_videos_by_filter

    override fun getToolbar(): MaterialToolbar {
        return viewDataBinding.toolbar
    }

    override fun gatherDataFromArgument(bundle: Bundle?) {
        bundle?.let {
            // A null bundle goes to onArgumentsNotProvided, and apiUrl stays unset.
            apiUrl = VideosByFilterFragmentArgs.fromBundle(bundle).apiUrl
        } ?: onArgumentsNotProvided()
    }

    override fun startObserving() {
        super.startObserving()
        viewModel.adapterRows.observe(this, rowsObserver)
    }

    override fun handleUiAction(actions: UiActions) {
        when (actions) {
            is UiActions.FilterableList.ShowFilter -> showFilter(actions.filterModel)
            else -> super.handleUiAction(actions)
        }
    }

    override fun doOtherTasks() {
        viewDataBinding.recycler.apply {
            adapter = videosAdapter
            addItemDecoration(
                ItemDecorationAlbumColumns(
                    resources.getDimensionPixelSize(R.dimen.grid_divider),
                    resources.getInteger(R.integer.grid_span_count)
                )
            )
            // The listener comes from the view model, which decides when to fetch the next page.
            addOnScrollListener(viewModel.loadMoreRecyclerListener)
        }
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
    }

    private fun showFilter(model: FilterModel) {
        // The dialog goes on childFragmentManager, so its lifetime is tied to this fragment.
        DialogUtils.showFilterDialog(childFragmentManager, model, viewModel.getDialogCallbacks())
    }
}
