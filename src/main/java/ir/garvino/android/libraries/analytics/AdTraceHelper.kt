/*
 * Starts the AdTrace SDK with verbose logging and listeners that log each tracking success or
 * failure, then forwards lifecycle and push-token calls to it. The companion caches one helper
 * with its token and builds a fresh one when the token differs.
 */
package ir.garvino.android.libraries.analytics

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceConfig
import io.adtrace.sdk.LogLevel

class AdTraceHelper(context: Context, appToken: String) {
    private val TAG = AdTraceHelper::class.java.name

    init {
        // The environment argument is always sandbox; only context and token vary.
        val config = AdTraceConfig(context, appToken, "sandbox")
        config.logLevel = LogLevel.VERBOSE
        config.setOnEventTrackingSucceededListener { adTraceEventSuccess ->
            Log.d(
                TAG,
                "Event success: $adTraceEventSuccess"
            )
        }
        config.setOnEventTrackingFailedListener { adTraceEventFailure ->
            Log.d(
                TAG,
                "Event failed: ${adTraceEventFailure.message}"
            )
        }
        // Called last so the log level and listeners are already set when the SDK starts.
        AdTrace.onCreate(config)
    }

    fun onResume() {
        AdTrace.onResume()
    }

    fun onPause() {
        AdTrace.onPause()
    }

    fun setPushToken(result: String, context: Context) {
        AdTrace.setPushToken(result, context)
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var adTraceHelper: AdTraceHelper? = null

        @Volatile
        private var currentToken: String? = null

        // Reuses the existing instance only while the app token is unchanged
        fun getInstance(context: Context, appToken: String): AdTraceHelper {
            return adTraceHelper?.takeIf {
                currentToken.equals(appToken)
            } ?: synchronized(this) {
                adTraceHelper?.takeIf {
                    currentToken.equals(appToken)
                } ?: AdTraceHelper(context.applicationContext, appToken).also {
                    adTraceHelper = it
                    currentToken = appToken
                }
            }
        }
    }
}
