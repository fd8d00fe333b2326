package dev.elsazo.android.player.vast

/**
 * Which ad path plays a VAST tag: Google IMA through the ads media source, or the app's own
 * [VastAdOverlayController]. Set from the server's user configuration with each stream url.
 */
object VastFeatureFlags {
    @Volatile
    var useGoogleIma: Boolean = true
}
