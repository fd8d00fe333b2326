package dev.elsazo.android.player.vast

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Resolves a VAST tag URL to a fetched XML body on a background thread and
 * parses it with [VastXmlParser.parse].
 */
object VastTagLoader {

    /**
     * Fetch the raw XML body for [tagUrl]. Runs on the IO dispatcher.
     * Returns [Result.failure] for any error thrown while fetching.
     */
    suspend fun fetchXml(
        tagUrl: String,
        connectTimeoutMs: Int = 5_000,
        readTimeoutMs: Int = 5_000,
    ): Result<String> = withContext(Dispatchers.IO) {
        // runCatching also catches CancellationException, so a cancelled fetch comes back as a
        // failure.
        runCatching {
            val connection = URL(tagUrl).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connectTimeout = connectTimeoutMs
            connection.readTimeout = readTimeoutMs
            connection.instanceFollowRedirects = true
            connection.setRequestProperty("Accept", "application/xml, text/xml, */*")
            // A non-2xx status throws here, which runCatching turns into a failure result.
            val body = try {
                connection.inputStream.use { it.bufferedReader(Charsets.UTF_8).readText() }
            } finally {
                // Dropped whether the read succeeds or throws.
                connection.disconnect()
            }
            body
        }
    }

    /**
     * Convenience: fetch + parse. A fetch failure is passed through as the
     * returned [Result]'s failure.
     */
    suspend fun loadBreaks(tagUrl: String): Result<List<VastBreak>> =
        fetchXml(tagUrl).map(VastXmlParser::parse)
}
