/*
 * Runs the shared splash sequence. Construction posts a countdown that later runs the subclass's
 * runnableFun. When a subclass calls onExtraTaskDone, the initial-configuration request (code 170)
 * is sent. Its response saves filters and descriptions and either shows an update dialog or marks
 * the sync as done. Two flags, syncDone and extraTaskFinished, gate navigation: setNextAction runs
 * only once both are true, whichever of them finishes last.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import android.os.Handler
import android.os.Looper

import dev.elsazo.android.data.ErrorModel

import ir.garvino.android.data.local.ClientUpdateModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.local.toClientUpdateModel
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.utils.FilterUtils
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.utils.ConfigUtils
import ir.belvivia.garvino.utils.DeviceUtils
import ir.belvivia.garvino.utils.DialogCallbacks
import ir.belvivia.garvino.utils.SimpleDialogCallbacks

import java.io.File

abstract class BaseSplashViewModel(applicationContext: Application) :
    BaseViewModel(applicationContext) {

    protected abstract val handlerDelay: Long

    /**
     * Lazy, so the subclass's runnableFun is read only when the countdown fires, after the
     * subclass has finished initialising.
     */
    private val runnable by lazy { runnableFun }

    private val handler = Handler(Looper.getMainLooper())

    // Single instance so the posted callback can be removed again
    private val countDownRunnable = Runnable { runnable() }
    /**
     * Set only by onSyncDone and read together with extraTaskFinished in checkTasksStatus.
     */
    private var syncDone = false
    private var extraTaskFinished = false

    init {
        startCountDown()
    }

    abstract val runnableFun: () -> Unit

    /**
     * The flag is set before the configuration request goes out, so the response alone can
     * complete the pair and trigger navigation.
     */
    protected fun onExtraTaskDone() {
        extraTaskFinished = true
        getInitialConfiguration()
    }

    override fun handleErrorInChild(errorModel: ErrorModel) {
        _messageModel.value = errorModel.messageModel
    }

    /**
     * Removal works because the same countDownRunnable instance was posted in startCountDown.
     */
    override fun cancelBackgroundTasks() {
        handler.removeCallbacks(countDownRunnable)
    }

    protected fun getInitialConfiguration() {
        sendRequest(AppApi.retrofitService.getInitialConfigurationAsync(), 170)
    }

    protected val dialogCallbacks: DialogCallbacks = object : SimpleDialogCallbacks() {}

    override suspend fun onResponseGot(response: Any?, requestCode: Int, responseCode: Int) {
        when (requestCode) {
            170 -> {
                response as CoreResponse.InitialConfigurationModel
                FilterUtils.saveFilters(response.configurationModel.filters)
                ConfigUtils.saveOnlineCinemaDescriptions(response.configurationModel.onlineCinemaDescriptions)
                val data = response.configurationModel.updateInformation
                if (data != null) {
                    // A signed-in user with an invalid active profile skips any update dialog and
                    // counts as synced, so setNextAction later routes to the profile picker.
                    if (AccountUtils.isUserSignedIn() && !AccountUtils.isActiveProfileValid()) {
                        return onSyncDone()
                    }
                    val updateModel = data.toClientUpdateModel()
                    // FORCE and OPTIONAL show the dialog without calling onSyncDone, so this
                    // response does not lead to navigation in those cases.
                    when (updateModel.updateType) {
                        ClientUpdateModel.UpdateType.FORCE,
                        ClientUpdateModel.UpdateType.OPTIONAL,
                        ->
                            setUiAction(UiActions.Splash.ShowUpdateDialog(updateModel))
                        ClientUpdateModel.UpdateType.NONE,
                        ClientUpdateModel.UpdateType.NORMAL,
                        -> {
                            onSyncDone()
                        }
                    }
                } else {
                    // With no update information, any stored new-version file is deleted from disk
                    // and its saved record is cleared.
                    DeviceUtils.getNewVersionModel()?.let {
                        File(it.filePath).apply {
                            if (exists())
                                delete()
                        }
                        DeviceUtils.saveNewVersionModel(null)
                    }
                    onSyncDone()
                }
            }
        }
    }

    /**
     * Called by both completion paths. For example, if the extra task finishes first, this does
     * nothing then, and the later onSyncDone call reaches setNextAction.
     */
    protected fun checkTasksStatus() {
        if (syncDone && extraTaskFinished) {
            setNextAction()
        }
    }

    protected fun onSyncDone() {
        syncDone = true
        checkTasksStatus()
    }

    protected fun startCountDown() {
        handler.postDelayed(countDownRunnable, handlerDelay)
    }

    /**
     * Signed-out users and signed-in users with a valid profile both go to main. Only a signed-in
     * user with an invalid profile goes to the profile picker.
     */
    protected open fun setNextAction() {
        if (AccountUtils.isUserSignedIn() &&
            !AccountUtils.isActiveProfileValid()
        )
            setUiAction(UiActions.Splash.NavigateToProfilePicker)
        else
            setUiAction(UiActions.Splash.NavigateToMain)
    }
}
