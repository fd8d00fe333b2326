/*
 * add registers a RequestRunner under a new id in the running map and hands it to a fixed thread
 * pool whose priority queue orders the waiting requests. Each runner opens the URL through the
 * Downloader and streams the body into a temp file. It retries on IOException up to retryTime
 * times with a pause between attempts, and removes itself from running when it succeeds, fails for
 * good or is interrupted. cancel removes the entry and closes the open response so a blocked read
 * ends. isDownloading checks only the running map, so a finished request no longer counts.
 */
package com.pelbebex.downloadmanager.data.download.core

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.pelbebex.downloadmanager.data.download.core.helper.DownloadException
import com.pelbebex.downloadmanager.domain.util.Logger

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runs download requests on a fixed pool of threads. Each request writes to "<file>.tmp" and
 * renames it when complete; a request added again for a file whose .tmp is still there continues
 * from its end. Callbacks are delivered on the main thread; a cancelled request reports nothing.
 */
class CoreDownloadManager private constructor(
    private val context: Context,
    private val downloader: Downloader,
    threadPoolSize: Int,
    private val logger: Logger
) {
    /**
     * Incremented before use, so the first id is 1; the counter never resets.
     */
    private val nextId = AtomicInteger(0)
    /**
     * Holds each request from add until it ends, whether queued or in progress; both isDownloading
     * checks read it.
     */
    private val running = ConcurrentHashMap<Int, RequestRunner>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val threadCount = AtomicInteger(0)
    // Daemon threads, so a download in flight never keeps the process from exiting.
    private val executor = ThreadPoolExecutor(
        threadPoolSize, threadPoolSize, 0L, TimeUnit.MILLISECONDS, PriorityBlockingQueue<Runnable>()
    ) { runnable ->
        Thread(runnable, "CoreDownloadManager-${threadCount.incrementAndGet()}").apply { isDaemon = true }
    }

    /**
     * Returns the new download id (from 1 up), or -1 when the same URL is already downloading.
     */
    fun add(request: DownloadRequest): Int {
        // URLs are compared as exact strings, so the same file under a different URL string starts
        // a second download.
        if (isDownloading(request.url)) {
            logger.log("add: ${request.url} is already downloading")
            return -1
        }
        val id = nextId.incrementAndGet()
        val runner = RequestRunner(id, request)
        // Put in the map before execute, so a runner that ends at once can still remove itself.
        running[id] = runner
        // Once every pool thread is busy, the runner waits in the priority queue, which orders
        // entries with compareTo.
        executor.execute(runner)
        logger.log("add: id=$id url=${request.url}")
        return id
    }

    fun cancel(id: Int) {
        // remove returns null for an unknown or finished id, so a second or late cancel does
        // nothing.
        running.remove(id)?.let {
            it.cancel()
            logger.log("cancel: id=$id")
        }
    }

    fun cancelAll() {
        // Iterates a copy of the ids taken now, so each cancel can remove its entry from the live
        // map.
        running.keys.toList().forEach { cancel(it) }
    }

    fun isDownloading(id: Int): Boolean = running.containsKey(id)

    fun isDownloading(url: String): Boolean = running.values.any { it.request.url == url }

    /**
     * Every callback goes through the main looper, so callbacks run on the main thread in the
     * order they were posted.
     */
    private fun deliver(block: () -> Unit) {
        mainHandler.post(block)
    }

    private inner class RequestRunner(
        val id: Int,
        val request: DownloadRequest
    ) : Runnable, Comparable<RequestRunner> {
        @Volatile
        private var cancelled = false
        @Volatile
        private var response: Downloader.Response? = null
        /**
         * Read and written only on the runner's own thread, so it needs no volatile; it limits
         * onStart to the first successful open across retries.
         */
        private var started = false

        /**
         * Closing the response unblocks a read in download; any error from closing is swallowed,
         * since the runner only checks the flag afterwards.
         */
        fun cancel() {
            cancelled = true
            runCatching { response?.close() }
        }

        // Higher priorities run first; equal priorities keep the order they were added in.
        override fun compareTo(other: RequestRunner): Int {
            // A greater ordinal runs first: this ordinal 2 against other 0 gives -2, so this sorts
            // ahead; with equal ordinals, ids 3 and 5 give -2 and the earlier request leads.
            val byPriority = other.request.priority.ordinal - request.priority.ordinal
            return if (byPriority != 0) byPriority else id - other.id
        }

        override fun run() {
            val callback = request.downloadCallback
            val target = request.targetFile(context)
            // The temp name is fixed by the target, so a later request for the same file resumes
            // from the bytes already there.
            val temp = File(target.path + ".tmp")
            var attempt = 0
            try {
                // The loop repeats only after a retryable failure; success, final failure and
                // cancellation all return.
                while (!cancelled) {
                    try {
                        download(temp)
                        // A cancel during the last read can still let download return normally;
                        // this check keeps the cancelled file from being renamed or reported.
                        if (cancelled) return
                        if (target.exists()) target.delete()
                        // A failed rename becomes an IOException, so it is retried like a network
                        // error.
                        if (!temp.renameTo(target)) throw IOException("Cannot move $temp to $target")
                        running.remove(id)
                        logger.log("success: id=$id file=$target")
                        deliver { callback.onSuccess(id, target.path) }
                        return
                    } catch (e: IOException) {
                        if (cancelled) return
                        // Only DownloadException carries a code; any other IOException counts as
                        // 0, which is retryable. Example: with retryTime 2, a 503 gives two
                        // onRetry calls and then onFailure on the third failure, while a 404 fails
                        // at once.
                        val code = (e as? DownloadException)?.code ?: 0
                        // A client error (4xx) will not change by asking again.
                        if (attempt < request.retryTime && code !in 400..499) {
                            attempt++
                            logger.log("retry $attempt: id=$id ${e.message}")
                            deliver { callback.onRetry(id) }
                            // The pause holds this pool thread; an interrupt while sleeping ends
                            // in the outer catch.
                            Thread.sleep(request.retryIntervalMillis)
                        } else {
                            running.remove(id)
                            logger.log("failure: id=$id code=$code ${e.message}")
                            deliver { callback.onFailure(id, code, e.message) }
                            return
                        }
                    }
                }
            } catch (e: InterruptedException) {
                // An interrupted request leaves the map without any failure callback.
                running.remove(id)
            }
        }

        private fun download(temp: File) {
            temp.parentFile?.mkdirs()
            // The length of the existing temp file sets the range start; a missing file starts at
            // 0.
            val offset = if (temp.exists()) temp.length() else 0L
            val opened = downloader.open(request.url, offset)
            // Published before reading, so cancel on another thread can close it.
            response = opened
            opened.use {
                if (!it.isSuccessful) throw DownloadException(it.code, "HTTP ${it.code} for ${request.url}")
                // Appends only when the server honoured the range with 206; a 200 restarts the
                // file from 0 and overwrites the partial bytes.
                val append = offset > 0 && it.code == 206
                var written = if (append) offset else 0L
                // 0 stands for an unknown length.
                val total = if (it.contentLength >= 0) it.contentLength + written else 0L
                if (!started) {
                    started = true
                    deliver { request.downloadCallback.onStart(id, total) }
                }
                var lastReport = System.nanoTime()
                FileOutputStream(temp, append).use { out ->
                    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                    while (true) {
                        val read = it.body.read(buffer)
                        if (read == -1) break
                        out.write(buffer, 0, read)
                        written += read
                        val now = System.nanoTime()
                        // With the default 1000 ms interval, a fast download reports about once a
                        // second instead of once per buffer.
                        if (TimeUnit.NANOSECONDS.toMillis(now - lastReport) >= request.progressIntervalMillis) {
                            lastReport = now
                            // Copied to a val so the posted lambda reports this count and not a
                            // later one.
                            val soFar = written
                            deliver { request.downloadCallback.onProgress(id, soFar, total) }
                        }
                    }
                }
                // A short body is an IOException, so it is retried, and the next attempt resumes
                // from the bytes kept in the temp file.
                if (total > 0 && written < total) {
                    throw IOException("Connection closed after $written of $total bytes")
                }
                val finalSize = written
                // Every successful download ends with one report of the final size, even if a
                // timed report was just posted.
                deliver { request.downloadCallback.onProgress(id, finalSize, total) }
            }
        }
    }

    class Builder {
        private var context: Context? = null
        private var downloader: Downloader? = null
        private var threadPoolSize: Int = 1
        private var logger: Logger = Logger.EMPTY

        fun context(context: Context) = apply { this.context = context }
        fun downloader(downloader: Downloader) = apply { this.downloader = downloader }
        /**
         * The size is not checked here; a size below 1 makes ThreadPoolExecutor throw when the
         * manager is built.
         */
        fun threadPoolSize(size: Int) = apply { threadPoolSize = size }
        fun logger(logger: Logger) = apply { this.logger = logger }

        fun build(): CoreDownloadManager {
            return CoreDownloadManager(
                requireNotNull(context) { "context is required" },
                requireNotNull(downloader) { "downloader is required" },
                threadPoolSize,
                logger
            )
        }
    }
}
