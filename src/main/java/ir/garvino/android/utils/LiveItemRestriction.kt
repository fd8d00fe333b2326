package ir.garvino.android.utils

/**
 * Why a live item cannot be played at all, in priority order: blocked by the server, watched
 * through a foreign IP (VPN), or too old for the current profile.
 */
enum class LiveItemRestriction {
    BLOCKED,
    VPN,
    AGE
}
