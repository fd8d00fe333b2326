/*
 * Builds an ExoPlayer from the caller's track selector and bandwidth meter plus the fragment's
 * seek step and load control, writing it into builtPlayer and returning it.
 */
package dev.elsazo.android.player.ui

import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.TrackSelector
import androidx.media3.exoplayer.upstream.BandwidthMeter
import kotlin.jvm.internal.Ref

/**
 * builtPlayer receives the same instance that is returned, so a caller sharing the Ref can reach
 * the player after this call.
 */
fun ElsazoPlayerFragment<*, *, *>.buildVideoPlayer(
    activity: AppCompatActivity,
    context: Context,
    trackSelector: TrackSelector,
    bandwidthMeter: BandwidthMeter,
    builtPlayer: Ref.ObjectRef<ExoPlayer>
): ExoPlayer {
    // The 2000 ms timeouts cap how long release() and surface detachment keep the main thread
    // waiting.
    return ExoPlayer.Builder(activity, DefaultRenderersFactory(context).setEnableDecoderFallback(true))
        .setTrackSelector(trackSelector)
        .setBandwidthMeter(bandwidthMeter)
        .setSeekBackIncrementMs(playerSeekIncrementMs)
        .setSeekForwardIncrementMs(playerSeekIncrementMs)
        .setLoadControl(loadControl)
        .setLooper(Looper.getMainLooper())
        .setReleaseTimeoutMs(2000L)
        .setDetachSurfaceTimeoutMs(2000L)
        .build()
        .also { builtPlayer.element = it }
}
