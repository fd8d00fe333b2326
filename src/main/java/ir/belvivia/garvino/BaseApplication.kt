package ir.belvivia.garvino

import android.content.ComponentName
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import ir.garvino.android.CoreApplication
import ir.garvino.android.logging.DiagnosticLogger
import ir.belvivia.garvino.workmanager.data.DownloadModel

/**
 * Application base: sets up Firebase, WorkManager and the process lifecycle, holds the state of
 * the legacy download in [DownloadData], and tells the listener set through [setCallbacks] when
 * the whole app goes to the background or comes back.
 */
abstract class BaseApplication : CoreApplication() {

    /**
     * The download the legacy worker runs now; its notification's pause/resume/cancel broadcasts
     * act on it.
     */
    object DownloadData {
        var downloadedData = DownloadModel()
    }

    companion object {
        fun getFirebaseAnalytics(): FirebaseAnalytics = FirebaseAnalytics.getInstance(application)
    }

    private var callbacks: AppLifecycleListener? = null

    /**
     * The main activity registers itself here; only the last listener set is told.
     */
    fun setCallbacks(listener: AppLifecycleListener?) {
        callbacks = listener
    }

    override fun onCreate() {
        super.onCreate()
        DiagnosticLogger.initialize(this, "garvino-tv-diagnostic")
        // On a device FirebaseInitProvider and androidx.startup's InitializationProvider (see the
        // manifest) run before this; a host that does not start content providers first gets the
        // same set-up here. Where it is done already these calls return what exists.
        FirebaseApp.initializeApp(this)
        // The initializers named under InitializationProvider's manifest entry are run as that
        // provider runs them (ProcessLifecycleInitializer accepts no other, lazy, start).
        if (!AppInitializer.getInstance(this).isEagerlyInitialized(ProcessLifecycleInitializer::class.java)) {
            InitializationProvider().attachInfo(
                this, packageManager.getProviderInfo(ComponentName(this, InitializationProvider::class.java), 0)
            )
        }

        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                callbacks?.onAppForegrounded()
            }

            override fun onStop(owner: LifecycleOwner) {
                callbacks?.onAppBackgrounded()
            }
        })
    }
}
