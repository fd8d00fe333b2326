package com.pelbebex.downloadmanager

import android.app.Application
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkManager
import com.pelbebex.downloadmanager.data.database.DownloadDatabase
import com.pelbebex.downloadmanager.data.database.entites.DownloadItem
import com.pelbebex.downloadmanager.data.enums.DownloadEnum
import com.pelbebex.downloadmanager.presentation.DownloadManagerClientImpl
import com.pelbebex.downloadmanager.presentation.entity.DownloadManagerDataClass
import ir.garvino.stub.StubServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.URL
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadManagerClientTest {

    private lateinit var server: StubServer
    private val context: Application get() = RuntimeEnvironment.getApplication()
    private val io = Executors.newSingleThreadExecutor()

    @Before
    fun setUp() {
        server = StubServer.start(0)
        try {
            WorkManager.initialize(context, Configuration.Builder().build())
        } catch (alreadyInitialized: IllegalStateException) {
        }
    }

    @After
    fun tearDown() {
        server.stop()
        io.shutdown()
    }

    @Test
    fun startDownloadWritesTheServedBytesToTheFileAndStoresTheItemAsDownloaded() {
        val url = server.url() + "client/app-3300.apk"
        val directory = File(context.filesDir, "download")
        val client = DownloadManagerClientImpl(context)

        val queueId = runBlocking(Dispatchers.IO) {
            client.startDownload(DownloadManagerDataClass("update.apk", url, directory.path))
        }
        assertTrue(queueId > 0)

        val item = waitForItem(queueId) { it.state == DownloadEnum.DOWNLOADED }
        assertEquals(File(directory, "update.apk").path, item.path)
        assertArrayEquals(URL(url).readBytes(), File(item.path).readBytes())
    }

    /** Reads the row off the main thread, as Room requires, while the main looper runs callbacks. */
    private fun waitForItem(queueId: Long, done: (DownloadItem) -> Boolean): DownloadItem {
        val dao = DownloadDatabase.getDatabase(context).downloadDao
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val item = io.submit<DownloadItem?> { dao.getItemById(queueId) }.get()
            if (item != null && done(item)) return item
            Thread.sleep(50)
        }
        throw AssertionError("download $queueId did not finish")
    }
}
