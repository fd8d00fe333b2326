/*
 * Plays one teaser video from a URL in a controller-less PlayerView, zoomed to fill a box whose
 * height is derived from its width. play() drops any earlier ExoPlayer and builds a fresh one that
 * starts muted and plays once. After it ends, the playbackEnded flag stops resumePlayer() from
 * restarting it. pausePlayer() and resumePlayer() only flip playWhenReady. releasePlayer(), which
 * also runs on detach, frees the player and forgets the URL, so resuming does nothing until play()
 * is called again.
 */
package ir.belvivia.garvino.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

class CategoryHeaderTeaserPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var currentUrl: String? = null
    private var exoPlayer: ExoPlayer? = null
    /**
     * Set on the first STATE_ENDED after play() and cleared by every release. While it is true,
     * resumePlayer() returns early.
     */
    private var playbackEnded: Boolean = false

    var useWideAspectRatio: Boolean = false

    var isMuted: Boolean = true
        set(value) {
            field = value
            applyVolume()
        }

    var onPlaybackEnded: (() -> Unit)? = null

    private val playerView = PlayerView(context).apply {
        layoutParams = LayoutParams(
            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
            android.view.ViewGroup.LayoutParams.MATCH_PARENT
        )
        useController = false
        resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
    }

    private val playbackListener = object : androidx.media3.common.Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_READY) {
                applyVolume()
            }
            // The flag limits onPlaybackEnded to one call per play(). Clearing playWhenReady
            // leaves the finished player idle.
            if (playbackState == Player.STATE_ENDED && !playbackEnded) {
                playbackEnded = true
                exoPlayer?.playWhenReady = false
                onPlaybackEnded?.invoke()
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) {
                applyVolume()
            }
        }
    }

    init {
        addView(playerView)
    }

    fun toggleMute(): Boolean {
        isMuted = !isMuted
        applyVolume()
        return isMuted
    }

    private fun applyVolume() {
        exoPlayer?.volume = if (isMuted) 0f else 1f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Height is width times the ratio, truncated: a 1000px width gives 562 with the wide ratio
        // and 608 otherwise. Both specs are forced to EXACTLY, so the parent's height spec is
        // ignored.
        val aspectRatio = if (useWideAspectRatio) 0.5625f else 0.608f
        val height = (width * aspectRatio).toInt()
        val widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
        val heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        super.onMeasure(widthSpec, heightSpec)
    }

    fun play(url: String) {
        currentUrl = url
        playbackEnded = false
        isMuted = true
        // resetUrl = false keeps the URL just stored, so a later resumePlayer() can rebuild the
        // player from it.
        releasePlayer(resetUrl = false)

        val player = ExoPlayer.Builder(context).build().apply {
            // The false argument turns off audio focus handling, so the player neither requests
            // focus nor reacts to losing it.
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                    .setUsage(C.USAGE_MEDIA)
                    .build(),
                false,
            )
            volume = 0f
            repeatMode = Player.REPEAT_MODE_OFF
            playWhenReady = true
            setMediaItem(MediaItem.fromUri(url))
            addListener(playbackListener)
            prepare()
        }

        playerView.player = player
        applyVolume()
        exoPlayer = player
        // onMeasure reads useWideAspectRatio, but setting that property requests no layout, so
        // this remeasure is what applies it.
        requestLayout()
    }

    fun pausePlayer() {
        exoPlayer?.playWhenReady = false
    }

    fun resumePlayer() {
        if (playbackEnded) return
        val player = exoPlayer
        if (player != null) {
            player.playWhenReady = true
        } else {
            // With no live player but a remembered URL, play() starts again from the beginning and
            // re-mutes.
            currentUrl?.let { play(it) }
        }
    }

    fun releasePlayer() {
        releasePlayer(resetUrl = true)
    }

    private fun releasePlayer(resetUrl: Boolean) {
        exoPlayer?.removeListener(playbackListener)
        exoPlayer?.release()
        exoPlayer = null
        playerView.player = null
        playbackEnded = false
        if (resetUrl) {
            currentUrl = null
        }
    }

    override fun onDetachedFromWindow() {
        releasePlayer()
        super.onDetachedFromWindow()
    }

    companion object
}
