package ir.belvivia.garvino

/**
 * Told when the whole app, not a single screen, goes to the background or comes back.
 * The application calls the listener set through BaseApplication.setCallbacks.
 */
interface AppLifecycleListener {
    fun onAppBackgrounded()
    fun onAppForegrounded()
}
