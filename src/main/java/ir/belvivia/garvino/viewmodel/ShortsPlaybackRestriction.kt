/*
 * Three singleton restriction kinds, each mapped to a built-in message; of the three, only
 * NeedsSubscription reports an action button.
 */
package ir.belvivia.garvino.viewmodel

sealed class ShortsPlaybackRestriction {
    object Age : ShortsPlaybackRestriction()
    object NeedsSubscription : ShortsPlaybackRestriction()
    object Vpn : ShortsPlaybackRestriction()

    val fallbackMessage: String
        get() = when (this) {
            Age -> "دسترسی به این محتوا برای پروفایل شما محدود شده است."
            Vpn -> "فیلترشکن خود را خاموش کنید"
            NeedsSubscription -> "برای تماشای این محتوا اشتراک لازم است"
        }

    val showsActionButton: Boolean
        get() = this is NeedsSubscription

    /**
     * Returns the same text for every kind, even those whose showsActionButton is false.
     */
    val actionButtonFallback: String
        get() = "خرید اشتراک و تماشا"
}
