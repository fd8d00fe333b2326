/*
 * Runs the app-update screen. It keeps the offered update, the page state and the downloaded size
 * in LiveData, and it starts, pauses and resumes the APK download through a shared download
 * manager. startDownload chooses one of three paths: resume the current download, reuse a finished
 * file recorded by DeviceUtils, or drop a stale record and download again. downloadVersion saves
 * each new download's record so later calls can find it. updateUpdateInfo must run before
 * startDownload. Work on Dispatchers.IO uses postValue, while the other methods set values
 * directly.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import android.os.Build

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.pelbebex.downloadmanager.data.enums.DownloadEnum

import dev.elsazo.android.data.ErrorModel

import ir.garvino.android.data.NewVersionModel
import ir.garvino.android.data.local.ClientUpdateModel
import ir.belvivia.garvino.ui.update.UpdatePageState
import ir.belvivia.garvino.utils.DeviceUtils
import ir.belvivia.garvino.utils.download.DownloadManagerUtils

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UpdateMobileViewModel(applicationContext: Application) :
    BaseViewModel(applicationContext) {

    val downloadManager = DownloadManagerUtils.getInstance(applicationContext)
    private val _updatePageStateLiveData = MutableLiveData<UpdatePageState>()
    val updatePageStateLiveData: LiveData<UpdatePageState> = _updatePageStateLiveData

    private val _updateInfoLiveData = MutableLiveData<ClientUpdateModel>()
    val updateInfoLiveData: LiveData<ClientUpdateModel> = _updateInfoLiveData

    private val _sizeLiveData = MutableLiveData<Long>()
    val sizeLiveData: LiveData<Long> = _sizeLiveData

    /**
     * Zero means this ViewModel has not started a download yet. When it is above zero,
     * startDownload resumes the download instead of starting over.
     */
    var downloadId = 0L
    var filePath = ""


    override suspend fun onResponseGot(data: Any?, requestCode: Int, resultCode: Int) {
        TODO("Not yet implemented")
    }

    override fun handleErrorInChild(errorModel: ErrorModel) {
        TODO("Not yet implemented")
    }

    fun updateUpdateInfo(model: ClientUpdateModel) {
        _updateInfoLiveData.value = model
        // The page state is derived from the flag that was just set. FORCE gives FORCE_UPDATE, and
        // any other update type gives NORMAL_UPDATE.
        setCustomizeBackButton(model.updateType == ClientUpdateModel.UpdateType.FORCE)
        _updatePageStateLiveData.value =
            if (customizeBackButton) UpdatePageState.FORCE_UPDATE else UpdatePageState.NORMAL_UPDATE
    }

    fun startDownload() {
        // This throws if updateUpdateInfo was never called.
        val model = updateInfoLiveData.value!!
        val fileVersion = DeviceUtils.getNewVersionModel()
        if (downloadId>0){
            resumeDownload()
        }else if (fileVersion != null) {
            // A saved record for the same updateId may point to a file that has already finished
            // downloading.
            if (fileVersion.updateId == model.updateId) {
                viewModelScope.launch(Dispatchers.IO) {
                    val downloadItem = downloadManager.getAllItems().find {
                        it.id == fileVersion.downloadId
                    }
                    // If the manager no longer lists the item, the safe call yields null. Control
                    // then falls to the cleanup branch, which removes the entry, deletes the
                    // partial file, clears the record and downloads again.
                    if (downloadItem?.state == DownloadEnum.DOWNLOADED) {
                        filePath = fileVersion.filePath
                        _updatePageStateLiveData.postValue(UpdatePageState.FINISHED)
                        downloadId = downloadItem.id
                    } else {
                        downloadManager.remove(fileVersion.downloadId)
                        val file = File(fileVersion.filePath)
                        if (file.exists()) {
                            file.delete()
                        }
                        DeviceUtils.saveNewVersionModel(null)
                        downloadVersion(model)
                    }
                }
            } else {
                // The record belongs to a different update, so it is cleared and its download
                // entry is removed. The removal runs in its own coroutine, so it is not ordered
                // against the new download's launch.
                DeviceUtils.saveNewVersionModel(null)
                viewModelScope.launch(Dispatchers.IO) {
                    downloadManager.remove(fileVersion.downloadId)
                }
                downloadVersion(model)
            }
        } else {
            downloadVersion(model)
        }
    }

    fun downloadVersion(model: ClientUpdateModel) {
        viewModelScope.launch(Dispatchers.IO) {
            // This stops whatever the manager is running before the APK is queued.
            downloadManager.stopQueue()

            // The returned pair holds the download id first and the local file path second. Both
            // are kept for pause, resume and install.
            val result = downloadManager.downloadFile(model.apkUrl)
            downloadId = result.first
            filePath = result.second
            _updatePageStateLiveData.postValue(UpdatePageState.DOWNLOADING)
            // Saving this record lets a later startDownload find the download and reuse or discard
            // it. isDownloaded starts as false.
            DeviceUtils.saveNewVersionModel(
                NewVersionModel(
                    downloadId = downloadId,
                    updateId = model.updateId,
                    installedBuildNumber = 3235,
                    filePath = filePath,
                    isDownloaded = false,
                    title = model.title,
                    message = model.description,
                    gifUrl = model.permissionGifUrl
                )
            )
        }
    }

    /**
     * here we return a livedata from which we get the size of downloaded data while the download
     * is not completed; the completion of the download is seen from [getDownloadStatusChanged]
     */
    fun getDownloadStatusLiveData() = downloadManager.downloadLiveData

    /**
     * download state will be sent to this livedata even [DownloadEnum.DOWNLOADED]
     */
    fun getDownloadStatusChanged() = downloadManager.downloadChangeStateLiveData

    fun updateSize(size: Long) {
        _sizeLiveData.value = size
    }

    /**
     * This sets the value directly, so it must be called on the main thread, as must updateSize
     * and errorHappen.
     */
    fun downloadFinished() {
        _updatePageStateLiveData.value = UpdatePageState.FINISHED
    }

    fun pauseDownload() {
        viewModelScope.launch(Dispatchers.IO) {
            downloadManager.pauseDownload(downloadId)
            // After a pause, the page returns to the offer state for the update type, using the
            // same rule as updateUpdateInfo.
            if (_updateInfoLiveData.value?.updateType == ClientUpdateModel.UpdateType.FORCE) {
                _updatePageStateLiveData.postValue(UpdatePageState.FORCE_UPDATE)
            } else {
                _updatePageStateLiveData.postValue(UpdatePageState.NORMAL_UPDATE)
            }

        }
    }

    fun resumeDownload() {
        viewModelScope.launch(Dispatchers.IO) {
            downloadManager.resumeDownload(downloadId)
            _updatePageStateLiveData.postValue(UpdatePageState.DOWNLOADING)
        }
    }

    fun appReadyToInstall() {
        if (hasInstallPermission()) {
            _updatePageStateLiveData.value = UpdatePageState.REQUEST_INSTALL
        } else {
            _updatePageStateLiveData.value = UpdatePageState.TAKE_PERMISSION
        }
    }

    fun hasInstallPermission(): Boolean {
        // From Android O onward, the user must allow this app as an install source. Earlier
        // versions need no such permission, so the method returns true for them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return applicationContext.packageManager.canRequestPackageInstalls()
        }
        return true
    }

    /**
     * call this if a download error happen or installing apk fails
     */
    fun errorHappen() {
        _updatePageStateLiveData.value = UpdatePageState.ERROR
    }

    var retryForInstalling = false

}
