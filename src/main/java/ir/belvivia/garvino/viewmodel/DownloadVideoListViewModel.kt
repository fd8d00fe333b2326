/*
 * Keeps a list of downloaded movies in the local database in step with a download engine and
 * publishes it through LiveData. Creation runs syncLocalWithEngineDataBase, which copies each
 * local row's engine state into the database and then calls fetchMovieList to post the list. A
 * response with request code 803 carries video URLs: getLinkByQuality picks the first URL whose
 * quality matches mDownload, then downloadFile marks that movie as downloading, resumes it in the
 * engine and syncs again. mDownload must be assigned before that response arrives.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelbebex.downloadmanager.data.enums.DownloadEnum
import dev.elsazo.android.data.ErrorModel
import ir.garvino.android.data.response.DownloadStateEnum
import ir.garvino.android.data.response.DownloadVideoFile
import ir.belvivia.garvino.adapter.viewholder.DownloadListFragmentItemListener
import ir.belvivia.garvino.data.response.Response
import ir.belvivia.garvino.utils.download.DownloadManagerUtils
import ir.belvivia.garvino.workmanager.data.database.DownloadedMoviesDatabase
import ir.belvivia.garvino.workmanager.data.database.entites.MoviesDownloaded
import ir.belvivia.garvino.workmanager.data.repository.DownloadRepositoryImp
import ir.belvivia.garvino.workmanager.downloadManager.DownloadUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DownloadVideoListViewModel(applicationContext: Application) : BaseViewModel(applicationContext) {

    /**
     * Lazy, so the database is opened the first time a coroutine touches the repository rather
     * than during construction.
     */
    val downloadRepository: DownloadRepositoryImp by lazy {
        DownloadRepositoryImp(DownloadedMoviesDatabase.getDatabase(applicationContext))
    }
    /**
     * Cleared when the 803 response arrives or when any error reaches handleErrorInChild.
     */
    var requestIsSent = false
    /**
     * getLinkByQuality checks that this is initialized, but downloadFile reads it directly and
     * relies on that earlier check.
     */
    lateinit var mDownload: MoviesDownloaded
    val delayDuration = 50L
    private val _showLoadingView = MutableLiveData<Boolean>()
    val showLoadingView : LiveData<Boolean> = _showLoadingView
    /**
     * The second value is the position to update; -1 means the whole list was reloaded.
     */
    private val _filterdList = MutableLiveData<Pair<List<MoviesDownloaded>, Int>>()
    val filterdList : LiveData<Pair<List<MoviesDownloaded>, Int>> = _filterdList
    private val _updateLiveLiveData = MutableLiveData<Any>()
    val updateLiveLiveData : LiveData<Any> = _updateLiveLiveData


    init {
        setCustomizeBackButton(true)
        syncLocalWithEngineDataBase()
    }

    /**
     * A negative position shows the loading view, so fetchMovieList(3) refreshes quietly and posts
     * position 3. The view is hidden 500 ms later even when getAllMovies returns null and nothing
     * is posted.
     */
    fun fetchMovieList(updatePosition: Int = -1){
        if (updatePosition<0)
            showLoading()
        viewModelScope.launch (Dispatchers.Default){
            downloadRepository.getAllMovies()?.let {
                _filterdList.postValue(Pair(mergeOldListSelectedInNewList(it),updatePosition))
            }
            delay(500)
            hideLoading()
        }
    }

    // Carries the selection state of the previous list over to the new one by position
    private fun mergeOldListSelectedInNewList(list : List<MoviesDownloaded>):List<MoviesDownloaded>{
        // Matching is by index. If rows change order, the selection stays with the position and
        // not with the movie. Old rows past the new list's end are dropped.
        _filterdList.value?.first?.let {
            it.forEachIndexed { index, downloadEntity ->
                list.getOrNull(index)?.selected= downloadEntity.selected
            }}
        return list
    }

    override suspend fun onResponseGot(`object`: Any?, requestCode: Int, responseCode: Int) {
        if (`object` is Response.DownloadVideos){
            when(requestCode){
                // Only request code 803 with a DownloadVideos payload is handled; other codes are
                // ignored.
                803->{
                    requestIsSent = false
                    getLinkByQuality(`object`.data.urls)
                }
            }
        }
    }

    override fun handleErrorInChild(errorModel: ErrorModel) {
        requestIsSent = false
    }


    private fun getLinkByQuality(urls: List<DownloadVideoFile>) {
        viewModelScope.launch(Dispatchers.IO){
            if (::mDownload.isInitialized) {
                val downloadFileList = ArrayList<DownloadVideoFile?>()
                urls.forEach { file ->
                    val height = if (file.height != null && file.height!!.toInt() > 0) file.height else DownloadUtils.getQualityFromUrl(file.url)
                    if (mDownload.quality == height) {
                        downloadFileList.add(file)
                    }
                }
                // Only the first matching file is downloaded; when none match, nothing happens.
                if (downloadFileList.isNotEmpty()){
                    downloadFileList.first()?.let {downloadVideoFile ->
                        // download file
                        downloadFile(downloadVideoFile,applicationContext)
                    }
                }
            }
        }
    }

    private fun downloadFile(file: DownloadVideoFile?, application: Application) {
        viewModelScope.launch(Dispatchers.IO){
            // The local state is saved before the engine resumes, and the sync that follows then
            // overwrites it with the engine's state.
            mDownload.state=DownloadStateEnum.DOWNLOADING
            downloadRepository.updateMovie(mDownload)

            DownloadManagerUtils.getInstance(application).resumeDownload(movie = mDownload)
            syncLocalWithEngineDataBase()
        }
    }

    fun showLoading(){
        _showLoadingView.postValue(true)
    }

    fun hideLoading(){
        _showLoadingView.postValue(false)
    }


    fun syncLocalWithEngineDataBase(){
        showLoading()
        viewModelScope.launch(Dispatchers.IO){
            // Waits 500 ms before querying the engine, with the loading view already shown.
            delay(500)
            val engineItems = DownloadManagerUtils.getInstance(applicationContext).getAllItems()
            Log.d("DownloadListViewModel>>", "syncLocalWithEngineDataBase: items  $engineItems")

            downloadRepository.getAllMovies()?.let {localDbItems->
                localDbItems.forEach {
                    // Rows are paired through downloadEnqueueId and the engine id. A row with no
                    // engine entry reaches the null branch and keeps its local state.
                    val isInEngineBase = engineItems.find {downlaodEngineItem-> it.downloadEnqueueId == downlaodEngineItem.id  }
                    with(isInEngineBase?.state){
                        when(this){
                            DownloadEnum.NOT_IN_QUEUE-> downloadRepository.updateState(it.id,DownloadStateEnum.NOT_IN_QUEUE)
                            DownloadEnum.IN_QUEUE-> downloadRepository.updateState(it.id,DownloadStateEnum.IN_QUEUE)
                            DownloadEnum.DOWNLOADING-> downloadRepository.updateState(it.id,DownloadStateEnum.DOWNLOADING)
                            DownloadEnum.DOWNLOADED-> downloadRepository.updateState(it.id,DownloadStateEnum.DOWNLOADED)
                            DownloadEnum.FAIL-> downloadRepository.updateState(it.id,DownloadStateEnum.FAIL)
                            // CANCELLED is stored as FAIL, and PAUSE and RESUME are both stored as
                            // NOT_IN_QUEUE.
                            DownloadEnum.CANCELLED->  downloadRepository.updateState(it.id,DownloadStateEnum.FAIL)
                            DownloadEnum.PAUSE->  downloadRepository.updateState(it.id,DownloadStateEnum.NOT_IN_QUEUE)
                            DownloadEnum.RESUME->  downloadRepository.updateState(it.id,DownloadStateEnum.NOT_IN_QUEUE)
                            null -> {
                                Log.d("DownloadListViewModel>>", "syncLocalWithEngineDataBase: $it")
                            }
                        }
                    }

                }
            }
            hideLoading()
            // Passing -1 shows the loading view again until fetchMovieList hides it.
            fetchMovieList(-1)
        }

    }

    /**
     * Overrides nothing, so this compiles only if every member of the interface has a default
     * body.
     */
    val downloadClickListener = object : DownloadListFragmentItemListener{
    }


}
