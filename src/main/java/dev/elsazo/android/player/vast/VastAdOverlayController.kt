/*
 * Plays VAST ad breaks over an ExoPlayer content stream and reports each stage to a host through
 * Listener callbacks. load() fetches the breaks off the main thread, resets per-tag state on
 * Dispatchers.Main and starts pre-rolls. The host then calls startMidRollMonitoring(), whose
 * one-second poll starts mid-rolls at their cues, and playPostRollIfAvailable() at content end.
 * playAdBreak() either swaps the ad onto the shared content player or builds a second player, and
 * both paths route ready, ended and error events into finishCurrentAd(), which tears the ad down
 * and chains to the next break. Every timer uses a main-looper Handler, and the index sets record
 * which breaks may not play again.
 */
package dev.elsazo.android.player.vast

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

import dev.elsazo.android.player.R
import dev.elsazo.android.player.utils.ExoPlayerReleaseGuard
import dev.elsazo.android.player.utils.SmoothTrackSelectionFactory

import io.sentry.android.core.SentryLogcatAdapter

import kotlin.math.abs
import kotlin.math.ceil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Manages the full ad playback lifecycle:
 *   - Tag loading (async, bounded by a 10 s timeout)
 *   - Sequential ad break playback: pre-rolls first, then mid-rolls at their cue points, then post-rolls
 *   - Player controller lock during linear ad playback on the shared content player
 *   - Skip button (clickable once the skipoffset has passed)
 *   - VAST beacon firing: impression, start, firstQuartile, midpoint, thirdQuartile, complete, skip
 *   - One overlay [FrameLayout] per ad break
 *
 * Player strategy:
 *   On devices with a single or zero hardware H.264 decoder, the controller reuses the existing
 *   [contentPlayer]: it saves the content MediaItem + position, loads the ad media on the same
 *   player, then restores content on ad-break end.
 *
 *   On devices with more hardware H.264 decoders, a second ExoPlayer is created so the content
 *   player stays intact during the ad.
 */
class VastAdOverlayController(
    private val context: Context,
    private val contentPlayer: ExoPlayer,
    private val parentView: ViewGroup,
) {

    /**
     * Typical order for a pre-roll on the shared player is onAdStarted and onLockPlayerControls,
     * then at the end onUnlockPlayerControls, onContentStartingAfterPreRoll and onPreRollComplete
     * or onPreRollSkipped. A mid-roll is preceded by onContentPauseRequested and
     * onAdCuePointConsumed before onAdStarted, and followed by onContentResumeRequested.
     */
    interface Listener {
        fun onAdStarted()
        /**
         * Also called straight from startPreRollIfAvailable when no unfinished pre-roll exists,
         * including when load() was told every pre-roll was already consumed.
         */
        fun onPreRollComplete()
        /** The last pre-roll ended by skip, failure or timeout — [onPreRollComplete] will not follow. */
        fun onPreRollSkipped()
        /**
         * Receives the distinct mid-roll cue seconds in ascending order once per successful load,
         * including cues already marked consumed and cues near the end of content.
         */
        fun onMidRollCuePointsReady(cuePoints: List<Float>)
        /**
         * Fired only by the mid-roll poll, right before it starts a break; back-to-back breaks at
         * the same cue and post-content breaks do not fire it.
         */
        fun onContentPauseRequested()
        /**
         * Fired only after a mid-roll break when no other unplayed break shares its cue and the
         * cue is not at the end of the content.
         */
        fun onContentResumeRequested()
        /**
         * Fired as each mid-roll break starts, including same-cue follow-ups and end-of-content
         * mid-rolls played as post-rolls, with the cue converted to Float.
         */
        fun onAdCuePointConsumed(triggerSeconds: Float)
        /**
         * Fired after a post-content break ends and none remains; playPostRollIfAvailable returns
         * without calling it when nothing was pending.
         */
        fun onPostRollComplete()
        /**
         * Raised only for tag loading problems (timeout, failed result, empty list); media
         * failures during playback end the ad as skipped instead.
         */
        fun onAdError()
        /** Fired before content is restored on the shared player after a pre-roll; not fired for mid/post-roll breaks. */
        fun onContentStartingAfterPreRoll()
        /** Lock player chrome while an ad is playing on the shared player. */
        fun onLockPlayerControls()
        /**
         * Called only on the shared-player path from finishCurrentAd, before content is restored;
         * release() does not call it.
         */
        fun onUnlockPlayerControls()
        /** User tapped the overlay's close button. */
        fun onAdBackRequested()
    }

    /** Dedicated ExoPlayer for ad playback on the multi-decoder path; null otherwise. */
    private var adPlayer: ExoPlayer? = null
    /**
     * Attached to whichever player carries the ad, so teardown must branch on
     * isUsingContentPlayerForAd to remove it from the same player.
     */
    private var adPlayerListener: Player.Listener? = null

    /** True while the ad is playing on the shared [contentPlayer]. */
    var isUsingContentPlayerForAd: Boolean = false
        /**
         * Set in playAdBreak before the content state is saved and cleared in finishCurrentAd or
         * release; while true, the ticker and activeAdPlayer point at contentPlayer.
         */
        private set

    /** Saved state from before switching to ad on the shared [contentPlayer]. */
    private var savedContentMediaItem: MediaItem? = null
    /**
     * Content position in milliseconds at the moment the ad replaced the content item.
     */
    private var savedContentPosition: Long = 0L
    /**
     * The ad is played at speed 1.0, so the content's own parameters are kept here and reapplied
     * by restoreContentPlayer.
     */
    private var savedContentPlaybackParameters: PlaybackParameters = PlaybackParameters.DEFAULT

    private var overlayView: FrameLayout? = null
    private var skipButtonView: TextView? = null
    /**
     * Non-null from playAdBreak until finishCurrentAd clears it after teardown; most handlers bail
     * out when it is null, so late player callbacks do nothing.
     */
    private var currentAd: VastAd? = null
    /**
     * Duration from the VAST data in seconds. It is the denominator for quartiles and progress and
     * feeds the max-duration timer; a value of 0 disables progress updates and quartile fractions.
     */
    private var adDuration: Double = 0.0

    private val timeHandler = Handler(Looper.getMainLooper())

    /**
     * Runs every 250 ms while an ad player exists, even when it is paused or buffering, so ticks
     * resume by themselves; it only reports positions while the player is actually playing.
     * finishCurrentAd removes it before clearing the flags.
     */
    private val timeRunnable = object : Runnable {
        override fun run() {
            // Reports the active ad player's position while it is playing.
            val tickingPlayer = when {
                isUsingContentPlayerForAd -> contentPlayer
                adPlayer != null -> adPlayer
                else -> null
            }?.takeIf { it.isPlaying }
            tickingPlayer?.let { p ->
                val elapsed = p.currentPosition / 1000.0
                // A negative position is ignored instead of being reported as ad time.
                if (elapsed < 0.0) return@let
                onAdTime(elapsed)
            }
            // The loop ends on its own once no ad player is left; currentAd alone does not keep it
            // alive.
            if (adPlayer != null || isUsingContentPlayerForAd) {
                timeHandler.postDelayed(this, 250)
            }
        }
    }

    /**
     * release() sets this to null, after which every callback is dropped.
     */
    var listener: Listener? = null

    /** Aborts the ad if its media doesn't reach [Player.STATE_READY] in time. */
    private var playbackStartTimeoutRunnable: Runnable? = null
    /**
     * Armed when the ad media first reaches STATE_READY and re-armed on each later READY, aborting
     * an ad that runs far beyond its declared length.
     */
    private var maxDurationTimeoutRunnable: Runnable? = null
    /**
     * Makes skip available on wall-clock time even if ticks stop; see onAdTime.
     */
    private var skipEligibleFallbackRunnable: Runnable? = null
    /**
     * One handler serves all three timeouts; each runnable is kept in its own field so it can be
     * removed without touching the others.
     */
    private val playbackTimeoutHandler = Handler(Looper.getMainLooper())

    /** Last ad playhead reported to [onAdTime]. */
    private var lastAdElapsedSeconds: Double = 0.0
    /**
     * Reset per ad in playAdBreak so the skip fallback is armed once for each ad.
     */
    private var skipEligibleFallbackArmed: Boolean = false

    /** Content length set by the host; used before [contentPlayer] reports a duration. */
    private var contentDurationMs: Long = 0L

    /** Ad breaks loaded from the VAST tag. */
    private var adBreaks: List<VastBreak> = emptyList()

    /** Indices into [adBreaks] for pre-rolls already finished or unavailable. */
    private val finishedPreRollBreakIndices = mutableSetOf<Int>()

    /** Indices into [adBreaks] for post-rolls already finished; mid-rolls use [firedMidRolls]. */
    private val finishedPostRollBreakIndices = mutableSetOf<Int>()

    /** Mid-roll breaks of [adBreaks] with their indices. */
    private var midRolls: List<IndexedValue<VastBreak>> = emptyList()
    /**
     * Indices of mid-roll breaks that have started. A break is added when it starts, so a failed
     * or skipped mid-roll is never retried, and post-roll selection skips these indices too.
     */
    private val firedMidRolls = mutableSetOf<Int>()
    private val midRollHandler = Handler(Looper.getMainLooper())
    /**
     * One poll checks for a due cue and then reschedules. The reschedule is a no-op if the check
     * just started an ad, so polling stays off during ads until finishCurrentAd restarts it.
     */
    private val midRollRunnable = Runnable {
        checkMidRollTriggers()
        maybeScheduleMidRollPoll()
    }
    /** Index into [adBreaks] of the currently playing ad, or -1. */
    private var playingBreakIndex: Int = -1

    /** Position context for the currently playing ad break. */
    private var playingBreakPosition: BreakPosition? = null

    /** [SystemClock.elapsedRealtime] when the last ad finished. */
    var lastAdFinishedAtMs: Long? = null
        /**
         * Set at the start of every finishCurrentAd, including skips, failures and timeouts;
         * elapsedRealtime keeps it independent of wall-clock changes.
         */
        private set

    /**
     * Names of beacons already fired for the current ad; cleared in playAdBreak so each event
     * fires at most once per ad.
     */
    private val firedTrackingEvents = mutableSetOf<String>()
    /**
     * Set only when mid-rolls exist; load() clears it, so monitoring must be started again after a
     * reload.
     */
    private var midRollMonitoringStarted = false

    // ── Public API ────────────────────────────────────────────────────────────

    val activeAdPlayer: ExoPlayer?
        get() = if (isUsingContentPlayerForAd) contentPlayer else adPlayer

    /**
     * True from the moment a break is set up until finishCurrentAd clears the ad and its player.
     */
    val isAdPlaying: Boolean get() = currentAd != null || adPlayer != null || isUsingContentPlayerForAd
    /** True when ad UI is on top and the skip control is available (skipoffset passed). */
    val isSkipEligible: Boolean
        get() {
            // Reads lastAdElapsedSeconds, which the skip fallback may advance to the offset when
            // ticks have stopped.
            val ad = currentAd ?: return false
            val so = ad.skipOffsetSeconds ?: return false
            return isSkipOffsetReached(so, lastAdElapsedSeconds)
        }

    /**
     * Skips immediately when the current ad has a [VastAd.skipOffsetSeconds] and the offset has passed.
     * Fires the VAST `skip` beacon and ends the ad (same as the on-screen Skip control).
     */
    fun skipCurrentAd(): Boolean {
        if (!isSkipEligible) return false
        // The skip beacon is fired only here; timeouts and media failures also finish with skipped
        // = true but send no skip beacon.
        currentAd?.trackingEvents?.get("skip")?.forEach { VastBeacons.fire(it) }
        finishCurrentAd(skipped = true)
        return true
    }

    /** Loads [vastUrl] and starts the first pending pre-roll.
     * [preRollAlreadyConsumed] marks every pre-roll as finished; mid-rolls whose cue matches one of
     * [consumedMidRollTriggerSeconds] are treated as already fired.
     */
    fun load(
        scope: CoroutineScope,
        vastUrl: String,
        preRollAlreadyConsumed: Boolean = false,
        consumedMidRollTriggerSeconds: Set<Float> = emptySet(),
    ) {
        scope.launch {
            // withTimeoutOrNull turns a timeout into null, separating it from a Result that
            // failed.
            val breaks = withTimeoutOrNull(10_000L) {
                VastTagLoader.loadBreaks(vastUrl)
            }
            // Everything below touches views, players and handlers, so it runs on the main
            // dispatcher.
            withContext(Dispatchers.Main) {
                if (breaks == null) {
                    SentryLogcatAdapter.w("VastAd", "VAST tag load timed out after 10000ms")
                    listener?.onAdError()
                    return@withContext
                }
                if (breaks.isSuccess) {
                    // A success with an empty or null list is treated the same as a failure.
                    val list = breaks.getOrNull().orEmpty()
                    if (list.isEmpty()) {
                        listener?.onAdError()
                        return@withContext
                    }
                    // Per-tag state is reset before the consumed markers are applied.
                    // contentDurationMs returns to 0, so until the host sets it again,
                    // end-of-content checks use the player's reported duration.
                    adBreaks = list
                    contentDurationMs = 0L
                    midRollHandler.removeCallbacks(midRollRunnable)
                    midRolls = emptyList()
                    midRollMonitoringStarted = false
                    firedMidRolls.clear()
                    finishedPreRollBreakIndices.clear()
                    finishedPostRollBreakIndices.clear()
                    // Marking every pre-roll index makes startPreRollIfAvailable go straight to
                    // onPreRollComplete.
                    if (preRollAlreadyConsumed) {
                        list.withIndex()
                            .filter { it.value.position is BreakPosition.PreRoll }
                            .forEach { finishedPreRollBreakIndices.add(it.index) }
                    }
                    // Consumed cues match within 0.25 s: a consumed 30.0 marks breaks cued at 29.8
                    // or 30.2 as fired, but not one at 30.3.
                    if (consumedMidRollTriggerSeconds.isNotEmpty()) {
                        list.withIndex()
                            .filter { (_, b) ->
                                val pos = b.position
                                pos is BreakPosition.MidRoll &&
                                    consumedMidRollTriggerSeconds.any { sameMidRollCue(it.toDouble(), pos.triggerSeconds) }
                            }
                            .forEach { firedMidRolls.add(it.index) }
                    }
                    // Cue points are reported before any pre-roll starts, and include cues already
                    // marked as fired.
                    listener?.onMidRollCuePointsReady(extractMidRollCuePointsSeconds(list))
                    startPreRollIfAvailable()
                } else {
                    listener?.onAdError()
                }
            }
        }
    }

    /**
     * Non-positive values are ignored, so an unknown duration never clears a known one; a positive
     * value takes precedence over contentPlayer.duration.
     */
    fun setContentDurationMs(durationMs: Long) {
        if (durationMs <= 0) return
        contentDurationMs = durationMs
    }

    /**
     * Does nothing before load() has produced breaks or when none is a mid-roll. In that case it
     * leaves the flag false, so a later call can still start polling.
     */
    fun startMidRollMonitoring() {
        if (midRollMonitoringStarted) return
        midRolls = adBreaks.withIndex().filter { it.value.position is BreakPosition.MidRoll }
        if (midRolls.isEmpty()) return
        midRollMonitoringStarted = true
        maybeScheduleMidRollPoll()
    }

    /** Stops any ad, removes the overlay and drops the listener. */
    fun release() {
        // Every pending runnable is removed first so none fires against the torn-down state.
        timeHandler.removeCallbacks(timeRunnable)
        midRollHandler.removeCallbacks(midRollRunnable)
        cancelPlaybackTimeouts()
        // On the shared path the ad listener is detached, and the saved content item, position and
        // speed are discarded rather than restored.
        if (isUsingContentPlayerForAd) {
            adPlayerListener?.let { contentPlayer.removeListener(it) }
            adPlayerListener = null
            isUsingContentPlayerForAd = false
            savedContentMediaItem = null
            savedContentPosition = 0L
            savedContentPlaybackParameters = PlaybackParameters.DEFAULT
        } else {
            adPlayerListener?.let { adPlayer?.removeListener(it) }
            adPlayer?.stop()
            ExoPlayerReleaseGuard.releaseSafely(adPlayer, "VastAdOverlayController:release")
            adPlayer = null
        }
        removeOverlay()
        // Cleared last so no callback reaches the host after release.
        listener = null
    }

    // ── Pre-roll ──────────────────────────────────────────────────────────────

    /** Plays the next [BreakPosition.PreRoll] in list order, or calls [Listener.onPreRollComplete]. */
    private fun startPreRollIfAvailable() {
        // Only one break plays at a time; finishCurrentAd calls this again once the current ad is
        // cleared.
        if (isLinearAdActive()) return
        // Pre-rolls play in list order: the first index not yet in finishedPreRollBreakIndices.
        val pair = adBreaks.withIndex().firstOrNull { (i, b) ->
            b.position is BreakPosition.PreRoll && i !in finishedPreRollBreakIndices
        }
        if (pair != null) {
            playAdBreak(pair.value, pair.index)
        } else {
            listener?.onPreRollComplete()
        }
    }

    // ── Mid-roll ──────────────────────────────────────────────────────────────

    private fun checkMidRollTriggers() {
        // Mid-rolls wait while any ad is active; the poll resumes after it ends.
        if (isLinearAdActive()) return
        val posSec = contentPlayer.currentPosition / 1000.0
        // Cues at the end of the content are left for post-roll handling. Among due, unfired cues
        // the earliest wins: after seeking from 10 s to 70 s with cues at 30 and 60, the 30 s
        // break plays first and the 60 s break is found on the next poll, since the position is
        // still past it.
        val candidate = midRolls
            .filter { indexed ->
                val mid = indexed.value.position as? BreakPosition.MidRoll ?: return@filter false
                if (isEndTimelineMidRoll(mid.triggerSeconds)) return@filter false
                indexed.index !in firedMidRolls && posSec >= mid.triggerSeconds
            }
            .minByOrNull { indexed -> (indexed.value.position as BreakPosition.MidRoll).triggerSeconds }
            ?: return
        // The pending poll is cancelled before playAdBreak, which also removes it.
        midRollHandler.removeCallbacks(midRollRunnable)
        // The pause request goes to the host before the ad is set up.
        listener?.onContentPauseRequested()
        playAdBreak(candidate.value, candidate.index)
    }

    // ── Post-roll ────────────────────────────────────────────────────────────

    /** Plays the next unfinished [BreakPosition.PostRoll], including interleaved end mid-rolls. */
    fun playPostRollIfAvailable() {
        // Returns without any callback when no post-content break is pending. Breaks are taken in
        // list order among post-rolls and end-of-content mid-rolls not yet played.
        if (isLinearAdActive()) return
        val pair = adBreaks.withIndex().firstOrNull { indexed ->
            indexed.index !in finishedPostRollBreakIndices &&
                indexed.index !in firedMidRolls &&
                isPostContentBreak(indexed.value)
        } ?: return
        playAdBreak(pair.value, pair.index)
    }

    // ── Transport ─────────────────────────────────────────────────────────────

    fun pause() { activeAdPlayer?.playWhenReady = false }
    fun resume() { activeAdPlayer?.playWhenReady = true }

    // ── Internal ──────────────────────────────────────────────────────────────

    private fun playAdBreak(vb: VastBreak, breakIndex: Int) {
        // Re-entry guard: a break can only start once the previous ad's state is fully cleared.
        if (isLinearAdActive()) return
        midRollHandler.removeCallbacks(midRollRunnable)
        // Clears any leftover overlay and its view references before new ones are built.
        removeOverlay()
        (vb.position as? BreakPosition.MidRoll)?.let {
            // Marked fired at start, so a break that fails or is skipped is not replayed by the
            // poll.
            firedMidRolls.add(breakIndex)
            listener?.onAdCuePointConsumed(it.triggerSeconds.toFloat())
        }
        // Per-ad state is set before the URL check, because adPlaybackFailed needs currentAd or
        // playingBreakPosition to act.
        playingBreakIndex = breakIndex
        val ad = vb.ad
        currentAd = ad
        adDuration = ad.durationSeconds
        playingBreakPosition = vb.position
        firedTrackingEvents.clear()
        lastAdElapsedSeconds = 0.0
        skipEligibleFallbackArmed = false

        // A blank URL finishes the break as skipped via adPlaybackFailed, which chains to the next
        // break; no player or overlay is created.
        if (ad.mediaUrl.isBlank()) {
            SentryLogcatAdapter.w("VastAd", "ad break $breakIndex has empty mediaUrl — skipping to next")
            adPlaybackFailed()
            return
        }

        // A URL containing .m3u8 anywhere, such as before a query string, gets an explicit HLS
        // MIME type; other URLs let ExoPlayer infer the type from the URI.
        val adMediaItem = if (ad.mediaUrl.contains(".m3u8", ignoreCase = true)) {
            MediaItem.Builder()
                .setUri(ad.mediaUrl)
                .setMimeType(MimeTypes.APPLICATION_M3U8)
                .build()
        } else {
            MediaItem.fromUri(ad.mediaUrl)
        }

        // A device with at most one hardware H.264 decoder swaps the ad onto contentPlayer;
        // otherwise a second player is built.
        if (hasSingleHardwareVideoDecoder()) {
            // Single-decoder path — reuse the content ExoPlayer for ad playback.
            Log.d("VastAd", "single-decoder path: url=${ad.mediaUrl}")

            // No background: the ad plays on contentPlayer, so whatever view already shows that
            // player stays visible beneath the overlay, which only carries the ad UI. On TV the
            // overlay takes focus and blocks its children from receiving it.
            val overlay = FrameLayout(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                if (isTvDevice()) {
                    isFocusable = true
                    isFocusableInTouchMode = true
                    descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                }
            }
            // Set before switching, so isLinearAdActive, the ticker and activeAdPlayer all treat
            // contentPlayer as the ad player from here.
            isUsingContentPlayerForAd = true
            // Save content state before switching.
            savedContentMediaItem = contentPlayer.currentMediaItem
            savedContentPosition = contentPlayer.currentPosition
            savedContentPlaybackParameters = contentPlayer.playbackParameters
            contentPlayer.setPlaybackSpeed(PlaybackParameters.DEFAULT.speed)
            Log.d("VastAd", "single-decoder: saved pos=$savedContentPosition speed=${savedContentPlaybackParameters.speed}")

            overlayView = overlay
            buildAdUI(overlay, ad)
            parentView.addView(overlay)
            if (isTvDevice()) {
                overlay.requestFocus()
            }
            listener?.onAdStarted()

            // Each READY cancels the start timeout and restarts the max-duration timer, so after
            // rebuffering the limit counts from the latest READY.
            val singleListener = object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_READY -> {
                            onAdMediaReady()
                            ensureAdPlaying(contentPlayer)
                        }
                        Player.STATE_ENDED -> adDidPlayToEnd()
                        else -> Unit
                    }
                }
                override fun onPlayerError(error: PlaybackException) {
                    SentryLogcatAdapter.e("VastAd", "single-decoder error: ${error.message}")
                    adPlaybackFailed()
                }
            }
            adPlayerListener = singleListener
            // The listener is attached before the ad item is set, so it sees the state changes the
            // new item causes.
            contentPlayer.addListener(singleListener)
            contentPlayer.setMediaItem(adMediaItem)
            contentPlayer.prepare()
            contentPlayer.playWhenReady = true

            // The host locks its controls only after the ad item is loaded.
            listener?.onLockPlayerControls()
            // If READY does not arrive within 15 s, the ad is aborted as skipped.
            schedulePlaybackStartTimeout()
        } else {
            // Dual-decoder path — create a second ExoPlayer for the ad.
            Log.d("VastAd", "multi-decoder path: url=${ad.mediaUrl}")
            Log.d("VastAdDebug", "playAdBreak[multi]: contentPlayer state=${contentPlayer.playbackState} pwr=${contentPlayer.playWhenReady} isLoading=${contentPlayer.isLoading} pos=${contentPlayer.currentPosition}")

            // A black background hides the content view underneath; contentPlayer keeps its item
            // and position.
            val overlay = FrameLayout(context).apply {
                setBackgroundColor(Color.BLACK)
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                if (isTvDevice()) {
                    isFocusable = false
                    descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                }
            }
            overlayView = overlay

            // Ad video goes into an inflated PlayerView scaled to fit, added below the ad UI that
            // buildAdUI layers on top.
            val adView = (LayoutInflater.from(context).inflate(R.layout.vast_ad_player_view, null, false) as PlayerView).apply {
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                )
            }
            overlay.addView(adView)
            buildAdUI(overlay, ad)
            parentView.addView(overlay)
            Log.d("VastAdDebug", "playAdBreak[multi]: overlay added to parentView (${parentView.javaClass.simpleName}), calling onAdStarted")

            listener?.onAdStarted()

            val startupTrackSelector = SmoothTrackSelectionFactory(
                DefaultBandwidthMeter.getSingletonInstance(context)
            ).apply {
                armStartupPin()
            }
            // Release and detach-surface timeouts of 2 s bound how long releasing or detaching
            // this player can block.
            val player = ExoPlayer.Builder(context)
                .setTrackSelector(DefaultTrackSelector(context, startupTrackSelector))
                .setReleaseTimeoutMs(2_000)
                .setDetachSurfaceTimeoutMs(2_000)
                .build()
            // Stored before prepare so isLinearAdActive is true and the posted block below can
            // compare identities.
            adPlayer = player
            player.also {
                adView.player = it
                val l = object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        when (playbackState) {
                            Player.STATE_READY -> {
                                onAdMediaReady()
                                ensureAdPlaying(it)
                            }
                            Player.STATE_ENDED -> adDidPlayToEnd()
                            else -> Unit
                        }
                    }
                    override fun onPlayerError(error: PlaybackException) {
                        adPlaybackFailed()
                    }
                }
                adPlayerListener = l
                it.addListener(l)
            }
            // Armed before the media is even set, so the 15 s also covers the delay of the post
            // below.
            schedulePlaybackStartTimeout()
            // Media is set later on the main thread. If the ad ended or was released meanwhile,
            // adPlayer no longer refers to this player and nothing starts.
            adView.post {
                if (adPlayer !== player) return@post
                player.setPlaybackSpeed(PlaybackParameters.DEFAULT.speed)
                player.setMediaItem(adMediaItem)
                player.prepare()
                player.playWhenReady = true
                // Usually a no-op right after prepare because the player is not READY yet; the
                // READY handler calls it again.
                ensureAdPlaying(player)
            }
        }
        // Impressions fire when the break is set up on either path, before the media is ready.
        VastBeacons.fireAll(ad.impressionUrls)

        // One post starts the 250 ms ticker; finishCurrentAd removes it.
        timeHandler.post(timeRunnable)
    }

    /** Starts [player] if it is the active ad player, ready, set to play and not suppressed, but not yet playing. */
    private fun ensureAdPlaying(player: ExoPlayer) {
        // Calls for a stale player, a paused ad, a non-ready player or playback suppressed, for
        // example by audio focus, do nothing.
        val active = if (isUsingContentPlayerForAd) contentPlayer else adPlayer
        if (active !== player) return
        if (!player.playWhenReady) return
        if (player.playbackState != Player.STATE_READY) return
        if (player.playbackSuppressionReason != Player.PLAYBACK_SUPPRESSION_REASON_NONE) return
        if (!player.isPlaying) {
            player.play()
        }
    }

    /**
     * Layers in add order: a progress line at the bottom, the badge and skip column bottom-end
     * above it, an optional full-screen transparent click-through target, then a close button at
     * top-start on non-TV devices. bringToFront keeps the column and close button above the click
     * target.
     */
    private fun buildAdUI(overlay: FrameLayout, ad: VastAd) {
        val dp = context.resources.displayMetrics.density
        val isTv = isTvDevice()

        // "Ad" badge + skip: bottom-right, above the progress line.
        val showCloseButton = !isTv

        val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
            // max 1000 gives progress in tenths of a percent; updateProgressBar scales to it.
            max = 1000
            progress = 0
            isClickable = false
            isFocusable = false
            progressTintList = ColorStateList.valueOf(0xFF009393.toInt())
            progressDrawable?.setColorFilter(0xFF009393.toInt(), PorterDuff.Mode.SRC_IN)
        }
        // With density 2 on a phone: a bottom margin of 24 px, a line height of 6 px and a gap of
        // 16 px, so the info column sits 46 px from the bottom.
        val progressBottomMarginPx = if (showCloseButton) (12 * dp).toInt() else 0
        val progressHeightPx = (3 * dp).toInt()
        val infoGapPx = (8 * dp).toInt()
        overlay.addView(
            progressBar,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                progressHeightPx,
            ).apply {
                gravity = Gravity.BOTTOM
                bottomMargin = progressBottomMarginPx
            },
        )
        progressBarView = progressBar

        // Created before the click-through scrim; brought to front afterwards so skip stays tappable.
        val infoColumn = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.END
        }
        val infoColumnParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
        ).apply {
            gravity = Gravity.BOTTOM or Gravity.END
            marginEnd = (16 * dp).toInt()
            // Places the column one gap above the top edge of the progress line.
            bottomMargin = progressBottomMarginPx + progressHeightPx + infoGapPx
        }
        overlay.addView(infoColumn, infoColumnParams)

        TextView(context).apply {
            text = context.getString(R.string.vast_ad_badge)
            setTextColor(Color.WHITE)
            textSize = 11f
            appFont("dana_medium")?.let { typeface = it }
            applyOverlayPill(density = dp)
            infoColumn.addView(this, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            ))
        }

        // The target fills the overlay and is added after the info column, so the column is raised
        // again to stay reachable; on TV it is not focusable.
        if (ad.clickThroughUrl != null) {
            val clickThrough = ad.clickThroughUrl
            val tapTarget = View(context).apply {
                setBackgroundColor(Color.TRANSPARENT)
                isClickable = true
                isFocusable = !isTv
                isFocusableInTouchMode = !isTv
                setOnClickListener { onClickThrough(clickThrough) }
            }
            overlay.addView(tapTarget, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            ))
            infoColumn.bringToFront()
        }

        if (ad.skipOffsetSeconds != null) {
            val skipOffsetSeconds = ad.skipOffsetSeconds
            val skipButton = TextView(context).apply {
                // The initial countdown rounds up: a 5.2 s offset shows 6.
                text = context.getString(R.string.vast_skip_ad_countdown, ceil(skipOffsetSeconds).toInt())
                setTextColor(Color.WHITE)
                textSize = 14f
                appFont("dana_bold")?.let { typeface = it }
                    ?: setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD))
                applyOverlayPill(density = dp)
                isFocusable = false
                isFocusableInTouchMode = false
                // On TV the click does nothing.
                setOnClickListener {
                    if (!isTv) skipCurrentAd()
                }
                // Must come after setOnClickListener, which makes the view clickable;
                // updateSkipButton treats isClickable as the latch that marks skip as reached.
                isClickable = false
            }
            val skipParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            ).apply { topMargin = infoGapPx }
            infoColumn.addView(skipButton, skipParams)
            infoColumn.bringToFront()
            skipButtonView = skipButton
        }

        // The close button only asks the host via onAdBackRequested and does not end the ad here.
        // At 48 dp square with 12 dp padding, it sits top-start above the click target.
        if (showCloseButton) {
            val close = ImageButton(context).apply {
                // Prefer the app's back chevron resource if present; otherwise use AppCompat's bundled back arrow.
                setImageDrawable(appBackArrow())
                background = null
                scaleType = ImageView.ScaleType.FIT_CENTER
                val pad = (12 * dp).toInt()
                setPadding(pad, pad, pad, pad)
                contentDescription = context.getString(R.string.vast_ad_close)
                setOnClickListener { listener?.onAdBackRequested() }
            }
            val size = (48 * dp).toInt()
            overlay.addView(
                close,
                FrameLayout.LayoutParams(size, size).apply {
                    gravity = Gravity.TOP or Gravity.START
                },
            )
            close.bringToFront()
        }
    }

    /**
     * Looks up the drawable by name at runtime; an id of 0 means the app has none. The bundled
     * arrow is mutated before tinting so the white tint does not spread to other users of the
     * shared drawable.
     */
    private fun appBackArrow(): Drawable? {
        val id = context.resources.getIdentifier("ic_arrow_back_selector", "drawable", context.packageName)
        if (id != 0) {
            runCatching { ContextCompat.getDrawable(context, id) }.getOrNull()?.let { return it }
        }
        return ContextCompat.getDrawable(context, androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            ?.mutate()
            ?.also { it.setTint(Color.WHITE) }
    }

    /**
     * Returns null when the font resource is absent or fails to load, letting callers keep their
     * default typeface.
     */
    private fun appFont(nameNoExt: String): Typeface? {
        val id = context.resources.getIdentifier(nameNoExt, "font", context.packageName)
        if (id == 0) return null
        return runCatching { ResourcesCompat.getFont(context, id) }.getOrNull()
    }

    /**
     * Rounded rectangle with 8 dp corners, black at alpha 204 of 255 (80 %), with 16 dp horizontal
     * and 8 dp vertical padding.
     */
    private fun TextView.applyOverlayPill(density: Float) {
        background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 8f * density
            setColor(Color.argb(204, 0, 0, 0))
        }
        includeFontPadding = false
        val h = (16 * density).toInt()
        val v = (8 * density).toInt()
        setPadding(h, v, h, v)
    }

    /** Populated at overlay build time; null when no ProgressBar is visible. */
    private var progressBarView: ProgressBar? = null

    /**
     * Example: triggers 60.0, 30.0 and 30.0 become [30.0, 60.0]; pre-rolls and post-rolls are
     * dropped.
     */
    private fun extractMidRollCuePointsSeconds(breaks: List<VastBreak>): List<Float> =
        breaks
            .mapNotNull { b ->
                val p = b.position as? BreakPosition.MidRoll ?: return@mapNotNull null
                p.triggerSeconds.toFloat()
            }
            .distinct()
            .sorted()

    /**
     * Cancels any earlier start timeout first, so only one is ever pending; on expiry the ad
     * finishes as skipped.
     */
    private fun schedulePlaybackStartTimeout() {
        cancelPlaybackStartTimeout()
        val r = Runnable {
            SentryLogcatAdapter.w("VastAd", "ad media failed to start within ${VAST_AD_PLAYBACK_START_TIMEOUT_MS}ms — aborting")
            abortAdDueToTimeout()
        }
        playbackStartTimeoutRunnable = r
        playbackTimeoutHandler.postDelayed(r, VAST_AD_PLAYBACK_START_TIMEOUT_MS)
    }

    private fun cancelPlaybackStartTimeout() {
        playbackStartTimeoutRunnable?.let { playbackTimeoutHandler.removeCallbacks(it) }
        playbackStartTimeoutRunnable = null
    }

    private fun scheduleMaxDurationTimeout() {
        cancelMaxDurationTimeout()
        // Declared duration plus 3 s, never below 15 s: a 30 s ad gets 33000 ms, a 10 s ad gets
        // 13000 raised to 15000, and an unknown 0 s duration gets 15000.
        val delayMs = ((adDuration + VAST_AD_MAX_DURATION_SLACK_SECONDS) * 1000).toLong()
            .coerceAtLeast(15_000L)
        val r = Runnable {
            SentryLogcatAdapter.w("VastAd", "ad exceeded max duration (${delayMs}ms) — aborting")
            abortAdDueToTimeout()
        }
        maxDurationTimeoutRunnable = r
        playbackTimeoutHandler.postDelayed(r, delayMs)
    }

    private fun cancelMaxDurationTimeout() {
        maxDurationTimeoutRunnable?.let { playbackTimeoutHandler.removeCallbacks(it) }
        maxDurationTimeoutRunnable = null
    }

    /**
     * Clears all three timers; called on every ad finish and on release.
     */
    private fun cancelPlaybackTimeouts() {
        cancelPlaybackStartTimeout()
        cancelMaxDurationTimeout()
        cancelSkipEligibleFallback()
    }

    /**
     * Counts wall-clock time from the first tick, not player time. With a 5 s offset it fires
     * about 5 s after that tick, sets lastAdElapsedSeconds to 5 and enables the skip button, even
     * if playback stalled.
     */
    private fun scheduleSkipEligibleFallback(skipOffsetSeconds: Double) {
        cancelSkipEligibleFallback()
        val r = Runnable {
            val ad = currentAd ?: return@Runnable
            lastAdElapsedSeconds = skipOffsetSeconds
            updateSkipButton(ad, skipOffsetSeconds)
        }
        skipEligibleFallbackRunnable = r
        playbackTimeoutHandler.postDelayed(r, (skipOffsetSeconds * 1000).toLong())
    }

    private fun cancelSkipEligibleFallback() {
        skipEligibleFallbackRunnable?.let { playbackTimeoutHandler.removeCallbacks(it) }
        skipEligibleFallbackRunnable = null
    }

    /**
     * READY means the media started, so the start limit is dropped and the overall limit begins.
     */
    private fun onAdMediaReady() {
        cancelPlaybackStartTimeout()
        scheduleMaxDurationTimeout()
    }

    /**
     * Ignored when no ad is active. Otherwise the ad is finished as skipped, which reports
     * onPreRollSkipped for a last pre-roll but fires no skip beacon.
     */
    private fun abortAdDueToTimeout() {
        if (!isLinearAdActive()) return
        Log.d("VastAd", "abortAdDueToTimeout pos=$playingBreakPosition")
        finishCurrentAd(skipped = true)
    }

    /** Handles the ad playhead in seconds: fires quartile beacons and updates the skip and progress UI. */
    private fun onAdTime(elapsedSeconds: Double) {
        val ad = currentAd ?: return
        lastAdElapsedSeconds = elapsedSeconds
        // The fallback is armed once per ad on the first tick. At the skip offset it marks skip as
        // reached and updates the skip button only (no beacons, no progress), so skip becomes
        // available even if ticks stop, for example while the player is stalled and not playing.
        if (!skipEligibleFallbackArmed && ad.skipOffsetSeconds != null) {
            skipEligibleFallbackArmed = true
            scheduleSkipEligibleFallback(ad.skipOffsetSeconds)
        }
        // Beacons first, then UI; both read the same elapsed value.
        fireQuartileBeaconsIfNeeded(elapsedSeconds, ad)
        updateSkipButton(ad, elapsedSeconds)
        updateProgressBar(elapsedSeconds)
    }

    private fun updateProgressBar(elapsedSeconds: Double) {
        val bar = progressBarView ?: return
        if (adDuration <= 0.0) return
        // Example: 7.5 s of a 30 s ad gives 0.25, so progress is 250; positions past the end clamp
        // to 1000.
        val fraction = (elapsedSeconds / adDuration).coerceIn(0.0, 1.0)
        bar.progress = (fraction * 1000).toInt()
    }

    private fun updateSkipButton(ad: VastAd, elapsedSeconds: Double) {
        val skipOffsetSeconds = ad.skipOffsetSeconds ?: return
        val skipButton = skipButtonView ?: return
        // Once clickable, the button is left alone, so the text stops updating after skip is
        // reached.
        if (skipButton.isClickable) return

        if (isSkipOffsetReached(skipOffsetSeconds, elapsedSeconds)) {
            skipButton.isClickable = true
            skipButton.text = context.getString(R.string.vast_skip_ad)
        } else {
            // Rounded up: a 5 s offset at 2.3 s elapsed shows 3.
            val remaining = ceil(skipOffsetSeconds - elapsedSeconds).toInt()
            skipButton.text = context.getString(R.string.vast_skip_ad_countdown, remaining)
        }
    }

    private fun fireQuartileBeaconsIfNeeded(elapsedSeconds: Double, ad: VastAd) {
        // Each tick tests every threshold and duplicates are filtered, so a jump from 20 % to 80 %
        // fires firstQuartile, midpoint and thirdQuartile in one tick. With no duration, only
        // start can fire.
        val frac = if (adDuration > 0) elapsedSeconds / adDuration else 0.0
        if (elapsedSeconds > 0) fireQuartileBeacon(ad, "start")
        if (frac >= 0.25) fireQuartileBeacon(ad, "firstQuartile")
        if (frac >= 0.50) fireQuartileBeacon(ad, "midpoint")
        if (frac >= 0.75) fireQuartileBeacon(ad, "thirdQuartile")
    }

    private fun fireQuartileBeacon(ad: VastAd, event: String) {
        // add returns false for an event already fired, so beacons are sent at most once per ad.
        if (firedTrackingEvents.add(event)) {
            ad.trackingEvents[event]?.forEach { VastBeacons.fire(it) }
        }
    }

    /**
     * complete goes through the same set, so it cannot be sent twice for one ad; the break then
     * ends as not skipped.
     */
    private fun adDidPlayToEnd() {
        val ad = currentAd ?: return
        if (firedTrackingEvents.add("complete")) {
            ad.trackingEvents["complete"]?.forEach { VastBeacons.fire(it) }
        }
        finishCurrentAd(skipped = false)
    }

    private fun adPlaybackFailed() {
        // Errors that arrive after teardown, when neither field is set, are ignored.
        if (currentAd == null && playingBreakPosition == null) return
        SentryLogcatAdapter.w("VastAd", "adPlaybackFailed pos=$playingBreakPosition index=$playingBreakIndex — skipping")
        finishCurrentAd(skipped = true)
    }

    private fun onClickThrough(url: String?) {
        currentAd?.trackingEvents?.get("clickTracking")?.forEach { VastBeacons.fire(it) }
        // The ad is paused before leaving the app and stays paused until resume() is called.
        if (isUsingContentPlayerForAd) contentPlayer.pause() else adPlayer?.pause()
        // NEW_TASK is needed to start an activity from a non-Activity context; runCatching drops
        // failures such as no app being able to open the link.
        runCatching {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /**
     * Teardown order matters: ticks and timers stop first, then the player is detached and the
     * overlay removed. Only after currentAd and the player are cleared can the next break start,
     * because playAdBreak returns early while isLinearAdActive is true. On the shared path,
     * content is restored before the next break, which saves it again.
     */
    private fun finishCurrentAd(skipped: Boolean) {
        lastAdFinishedAtMs = SystemClock.elapsedRealtime()
        Log.d("VastAdDebug", "finishCurrentAd: skipped=$skipped usingContentPlayer=$isUsingContentPlayerForAd pos=$playingBreakPosition")
        timeHandler.removeCallbacks(timeRunnable)
        cancelPlaybackTimeouts()
        if (isUsingContentPlayerForAd) {
            // Single-decoder path — remove ad listener, don't stop contentPlayer (we restore it below).
            adPlayerListener?.let { contentPlayer.removeListener(it) }
            adPlayerListener = null
            isUsingContentPlayerForAd = false
            removeOverlay()
            listener?.onUnlockPlayerControls()
            // Runs while playingBreakPosition is still set, since restoreContentPlayer checks it
            // for a pre-roll.
            restoreContentPlayer()
        } else {
            adPlayerListener?.let { adPlayer?.removeListener(it) }
            adPlayer?.stop()
            ExoPlayerReleaseGuard.releaseSafely(adPlayer, "finishCurrentAd:multi")
            adPlayer = null
            removeOverlay()
            Log.d("VastAdDebug", "finishCurrentAd[multi]: adPlayer released, overlay removed")
        }
        // Captured before clearing, because the chaining below needs the finished break.
        val completedBreakIndex = playingBreakIndex
        val position = playingBreakPosition
        playingBreakIndex = -1
        playingBreakPosition = null
        currentAd = null
        Log.d("VastAdDebug", "finishCurrentAd: currentAd cleared → isAdPlaying=false, pos=$position")
        // Only the last pre-roll's skipped flag decides between onPreRollSkipped and
        // onPreRollComplete.
        when (position) {
            is BreakPosition.PreRoll -> {
                if (completedBreakIndex >= 0) finishedPreRollBreakIndices.add(completedBreakIndex)
                val hasMorePreRolls = adBreaks.withIndex().any { (index, breakItem) ->
                    breakItem.position is BreakPosition.PreRoll && index !in finishedPreRollBreakIndices
                }
                if (hasMorePreRolls) {
                    startPreRollIfAvailable()
                } else if (skipped) {
                    listener?.onPreRollSkipped()
                } else {
                    listener?.onPreRollComplete()
                }
            }
            is BreakPosition.MidRoll -> {
                val triggerSeconds = position.triggerSeconds
                // Another unfired mid-roll within 0.25 s of this cue plays at once, without
                // resuming content in between.
                val resumeBreak = adBreaks.withIndex().firstOrNull { (index, breakItem) ->
                    index !in firedMidRolls &&
                        breakItem.position is BreakPosition.MidRoll &&
                        sameMidRollCue(breakItem.position.triggerSeconds, triggerSeconds)
                }
                if (resumeBreak != null) {
                    playAdBreak(resumeBreak.value, resumeBreak.index)
                } else if (isEndTimelineMidRoll(triggerSeconds)) {
                    if (completedBreakIndex >= 0) finishedPostRollBreakIndices.add(completedBreakIndex)
                    val hasMorePostRolls = adBreaks.withIndex().any { (index, breakItem) ->
                        index !in finishedPostRollBreakIndices &&
                            index !in firedMidRolls &&
                            isPostContentBreak(breakItem)
                    }
                    if (hasMorePostRolls) playPostRollIfAvailable() else listener?.onPostRollComplete()
                } else {
                    // Polling restarts only if the host started monitoring; content resume is
                    // requested either way.
                    if (midRollMonitoringStarted) maybeScheduleMidRollPoll()
                    listener?.onContentResumeRequested()
                }
            }
            is BreakPosition.PostRoll -> {
                if (completedBreakIndex >= 0) finishedPostRollBreakIndices.add(completedBreakIndex)
                val hasMorePostRolls = adBreaks.withIndex().any { (index, breakItem) ->
                    index !in finishedPostRollBreakIndices &&
                        index !in firedMidRolls &&
                        isPostContentBreak(breakItem)
                }
                if (hasMorePostRolls) playPostRollIfAvailable() else listener?.onPostRollComplete()
            }
            // Nothing was playing, so there is nothing to chain.
            null -> Unit
        }
    }

    /**
     * Clearing the view references turns later skip and progress updates into no-ops.
     */
    private fun removeOverlay() {
        overlayView?.let { parentView.removeView(it) }
        overlayView = null
        skipButtonView = null
        progressBarView = null
    }

    /** True while a VAST break is on screen or prepared; mid-roll polling pauses meanwhile. */
    private fun isLinearAdActive(): Boolean =
        currentAd != null || adPlayer != null || isUsingContentPlayerForAd

    private fun maybeScheduleMidRollPoll() {
        // Posts nothing while an ad is active; finishCurrentAd calls this again after a mid-roll.
        if (!isLinearAdActive()) midRollHandler.postDelayed(midRollRunnable, 1_000L)
    }

    /**
     * The host-supplied length wins, then the player's duration when known; 0 means unknown.
     */
    private fun effectiveContentDurationMs(): Long {
        if (contentDurationMs > 0) return contentDurationMs
        val d = contentPlayer.duration
        if (d != C.TIME_UNSET && d > 0) return d
        return 0L
    }

    /**
     * A cue is at the end when it lies within 1 s of the content length. With 120000 ms, 119.2 s
     * gives 120200, which is at least 120000 and counts; 118.9 s gives 119900 and does not. With
     * an unknown duration, no cue counts.
     */
    private fun isEndTimelineMidRoll(triggerSeconds: Double): Boolean {
        val dur = effectiveContentDurationMs()
        if (dur <= 0L) return false
        val triggerMs = ((triggerSeconds * 1000.0).toLong())
        return triggerMs + 1_000L >= dur
    }

    /**
     * Pre-rolls and any other positions are never post-content.
     */
    private fun isPostContentBreak(vb: VastBreak): Boolean {
        val pos = vb.position
        return when (pos) {
            is BreakPosition.PostRoll -> true
            is BreakPosition.MidRoll -> isEndTimelineMidRoll(pos.triggerSeconds)
            else -> false
        }
    }

    private fun sameMidRollCue(a: Double, b: Double): Boolean {
        // Cues closer than 0.25 s are treated as the same cue point.
        return abs(a - b) < 0.25
    }

    /**
     * The leanback feature marks a TV-style device.
     */
    private fun isTvDevice() =
        context.packageManager.hasSystemFeature("android.software.leanback")

    /**
     * Returns true when the device has ≤ 1 hardware H.264 decoder.
     */
    private fun hasSingleHardwareVideoDecoder(): Boolean {
        // Counts H.264 decoders not flagged software-only, without the secure or tunneling
        // requirement; zero also takes the shared-player path. If the query throws, the result is
        // false, so a second player is built.
        return try {
            val count = MediaCodecUtil.getDecoderInfos(MimeTypes.VIDEO_H264, false, false)
                .count { !it.softwareOnly }
            Log.d("VastAd", "H.264 HW decoder count=$count")
            count <= 1
        } catch (e: Exception) {
            SentryLogcatAdapter.w("VastAd", "hasSingleHardwareVideoDecoder failed: ${e.message}")
            false
        }
    }

    /** Restores the content player to the state captured before the ad started. */
    private fun restoreContentPlayer() {
        // Saved fields are read and cleared first, so a second call only logs a warning.
        val item = savedContentMediaItem ?: run {
            SentryLogcatAdapter.w("VastAd", "restoreContentPlayer: no saved item")
            return
        }
        val pos = savedContentPosition
        savedContentMediaItem = null
        savedContentPosition = 0L
        val savedPlaybackParameters = savedContentPlaybackParameters
        savedContentPlaybackParameters = PlaybackParameters.DEFAULT
        Log.d("VastAd", "restoreContentPlayer: restoring at pos=$pos speed=${savedPlaybackParameters.speed}")
        // Sent before the content item goes back on the player, and only for pre-rolls.
        if (playingBreakPosition is BreakPosition.PreRoll) {
            listener?.onContentStartingAfterPreRoll()
        }
        // Seek before prepare so loading starts at the saved position; speed is reapplied last.
        contentPlayer.setMediaItem(item)
        contentPlayer.seekTo(pos)
        contentPlayer.prepare()
        contentPlayer.playWhenReady = true
        contentPlayer.setPlaybackParameters(savedPlaybackParameters)
    }

    private fun isSkipOffsetReached(
        skipOffsetSeconds: Double,
        elapsedSeconds: Double,
    ): Boolean {
        return elapsedSeconds >= skipOffsetSeconds
    }

    companion object {
        /**
         * Limit for the ad media to reach READY.
         */
        private const val VAST_AD_PLAYBACK_START_TIMEOUT_MS = 15_000L
        /**
         * Extra seconds added to the declared duration for the max-duration timer.
         */
        private const val VAST_AD_MAX_DURATION_SLACK_SECONDS = 3.0
    }
}
