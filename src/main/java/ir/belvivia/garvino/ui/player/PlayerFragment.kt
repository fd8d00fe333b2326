/*
 * Hosts a media3 video player screen and connects its views, gestures and live-stream indicators
 * to a PlayerViewModel and a shared UserViewModel. Arguments are read into a PlayerFileModel
 * before the view model is built from it; doOtherTasks then captures the window attributes and
 * audio service that the swipe gestures need, and registers click handlers. LiveData observers and
 * handleUiAction carry requests from the view models back into the player, the dialogs and
 * navigation. A Player.Listener and the position callbacks switch the controller between normal
 * and live layouts, and window brightness, orientation and ad-time view visibility are saved and
 * later restored across lifecycle and ad callbacks.
 */
package ir.belvivia.garvino.ui.player

import android.animation.Animator
import android.content.Context
import android.content.pm.ActivityInfo
import android.database.ContentObserver
import android.graphics.Color
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.ui.PlayerView
import androidx.media3.ui.TimeBar
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

import com.elsazo.core.R.color
import com.elsazo.core.R.font
import com.elsazo.core.R.string
import com.github.rubensousa.previewseekbar.PreviewLoader
import com.github.rubensousa.previewseekbar.media3.PreviewTimeBar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

import dev.elsazo.android.player.data.PlayerState
import dev.elsazo.android.player.ui.ElsazoPlayerFragment
import dev.elsazo.android.player.widgets.PlayerTimeTextView
import dev.elsazo.android.utils.isPortrait

import ir.garvino.android.data.local.OptionItemModel
import ir.garvino.android.data.local.PlayerFileModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.AuthorizationErrorType
import ir.garvino.android.utils.DateUtils
import ir.garvino.android.utils.NormalizeClass
import ir.belvivia.garvino.NavGraphDirections
import ir.belvivia.garvino.R
import ir.belvivia.garvino.utils.DialogUtils
import ir.belvivia.garvino.utils.ImageUtils
import ir.belvivia.garvino.utils.IntentUtils
import ir.belvivia.garvino.utils.MediaUtils
import ir.belvivia.garvino.utils.OnSwipeTouchListener
import ir.belvivia.garvino.viewmodel.PlayerViewModel
import ir.belvivia.garvino.viewmodel.UserViewModel
import ir.belvivia.garvino.viewmodel.factory.PlayerViewModelFactory

import java.io.File

/**
 * Generic over the binding type, so subclasses can supply their own layout binding while reusing
 * the player wiring; it also serves as the PreviewLoader for the seek bar thumbnails.
 */
open class PlayerFragment<VB : ViewDataBinding> :
    ElsazoPlayerFragment<UiActions, VB, PlayerViewModel>(),
    PreviewLoader {
    /**
     * Holds the activity window's attributes from doOtherTasks; the brightness swipes change
     * screenBrightness on it and write it back to the window, so it must be set before any swipe
     * arrives.
     */
    private lateinit var screenLayoutParams: WindowManager.LayoutParams
    /**
     * Window brightness captured at setup, written back in onStop so the swipe-adjusted level does
     * not outlive the player.
     */
    private var defaultBrightness = 0f
    /**
     * Set only by gatherDataFromArgument; generateViewModel and the sign-in navigation read it, so
     * it must be assigned before the view model is built.
     */
    private lateinit var playerFileModel: PlayerFileModel
    lateinit var audioManager: AudioManager
    /**
     * Guards setupLivePlayerControllerIfNeeded so the live controls and the scrub listener are set
     * up once per live session; teardownLivePlayerController clears it.
     */
    private var livePlayerControllerInitialized = false
    /**
     * Remembers in onPause whether playback was meant to continue, so onResume restarts the player
     * only if it was playing when the fragment left the foreground.
     */
    private var resumeAfterBackground = false
    /**
     * Original visibility of each view hidden during an ad, keyed by view, so onAdPlaybackEnded
     * can put back exactly what was there before.
     */
    private val adHiddenViewVisibilities = mutableMapOf<View, Int>()
    val userViewModel: UserViewModel by activityViewModels()
    /**
     * Orientation requested in every onResume; subclasses override it to pick a different screen
     * orientation for their player.
     */
    open fun preferredOrientation(): Int {
        return 0
    }

    /**
     * These lookups return null when the inflated layout has no view with that id, so every caller
     * uses safe calls.
     */
    fun progressBarVolume() =
        viewDataBinding.root.findViewById<ProgressBar?>(R.id.progressBar_volume)

    fun progressBarBrightness() =
        viewDataBinding.root.findViewById<ProgressBar?>(R.id.progressBar_brightness)

    fun containerVolume() = viewDataBinding.root.findViewById<View?>(R.id.container_volume)
    fun containerBrightness() = viewDataBinding.root.findViewById<View?>(R.id.container_brightness)
    fun icUnlock() = viewDataBinding.root.findViewById<AppCompatImageButton?>(R.id.ic_unlock)
    fun progressViewSkip() = viewDataBinding.root.findViewById<MaterialButton?>(R.id.progress_view_skip)
    fun textSkipStartTitration() =
        viewDataBinding.root.findViewById<View?>(R.id.text_skip_start_titration)

    fun constraintNextEpisode() = viewDataBinding.root.findViewById<View?>(R.id.constraint_next_episode)

    /**
     * Reapplies orientation and keep-screen-on on each resume, since onPause and onStop undo them.
     */
    override fun onResume() {
        super.onResume()
        // Setting requestedOrientation here rather than once at creation restores it after the
        // fragment comes back from the background.
        activity!!.requestedOrientation = preferredOrientation()
        activity!!.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Resuming only when the flag is set keeps a video that the user paused from starting by
        // itself after a return to the app.
        if (resumeAfterBackground) {
            resumePlayer()
            // Reset so a later resume without a matching playing-pause does not restart playback.
            resumeAfterBackground = false
        }
    }

    /**
     * Saves the playback position and play intent before pausing, then drops keep-screen-on.
     */
    override fun onPause() {
        // A position of 0 is not reported, so a player that never advanced does not overwrite a
        // stored resume point.
        getPlayerView().player?.let { player ->
            player.currentPosition
                .takeIf { it > 0 }
                ?.let(viewModel::onPlayerPositionChanged)
        }
        // Read before pausePlayer, because pausing clears playWhenReady and the flag would always
        // end up false.
        resumeAfterBackground = getPlayerView().player?.playWhenReady == true
        pausePlayer()
        super.onPause()
        activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * With no Bundle the model stays unassigned and onArgumentsNotProvided decides what happens
     * next.
     */
    override fun gatherDataFromArgument(args: Bundle?) {
        args?.run {
            playerFileModel = PlayerFragmentArgs.fromBundle(this).playerFileModel
        } ?: let {
            onArgumentsNotProvided()
        }
    }

    /**
     * The factory hands the parsed PlayerFileModel to PlayerViewModel; ViewModelProvider scoped to
     * this fragment returns the same instance for the fragment's lifetime.
     */
    override fun generateViewModel(): PlayerViewModel =
        ViewModelProvider(
            this,
            PlayerViewModelFactory(activity!!.application, playerFileModel)
        ).get(PlayerViewModel::class.java)

    override fun getLayoutResource(): Int = R.layout.fragment_player

    /**
     * A back press during a VAST ad is handled by the view model's normal back-button logic.
     */
    override fun onVastAdBackRequested() {
        viewModel.onBackButtonClick()
    }

    override fun getPlayerView(): PlayerView = viewDataBinding.root.findViewById(R.id.playerView)

    /**
     * Seek step for the player, taken from an integer resource so it can vary by configuration.
     */
    override fun getPlayerSeekIncrementMs(): Long =
        resources.getInteger(R.integer.player_time_forward_rewind).toLong()

    /**
     * Attaches the player, installs state callbacks, applies the app's subtitle style and wires
     * swipe gestures for volume and brightness on the player view.
     */
    override fun setPlayer(exoPlayer: ExoPlayer) {
        exoPlayer.addListener(object : Player.Listener {
            // Callbacks can arrive after the fragment is detached; the isAdded check stops view
            // and resource access at that point.
            override fun onVideoSizeChanged(videoSize: VideoSize) {
                val isFragmentActive = isAdded
                if (!isFragmentActive)
                    return
                super.onVideoSizeChanged(videoSize)
                // Forces the view to re-measure so the aspect ratio follows the new video
                // dimensions.
                getPlayerView().run {
                    invalidate()
                    requestLayout()
                }
                // Quality label comes from the frame height, for example a 720-pixel frame passes
                // "720" to NormalizeClass; a null result is stored as an empty string.
                viewModel.currentSelectedQuality =
                    NormalizeClass.returnNormalQualityDownload(
                        videoSize.height.toString()
                    ).orEmpty()
            }

            // Runs on each playback state change; only STATE_READY does work here.
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (!isAdded)
                    return
                super.onPlaybackStateChanged(playbackState)
                if (playbackState == Player.STATE_READY) {
                    exoPlayer.apply {
                        val isPlayingAd = isPlayingAd
                        // When the ready content is an ad, the controller is hidden and playback
                        // is forced on so the ad plays without user controls.
                        if (isPlayingAd) {
                            displayController(false)
                            resumePlayer()
                        }
                    }
                    // Each ready state rechecks whether the stream is live, since the timeline may
                    // only become known at this point.
                    applyLivePlayerUiIfNeeded()
                }
            }
        })
        getPlayerView().run {
            setPlayer(exoPlayer)
            // Embedded styles and font sizes in the subtitle track are turned off so the app's
            // CaptionStyleCompat below decides the look.
            subtitleView?.run {
                setApplyEmbeddedStyles(false)
                setApplyEmbeddedFontSizes(false)

                // The default subtitle option holds a colour resource id, which is resolved to an
                // ARGB colour here.
                val defaultColor = ContextCompat.getColor(context, MediaUtils.defaultSubtitleColor.value as Int)
                val backgroundColor = ContextCompat.getColor(context, color.subtitle_background)
                val strokeColor = ContextCompat.getColor(context, color.subtitle_edge)
                val typeface = ResourcesCompat.getFont(activity!!, font.dana)
                // Text colour, background, transparent window, outline edge in the stroke colour
                // and the app font; the observers for colour choices rebuild this same style
                // later.
                setStyle(
                    CaptionStyleCompat(
                        defaultColor,
                        backgroundColor,
                        Color.TRANSPARENT,
                        CaptionStyleCompat.EDGE_TYPE_OUTLINE,
                        strokeColor,
                        typeface
                    )
                )

            }

            // Vertical swipes are routed by OnSwipeTouchListener into separate volume and
            // brightness callbacks; each step moves the on-screen bar by 2 on a 0 to 100 scale.
            this.setOnTouchListener(object :
                OnSwipeTouchListener() {
                override fun onSwipeTopVolume() {
                    // Every gesture is ignored while the controller is locked, which is how the
                    // lock button disables swipes.
                    if (viewModel.enablePlayerController.value!!) {
                        progressBarVolume()?.apply {
                            // The progress bar's value is the source of truth for the current
                            // level, not the system volume.
                            var value = progress
                            audioManager.let {
                                val max = it.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                                value += 2
                                if (value > 100)
                                    value = 100
                                // Maps the 0 to 100 bar value onto the stream's index range; for
                                // example bar 52 with a maximum of 15 gives (0.52 * 15) = 7.8,
                                // truncated to index 7. Flag 0 changes the volume without showing
                                // the system volume panel.
                                it.setStreamVolume(
                                    AudioManager.STREAM_MUSIC,
                                    ((value.toFloat() / 100) * max).toInt(),
                                    0
                                )
                                // The volume panel stays visible until onTouchScreenEnded hides
                                // it.
                                containerVolume()?.visibility = View.VISIBLE
                                progress = value
                            }
                        }
                    }
                }

                override fun onSwipeBottomVolume() {
                    if (viewModel.enablePlayerController.value!!) {
                        progressBarVolume()?.apply {
                            var value = progress
                            audioManager.let {
                                val max = it.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                                // Lowering clamps at 0 so a long swipe cannot produce a negative
                                // bar value.
                                value -= 2
                                if (value < 0)
                                    value = 0
                                it.setStreamVolume(
                                    AudioManager.STREAM_MUSIC,
                                    ((value.toFloat() / 100) * max).toInt(),
                                    0
                                )
                                containerVolume()?.visibility = View.VISIBLE
                                progress = value
                            }
                        }
                    }
                }

                override fun onSwipeTopBrightness() {
                    if (viewModel.enablePlayerController.value!!) {
                        // Brightness changes only this window's screenBrightness, not the system
                        // setting, and onStop restores the captured default.
                        progressBarBrightness()?.apply {
                            var value = progress
                            val max = 100
                            value += 2
                            if (value > max)
                                value = max
                            // The 0 to 100 bar value becomes the 0.0 to 1.0 window brightness; for
                            // example 98 plus 2 gives 100, which maps to full brightness 1.0.
                            screenLayoutParams.screenBrightness = (value.toFloat() / 100)
                            // Window attributes take effect only when reassigned to the window, so
                            // the modified params are written back after each step.
                            requireActivity().window.attributes = screenLayoutParams
                            containerBrightness()?.visibility = View.VISIBLE
                            progress = value
                        }
                    }
                }

                override fun onSwipeBottomBrightness() {
                    if (viewModel.enablePlayerController.value!!) {
                        progressBarBrightness()?.apply {
                            var value = progress
                            val min = 0
                            value -= 2
                            if (value < min)
                                value = min
                            // Lowering clamps at 0, giving the dimmest window brightness of 0.0.
                            screenLayoutParams.screenBrightness = (value.toFloat() / 100)
                            requireActivity().window.attributes = screenLayoutParams
                            containerBrightness()?.visibility = View.VISIBLE
                            progress = value
                        }
                    }
                }

                // Hides both indicator panels when the finger lifts, whichever gesture was active.
                override fun onTouchScreenEnded() {
                    containerVolume()?.visibility = View.GONE
                    containerBrightness()?.visibility = View.GONE
                }
            })
        }
    }

    /**
     * Restores each view hidden by onAdPlaybackBegan to its saved visibility, then empties the map
     * so the next ad records fresh values.
     */
    override fun onAdPlaybackEnded() {
        adHiddenViewVisibilities.forEach { (view, visibility) ->
            view.visibility = visibility
        }
        adHiddenViewVisibilities.clear()
    }

    /**
     * Registers LiveData observers against the view lifecycle, so they stop with the view and are
     * added again when it is recreated.
     */
    override fun startObserving() {
        super.startObserving()
        userViewModel.uiAction.observe(viewLifecycleOwner) { action ->
            handleUiAction(action)
        }
        // Colour, position and font-size selections are non-null by the time they are observed;
        // each one restyles the subtitle view.
        viewModel.selectedSubtitleColor.observe(viewLifecycleOwner) { color ->
            onSubtitleColorSelected(color!!)
        }
        viewModel.selectedSubtitleBackgroundColor.observe(viewLifecycleOwner) { color ->
            onSubtitleColorBackgroundSelected(color!!)
        }
        viewModel.selectedSubtitlePosition.observe(viewLifecycleOwner) { position ->
            onSubtitlePositionSelected(position!!)
        }
        viewModel.selectedSubtitleFontSize.observe(viewLifecycleOwner) { fontSize ->
            onSubtitleFontSizeSelected(fontSize!!)
        }
        viewModel.isEnableSettingsButton().observe(viewLifecycleOwner) { visibility ->
            viewDataBinding.root.findViewById<AppCompatImageButton?>(R.id.button_settings)?.isEnabled =
                visibility
        }
        // Turning preview off on the PreviewTimeBar stops thumbnails from appearing while
        // scrubbing.
        viewModel.previewSeekbarVisibility.observe(viewLifecycleOwner) { visibility ->
            viewDataBinding.root.findViewById<PreviewTimeBar?>(
                androidx.media3.ui.R.id.exo_progress
            )?.isPreviewEnabled = visibility
        }
        // Entering playback of the video file applies default settings; reaching Done hands
        // end-of-video handling to the view model.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state == PlayerState.Playing.VideoFile)
                viewModel.selectDefaultConfigs()
            else if (state == PlayerState.Done)
                viewModel.onVideoEnded()
        }
        // Only a true value shows the controller; false leaves it to the player's own auto-hide.
        viewModel.showController.observe(viewLifecycleOwner) { show ->
            if (show)
                getPlayerView().showController()
        }

        // Fades the unlock icon to alpha 0 or 1 over 100 ms and sets the final visibility only
        // when the fade ends, so a hide is seen to fade out before the view becomes GONE or
        // INVISIBLE.
        viewModel.unlockVisibility.observe(viewLifecycleOwner) { visibility ->
            icUnlock()?.animate()?.setDuration(100)?.alpha(
                if (visibility == View.GONE || visibility == View.INVISIBLE)
                    0f else 1f
            )?.setListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(p0: Animator) {
                    icUnlock()?.visibility = visibility
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }

                override fun onAnimationStart(p0: Animator) {
                }
            })?.start()
        }

        // Previous and next buttons are recomputed together with the episode-list button, each
        // also depending on whether a neighbouring episode exists.
        viewModel.episodesButtonVisibility.observe(viewLifecycleOwner) { visibility ->
            viewDataBinding.root.findViewById<AppCompatImageButton?>(R.id.image_episode_list)?.visibility =
                visibility
            viewDataBinding.root.findViewById<AppCompatImageButton?>(R.id.ic_previous_episode)?.visibility =
                shouldSeriesItemsBeVisible(viewModel.hasPreviousEpisode())
            viewDataBinding.root.findViewById<AppCompatImageButton?>(R.id.ic_next_episode)?.visibility =
                shouldSeriesItemsBeVisible(viewModel.hasNextEpisode())
        }
        // Each change to the speed options is passed back to the view model to apply the chosen
        // speed.
        viewModel.selectedPlaybackSpeedOptionList.observe(viewLifecycleOwner) { setPlaybackSpeed ->
            viewModel.speedSelected(setPlaybackSpeed)
        }
        // A non-negative count is appended to the label, so a count of 5 shows the title followed
        // by " (5)"; a negative count shows the title alone.
        viewModel.skipEndTitrationCountDown.observe(viewLifecycleOwner) { count ->
            if (count >= 0)
                progressViewSkip()?.text =
                    getString(string.title_player_see_next_episode) + " ($count)"
            else
                progressViewSkip()?.text = getString(string.title_player_see_next_episode)
        }

    }

    /**
     * Series buttons are shown only when the series condition holds and the content is not live;
     * live content always hides them.
     */
    fun shouldSeriesItemsBeVisible(shouldItBeVisibleBasedOnSeries: Boolean) =
        if (shouldItBeVisibleBasedOnSeries && !viewModel.isLiveContent()) View.VISIBLE else View.GONE

    /**
     * Carries out view-model requests that need the fragment: dialogs, navigation, seeking and
     * player control. Anything not matched here goes to the base class.
     */
    override fun handleUiAction(actions: UiActions) {
        when (actions) {
            is UiActions.Player.UpdatePlayerPosition -> {
                // Reports 0 when no player is attached so the view model still receives a
                // position.
                viewModel.onPlayerPositionChanged(
                    getPlayerView().player?.let { player ->
                        player.currentPosition
                    } ?: 0
                )
            }
            is UiActions.App.Player.ShowConfigs -> {
                // Dialogs are shown in the child fragment manager and report back through the view
                // model's shared dialog callbacks.
                DialogUtils.showPlayerConfigDialog(
                    childFragmentManager,
                    actions.playerSettings,
                    viewModel.dialogCallbacks
                )
            }
            is UiActions.User.UnAuthorized -> {
                userViewModel.onUserUnauthorized(AuthorizationErrorType.getType(actions.type))
            }
            UiActions.User.NavigateToProfilePicker -> {
                findNavController().navigate(R.id.action_global_open_profile_picker)
            }
            is UiActions.Player.PausePlayer -> {
                pausePlayer()
            }
            is UiActions.Player.ResumePlayer -> {
                resumePlayer()
            }
            is UiActions.App.Player.ShowSeasonEpisodes -> {
                DialogUtils.showEpisodeListDialog(
                    childFragmentManager,
                    actions.playerSeasonsModel,
                    viewModel.dialogCallbacks
                )
            }
            is UiActions.App.Player.ShowSubtitleSoundConfigs -> {
                DialogUtils.showSoundSubtitleDialog(
                    childFragmentManager,
                    actions.playerSettings,
                    viewModel.dialogCallbacks
                )
            }
            is UiActions.Player.ClosePlayer -> {
                // When state is already saved, or pending transactions had to be flushed first,
                // the back press is posted to the view's queue so it runs after the current frame;
                // otherwise it runs at once. The isStateSaved check short-circuits, so pending
                // transactions are flushed only when state is not saved.
                if (parentFragmentManager.isStateSaved || parentFragmentManager.executePendingTransactions())
                    view?.post {
                        activity!!.onBackPressed()
                    }
                else {
                    activity!!.onBackPressed()
                }
            }
            is UiActions.Player.CancelSkipEndTitrationAnimation -> {
                //Nothing to do at this moment!
            }
            is UiActions.User.NavigateToSignIn -> {
                // Sign-in is reached only for video content, because the content id comes from the
                // Video model; other models ignore this action.
                if (playerFileModel is PlayerFileModel.Video) {
                    val action = NavGraphDirections.actionGlobalSignInFragment().apply {
                        videoContentId = (playerFileModel as PlayerFileModel.Video).contentId
                    }
                    // The player is popped with a back press first, then sign-in is opened with
                    // the content id, using the same deferral rule as closing the player.
                    if (parentFragmentManager.isStateSaved || parentFragmentManager.executePendingTransactions())
                        view?.post {
                            activity!!.onBackPressed()
                            findNavController().navigate(action)
                        }
                    else {
                        activity!!.onBackPressed()
                        findNavController().navigate(action)
                    }
                }
            }
            is UiActions.Tv.Player.NavigateToPurchaseTicket -> {
                // The player is closed with the same deferral rule; no further navigation happens
                // here.
                if (parentFragmentManager.isStateSaved || parentFragmentManager.executePendingTransactions())
                    view?.post {
                        activity!!.onBackPressed()
                    }
                else {
                    activity!!.onBackPressed()
                }
            }
            is UiActions.Tv.Player.SkipStartTitration -> {
                // Jumps past the opening titles to the position given by the action.
                getPlayerView().player?.seekTo(actions.duration)
            }

            is UiActions.Player.ShowRecommendationsDialog -> {
                // The controller is hidden first so it does not sit over the recommendations
                // dialog.
                displayController(false)
                DialogUtils.showRecommendationListDialog(
                    childFragmentManager,
                    actions.videos,
                    viewModel.dialogCallbacks
                )
            }
            is UiActions.Main.OpenExternalUrl -> {
                IntentUtils.openWebPage(requireContext(), actions.url)
            }
            is UiActions.Player.CheckLiveStatus -> {
                applyLivePlayerUiIfNeeded()
            }
            is UiActions.Splash.GoToOffLineMode -> {
                // Portrait is forced before leaving the player so the offline screen does not open
                // in the player's orientation.
                this.requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                val action:NavDirections = PlayerFragmentDirections.actionPlayerToOffline()
                findNavController().navigate(action)
            }
            is UiActions.Tv.Player.ShowPlaybackSpeed -> {
                showPlaybackSpeedDialog()
            }
            is UiActions.Player.HidePlayerController -> {
                getPlayerView().hideController()
            }
            else -> {
                super.handleUiAction(actions)
            }
        }
    }

    /**
     * Switches the controller between live and normal layouts; for live playback the live-distance
     * label is refreshed immediately from the current position.
     */
    fun applyLivePlayerUiIfNeeded() {
        if (isLivePlayback()) {
            setupLivePlayerControllerIfNeeded()
            getCurrentPlayerPosition()?.let {
                onProgressChangeListener(it)
            }
        } else {
            teardownLivePlayerController()
        }
    }

    /**
     * Content is treated as live when the view model says so or the player's current timeline
     * window is live, so either source alone is enough.
     */
    fun isLivePlayback(): Boolean {
        return viewModel.isLiveContent() || isTimelineLive()
    }

    /**
     * Returns false when there is no player, the timeline is empty or the current index is unset
     * or outside the window count, so getWindow is only called with a valid index.
     */
    fun isTimelineLive(): Boolean {
        val player = getPlayerView().player ?: return false
        if (player.currentTimeline.isEmpty) return false
        val index = player.currentMediaItemIndex
        if (index == C.INDEX_UNSET || index >= player.currentTimeline.windowCount) return false
        val window = Timeline.Window()
        player.currentTimeline.getWindow(index, window)
        return window.isLive
    }

    /**
     * One-time live setup: hides the duration-based controls, rewires forward and rewind, adds the
     * scrub listener, shows the live badge and jumps to the live position.
     */
    fun setupLivePlayerControllerIfNeeded() {
        if (livePlayerControllerInitialized) return
        livePlayerControllerInitialized = true
        changeViewVisibilityOnLiveContent()
        handleOnForwardBackwardClick()
        switchLiveMode()
        viewDataBinding.root.findViewById<PreviewTimeBar>(
            androidx.media3.ui.R.id.exo_progress
        ).addListener(playerProgressChangeListener())
        viewDataBinding.root.findViewById<AppCompatTextView>(R.id.text_live_status).apply {
            visibility = View.VISIBLE
            // Tapping the badge returns to the live position, clears the distance text and
            // restores the live icon.
            setOnClickListener {
                clearLiveTimeDifference()
                changeLiveTextIcon(false)
                seekToDefaultPosition()
            }
        }
        seekToDefaultPosition()
    }

    /**
     * Clearing the flag allows the live setup to run again if later content turns out to be live.
     */
    fun teardownLivePlayerController() {
        livePlayerControllerInitialized = false
        viewDataBinding.root.findViewById<AppCompatTextView?>(R.id.text_live_status)?.visibility = View.GONE
        clearLiveTimeDifference()
    }

    /**
     * Separator, duration, speed and repeat controls are hidden because they have no use on a live
     * stream.
     */
    fun switchLiveMode() {
        viewDataBinding.root.findViewById<MaterialTextView>(R.id.txt_separator).visibility =
            View.GONE
        viewDataBinding.root.findViewById<MaterialTextView>(R.id.exo_duration).visibility =
            View.GONE
        viewDataBinding.root.findViewById<AppCompatImageButton>(R.id.ic_playback_speed).visibility =
            View.GONE
        viewDataBinding.root.findViewById<AppCompatImageButton>(R.id.ic_repeat).visibility =
            View.GONE
    }

    /**
     * Replaces the default button handlers so that each seek also updates the live-distance label.
     */
    fun handleOnForwardBackwardClick() {
        viewDataBinding.root.findViewById<AppCompatImageButton>(
            androidx.media3.ui.R.id.exo_rew
        ).setOnClickListener {
            // The label is computed from the current position plus or minus 15000 ms before the
            // player moves by its own seek increment.
            setSeekOnKeyListener(-15000)
            getPlayerView().player?.seekBack()
        }
        viewDataBinding.root.findViewById<AppCompatImageButton>(
            androidx.media3.ui.R.id.exo_ffwd
        ).setOnClickListener {
            setSeekOnKeyListener(15000)
            getPlayerView().player?.seekForward()
        }
    }

    /**
     * Projects the position after a seek of durationMs and feeds it to the live label; nothing
     * happens without a player.
     */
    fun setSeekOnKeyListener(durationMs: Int) {
        getCurrentPlayerPosition()?.let { position ->
            onProgressChangeListener(position + durationMs)
        }
    }

    /**
     * For live playback, compares seekValue with the window's default position: at or past it the
     * label is cleared and the live icon shown; behind it the label shows the gap and the play
     * icon. For example a default of 60000 and a seek of 45000 gives a gap of 15000 ms.
     */
    fun onProgressChangeListener(seekValue: Long) {
        if (isLivePlayback()) {
            getDefaultPlayerPosition()?.let { defaultPlayerPosition ->
                if (seekValue >= defaultPlayerPosition) {
                    clearLiveTimeDifference()
                    changeLiveTextIcon(false)
                } else {
                    val difference = calculateDifference(seekValue, defaultPlayerPosition)
                    viewDataBinding.root.findViewById<AppCompatTextView>(R.id.live_difference).apply {
                        text = difference?.let {
                            DateUtils.getMinAndSecString(it)
                        } + " -"
                    }
                    changeLiveTextIcon(true)
                }
            }
        }
    }

    fun getCurrentPlayerPosition() = getPlayerView().player?.currentPosition

    fun seekToDefaultPosition() {
        getPlayerView().player?.seekToDefaultPosition()
    }

    /**
     * Only the end of a scrub updates the live label, so dragging itself causes no label work.
     */
    fun playerProgressChangeListener(): TimeBar.OnScrubListener {
        return object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {}
            override fun onScrubMove(timeBar: TimeBar, position: Long) {}
            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                onProgressChangeListener(position)
            }
        }
    }

    /**
     * The play icon marks playback behind live; the live icon marks playback at the live position.
     */
    fun changeLiveTextIcon(showPlayIcon: Boolean) {
        viewDataBinding.root.findViewById<AppCompatTextView>(R.id.text_live_status).apply {
            if (showPlayIcon)
                this.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_play_live,
                    0
                )
            else
                this.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_live_status,
                    0
                )
        }
    }

    fun clearLiveTimeDifference() {
        viewDataBinding.root.findViewById<AppCompatTextView>(R.id.live_difference).run {
            text = ""
        }
    }

    /**
     * Window default position in ms for the current media item, or null when there is no player or
     * the index is outside the timeline's window count.
     */
    fun getDefaultPlayerPosition() =
        getPlayerView().player?.takeIf {
            it.currentMediaItemIndex in 0 until it.currentTimeline.windowCount
        }?.currentTimeline?.getWindow(
            getPlayerView().player?.currentMediaItemIndex ?: 0,
            Timeline.Window()
        )?.defaultPositionMs

    /**
     * Sets forceVisibility to GONE on both time text views and shows the live-distance label in
     * their place.
     */
    fun changeViewVisibilityOnLiveContent() {
        viewDataBinding.root.findViewById<PlayerTimeTextView?>(R.id.exo_duration)
            ?.run {
                forceVisibility = View.GONE
            }
        viewDataBinding.root.findViewById<PlayerTimeTextView?>(
            androidx.media3.ui.R.id.exo_position
        )?.forceVisibility = View.GONE
        viewDataBinding.root.findViewById<AppCompatTextView>(R.id.live_difference).run {
            visibility = View.VISIBLE
        }
    }

    /**
     * Milliseconds that current lags behind max; a negative result means current is ahead.
     */
    fun calculateDifference(current: Long, max: Long): Long? = max - current

    fun displayController(displayController: Boolean) {
        if (displayController) {
            getPlayerView().showController()
        } else {
            getPlayerView().hideController()
        }
    }

    override fun setViewNeededData() {
        // Binding variable id of the view model
        viewDataBinding.setVariable(34, viewModel)
    }

    /**
     * Setup that depends on the view being inflated; the swipe handlers rely on the window params
     * and audio manager assigned here.
     */
    override fun doOtherTasks() {
        super.doOtherTasks()
        // A reference to the window's attributes; the default brightness is taken from it before
        // any swipe changes it.
        screenLayoutParams = requireActivity().window.attributes
        defaultBrightness = screenLayoutParams.screenBrightness
        audioManager =
            requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Watches system settings, including descendants, so changes to volume made outside the
        // app update the volume bar.
        context?.contentResolver?.registerContentObserver(
            android.provider.Settings.System.CONTENT_URI, true,
            volumeObserver
        )
        progressBarVolume()?.apply {
            val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            // Integer scaling to 0 to 100, for example volume 7 of 15 gives 700 / 15 = 46.
            progress = volume * 100 / max
        }
        progressBarBrightness()?.apply {
            // System brightness is read on a 0 to 255 scale, defaulting to 0 when unset; for
            // example 128 gives 12800 / 255 = 50.
            val value = Settings.System.getInt(
                requireContext().contentResolver,
                Settings.System.SCREEN_BRIGHTNESS,
                0
            )
            progress = value * 100 / 255
        }

        viewDataBinding.root.findViewById<AppCompatImageButton?>(R.id.button_settings)?.let {
            it.setOnClickListener {
                viewModel.onPlayerSettingsSelected()
            }
        }
        viewDataBinding.root.findViewById<PreviewTimeBar?>(R.id.exo_progress)?.let {
            // This fragment supplies preview thumbnails through loadPreview.
            it.setPreviewLoader(this)
        }

        viewDataBinding.root.findViewById<AppCompatImageButton?>(R.id.ic_lock)?.let {
            it.setOnClickListener {
                viewModel.disablePlayerController()
            }
        }
        viewDataBinding.root.findViewById<AppCompatImageButton?>(R.id.ic_unlock)?.let {
            it.setOnClickListener {
                // The unlock button does nothing while an ad plays, keeping the controller locked
                // for the ad.
                if (!isPlayingAd())
                    viewModel.enablePlayerController()
            }
        }

        // Toggles between fit and zoom and moves the subtitles so they stay in view when the video
        // is zoomed.
        viewDataBinding.root.findViewById<AppCompatImageButton?>(R.id.ic_full_screen)?.let {
            it.setOnClickListener {
                it.isSelected = !it.isSelected
                // Bottom edge measured in fit mode, before the resize mode changes.
                val normalBottom: Int = getPlayerView().subtitleView?.bottom!!
                if (it.isSelected) {
                    getPlayerView().resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                    getPlayerView().subtitleView.let { subtitleText ->
                        subtitleText?.post {
                            if (!isAdded)
                                return@post
                            val zoomedBottom = getPlayerView().subtitleView?.bottom!!
                            // The offset is computed only once and cached in the view model, so
                            // later toggles reuse it; for example bottoms of 900 then 1000 give an
                            // offset of 50.
                            if (viewModel.subtitleDifference == 0) {
                                viewModel.subtitleDifference = (zoomedBottom - normalBottom) / 2
                            }
                            updateSubtitleParams(viewModel.subtitleDifference)
                        }
                    }
                } else {
                    // Applying the negative offset undoes the margin added when zooming in.
                    updateSubtitleParams(-viewModel.subtitleDifference)
                    getPlayerView().resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                }
            }
        }
        viewDataBinding.root.findViewById<AppCompatImageButton?>(R.id.image_episode_list)?.let {
            it.setOnClickListener {
                viewModel.onEpisodesButtonClicked()
            }
        }
        // A tap on a locked player reveals the unlock button instead of the controller.
        getPlayerView().setOnClickListener {
            if (!viewModel.enablePlayerController.value!!)
                viewModel.showUnlockButton()
        }
        // Keeps the repeat button's selected state in step with the view model's repeat mode.
        viewModel.repeatedStatusLiveData.observe(viewLifecycleOwner) { repeated ->
            viewDataBinding.root.findViewById<AppCompatImageButton>(R.id.ic_repeat).isSelected =
                repeated
        }
        viewDataBinding.root.findViewById<AppCompatImageButton>(R.id.ic_repeat).setOnClickListener {
            viewModel.switchRepeatedMode()
        }
        viewDataBinding.root.findViewById<AppCompatImageButton?>(R.id.ic_next_episode)?.let {
            it.setOnClickListener {
                viewModel.onNextEpisodeButtonClick()
            }
        }
        viewDataBinding.root.findViewById<AppCompatImageButton?>(R.id.ic_previous_episode)?.let {
            it.setOnClickListener {
                viewModel.onPreviousEpisodeButtonClick()
            }
        }
        viewDataBinding.root.findViewById<AppCompatImageButton?>(R.id.ic_playback_speed)?.let {
            it.setOnClickListener {
                viewModel.showPlaybackSpeedDialog()
            }
        }
        viewDataBinding.root.findViewById<AppCompatImageButton?>(R.id.ic_sound_subtitle)?.let {
            it.setOnClickListener {
                viewModel.showSoundSubtitleDialog()
            }
        }
    }
    /**
     * Opens the speed picker with the current options so the present choice is shown.
     */
    fun showPlaybackSpeedDialog() {
        DialogUtils.showPlaybackSpeedPickerDialog(
            childFragmentManager,
            viewModel.selectedPlaybackSpeedOptionList.value,
            viewModel.dialogCallbacks
        )
    }
    /**
     * Applies a new text colour only when a background choice exists, pairing it with that
     * background and with the stroke colour from the chosen option.
     */
    fun onSubtitleColorSelected(selectedOptionModel: OptionItemModel) {
        viewModel.selectedSubtitleBackgroundColor.value?.value?.run {
            getPlayerView().subtitleView?.run {
                setStyle(
                    CaptionStyleCompat(
                        ContextCompat.getColor(context, selectedOptionModel.value as Int),
                        ContextCompat.getColor(context, viewModel.selectedSubtitleBackgroundColor.value?.value as Int),
                        Color.TRANSPARENT,
                        CaptionStyleCompat.EDGE_TYPE_OUTLINE,
                        ContextCompat.getColor(requireContext(), selectedOptionModel.strokeColor as Int),
                        ResourcesCompat.getFont(activity!!, font.dana)
                    )
                )
            }
        }
    }

    /**
     * Applies a new background only when a text colour choice exists, keeping that colour and its
     * stroke.
     */
    fun onSubtitleColorBackgroundSelected(selectedOptionModel: OptionItemModel) {
        viewModel.selectedSubtitleColor.value?.value?.run {
            getPlayerView().subtitleView?.run {
                setStyle(
                    CaptionStyleCompat(
                        ContextCompat.getColor(context, viewModel.selectedSubtitleColor.value?.value as Int),
                        ContextCompat.getColor(context, selectedOptionModel.value as Int),
                        Color.TRANSPARENT,
                        CaptionStyleCompat.EDGE_TYPE_OUTLINE,
                        ContextCompat.getColor(context, viewModel.selectedSubtitleColor.value?.strokeColor as Int),
                        ResourcesCompat.getFont(activity!!, font.dana)
                    )
                )
            }
        }
    }

    /**
     * Adds distance to the current bottom margin, so calls accumulate and a negative distance
     * reverses an earlier call; the layout params are assumed to be FrameLayout params.
     */
    fun updateSubtitleParams(distance: Int) {
        if (!isAdded)
            return
        val params =
            getPlayerView().subtitleView?.layoutParams as FrameLayout.LayoutParams
        params.setMargins(
            params.leftMargin,
            params.topMargin,
            params.rightMargin,
            params.bottomMargin + distance
        )
        getPlayerView().subtitleView?.layoutParams = params
    }

    /**
     * The option's value is a float fraction of the view height used as the subtitle bottom
     * padding.
     */
    fun onSubtitlePositionSelected(selectedOptionModel: OptionItemModel) {
        getPlayerView().subtitleView?.run {
            setBottomPaddingFraction(selectedOptionModel.value as Float)
        }
    }

    /**
     * The option's value is a text size in dip, fixed so it no longer scales with the view.
     */
    fun onSubtitleFontSizeSelected(selectedOptionModel: OptionItemModel) {
        getPlayerView().subtitleView?.run {
            setFixedTextSize(TypedValue.COMPLEX_UNIT_DIP, selectedOptionModel.value as Float)
        }
    }

    /**
     * Seek-bar preview callback: resolves the frame image for the position as a local file,
     * together with its crop rectangle, and shows it in the preview view; the same placeholder
     * drawable is passed for both of the last two arguments.
     */
    override fun loadPreview(currentPosition: Long, max: Long) {
        viewDataBinding.root.findViewById<AppCompatImageView?>(R.id.image_preview)!!.let {
            ImageUtils.displayPreviewImage(
                it,
                viewModel.getCurrentFrameUrlByTime(currentPosition)?.let { imagePath ->
                    Uri.fromFile(
                        File(
                            imagePath
                        )
                    )
                },
                viewModel.getCurrentFrameXPosition(currentPosition),
                viewModel.getCurrentFrameYPosition(currentPosition),
                viewModel.getCurrentFrameWidth(currentPosition),
                viewModel.getCurrentFrameHeight(currentPosition),
                R.drawable.ph_video_frame,
                R.drawable.ph_video_frame
            )
        }
    }

    /**
     * Each position update checks title-sequence state in the view model and, for live playback,
     * refreshes the live-distance label.
     */
    override fun onPlaybackCurrentPositionChanged(currentPosition: Long?) {
        super.onPlaybackCurrentPositionChanged(currentPosition)
        currentPosition?.let {
            viewModel.checkTitrationStatus(it)
            if (isLivePlayback()) {
                onProgressChangeListener(it)
            }
        }
    }

    /**
     * Runs onChange on the main looper, so updating the progress bar from it touches views on the
     * UI thread.
     */
    private val volumeObserver: ContentObserver = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            // Settings can change before doOtherTasks assigns audioManager; the isInitialized
            // check skips those early callbacks.
            if (this@PlayerFragment::audioManager.isInitialized) {
                progressBarVolume()?.apply {
                    progress =
                        audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 /
                            audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                }
            }
        }
    }

    /**
     * Unregisters the observer registered in doOtherTasks so it does not outlive the view it
     * updates.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        context?.contentResolver?.unregisterContentObserver(volumeObserver)
    }

    /**
     * Hides the skip, next-episode and unlock views during an ad; a view's visibility is recorded
     * only the first time, so a repeat call while hidden does not overwrite the saved value with
     * GONE.
     */
    override fun onAdPlaybackBegan() {
        listOfNotNull(
            textSkipStartTitration(),
            constraintNextEpisode(),
            icUnlock()
        ).forEach { view ->
            if (!adHiddenViewVisibilities.containsKey(view)) {
                adHiddenViewVisibilities[view] = view.visibility
            }
            view.visibility = View.GONE
        }
    }

    /**
     * Restores the window brightness captured at setup and returns the activity to portrait unless
     * the stop is part of a configuration change such as rotation.
     */
    override fun onStop() {
        super.onStop()
        val attributes = requireActivity().window.attributes
        attributes.screenBrightness = defaultBrightness
        requireActivity().window.attributes = attributes
        val activity = requireActivity()
        if (!activity.isChangingConfigurations() && !activity.isPortrait()) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
