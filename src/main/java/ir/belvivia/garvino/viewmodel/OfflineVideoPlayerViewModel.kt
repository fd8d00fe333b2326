/*
 * Holds the state of an offline video player screen and exposes it as LiveData: controller lock,
 * unlock button, replay button, repeat mode, playback speed and a start-from-beginning prompt.
 * Playback position and total length are saved and read through a download repository keyed by
 * videoId. Set videoId before calling the duration methods, because they read it. Subtitle color,
 * background and size come from MediaUtils config when the object is built, with defaults when no
 * entry exists.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.media3.ui.PlayerView
import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.lifecycle.SingleLiveEvent
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.OptionItemModel
import ir.belvivia.garvino.utils.AppCoroutineScope
import ir.belvivia.garvino.utils.MediaUtils
import ir.belvivia.garvino.utils.SimpleDialogCallbacks
import ir.belvivia.garvino.workmanager.data.database.DownloadedMoviesDatabase
import ir.belvivia.garvino.workmanager.data.repository.DownloadRepositoryImp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OfflineVideoPlayerViewModel(applicationContext: Application) :
    BaseViewModel(applicationContext) {
    /**
     * Built on first access, so the repository and database lookup happen only when a duration is
     * first saved or read.
     */
    val downloadRepository by lazy {
        DownloadRepositoryImp(
            DownloadedMoviesDatabase.getDatabase(applicationContext)
        )
    }
    val videoPath: LiveData<Any>
        get() = _videoPath
    var pathNew: String? = null
    var videoTitle = ""
    var videoId = ""
    private var quality = ""
    private var videoName = ""
    private var path = ""
    private val _videoPath = MutableLiveData<Any>()
    private val _controllerVisibility = SingleLiveEvent(View.INVISIBLE)
    val controllerVisibility: LiveData<Int>
        get() = _controllerVisibility

    // Forwards the player's controller visibility changes to the LiveData above
    val controllerVisibilityListener by lazy {
        PlayerView.ControllerVisibilityListener { visibility ->
            _controllerVisibility.value = visibility
        }
    }

    var subtitleDifference: Int = 0

    private val _durationLiveData = MutableLiveData<Any>()
    val durationLiveData: LiveData<Any>
        get() = _durationLiveData

    val enablePlayerController: LiveData<Boolean>
        get() = _enablePlayerController
    private var showUnlockScope: Job? = null

    private val _unlockVisibility = MutableLiveData(View.GONE)
    val unlockVisibility: LiveData<Int> = _unlockVisibility

    private val _showController = SingleLiveEvent(false)
    val showController: LiveData<Boolean> = _showController

    private val _repeatedStatusLiveData = MutableLiveData(false)
    val repeatedStatusLiveData: LiveData<Boolean> = _repeatedStatusLiveData

    private val _replayButtonVisibility = MutableLiveData(View.GONE)
    val replayButtonVisibility: LiveData<Int> = _replayButtonVisibility

    private val _selectedPlaybackSpeedOptionList = SingleLiveEvent<OptionItemModel?>(null)
    val selectedPlaybackSpeedOptionList: LiveData<OptionItemModel?> =
        _selectedPlaybackSpeedOptionList

    private val _startFromBeginningVisibility = SingleLiveEvent(View.GONE)
    val startFromBeginningVisibility: LiveData<Int> = _startFromBeginningVisibility

    /**
     * The config entry's value must be an Int, or the cast throws.
     */
    var selectedSubtitleColor: Int =
        if (MediaUtils.getConfig("subtitle_color") == null) {
            MediaUtils.defaultSubtitleColor.value as Int
        } else {
            MediaUtils.getConfig("subtitle_color")!!.value as Int
        }

    /**
     * Reads the stroke from the same "subtitle_color" entry, and the !! requires that strokeColor
     * is non-null.
     */
    val selectedSubtitleStrokeColor: Int =
        if (MediaUtils.getConfig("subtitle_color") == null) {
            MediaUtils.defaultSubtitleColor.strokeColor!!
        } else {
            MediaUtils.getConfig("subtitle_color")!!.strokeColor!!
        }

    var selectedBackgroundColor: Int =
        if (MediaUtils.getConfig("subtitle_background_color") == null) {
            MediaUtils.defaultSubtitleBackgroundColor.value as Int
        } else {
            MediaUtils.getConfig("subtitle_background_color")!!.value as Int
        }
    /**
     * The font size entry must hold a Float, unlike the color entries, which hold Ints.
     */
    val selectedSubtitleSize: Float =
        if (MediaUtils.getConfig("subtitle_font_size") == null) {
            MediaUtils.defaultSubtitleFontSize.value as Float
        } else {
            MediaUtils.getConfig("subtitle_font_size")!!.value as Float
        }

    private val _enablePlayerController = MutableLiveData(true)

    fun saveCurrentDuration(currentPosition: Long?) {
        // Copies videoId before launching, so changing videoId afterwards does not redirect this
        // save; the work runs on AppCoroutineScope.io rather than viewModelScope.
        val id = videoId
        AppCoroutineScope.io.launch {
            downloadRepository.saveDuration(id = id, duration = currentPosition)
        }
    }

    fun saveTotalDuration(totalDuration: Long?) {
        // Null, zero or negative totals are skipped, for example 0 reported before the media
        // length is known.
        if(totalDuration!=null &&totalDuration>0){
            val id = videoId
            AppCoroutineScope.io.launch {
                downloadRepository.saveTotalDuration(id = id, duration = totalDuration)
            }
        }
    }

    fun updateDuration() {
        viewModelScope.launch(Dispatchers.IO) {
            // Uses postValue because this runs on the IO dispatcher, and videoId is read when the
            // coroutine runs, not when the call is made.
            _durationLiveData.postValue(downloadRepository.getDuration(id = videoId))
        }
    }

    val dialogCallbacks = object : SimpleDialogCallbacks() {
        override fun onSpeedClick(option: AppListRowModel.Config.OptionList) {
            super.onSpeedClick(option)
            // Publishes the chosen speed option as a single event for the view to apply.
            _selectedPlaybackSpeedOptionList.value = option.optionItemModel
        }
    }

    fun getVideoPath() {
    }

    fun disablePlayerController() {
        _enablePlayerController.value = false
        // Locking the controller also shows the unlock button for three seconds.
        showUnlockButton()
    }

    fun enablePlayerController() {
        _enablePlayerController.value = true
        _unlockVisibility.value = View.GONE
        // Shows the controller 100 ms after unlocking; because showController is a
        // SingleLiveEvent, each unlock triggers it once.
        viewModelScope.launch {
            delay(timeMillis = 100)
            _showController.value = true
        }
    }

    fun showUnlockButton() {
        // Cancels the earlier timer so that repeated calls restart the three-second window instead
        // of letting an older timer hide the button early.
        showUnlockScope?.cancel()
        _unlockVisibility.value = View.VISIBLE
        showUnlockScope = viewModelScope.launch {
            delay(3000)
            _unlockVisibility.value = View.GONE
        }
    }

    fun switchRepeatedMode() {
        _repeatedStatusLiveData.value = _repeatedStatusLiveData.value?.not()
    }

    fun showReplayButton() {
        _replayButtonVisibility.value = View.VISIBLE
    }

    fun hideReplayButton() {
        _replayButtonVisibility.value = View.GONE
    }

    fun showStartFromBeggining() {
        viewModelScope.launch {
            _startFromBeginningVisibility.value = View.VISIBLE
            // Ten one-second delays keep the prompt visible for about 10 s; a second call made
            // meanwhile is hidden by the first call's timer.
            repeat(10) {
                delay(1000)
            }
            _startFromBeginningVisibility.value = View.GONE
        }
    }

    override suspend fun onResponseGot(
        response: Any?,
        requestCode: Int,
        responseCode: Int
    ) {
    }

    override fun handleErrorInChild(errorModel: ErrorModel) {
    }
}
