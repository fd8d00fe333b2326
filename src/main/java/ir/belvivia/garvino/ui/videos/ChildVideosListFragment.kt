/*
 * Base class for list fragments that share the fragment_videos_list layout. It supplies that
 * layout and its swipe refresh view, and binds the view model after the parent's setup.
 */
package ir.belvivia.garvino.ui.videos

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentVideosListBinding

abstract class ChildVideosListFragment : VideosListFragment<FragmentVideosListBinding>() {

    override fun getLayoutResource(): Int {
        return R.layout.fragment_videos_list
    }

    override fun getRefreshLayout(): SwipeRefreshLayout {
        return viewDataBinding.viewSwipeRefresh
    }

    override fun setViewNeededData() {
        // The parent's setup runs first, and then the view model is bound into the layout.
        super.setViewNeededData()
        viewDataBinding.setViewModel(viewModel)
    }
}
