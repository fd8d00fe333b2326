package ir.belvivia.garvino.ui.shorts

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import dev.elsazo.android.player.data.PlayerState
import ir.garvino.android.data.local.PlayerFileModel
import ir.garvino.android.data.local.UiActions
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentShortsClipPlayerBinding
import ir.belvivia.garvino.ui.player.PlayerFragment
import ir.belvivia.garvino.ui.player.PlayerFragmentArgs
import ir.belvivia.garvino.utils.DeviceUtils
import ir.belvivia.garvino.utils.DialogUtils
import ir.belvivia.garvino.viewmodel.PlayerViewModel
import ir.belvivia.garvino.viewmodel.factory.ShortsClipPlayerViewModelFactory
import kotlin.math.roundToInt

class ShortsClipPlayerFragment : PlayerFragment<FragmentShortsClipPlayerBinding>() {

    private var startPlaying: Boolean = true
    private var hasEpisodePicker: Boolean = false
    private lateinit var shortsPlayerFileModel: PlayerFileModel
    var onClipEndedListener: (() -> Unit)? = null
    var onBackRequested: (() -> Unit)? = null
    var onEpisodeListRequested: (() -> Unit)? = null
    var onFirstFrameRendered: (() -> Unit)? = null
    var onPlaybackFailed: (() -> Unit)? = null
    private var videoBoxedTo916: Boolean = true

    override fun getLayoutResource(): Int = R.layout.fragment_shorts_clip_player

    override fun startObserving() {
        super.startObserving()
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                PlayerState.Done -> onClipEndedListener?.invoke()
                is PlayerState.Error -> onPlaybackFailed?.invoke()
                else -> Unit
            }
        }
        // Whenever the view model reports a change, the button is shown, because it is only wanted
        // when the arguments asked for an episode picker.
        if (hasEpisodePicker) {
            viewModel.episodesButtonVisibility.observe(viewLifecycleOwner) {
                viewDataBinding.root.findViewById<View>(R.id.image_episode_list)?.isVisible = true
            }
        }
        // Shorts never replay: keep the replay control hidden.
        viewModel.replayButtonVisibility.observe(viewLifecycleOwner) {
            viewDataBinding.root.findViewById<View>(dev.elsazo.android.player.R.id.exo_replay)?.isVisible = false
        }
    }

    override fun gatherDataFromArgument(bundle: Bundle?) {
        super.gatherDataFromArgument(bundle)
        // The start flag defaults to true and the picker flag to false, both when the bundle is
        // null and when the key is absent.
        startPlaying = bundle?.getBoolean(ARG_START_PLAYING, true) ?: true
        hasEpisodePicker = bundle?.getBoolean(ARG_HAS_EPISODE_PICKER, false) ?: false
        // With a null bundle the lateinit field stays unset, and generateViewModel would throw
        // when it reads it.
        if (bundle != null) {
            shortsPlayerFileModel = PlayerFragmentArgs.fromBundle(bundle).playerFileModel
        }
    }

    override fun generateViewModel(): PlayerViewModel {
        return ViewModelProvider(
            this,
            ShortsClipPlayerViewModelFactory(requireActivity().application, shortsPlayerFileModel)
        )[PlayerViewModel::class.java]
    }

    override fun setPlayer(exoPlayer: ExoPlayer) {
        // Any hold from the previous player is settled before the player is swapped, so its saved
        // speed and play state are not applied to the new one.
        endHoldSpeed()
        super.setPlayer(exoPlayer)
        if (!startPlaying) {
            // Stay paused unless the arguments asked to autoplay.
            exoPlayer.playWhenReady = false
        }
        // The autoplay opt-out applies only to the first player; later calls to setPlayer leave
        // playWhenReady as the base class set it.
        startPlaying = true
        installHoldSpeedGesture()
        // Fill the box sized in applyVideoFrameSize, cropping whatever overflows.
        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        // Removing first keeps setPlayer, which can run more than once, from stacking duplicate
        // listeners on the same view.
        playerView.removeOnLayoutChangeListener(applyVideoFrameOnLayout)
        playerView.addOnLayoutChangeListener(applyVideoFrameOnLayout)
        applyVideoFrameSize()
        exoPlayer.addListener(firstFrameListener)
    }

    override fun doOtherTasks() {
        super.doOtherTasks()
        // Adapt the inherited player chrome to the Shorts layout.
        val edgePaddingPx = resources.getDimensionPixelSize(R.dimen.spacing_small)
        val backButton = viewDataBinding.root.findViewById<View>(R.id.image_back)
        backButton?.let { backView ->
            DeviceUtils.padTopBelowNotch(backView, edgePaddingPx)
        }
        viewDataBinding.root.findViewById<View>(R.id.shorts_bottom_capsule)?.let { bottomCapsule ->
            DeviceUtils.liftAboveNavigationBar(bottomCapsule)
        }
        val watermark = viewDataBinding.root.findViewById<View>(R.id.image_watermark)
        watermark?.let { watermarkView ->
            DeviceUtils.padTopBelowNotch(watermarkView, edgePaddingPx)
            if (backButton != null) {
                // Give the watermark the back button's horizontal inset on its end side.
                val horizontalInset = backButton.paddingLeft
                val watermarkParams = watermarkView.layoutParams as ViewGroup.MarginLayoutParams
                watermarkParams.marginEnd = horizontalInset
                watermarkView.layoutParams = watermarkParams
            }
            val watermarkSide = watermarkView.resources.getDimensionPixelSize(R.dimen.watermark_logo)
            val watermarkLogoParams = watermarkView.layoutParams
            watermarkLogoParams.width = watermarkSide
            watermarkLogoParams.height = watermarkSide
            watermarkView.layoutParams = watermarkLogoParams
        }
        // Keep the title single-line and elided with "…" when it can't fit.
        val videoTitleView = viewDataBinding.root.findViewById<TextView>(R.id.text_video_title)
        videoTitleView?.let { titleView ->
            titleView.isSingleLine = true
            titleView.ellipsize = TextUtils.TruncateAt.END
            // Example: on a 1080px-wide screen the title is capped at 648px.
            titleView.maxWidth = (titleView.resources.displayMetrics.widthPixels * SHORTS_TITLE_MAX_SCREEN_FRACTION).toInt()
        }
        // Hide the full-screen toggles and the lock.
        viewDataBinding.root.findViewById<View>(dev.elsazo.android.player.R.id.exo_toggle_full_screen)?.isVisible = false
        viewDataBinding.root.findViewById<View>(R.id.ic_full_screen)?.isVisible = false
        viewDataBinding.root.findViewById<View>(R.id.ic_lock)?.isVisible = false
        // Hide repeat, settings, sound/subtitle, playback speed and the seek buttons.
        viewDataBinding.root.findViewById<View>(R.id.ic_repeat)?.isVisible = false
        listOf(R.id.button_settings, R.id.ic_sound_subtitle, R.id.ic_playback_speed).forEach { id ->
            viewDataBinding.root.findViewById<View>(id)?.isVisible = false
        }
        viewDataBinding.root.findViewById<View>(androidx.media3.ui.R.id.exo_rew)?.isVisible = false
        viewDataBinding.root.findViewById<View>(androidx.media3.ui.R.id.exo_ffwd)?.isVisible = false
        // Give the scrub preview frame the 9:16 ratio of the clip.
        viewDataBinding.root.findViewById<View>(R.id.preview_frame)?.let { previewFrame ->
            val previewParams = previewFrame.layoutParams as ConstraintLayout.LayoutParams
            previewParams.dimensionRatio = SHORTS_ASPECT_RATIO
            previewFrame.layoutParams = previewParams
        }
        // Toggles between the 9:16 box and filling the whole view.
        val aspectToggle = viewDataBinding.root.findViewById<AppCompatImageButton>(R.id.ic_shorts_aspect_toggle)
        aspectToggle?.let { toggle ->
            toggle.isVisible = true
            // The selected state means "fill", so it is the inverse of videoBoxedTo916; the click
            // handler flips the selection first and passes its inverse along.
            toggle.isSelected = !videoBoxedTo916 // selected when filling, not boxed
            toggle.setOnClickListener {
                keepControllerVisible()
                toggle.isSelected = !toggle.isSelected
                setPlayerBoxedTo916(!toggle.isSelected)
            }
        }
        if (hasEpisodePicker) {
            val episodeButton = viewDataBinding.root.findViewById<View>(R.id.image_episode_list)
            episodeButton?.let { episodeButtonView ->
                episodeButtonView.isVisible = true
                episodeButtonView.setOnClickListener {
                    keepControllerVisible()
                    onEpisodeListRequested?.invoke()
                }
            }
        }
        // Applies the current mode so the content frame matches the toggle when the view is
        // recreated.
        setPlayerBoxedTo916(videoBoxedTo916)
        // Installed again here because the controller view may only exist once the base class has
        // set up the layout; each call replaces the previous listeners.
        installHoldSpeedGesture()
    }

    // While the user holds the 9:16 player, bump playback to HOLD_FAST_FORWARD_SPEED and show a
    // 2x badge; on release restore the prior speed/play state.

    private fun disallowPagerIntercept(disallow: Boolean) {
        // Walks every ancestor up to the root, because only the parents of the player view can
        // intercept its touches.
        var node = playerView.parent
        while (node != null) {
            node.requestDisallowInterceptTouchEvent(disallow)
            node = (node as? View)?.parent
        }
    }

    private fun installHoldSpeedGesture() {
        val detector = GestureDetector(requireContext(), object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean = true
            override fun onLongPress(e: MotionEvent) {
                beginHoldFastForward()
            }
        })
        // Shared touch handler: a long press starts fast-forward, which ends when the finger lifts.
        fun handler(allowHideController: Boolean) = View.OnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                // Records which surface the press began on so a long press knows whether to hide
                // the controller or fade it out.
                holdPressAllowHideController = allowHideController
            }
            if (event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_MOVE) {
                // A hold may swallow this touch (returning true below), so keep the controller up here.
                if (!holdFastForwardActive && !allowHideController) keepControllerVisible()
            }
            // The detector sees every event, since onLongPress depends on the full DOWN/MOVE
            // sequence and onDown returns true for it.
            detector.onTouchEvent(event)
            when (event.actionMasked) {
                MotionEvent.ACTION_MOVE -> {
                    // Once a hold is active, keep the parent pagers from intercepting the pointer.
                    if (holdFastForwardActive) {
                        disallowPagerIntercept(true)
                        true
                    } else {
                        false
                    }
                }
                // Only a touch that ended an active hold is consumed; otherwise the event passes
                // on, so taps still toggle the controller.
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    if (holdFastForwardActive) {
                        endHoldSpeed()
                        true
                    } else {
                        false
                    }
                }
                else -> holdFastForwardActive
            }
        }
        // A hold on the video surface hides the controller; a hold on the controller only fades it out.
        playerView.setOnTouchListener(handler(allowHideController = true))
        // The controller sits above the video surface and gets its own touches, so it needs its
        // own handler as well.
        playerView.findViewById<View>(androidx.media3.ui.R.id.exo_controller)?.setOnTouchListener(handler(allowHideController = false))
    }

    private var holdPressAllowHideController = true

    // True while the held-fast-forward badge is on screen (hold active).
    private var holdFastForwardActive = false

    private var holdSavedSpeed = 1.0f
    private var holdWasPlaying = false

    private fun beginHoldFastForward() {
        if (holdFastForwardActive) return
        // This call returns at once here because the guard above already returned while a hold was
        // active.
        endHoldSpeed() // settle any prior hold first to keep speed/play snapshots sane
        // Without a player, no hold state is set, so a later release finds nothing to restore.
        val player = playerView.player ?: return
        holdFastForwardActive = true
        // The speed and play state are captured before being changed below, so endHoldSpeed can
        // put both back.
        holdSavedSpeed = player.playbackParameters.speed
        holdWasPlaying = player.playWhenReady
        // Holds on the video surface hide the controller; holds on the controller make it transparent.
        if (holdPressAllowHideController) {
            playerView.hideController()
        } else {
            playerView.findViewById<View>(androidx.media3.ui.R.id.exo_controller)?.alpha = 0f
        }
        // Keep the whole hold gesture ours so the parent pagers can't claim it mid-fast-forward.
        disallowPagerIntercept(true)
        viewDataBinding.root.findViewById<ImageView>(R.id.shorts_hold_speed_icon)?.setImageResource(R.drawable.ic_shorts_hold_fast_forward)
        viewDataBinding.root.findViewById<TextView>(R.id.shorts_hold_speed_label)?.text = "${HOLD_FAST_FORWARD_SPEED.toInt()}x"
        viewDataBinding.root.findViewById<View>(R.id.shorts_hold_speed_badge)?.isVisible = true
        // A paused clip is started for the hold; holdWasPlaying being false pauses it again on
        // release.
        if (!player.playWhenReady) player.playWhenReady = true
        player.setPlaybackSpeed(HOLD_FAST_FORWARD_SPEED)
    }

    private fun keepControllerVisible() = playerView.showController()

    private fun endHoldSpeed() {
        // Calling this with no active hold does nothing, so callers may invoke it freely.
        if (!holdFastForwardActive) return
        holdFastForwardActive = false
        viewDataBinding.root.findViewById<View>(R.id.shorts_hold_speed_badge)?.isVisible = false
        // Restore controller visibility/interception if it was hidden mid-hold.
        playerView.findViewById<View>(androidx.media3.ui.R.id.exo_controller)?.alpha = 1f
        // Interception is allowed again before the player check, so the parent pagers get touches
        // back even when no player is attached.
        disallowPagerIntercept(false)
        val player = playerView.player ?: return
        // The restored speed is clamped to at least MIN_VISIBLE_PLAYBACK_SPEED, so a saved speed
        // of 0 or below never stalls playback after the hold.
        player.setPlaybackSpeed(holdSavedSpeed.coerceAtLeast(MIN_VISIBLE_PLAYBACK_SPEED))
        player.playWhenReady = holdWasPlaying
    }

    /** Forwards the first rendered frame to [onFirstFrameRendered]. */
    private val firstFrameListener = object : Player.Listener {
        override fun onRenderedFirstFrame() {
            onFirstFrameRendered?.invoke()
        }
    }

    /**
     * Can be called from outside; the size is only applied once the player view has a size.
     */
    fun setPlayerBoxedTo916(boxed: Boolean) {
        videoBoxedTo916 = boxed
        applyVideoFrameSize()
    }

    private val applyVideoFrameOnLayout = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> applyVideoFrameSize() }

    private fun applyVideoFrameSize() {
        val playerView = this.playerView
        val surface = playerView.findViewById<AspectRatioFrameLayout>(androidx.media3.ui.R.id.exo_content_frame) ?: return
        // Size the content frame once the player view has a size; otherwise wait for its next frame.
        val resize = Runnable {
            val availableWidth = playerView.width
            val availableHeight = playerView.height
            if (availableWidth <= 0 || availableHeight <= 0) return@Runnable
            val width: Int
            val height: Int
            if (videoBoxedTo916) {
                // Width-fit a 9:16 box; if that is taller than the view, height-fit it instead.
                val fitHeight = (availableWidth * 16f / 9f).roundToInt()
                if (fitHeight <= availableHeight) {
                    width = availableWidth
                    height = fitHeight
                } else {
                    width = (availableHeight * 9f / 16f).roundToInt()
                    height = availableHeight
                }
            } else {
                // Fill: use the whole view and let RESIZE_MODE_ZOOM crop the video.
                width = availableWidth
                height = availableHeight
            }
            val params = surface.layoutParams as? FrameLayout.LayoutParams ?: return@Runnable
            // Skipping identical params avoids setting layoutParams from inside a layout-change
            // callback, which would request another layout and call this listener again without
            // end.
            if (params.width == width && params.height == height && params.gravity == Gravity.CENTER) return@Runnable
            params.gravity = Gravity.CENTER
            params.width = width
            params.height = height
            surface.layoutParams = params
        }
        // Width and height are 0 before the first layout, so the resize is posted to run after it;
        // a size still at or below zero then makes the Runnable return, and the layout-change
        // listener calls it again once the view is sized.
        if (playerView.width == 0 || playerView.height == 0) playerView.post(resize) else resize.run()
    }

    override fun handleUiAction(action: UiActions) {
        when (action) {
            // Show the app's player settings dialog.
            is UiActions.App.Player.ShowConfigs -> DialogUtils.showPlayerConfigDialog(
                childFragmentManager,
                action.playerSettings,
                viewModel.dialogCallbacks,
                true
            )
            is UiActions.Player.ClosePlayer -> {
                // The clip is paused before the callback, so it does not keep playing behind
                // whatever screen comes next.
                pauseClip()
                onBackRequested?.invoke()
            }
            // Purchase and sign-in are handled by the parent ShortsPlayerFragment; pause the clip first.
            is UiActions.Tv.Player.NavigateToPurchaseTicket -> {
                pauseClip()
                (parentFragment as? ShortsPlayerFragment)?.onEmbeddedPurchaseRequired()
            }
            is UiActions.User.NavigateToSignIn -> {
                pauseClip()
                (parentFragment as? ShortsPlayerFragment)?.onEmbeddedSignInRequested()
            }
            else -> super.handleUiAction(action)
        }
    }

    fun pauseClip() {
        // Ends any hold first, so it does not bring back the play state after the pause.
        endHoldSpeed()
        pausePlayer()
    }

    fun resumeClip() {
        resumePlayer()
    }

    /**
     * Reports the requested play state, which may be true even while the clip is buffering; it is
     * false when there is no player.
     */
    fun isClipWantingToPlay(): Boolean = playerView.player?.playWhenReady == true

    fun loadClip(clip: PlayerFileModel.Video.Movie, startPositionMs: Long?) {
        // Ends any hold before the new clip is loaded, so the old clip's saved speed is not
        // applied to it.
        endHoldSpeed() // new clip starts at 1x; don't leak the prior clip's hold speed
        viewModel.loadShortsClip(clip, startPositionMs)
    }

    /** Current clip playhead (ms), or 0 when there is no player. */
    fun currentPositionMs(): Long = playerView.player?.currentPosition ?: 0L

    /** Asks the view model to prefetch [clip]. */
    fun prefetchClip(clip: PlayerFileModel.Video.Movie) {
        viewModel.prefetchShortsClip(clip)
    }

    override fun onDestroyView() {
        endHoldSpeed()
        // runCatching covers playerView possibly not being available at this point in the
        // teardown.
        runCatching { playerView.removeOnLayoutChangeListener(applyVideoFrameOnLayout) }
        super.onDestroyView()
    }

    /** Shorts always play in portrait. */
    override fun preferredOrientation(): Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    companion object {
        private const val ARG_START_PLAYING = "arg_start_playing"

        private const val ARG_HAS_EPISODE_PICKER = "arg_has_episode_picker"

        // Playback speed while the player is pressed-and-held.
        private const val HOLD_FAST_FORWARD_SPEED = 2.0f

        // Lowest speed restored after a hold ends.
        private const val MIN_VISIBLE_PLAYBACK_SPEED = 0.1f

        /** Aspect ratio applied to the scrub preview frame. */
        private const val SHORTS_ASPECT_RATIO = "9:16"

        /** Max share of the screen width the Shorts title may span before it's elided with "…". */
        private const val SHORTS_TITLE_MAX_SCREEN_FRACTION = 0.6f

        /**
         * The flags are added to the same bundle as the PlayerFragmentArgs, so
         * gatherDataFromArgument can read all of them from one Bundle.
         */
        fun newInstance(playerFileModel: PlayerFileModel, startPlaying: Boolean, hasEpisodePicker: Boolean): ShortsClipPlayerFragment {
            return ShortsClipPlayerFragment().apply {
                val args: Bundle = PlayerFragmentArgs.Builder(playerFileModel).build().toBundle()
                args.putBoolean(ARG_START_PLAYING, startPlaying)
                args.putBoolean(ARG_HAS_EPISODE_PICKER, hasEpisodePicker)
                arguments = args
            }
        }
    }
}
