/*
 * Releases a player without letting an ExoTimeoutException escape: a timed-out release is logged
 * as a warning with the call site and elapsed time, while other exceptions still propagate.
 */
package dev.elsazo.android.player.utils

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoTimeoutException

import io.sentry.android.core.SentryLogcatAdapter

internal object ExoPlayerReleaseGuard {
    fun releaseSafely(
        player: Player?,
        callSite: String,
    ) {
        player ?: return
        releaseSafely(callSite = callSite) { player.release() }
    }

    /**
     * Release is best-effort and must not rethrow playback worker timeouts into app teardown.
     */
    internal fun releaseSafely(
        callSite: String,
        releaseAction: () -> Unit,
    ) {
        // The start time is taken before the release so the warning can report how long it ran
        // before timing out.
        val startedAtMillis = System.currentTimeMillis()
        try {
            releaseAction()
        } catch (exception: ExoTimeoutException) {
            SentryLogcatAdapter.w(
                "Media3Player",
                "ExoPlayer release timed out (call_site=$callSite, elapsed_ms="
                    + "${System.currentTimeMillis() - startedAtMillis})",
                exception,
            )
        }
    }
}
