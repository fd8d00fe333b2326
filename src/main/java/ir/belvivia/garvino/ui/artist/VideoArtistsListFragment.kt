/*
 * Lists the artists of one video. getInstance stores the video id under "videoId",
 * gatherDataFromArgument reads it back, and the id keys the view model factory. The toolbar view
 * is hidden, and getToolbar reports none to the base class.
 */
package ir.belvivia.garvino.ui.artist

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.MaterialToolbar
import ir.belvivia.garvino.viewmodel.VideoArtistsListViewModel
import ir.belvivia.garvino.viewmodel.factory.ViewModelWithIdFactory

class VideoArtistsListFragment : ArtistsListFragment<VideoArtistsListViewModel>() {

    lateinit var videoId: String

    companion object {
        /**
         * The key written here must match the one read in gatherDataFromArgument.
         */
        fun getInstance(videoId: String): VideoArtistsListFragment {
            val bundle = Bundle()
            bundle.putString("videoId", videoId)
            return VideoArtistsListFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun gatherDataFromArgument(bundle: Bundle?) {
        if (bundle != null) {
            bundle.containsKey("videoId")
            // A missing key gives an empty string; with no bundle at all, videoId stays unset and
            // generateViewModel throws.
            videoId = bundle.getString("videoId", "")
        }
    }

    override fun generateViewModel(): VideoArtistsListViewModel {
        val factory = ViewModelWithIdFactory(requireActivity().application, videoId)
        return ViewModelProvider(this, factory).get(VideoArtistsListViewModel::class.java)
    }
    override fun doOtherTasks() {
        super.doOtherTasks()

        // Runs after the base setup, then hides the toolbar view from the binding; getToolbar
        // below also returns null.
        viewDataBinding.toolbar.visibility = View.GONE
    }

    override fun getToolbar(): MaterialToolbar? = null
}
