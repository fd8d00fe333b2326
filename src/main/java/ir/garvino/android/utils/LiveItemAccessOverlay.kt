package ir.garvino.android.utils

/**
 * What a live item asks of the user before it plays: to sign in, or to buy a subscription.
 */
enum class LiveItemAccessOverlay {
    SIGN_IN,
    SUBSCRIPTION
}
