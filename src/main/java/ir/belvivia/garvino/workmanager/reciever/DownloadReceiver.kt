/*
 * Handles download broadcasts for pause, resume, completion, progress and cancel. Pause and resume
 * update the paused flag and status on the shared BaseApplication.DownloadData.downloadedData,
 * then have DownloadUtils act on the stored download id in the background. They also pass that id
 * to the host's callback. Completion hands the broadcast id to DownloadManagerUtils and syncs the
 * database on the IO dispatcher. Every branch except progress posts onDatabaseUpdate to the main
 * looper after a fixed delay, and callbacks still null are skipped.
 */
package ir.belvivia.garvino.workmanager.reciever

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper

import ir.belvivia.garvino.BaseApplication
import ir.belvivia.garvino.workmanager.downloadManager.DownloadManagerUtils
import ir.belvivia.garvino.workmanager.downloadManager.DownloadUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DownloadReceiver : BroadcastReceiver() {
    val TAG = "DownloadReceiver>>>"
    var onDatabaseUpdate: (() -> Unit)? = null
    var pauseDownload: ((Long) -> Unit)? = null
    var resumeDownload: ((Long) -> Unit)? = null
    var progress: Float = 0.0f
    var progressUpdate: ((Float, String) -> Unit)? = null


    override fun onReceive(context: Context, intent: Intent) {

        when (intent.action) {

            "ir.belvivia.garvino.DOWNLOAD_PAUSE" -> {
                val notificationManager =
                    DownloadUtils.getNotificationManager(context)
                notificationManager?.cancel(
                    1,
                )

                BaseApplication.DownloadData.apply {
                    this.downloadedData.paused = true
                    this.downloadedData.status = "PAUSE"
                }

                // The id is read when the coroutine runs, not when the broadcast arrives, so a
                // change to downloadedData in between would pause the newer id.
                GlobalScope.launch(Dispatchers.Default) {
                    val downloadId = BaseApplication.DownloadData.downloadedData.downloadId
                    DownloadUtils.pauseDownload(context, downloadId)
                }
                // The callback runs at once on the receiving thread and may fire before
                // DownloadUtils.pauseDownload has run.
                BaseApplication.DownloadData.downloadedData.downloadId.let {
                    pauseDownload?.let { function -> function(it) }
                }
                // The 100 ms delay only gives the background pause a head start. It does not wait
                // for it, so the refresh can still see stale data.
                Handler(Looper.getMainLooper()).postDelayed({
                    onDatabaseUpdate?.invoke()
                }, 100)
            }

            "ir.belvivia.garvino.DOWNLOAD_RESUME" -> {
                BaseApplication.DownloadData.apply {
                    this.downloadedData.paused = false
                    this.downloadedData.status = "RESUME"
                }

                GlobalScope.launch(Dispatchers.Default) {
                    val downloadId = BaseApplication.DownloadData.downloadedData.downloadId
                    DownloadUtils.resumeDownload(context, downloadId)
                }
                BaseApplication.DownloadData.downloadedData.downloadId.let {
                    resumeDownload?.let { function -> function(it) }
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    onDatabaseUpdate?.invoke()
                }, 100)
            }

            DownloadManager.ACTION_DOWNLOAD_COMPLETE -> {
                // A broadcast without the extra yields -1, which is passed on to
                // downloadManagerComplete unchecked.
                val downloadId =
                    intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
                DownloadManagerUtils(context, BaseApplication.DownloadData.downloadedData)
                    .downloadManagerComplete(downloadId)
                // Sync the database after the download is complete
                GlobalScope.launch(Dispatchers.IO) {
                    DownloadUtils.syncDatabaseWithDownloadManager(context)
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    onDatabaseUpdate?.invoke()
                }, 200)

            }

            "ir.belvivia.garvino.DOWNLOAD_PROGRESS" -> {
                // Kept in a field so the last value outlives this broadcast; a missing extra gives
                // 0.0.
                progress = intent.getFloatExtra("Progress", 0.0f)
                // If the extra is absent, toString on null gives the text "null" rather than an
                // empty id.
                val videoId = intent.getStringExtra("VideoId").toString()
                progress.let {
                    progressUpdate?.invoke(it, videoId)
                }
            }

            "ir.belvivia.garvino.DOWNLOAD_CANCEL" -> {
                // Cancel changes no state here; it only refreshes, after a longer 1000 ms delay.
                Handler(Looper.getMainLooper()).postDelayed({
                    onDatabaseUpdate?.invoke()
                }, 1000)
            }

        }
    }
}
