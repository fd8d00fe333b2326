package ir.belvivia.garvino.viewmodel

import android.app.ActivityManager
import android.app.Application
import android.os.Process
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.pelbebex.downloadmanager.data.enums.DownloadEnum
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.utils.BaseConnectionUtils
import ir.belvivia.garvino.utils.download.DownloadManagerUtils
import ir.garvino.android.CoreApplication
import ir.garvino.android.data.UserProfile
import ir.garvino.android.data.response.DownloadStateEnum
import ir.garvino.android.data.response.DownloadVideoFile
import ir.garvino.android.utils.AccountUtils
import ir.garvino.stub.TestBackEnd
import ir.garvino.stub.waitFor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.URL

/**
 * The downloads screen's view model: a film downloaded from the back end's replacement through
 * the app's DownloadManagerUtils shows in the profile's list as downloaded, with the served bytes
 * on disk; deleting it removes the file and the row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadVideoListViewModelNewTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestBackEnd.server
        }
    }

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        CoreApplication.application = app
        AccountUtils.profileModel = UserProfile("p-1", "u-1", "adult", "Sara", null, true, null, hasPin = false)
        // The worker downloads only while the app's process is in the foreground.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(
            listOf(ActivityManager.RunningAppProcessInfo(app.packageName, Process.myPid(), null).apply {
                importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            })
        )
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(app, Configuration.Builder().build())
    }

    /** WorkManager outlives the test's Application: a later app's own start-up must find it free to set up. */
    @After
    fun releaseWorkManager() = WorkManagerImpl.setDelegate(null)

    @Test
    fun aFinishedDownloadIsListedWithItsBytesAndDeletingItRemovesTheFile() {
        val url = TestBackEnd.server.url() + "media/f-mov-1/240.mp4"
        val utils = DownloadManagerUtils.getInstance(app)
        runBlocking(Dispatchers.IO) {
            val video = AppApi.retrofitService.getVideoDetailAsync(TestBackEnd.server.url() + BaseConnectionUtils.getVideoDetail("mov-1").removePrefix("/"))
                .await().body()!!.video.makeLocalModel()
            utils.handleDownloadProcess(
                DownloadVideoFile(url, null, "240", null, null, "245760", helperQuality = "240"),
                "mov-1", "f-mov-1", video, "p-1"
            )
        }
        waitFor("the engine to finish", 60_000) {
            runBlocking(Dispatchers.IO) { utils.getAllItems() }.any { it.url == url && it.state == DownloadEnum.DOWNLOADED }
        }

        val viewModel = DownloadVideoListViewModelNew(app)
        waitFor("the list", 60_000) { viewModel.movieListLiveData.value?.isNotEmpty() == true && viewModel.showLoadingView.value == false }
        val movie = viewModel.movieListLiveData.value!!.single().moviesDownloaded
        assertEquals(DownloadStateEnum.DOWNLOADED, movie.state)
        assertEquals("f-mov-1", movie.videoFileId)
        assertTrue(movie.title!!.startsWith("The Long Road"))
        assertArrayEquals(URL(url).readBytes(), File(movie.path!!).readBytes())
        assertEquals(false, viewModel.showEmptyPage.value)

        viewModel.deleteSingleItem(movie)
        waitFor("the empty list", 60_000) { viewModel.showEmptyPage.value == true }
        assertFalse(File(movie.path!!).exists())
        assertTrue(viewModel.movieListLiveData.value!!.isEmpty())
    }
}
