/*
 * Builds an AdTrace event from a title, adds each map pair as a parameter, then tracks it.
 */
package ir.garvino.android.libraries.analytics

import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceEvent

object AdTraceEventTracker {
    fun recordEvent(title: String, map: Map<String, String>) {
        val event = AdTraceEvent(title)
        for ((key, value) in map) {
            event.addEventParameter(key, value)
        }
        AdTrace.trackEvent(event)
    }
}
