/*
 * Shows a grid of overview rows for a single Video.DetailModel. getInstance puts the model in the
 * arguments, gatherDataFromArgument reads it back, and both view models are built from it. The
 * overview view model is scoped to this fragment. The detail view model is scoped to the parent
 * fragment and supplies the row click listener. Rows from viewModel.adapterRows flow through
 * rowsObserver into the adapter, whose span lookup sets how many grid columns each row takes.
 */
package ir.belvivia.garvino.ui.videos

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ir.garvino.android.data.Video
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.VideoOverviewAdapter
import ir.belvivia.garvino.databinding.FragmentVideoOverviewBinding
import ir.belvivia.garvino.ui.base.BaseListFragment
import ir.belvivia.garvino.utils.ListUtils
import ir.belvivia.garvino.viewmodel.VideoDetailViewModel
import ir.belvivia.garvino.viewmodel.VideoOverviewViewModel
import ir.belvivia.garvino.viewmodel.factory.VideoOverviewViewModelFactory
import ir.belvivia.garvino.viewmodel.factory.ViewModelWithIdFactory

class VideoOverviewFragment : BaseListFragment<FragmentVideoOverviewBinding, VideoOverviewViewModel>() {
    private lateinit var video: Video.DetailModel
    private val videoDetailViewModel by lazy {
        val provider = ViewModelWithIdFactory(requireActivity().application, video.id)
        // Scoping to requireParentFragment means ViewModelProvider hands back whatever
        // VideoDetailViewModel that parent already holds, so the factory and video.id only take
        // effect when none exists yet. Like every use of video, this requires
        // gatherDataFromArgument to have run first.
        ViewModelProvider(requireParentFragment(), provider).get(VideoDetailViewModel::class.java)
    }

    override fun gatherDataFromArgument(bundle: Bundle?) {
        // A missing bundle, a missing key or a null value all end in onArgumentsNotProvided.
        bundle?.getParcelable<Video.DetailModel>(VIDEO_FILE)?.let {
            video = it
        } ?: onArgumentsNotProvided()
    }

    companion object {
        private const val VIDEO_FILE = "videoFile"

        /**
         * This is the producer for the VIDEO_FILE key that gatherDataFromArgument reads.
         */
        fun getInstance(video: Video.DetailModel): VideoOverviewFragment {
            val bundle = Bundle()
            bundle.putParcelable(VIDEO_FILE, video)
            return VideoOverviewFragment().apply { arguments = bundle }
        }
    }

    override fun generateViewModel(): VideoOverviewViewModel {
        val viewModelFactory = VideoOverviewViewModelFactory(requireActivity().application, video)
        return ViewModelProvider(this, viewModelFactory).get(VideoOverviewViewModel::class.java)
    }

    override fun getRefreshLayout(): SwipeRefreshLayout? = null

    private val videoOverviewAdapter by lazy {
        VideoOverviewAdapter(
            videoDetailViewModel.rowClickListener,
            mainViewModel.actionListener,
            resources.getInteger(R.integer.video_overview_span_count)
        )
    }

    private val rowsObserver by lazy {
        // Uses a star-projected list, so the adapter receives rows of any type.
        Observer<List<*>> { videoOverviewAdapter.submitItem(it) }
    }

    override fun getLayoutResource() = R.layout.fragment_video_overview

    override fun doOtherTasks() {
        viewDataBinding.recycler.apply {
            adapter = videoOverviewAdapter
            addItemDecoration(ListUtils.getSpaceDivider(requireActivity()))
            (layoutManager as GridLayoutManager).spanSizeLookup = videoOverviewAdapter.spanSizeLookup
        }
    }

    override fun startObserving() {
        super.startObserving()
        // Uses the fragment itself as lifecycle owner, so row updates stop once it is destroyed.
        viewModel.adapterRows.observe(this, rowsObserver)
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
    }
}
