/*
 * Shows a paged gallery of video items handed over through navigation arguments, opened at a
 * chosen position. gatherDataFromArgument fills items and selectedIndex, generateViewModel passes
 * both to the view model factory, and setViewNeededData attaches an adapter built from the view
 * model's galleryRows, then jumps to the view model's selectedIndex.
 */
package ir.belvivia.garvino.ui.videos

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.MaterialToolbar
import ir.garvino.android.data.VideoGalleryItem
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.GalleryAdapter
import ir.belvivia.garvino.databinding.FragmentVideoGalleryBinding
import ir.belvivia.garvino.ui.base.BaseListFragment
import ir.belvivia.garvino.viewmodel.VideoGalleryViewModel
import ir.belvivia.garvino.viewmodel.factory.VideoGalleryViewModelFactory

class VideoGalleryFragment : BaseListFragment<FragmentVideoGalleryBinding, VideoGalleryViewModel>() {
    /**
     * Built on first access from viewModel.galleryRows, so it must not be touched before the view
     * model exists.
     */
    private val galleryPagerAdapter by lazy { GalleryAdapter(viewModel.galleryRows) }
    private lateinit var items: List<VideoGalleryItem>
    private var selectedIndex = 0

    /**
     * A null bundle goes to onArgumentsNotProvided and leaves items uninitialized.
     */
    override fun gatherDataFromArgument(bundle: Bundle?) {
        bundle?.let {
            selectedIndex = VideoGalleryFragmentArgs.fromBundle(bundle).selectedIndex
            items = VideoGalleryFragmentArgs.fromBundle(bundle).items.toList()
        } ?: onArgumentsNotProvided()
    }

    override fun generateViewModel(): VideoGalleryViewModel {
        // Reads the lateinit items, which throws UninitializedPropertyAccessException unless
        // gatherDataFromArgument has already stored them.
        val viewModelFactory = VideoGalleryViewModelFactory(requireActivity().application, items, selectedIndex)
        return ViewModelProvider(this, viewModelFactory).get(VideoGalleryViewModel::class.java)
    }

    override fun getLayoutResource() = R.layout.fragment_video_gallery

    /**
     * Null means this screen has no swipe-to-refresh.
     */
    override fun getRefreshLayout(): SwipeRefreshLayout? = null

    override fun getToolbar(): MaterialToolbar {
        return viewDataBinding.toolbar
    }

    override fun setViewNeededData() {
        viewDataBinding.recycler.apply {
            adapter = galleryPagerAdapter
            // Passing false jumps straight to the selected page without a scroll animation.
            setCurrentItem(viewModel.selectedIndex, false)
        }
    }

    override fun doOtherTasks() {}
}
