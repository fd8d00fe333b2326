/*
 * Sends warnings and errors to Sentry, but only when shouldSend is true; w and e just forward to
 * createLog with their Log level. event passes a non-null EventInfoModel to both FirebaseUtils and
 * AdTraceAnalytics and ignores null.
 */
package ir.belvivia.garvino.utils

import android.util.Log

import io.sentry.Sentry
import io.sentry.SentryLevel

import ir.garvino.android.data.local.EventInfoModel

object LogUtils {

    var isRubikaInstalled = false

    fun w(
        tag: String? = null,
        message: String,
        throwable: Throwable? = null,
        shouldSend: Boolean = false,
        tags: HashMap<String, String>? = null,
        fingerprint: List<String>? = null
    ) = createLog(tag, message, throwable, shouldSend, Log.WARN, tags, fingerprint)

    fun e(
        tag: String? = null,
        message: String,
        throwable: Throwable? = null,
        shouldSend: Boolean = false,
        tags: HashMap<String, String>? = null,
        fingerprint: List<String>? = null
    ) = createLog(tag, message, throwable, shouldSend, Log.ERROR, tags, fingerprint)

    fun event(eventInfoModel: EventInfoModel?) {
        eventInfoModel?.let {
            FirebaseUtils.INSTANCE.logEvent(it)
            AdTraceAnalytics.logEvent(eventInfoModel)
        }
    }


    fun createLog(
        tag: String?, message: String, throwable: Throwable?,
        shouldSend: Boolean, logLevel: Int, tags: HashMap<String, String>?,
        fingerprint: List<String>?
    ) {
        // Tags and fingerprint are set on the shared Sentry scope before capture and undone after
        // it, so they apply to this event only; keep that order.
        if (shouldSend) {
            tags?.forEach {
                Sentry.setTag(it.key, it.value)
            }
            fingerprint?.let { Sentry.configureScope { scope -> scope.fingerprint = it } }
            // A message is sent when there is no throwable or captureException returns null, with
            // the level mapped from the Log level: for example, Log.WARN becomes WARNING, and
            // ERROR or any unknown level becomes ERROR.
            if (throwable == null || Sentry.captureException(throwable) == null) {
                Sentry.captureMessage(
                    message, when (logLevel) {
                        Log.VERBOSE, Log.DEBUG -> SentryLevel.DEBUG
                        Log.INFO -> SentryLevel.INFO
                        Log.WARN -> SentryLevel.WARNING
                        else -> SentryLevel.ERROR
                    }
                )
            }
            fingerprint?.let {
                // Resets grouping to Sentry's default fingerprint marker.
                Sentry.configureScope { scope -> scope.fingerprint = listOf("{{ default }}") }
            }
            tags?.forEach {
                // Removal is by key, so a tag with the same key set elsewhere is also removed.
                Sentry.removeTag(it.key)
            }
        }
    }

}
