/*
 * Track-selection factory that gives video groups a StartupPinnedAdaptiveTrackSelection, which
 * opens on a fixed low rung before normal adaptive selection, and gives other groups a plain
 * adaptive selection. armStartupPin opens a 30-second wall-clock window, and only video selections
 * built inside it have pinning enabled. Each video selection registers itself through enable and
 * disable, and the query and release methods act on the one currently enabled.
 */
package dev.elsazo.android.player.utils

import android.os.SystemClock

import androidx.media3.common.MimeTypes
import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection.AdaptationCheckpoint
import androidx.media3.exoplayer.upstream.BandwidthMeter

import com.google.common.collect.ImmutableList

import ir.garvino.android.logging.DiagnosticLogger

import java.util.concurrent.TimeUnit

class SmoothTrackSelectionFactory(
    private val defaultBandwidthMeter: BandwidthMeter,
) : AdaptiveTrackSelection.Factory() {
    private companion object {
        // Wall-clock window during which newly built video selections start pinned.
        val ARM_WINDOW_MS: Long = TimeUnit.SECONDS.toMillis(30)
    }

    /**
     * Stays zero until armStartupPin runs, so selections built before any arming never pin.
     */
    private var armedUntilMs: Long = 0L

    @Volatile
    private var enabledVideoSelection: StartupPinnedAdaptiveTrackSelection? = null

    /**
     * Only the video selection owns the global startup-pin claim.
     */
    internal fun onVideoSelectionEnabled(selection: StartupPinnedAdaptiveTrackSelection) {
        enabledVideoSelection = selection
    }

    internal fun onVideoSelectionDisabled(selection: StartupPinnedAdaptiveTrackSelection) {
        // Identity check: a stale selection disabled after a newer one was enabled must not clear
        // the newer claim.
        if (enabledVideoSelection === selection) {
            enabledVideoSelection = null
        }
    }

    /**
     * True while the enabled video selection still holds its opening rung.
     */
    fun isStartupPinActive(): Boolean = enabledVideoSelection?.isPinned() == true

    /**
     * Releases the opening-rung pin of the enabled video selection, if any.
     */
    fun releaseStartupPin() {
        enabledVideoSelection?.markPinSpent()
    }

    /**
     * NOSEL means no video selection is enabled, NOPIN means it was built outside the arm window,
     * PIN means it is still on the opening rung, and ABR means the pin was released.
     */
    fun getStartupPinState(): String {
        val selection = enabledVideoSelection ?: return "NOSEL"
        return when {
            !selection.pinEnabled -> "NOPIN"
            selection.isPinned() -> "PIN"
            else -> "ABR"
        }
    }

    /**
     * Arms a fresh startup-pin window.
     */
    fun armStartupPin() {
        armedUntilMs = SystemClock.elapsedRealtime() + ARM_WINDOW_MS
    }

    override fun createAdaptiveTrackSelection(
        group: TrackGroup,
        tracks: IntArray,
        type: Int,
        bandwidthMeter: BandwidthMeter,
        adaptationCheckpoints: ImmutableList<AdaptationCheckpoint>,
    ): AdaptiveTrackSelection {
        val isVideo = tracks.any { MimeTypes.isVideo(group.getFormat(it).sampleMimeType) }
        // Captured once at build time: if armed at elapsedRealtime 100000 ms, a selection built at
        // 120000 pins, but one built at 131000 does not.
        val armed = SystemClock.elapsedRealtime() < armedUntilMs

        if (!isVideo) {
            // Uses the factory's meter rather than the bandwidthMeter argument, as the video path
            // does.
            return AdaptiveTrackSelection(group, tracks, defaultBandwidthMeter)
        }
        DiagnosticLogger.info(
            "PlayerStartupQuality",
            "Video selection built",
            mapOf(
                "rungs" to tracks.size.toString(),
                "armed" to armed.toString(),
            ),
        )
        return StartupPinnedAdaptiveTrackSelection(
            group = group,
            tracks = tracks,
            bandwidthMeter = defaultBandwidthMeter,
            pinEnabled = armed,
            factory = this,
        )
    }
}
