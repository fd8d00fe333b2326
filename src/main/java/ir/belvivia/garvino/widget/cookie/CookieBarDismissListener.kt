package ir.belvivia.garvino.widget.cookie

/**
 * Told once when a [CookieBar] leaves the screen, with the reason as one of the DISMISS_* values.
 */
fun interface CookieBarDismissListener {
    fun onDismiss(dismissType: Int)

    companion object {
        /** The auto-dismiss duration ran out. */
        const val DURATION_COMPLETE = 0
        /** The user swiped the bar away. */
        const val USER_DISMISS = 1
        /** The user tapped the bar's action. */
        const val USER_ACTION_CLICK = 2
        /** [CookieBar.dismiss] was called. */
        const val PROGRAMMATIC_DISMISS = 3
        /** A newer bar took its place. */
        const val REPLACE_DISMISS = 4
    }
}
