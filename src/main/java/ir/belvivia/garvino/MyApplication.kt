/*
 * Brackets the base class's onCreate with Sentry app-start timing calls and stores this instance
 * in a companion field, which Java reaches as instance().
 */
package ir.belvivia.garvino

import io.sentry.android.core.performance.AppStartMetrics

class MyApplication : BaseApplication() {
    companion object {
        lateinit var application: MyApplication

        @JvmName("instance")
        fun getApplication(): MyApplication = application
    }

    override fun onCreate() {
        AppStartMetrics.onApplicationCreate(this)
        super.onCreate()
        application = this
        AppStartMetrics.onApplicationPostCreate(this)
    }
}
