package ir.garvino.android

import android.app.Application

/**
 * Base of the app's Application. The core part reaches the running application through
 * [application] for resources and preferences, so it is set first thing in onCreate.
 */
abstract class CoreApplication : Application() {

    companion object {
        lateinit var application: Application
    }

    override fun onCreate() {
        super.onCreate()
        application = this
    }
}
