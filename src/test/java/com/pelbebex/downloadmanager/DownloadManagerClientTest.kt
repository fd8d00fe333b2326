/*
 * Checks that pausing a download through DownloadManagerClientImpl keeps the partial ".tmp" file,
 * and that resuming asks the server only for the missing bytes. A local HttpServer streams a
 * random body slowly, so the test can pause partway through. waitForItem polls the download's
 * database row until a condition on it holds, running the main looper between reads. Before each
 * test, setUp marks the process as foreground and sets WorkManager up again for the fresh
 * Application. tearDown stops the stub server and the database executor.
 */
package com.pelbebex.downloadmanager

import android.app.ActivityManager
import android.app.Application
import android.os.Looper
import android.os.Process
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.pelbebex.downloadmanager.data.database.DownloadDatabase
import com.pelbebex.downloadmanager.data.database.entites.DownloadItem
import com.pelbebex.downloadmanager.data.enums.DownloadEnum
import com.pelbebex.downloadmanager.presentation.DownloadManagerClientImpl
import com.pelbebex.downloadmanager.presentation.entity.DownloadManagerDataClass
import com.sun.net.httpserver.HttpServer
import ir.garvino.stub.StubServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.InetSocketAddress
import java.net.URL
import java.util.Collections
import java.util.concurrent.Executors
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadManagerClientTest {

    private lateinit var server: StubServer
    private val context: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Room refuses queries on the main thread, so waitForItem runs each DAO read on this single
     * thread and blocks for its result.
     */
    private val io = Executors.newSingleThreadExecutor()

    @Before
    fun setUp() {
        server = StubServer.start(0)
        // The worker downloads only while the app's process is in the foreground.
        shadowOf(context.getSystemService(ActivityManager::class.java)).setProcesses(
            listOf(ActivityManager.RunningAppProcessInfo(context.packageName, Process.myPid(), null).apply {
                importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            })
        )
        // Each test has a fresh Application, so WorkManager is set up again for it.
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(context, Configuration.Builder().build())
    }

    @After
    fun tearDown() {
        server.stop()
        io.shutdown()
    }

    @Test
    fun pausedDownloadKeepsItsPartialFileAndResumeAsksOnlyForTheRest() {
        // The fixed seed gives the same 256 KB body on every run. At 4 KB every 20 ms it takes
        // about 64 × 20 ms ≈ 1.3 s to serve, which leaves time to pause in the middle.
        val body = Random(7).nextBytes(256 * 1024)
        // Synchronized because the server's handler threads add to it while the test thread later
        // reads it.
        val ranges = Collections.synchronizedList(mutableListOf<String?>())
        val slow = slowServer(body, ranges)
        try {
            val url = "http://127.0.0.1:${slow.address.port}/movie.mp4"
            val directory = File(context.filesDir, "download")
            val partFile = File(directory, "movie.mp4.tmp")
            val client = DownloadManagerClientImpl(context)
            // The returned queue id is the key waitForItem uses to read the row back.
            val queueId = runBlocking(Dispatchers.IO) {
                client.startDownload(DownloadManagerDataClass("movie.mp4", url, directory.path))
            }

            // Waits until the transfer is really under way, with an enqueue id and some bytes on
            // disk, so the pause interrupts a download in progress.
            val running = waitForItem(queueId) {
                it.state == DownloadEnum.DOWNLOADING && it.androidDMEnqueueId != null && partFile.length() > 0
            }
            runBlocking(Dispatchers.IO) { client.pauseDownload(running) }
            val paused = waitForItem(queueId) { it.state == DownloadEnum.PAUSE }
            val kept = partFile.length()
            // Some bytes were written but not all, and the finished file does not exist yet.
            assertTrue(kept in 1 until body.size)
            assertFalse(File(directory, "movie.mp4").exists())

            runBlocking(Dispatchers.IO) { client.resumeDownload(paused) }
            val item = waitForItem(queueId) { it.state == DownloadEnum.DOWNLOADED }
            assertArrayEquals(body, File(item.path).readBytes())
            // Exactly two requests: the first without a Range header, and the resume starting at
            // the kept length. If 40960 bytes were kept, the second header is "bytes=40960-".
            assertEquals(listOf(null, "bytes=$kept-"), ranges.toList())
        } finally {
            slow.stop(0)
        }
    }

    /** Serves body in 4 KB pieces, 20 ms apart, honouring "bytes=N-" ranges; records each Range. */
    private fun slowServer(body: ByteArray, ranges: MutableList<String?>): HttpServer {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/movie.mp4") { exchange ->
            val range = exchange.requestHeaders.getFirst("Range")
            ranges.add(range)
            // Reads N from the open-ended form "bytes=N-", so "bytes=40960-" gives 40960. Without
            // the header it starts at 0.
            val start = range?.removePrefix("bytes=")?.removeSuffix("-")?.toInt() ?: 0
            if (range != null) {
                exchange.responseHeaders.add("Content-Range", "bytes $start-${body.size - 1}/${body.size}")
            }
            // A range request gets 206 with Content-Range, a whole request 200. The length is what
            // remains, for example 262144 − 40960 = 221184.
            exchange.sendResponseHeaders(if (range != null) 206 else 200, (body.size - start).toLong())
            // Writing fails once the client drops the connection on pause, and runCatching
            // swallows that so the exchange still closes.
            runCatching {
                exchange.responseBody.use { out ->
                    for (offset in start until body.size step 4096) {
                        out.write(body, offset, minOf(4096, body.size - offset))
                        out.flush()
                        Thread.sleep(20)
                    }
                }
            }
            exchange.close()
        }
        // A cached pool lets the resumed request be served while the handler of the paused one may
        // still be writing.
        http.executor = Executors.newCachedThreadPool()
        http.start()
        return http
    }

    /** Reads the row off the main thread, as Room requires, while the main looper runs callbacks. */
    private fun waitForItem(queueId: Long, done: (DownloadItem) -> Boolean): DownloadItem {
        val dao = DownloadDatabase.getDatabase(context).downloadDao
        // After 60 s of real time the loop gives up, and the error names the last row it read.
        val deadline = System.currentTimeMillis() + 60_000
        var item: DownloadItem? = null
        while (System.currentTimeMillis() < deadline) {
            // Runs the callbacks posted to the main looper, which Robolectric holds until it is
            // idled and which the download flow depends on.
            shadowOf(Looper.getMainLooper()).idle()
            item = io.submit<DownloadItem?> { dao.getItemById(queueId) }.get()
            if (item != null && done(item)) return item
            Thread.sleep(50)
        }
        throw AssertionError("download $queueId stopped at $item")
    }
}
