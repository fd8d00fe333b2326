package dev.elsazo.android.player.utils

import android.os.SystemClock

import androidx.media3.common.C
import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.source.chunk.MediaChunk
import androidx.media3.exoplayer.source.chunk.MediaChunkIterator
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.upstream.BandwidthMeter

import ir.garvino.android.logging.DiagnosticLogger

import java.util.concurrent.TimeUnit

/**
 * Forces the video track selection, but only for the first [STARTUP_PIN_DURATION_US] of the
 * session, starting from the first selection-update position. Picks the opening rung — first
 * rendition under the height cap — to start lower while ExoPlayer's default adaptive behaviour
 * takes over afterwards.
 *
 * The pin clock is measured in playback-position time, not wall-clock time.
 */
class StartupPinnedAdaptiveTrackSelection(
    group: TrackGroup,
    tracks: IntArray,
    bandwidthMeter: BandwidthMeter,
    val pinEnabled: Boolean,
    private val factory: SmoothTrackSelectionFactory,
) : AdaptiveTrackSelection(group, tracks, bandwidthMeter) {
    private val pinnedIndex: Int
    private var pinStartPositionUs: Long = C.TIME_UNSET

    // True once the pinned opening rung has been released; reset on each enable().
    // @Volatile because it is also read through SmoothTrackSelectionFactory.isStartupPinActive().
    @Volatile
    private var pinSpent: Boolean = false

    init {
        // Heights are read in selection index order, so the ladder index maps straight to a
        // selection index.
        val heights = (0 until length()).map { getFormat(it).height }
        pinnedIndex =
            StartupQualityLadder.openingRungIndex(
                heights = heights,
                maxHeightExclusive = 481,
            )
        // When pinning is disabled or there is no rung to pin, never start pinned.
        pinSpent = !pinEnabled || pinnedIndex == C.INDEX_UNSET
    }

    fun isPinned(): Boolean = !pinSpent

    fun markPinSpent() {
        if (pinSpent) return
        pinSpent = true
        DiagnosticLogger.info(
            "PlayerStartupQuality",
            "Opening rung released, ABR unrestricted",
            mapOf("pinned_index" to pinnedIndex.toString()),
        )
    }

    override fun enable() {
        super.enable()
        // Each enable starts a fresh pinning cycle.
        pinStartPositionUs = C.TIME_UNSET
        // Repeats the constructor rule so a re-enabled selection is pinned again if it was built
        // armed.
        pinSpent = !pinEnabled || pinnedIndex == C.INDEX_UNSET
        factory.onVideoSelectionEnabled(this)
        DiagnosticLogger.info(
            "PlayerStartupQuality",
            "Video selection enabled",
            mapOf(
                "pin_enabled" to pinEnabled.toString(),
                "pinned_index" to pinnedIndex.toString(),
                "pin_spent" to pinSpent.toString(),
            ),
        )
    }

    /**
     * Unregisters before the superclass disable so the factory stops reporting this selection
     * first.
     */
    override fun disable() {
        factory.onVideoSelectionDisabled(this)
        DiagnosticLogger.info(
            "PlayerStartupQuality",
            "Video selection disabled",
            mapOf("pin_enabled" to pinEnabled.toString()),
        )
        super.disable()
    }

    /*Called regularly during playback; starts the pin clock and releases the pin once the
    playback position has moved STARTUP_PIN_DURATION_US past the start*/
    override fun updateSelectedTrack(
        playbackPositionUs: Long,
        bufferedDurationUs: Long,
        availableDurationUs: Long,
        queue: List<MediaChunk>,
        mediaChunkIterators: Array<out MediaChunkIterator>,
    ) {
        // The first update only records the start position; the pin lasts until playback has
        // advanced five seconds from it.
        if (!pinSpent) {
            val pinStart = pinStartPositionUs
            if (pinStart == C.TIME_UNSET) {
                pinStartPositionUs = playbackPositionUs
                DiagnosticLogger.info(
                    "PlayerStartupQuality",
                    "Opening on pinned rung",
                    mapOf(
                        "height" to getFormat(pinnedIndex).height.toString(),
                        "rungs" to length().toString(),
                    ),
                )
            } else if (playbackPositionUs - pinStart >= STARTUP_PIN_DURATION_US) {
                markPinSpent()
            }
        }
        // The superclass still runs so adaptive state stays current for when the pin is released.
        super.updateSelectedTrack(playbackPositionUs, bufferedDurationUs, availableDurationUs, queue, mediaChunkIterators)
    }

    /**
     * Returns the pinned rung until the opening is spent, then normal ABR.
     */
    override fun getSelectedIndex(): Int =
        if (isPinned() && !isTrackExcluded(pinnedIndex, SystemClock.elapsedRealtime())) {
            pinnedIndex
        } else {
            super.getSelectedIndex()
        }

    /**
     * Keeps the whole queue while pinned, so no buffered chunks are discarded; afterwards the
     * default queue evaluation applies.
     */
    override fun evaluateQueueSize(
        playbackPositionUs: Long,
        queue: List<MediaChunk>,
    ): Int =
        if (isPinned()) {
            // Returning the full size means no queued chunk is discarded for re-download.
            queue.size
        } else {
            super.evaluateQueueSize(playbackPositionUs, queue)
        }

    private companion object {
        val STARTUP_PIN_DURATION_US: Long = TimeUnit.SECONDS.toMicros(5)
    }
}
