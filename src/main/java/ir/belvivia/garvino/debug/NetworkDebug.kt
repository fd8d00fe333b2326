package ir.belvivia.garvino.debug

import android.app.Activity

/**
 * Network debugging hooks; every hook here is a no-op.
 */
object NetworkDebug {
    /**
     * Returns no interceptors, so the client gets no extra debug interceptors.
     */
    fun interceptors(): List<okhttp3.Interceptor> {
        return emptyList()
    }

    fun attach(activity: Activity) {
        // No-op
    }

    fun detach(activity: Activity) {
        // No-op
    }

    fun onPageVisible(pageName: String) {
        // No-op
    }
}
