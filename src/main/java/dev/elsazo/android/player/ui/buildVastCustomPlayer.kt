/*
 * Builds an ExoPlayer from the caller's track selector and bandwidth meter plus the fragment's
 * seek step and load control; its setup matches buildVideoPlayer call for call.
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
 * builtPlayer is assigned the same instance that is returned, so a caller holding the Ref can read
 * the player once this call completes.
 */
fun ElsazoPlayerFragment<*, *, *>.buildVastCustomPlayer(
    activity: AppCompatActivity,
    context: Context,
    trackSelector: TrackSelector,
    bandwidthMeter: BandwidthMeter,
    builtPlayer: Ref.ObjectRef<ExoPlayer>
): ExoPlayer {
    // Decoder fallback lets the renderers try another decoder when the first one fails to
    // initialise, and the main looper delivers player callbacks on the UI thread.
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
