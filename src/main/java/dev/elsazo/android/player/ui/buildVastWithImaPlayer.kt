/*
 * Builds an ExoPlayer whose media items are turned into sources by the supplied factory, so every
 * media item later set on the player goes through that factory; otherwise its setup matches
 * buildVideoPlayer.
 */
package dev.elsazo.android.player.ui

import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.TrackSelector
import androidx.media3.exoplayer.upstream.BandwidthMeter
import kotlin.jvm.internal.Ref

/**
 * The player is written into builtPlayer before it is returned, so any holder of the Ref sees this
 * same instance.
 */
fun ElsazoPlayerFragment<*, *, *>.buildVastWithImaPlayer(
    activity: AppCompatActivity,
    context: Context,
    adsMediaSourceFactory: MediaSource.Factory,
    trackSelector: TrackSelector,
    bandwidthMeter: BandwidthMeter,
    builtPlayer: Ref.ObjectRef<ExoPlayer>
): ExoPlayer {
    // Seeking back and forward share one step, playerSeekIncrementMs, and release() and surface
    // detachment each wait at most 2000 ms before timing out.
    return ExoPlayer.Builder(activity, DefaultRenderersFactory(context).setEnableDecoderFallback(true))
        .setMediaSourceFactory(adsMediaSourceFactory)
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
