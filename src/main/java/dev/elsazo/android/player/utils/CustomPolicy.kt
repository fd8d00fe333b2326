/*
 * Load-error policy built on Media3's default one. HTTP data-source failures are retried with a
 * delay that grows with the error count, and other failures are not retried. Repeated HTTP
 * failures without a response code switch location or exclude a track. Where this class picks no
 * fallback, the default policy decides.
 */
package dev.elsazo.android.player.utils

import androidx.media3.common.C
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException
import androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy

import java.io.IOException
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit

class CustomPolicy(minimumLoadableRetryCount: Int = 25) : DefaultLoadErrorHandlingPolicy(minimumLoadableRetryCount) {
    private val TAG = CustomPolicy::class.java.name
    companion object {
        private val CLIENT_ERROR_RESPONSE_CODES = 400..499
        private val RETRYABLE_CLIENT_ERROR_RESPONSE_CODES = setOf(
            HttpURLConnection.HTTP_CLIENT_TIMEOUT,
            429
        )
    }

    override fun getFallbackSelectionFor(
        fallbackOptions: LoadErrorHandlingPolicy.FallbackOptions,
        loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo
    ): LoadErrorHandlingPolicy.FallbackSelection? =
        with(loadErrorInfo) { fallbackSelectionFor(exception, errorCount, fallbackOptions) }
            ?: super.getFallbackSelectionFor(fallbackOptions, loadErrorInfo)

    internal fun fallbackSelectionFor(
        exception: IOException,
        errorCount: Int,
        fallbackOptions: LoadErrorHandlingPolicy.FallbackOptions,
    ): LoadErrorHandlingPolicy.FallbackSelection? {
        // InvalidResponseCodeException is a subclass of HttpDataSourceException, so it must be
        // ruled out first; errors that carry a response code get no fallback here.
        if (exception is InvalidResponseCodeException) return null
        if (exception !is HttpDataSourceException) return null

        // The first failure never falls back. From the second failure on, location fallback for 5
        // minutes is preferred, then track exclusion for 1 minute.
        if (errorCount < 2) return null

        return when {
            // Try location fallback first
            fallbackOptions.isFallbackAvailable(LoadErrorHandlingPolicy.FALLBACK_TYPE_LOCATION) -> {
                LoadErrorHandlingPolicy.FallbackSelection(
                    LoadErrorHandlingPolicy.FALLBACK_TYPE_LOCATION,
                    TimeUnit.MINUTES.toMillis(5)
                )
            }

            // Then try track fallback
            fallbackOptions.isFallbackAvailable(LoadErrorHandlingPolicy.FALLBACK_TYPE_TRACK) -> {
                LoadErrorHandlingPolicy.FallbackSelection(
                    LoadErrorHandlingPolicy.FALLBACK_TYPE_TRACK,
                    TimeUnit.MINUTES.toMillis(1)
                )
            }

            else -> null
        }
    }

    override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long =
        with(loadErrorInfo) {
            // Branch order matters because response-code errors are also HttpDataSourceException;
            // C.TIME_UNSET tells Media3 not to retry.
            when (val exception = exception) {
                is InvalidResponseCodeException -> {
                    // For example, 404 is not retried, while 408, 429 and any 5xx are.
                    if (exception.responseCode.isNonRetryableResponseCode()) {
                        C.TIME_UNSET
                    } else {
                        getRetryDelayMs(errorCount)
                    }
                }

                is HttpDataSourceException -> {
                    getRetryDelayMs(errorCount)
                }

                else -> {
                    C.TIME_UNSET
                }
            }
        }

    /**
     * Integer division steps the delay up every ten errors: counts 0–9 give 3000 ms, 10–19 give
     * 5000 ms, and 25 gives 7000 ms.
     */
    fun getRetryDelayMs(errorCount: Int): Long =
        (errorCount / 10).times(2000) + 3000L

    fun Int.isNonRetryableResponseCode(): Boolean =
        this in CLIENT_ERROR_RESPONSE_CODES && this !in RETRYABLE_CLIENT_ERROR_RESPONSE_CODES
}
