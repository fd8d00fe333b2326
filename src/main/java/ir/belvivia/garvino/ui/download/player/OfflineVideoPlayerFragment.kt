/*
 * Plays a local video file once the offline view model reports where playback last stopped, and
 * writes the position back when the screen pauses or its view goes away. The overrides give the
 * base player fragment its arguments, layout, view, view models and listeners. The path, id and
 * title arguments are copied into the offline view model, which is bound to the layout. The
 * ExoPlayer is built in startPlayer, kept in the player field for the pause and teardown hooks,
 * and released in onDestroyView. FileViewModel fills the base class's server hooks with no-ops,
 * since a local file needs no request.
 */
package ir.belvivia.garvino.ui.download.player

import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.findNavController
import androidx.media3.ui.PlayerView
import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.player.ui.ElsazoPlayerFragment
import dev.elsazo.android.player.ui.buildOfflineVideoPlayer
import dev.elsazo.android.player.viewmodel.ElsazoPlayerViewModel
import dev.elsazo.android.widget.data.MessageModel
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentOfflinePlayerBinding
import ir.belvivia.garvino.utils.ToastUtils
import ir.belvivia.garvino.viewmodel.OfflineVideoPlayerViewModel
import ir.belvivia.garvino.viewmodel.factory.ViewModelWithIdFactory
import ir.garvino.android.data.local.UiActions
import java.io.File
import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody

/**
 * Plays a downloaded file from the device: [path] is the file, [id] the download's row, where the
 * position is kept, and [title] is shown over the player. The file starts again where it was left.
 */
class OfflineVideoPlayerFragment :
    ElsazoPlayerFragment<UiActions, FragmentOfflinePlayerBinding, OfflineVideoPlayerFragment.FileViewModel>() {

    /**
     * Filled from the arguments in gatherDataFromArgument; a missing key leaves an empty string,
     * never null.
     */
    private var path = ""
    private var id = ""
    private var title = ""
    /**
     * Null until durationLiveData delivers a position, and null again after onDestroyView; the
     * observer's null check keeps a second value from building another player.
     */
    private var player: ExoPlayer? = null

    /**
     * Created on first use with the id read at that moment, so gatherDataFromArgument must have
     * run by then or the factory receives an empty id; later uses get the same instance from the
     * provider.
     */
    val offlineViewModel: OfflineVideoPlayerViewModel by lazy {
        ViewModelProvider(this, ViewModelWithIdFactory(requireActivity().application, id))[OfflineVideoPlayerViewModel::class.java]
    }

    override fun gatherDataFromArgument(bundle: Bundle?) {
        bundle?.run {
            path = getString("path").orEmpty()
            id = getString("id").orEmpty()
            title = getString("title").orEmpty()
        }
    }

    override fun getLayoutResource(): Int = R.layout.fragment_offline_player

    override fun generateViewModel(): FileViewModel = ViewModelProvider(this)[FileViewModel::class.java]

    override fun getPlayerView(): PlayerView = viewDataBinding.playerView

    override fun setViewNeededData() {
        offlineViewModel.videoId = id
        offlineViewModel.videoTitle = title
        offlineViewModel.pathNew = path
        viewDataBinding.setViewModel(offlineViewModel)
    }

    override fun startObserving() {
        super.startObserving()
        // The saved position arrives once; the file is played from there.
        offlineViewModel.durationLiveData.observe(viewLifecycleOwner, OfflineVideoPlayerObserver { position ->
            if (player == null) startPlayer(position as Long?)
        })
        // Options whose value is not a Float are ignored, as are options picked before the player
        // exists.
        offlineViewModel.selectedPlaybackSpeedOptionList.observe(viewLifecycleOwner) { option ->
            (option?.value as? Float)?.let { player?.setPlaybackSpeed(it) }
        }
        // Only true acts here; false leaves the controller as it is.
        offlineViewModel.showController.observe(viewLifecycleOwner) { if (it) viewDataBinding.playerView.showController() }
    }

    override fun doOtherTasks() {
        super.doOtherTasks()
        viewDataBinding.imageBack.setOnClickListener { findNavController().popBackStack() }
        viewDataBinding.icUnlock.setOnClickListener { offlineViewModel.enablePlayerController() }
        // No player is built here; playback only starts once durationLiveData delivers a value to
        // the observer registered in startObserving.
        offlineViewModel.updateDuration()
    }

    private fun startPlayer(position: Long?) {
        val exoPlayer = buildOfflineVideoPlayer(appCompatActivity, requireContext(), Ref.ObjectRef())
        player = exoPlayer
        setPlayer(exoPlayer)
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    // READY is reached again after rebuffering or a seek, so the total duration
                    // may be saved more than once.
                    Player.STATE_READY -> offlineViewModel.saveTotalDuration(exoPlayer.duration)
                    Player.STATE_ENDED -> offlineViewModel.showReplayButton()
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                // Only a toast is shown; the player stays as it is and is still released in
                // onDestroyView.
                ToastUtils.showVideoNotPlayable(requireActivity(), null)
            }
        })
        exoPlayer.setMediaItem(MediaItem.fromUri(Uri.fromFile(File(path))))
        // Null or 0 starts from the beginning with no restart offer; for example, 95000 seeks to
        // 1:35 and shows the start-from-beginning option.
        if (position != null && position > 0) {
            exoPlayer.seekTo(position)
            offlineViewModel.showStartFromBeggining()
        }
        // Set before prepare so playback begins by itself once the file is ready; the seek above
        // is applied when preparation starts.
        exoPlayer.playWhenReady = true
        exoPlayer.prepare()
    }

    override fun onPause() {
        super.onPause()
        // The position is saved before pausing, so the stored value is the point the user left.
        player?.let { offlineViewModel.saveCurrentDuration(it.currentPosition) }
        player?.pause()
    }

    override fun onDestroyView() {
        player?.let {
            offlineViewModel.saveCurrentDuration(it.currentPosition)
            // The view is detached before release so it does not keep a released player.
            getPlayerView().player = null
            it.release()
        }
        // Reset so that a later view of this fragment starts a fresh player through the observer's
        // null check.
        player = null
        super.onDestroyView()
    }

    /**
     * The player base's own view model: this screen plays a local file and asks the server nothing,
     * so its state stays stopped and its requests are none.
     */
    class FileViewModel(application: Application) : ElsazoPlayerViewModel(application) {
        override fun sendServerRequest(followPreviousServiceStatus: Boolean) {}
        override suspend fun onResponseGot(response: Any?, requestCode: Int, responseCode: Int) {}
        override fun handleErrorInChild(errorModel: ErrorModel) {}
        override fun getAuthorizationErrorModel(errorBody: ResponseBody?): Int = 0
        override fun handelUnAuthorizeError(errorModel: Int) {}
        /**
         * Builds a plain error with an error-state message and the given codes; sendServerRequest
         * sends nothing, so this class starts no request that could lead here.
         */
        override fun getResponseErrorModel(requestCode: Int, errorBody: ResponseBody, statusCode: Int): ErrorModel =
            ErrorModel(MessageModel(MessageModel.STATE_ERROR), requestCode, statusCode)
    }
}
