package dev.elsazo.android.player.vast

import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Cached daemon thread pool + HttpURLConnection-based beacon fire. No retries,
 * no payload — VAST impression / tracking URLs are best-effort.
 * Failures are swallowed so a beacon outage can never disturb playback.
 */
object VastBeacons {
    /**
     * Daemon threads keep a pending beacon from holding the process open at exit.
     */
    private val pool: ExecutorService = Executors.newCachedThreadPool { r ->
        Thread(r, "vast-beacon").apply { isDaemon = true }
    }

    fun fire(url: String) {
        pool.execute {
            try {
                // A malformed URL throws here and is swallowed like any network failure.
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.requestMethod = "GET"
                connection.connectTimeout = 5_000
                connection.readTimeout = 5_000
                connection.instanceFollowRedirects = true
                // Only opening the response makes the request go out; the body is never read.
                try {
                    connection.connect()
                    // Close the response stream before disconnecting.
                    connection.inputStream.close()
                } finally {
                    connection.disconnect()
                }
            } catch (_: Throwable) {
                // Beacons are best-effort. Swallow.
            }
        }
    }

    /**
     * Each URL becomes its own pooled task, so order of arrival is not kept and an empty list
     * fires nothing.
     */
    fun fireAll(urls: Iterable<String>) {
        for (u in urls) fire(u)
    }
}
