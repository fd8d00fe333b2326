/*
 * Builds an ExoPlayer on the main looper with decoder fallback, the fragment's load control and
 * 2000 ms release and surface-detach timeouts, then stores it in builtPlayer and returns it.
 */
package dev.elsazo.android.player.ui

import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import kotlin.jvm.internal.Ref

fun ElsazoPlayerFragment<*, *, *>.buildOfflineVideoPlayer(
    activity: AppCompatActivity,
    context: Context,
    builtPlayer: Ref.ObjectRef<ExoPlayer>
): ExoPlayer {
    // No track selector, bandwidth meter or seek increments are set here, so the ExoPlayer.Builder
    // defaults apply to those.
    return ExoPlayer.Builder(activity, DefaultRenderersFactory(context).setEnableDecoderFallback(true))
        .setLoadControl(loadControl)
        .setLooper(Looper.getMainLooper())
        .setReleaseTimeoutMs(2000L)
        .setDetachSurfaceTimeoutMs(2000L)
        .build()
        .also { builtPlayer.element = it }
}
