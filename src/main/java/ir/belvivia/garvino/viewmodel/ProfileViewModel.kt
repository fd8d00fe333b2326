/*
 * Drives the profile screen by mapping sign-in states to root visibility and navigation, turning
 * menu selections into UI actions and issuing three requests told apart by request code: 244 for
 * sign-out, 245 for current user info and 256 for the diagnostic upload. Results come back through
 * onResponseGot and failures through handleErrorInChild, and both switch on those same codes. The
 * diagnostic upload is gated by an in-flight flag and by a cooldown timestamp kept in ConfigUtils
 * and mirrored in LiveData. A success, or a 429 failure, starts a 15-minute cooldown.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application
import android.os.Build

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dev.elsazo.android.data.ErrorModel

import ir.garvino.android.data.local.NeedSetPassword
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.logging.DiagnosticLogger
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.utils.ConfigUtils
import ir.garvino.android.utils.UiUtils
import ir.belvivia.garvino.R
import ir.belvivia.garvino.network.AppApi
import ir.belvivia.garvino.utils.AppUtils
import ir.belvivia.garvino.utils.DialogCallbacks
import ir.belvivia.garvino.utils.SimpleDialogCallbacks
import ir.belvivia.garvino.viewmodel.UserViewModel.UserStates

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ProfileViewModel(applicationContext: Application) :
    BaseViewModel(applicationContext) {

    /**
     * False until a SignedIn state arrives; NotSignedIn and UnAuthorized set it back to false.
     */
    private val _showRoot = MutableLiveData(false)
    val showRoot: LiveData<Boolean>
        get() = _showRoot

    /**
     * Read once at construction; the upload strips its "Version : " prefix before sending.
     */
    private val versionDisplayName = AppUtils.INSTANCE.getAppDisplayVersion()
    private val _diagnosticUploadMessage = MutableLiveData<String?>()
    val diagnosticUploadMessage: LiveData<String?>
        get() = _diagnosticUploadMessage

    /**
     * Seeded from ConfigUtils, so a cooldown started by an earlier instance still shows here.
     */
    private val _diagnosticUploadCooldownUntil =
        MutableLiveData(ConfigUtils.diagnosticUploadCooldownUntil)
    val diagnosticUploadCooldownUntil: LiveData<Long>
        get() = _diagnosticUploadCooldownUntil

    /**
     * Set just before the upload request and cleared in both request-256 paths, so repeat taps are
     * ignored while a request runs.
     */
    private var isUploadingDiagnostics = false

    /**
     * UnAuthorized is handled the same as NotSignedIn; any other state is ignored.
     */
    fun handleUserState(userState: UserStates) {
        if (userState is UserStates.SignedIn) {
            onUserIsSignedIn()
        } else if (userState is UserStates.NotSignedIn) {
            onUserNotSignedIn()
        } else if (userState is UserStates.SignedInCanceled) {
            onUserSignedInCanceled()
        } else if (userState is UserStates.UnAuthorized) {
            onUserNotSignedIn()
        }
    }

    /**
     * The confirmed choice in the dialog sends the sign-out request; the view model's own
     * onSignOutSelected only opens that dialog.
     */
    val dialogCallbacks: DialogCallbacks = object : SimpleDialogCallbacks() {
        override fun onSignOutSelected() {
            sendSignOutRequest()
        }
    }

    // region handle events
    fun onBookmarksSelected() =
        setUiAction(UiActions.App.Profile.NavigateToBookmarks)

    fun onContinueWatchingSelected() =
        setUiAction(UiActions.App.Profile.NavigateToContinueWatching)

    fun onSubscriptionSelected() =
        setUiAction(UiActions.App.Profile.NavigateToSubscriptions)

    fun onDownloadsSelected() =
        setUiAction(UiActions.App.Profile.NavigateToDownloads)

    fun onSupportSelected() =
        setUiAction(UiActions.App.Profile.NavigateToSupport)

    fun onDiagnosticsSelected() =
        setUiAction(UiActions.App.Profile.NavigateToDiagnostics)

    fun onUploadDiagnosticLogsSelected() {
        if (isUploadingDiagnostics) return
        // During a cooldown the tap is dropped silently, with no message.
        if (ConfigUtils.diagnosticUploadCooldownUntil > System.currentTimeMillis()) return

        DiagnosticLogger.info(
            tag = "DiagnosticUpload",
            message = "Diagnostic upload requested"
        )
        val currentLog = DiagnosticLogger.latestLogText()
        val logFile = DiagnosticLogger.latestLogFile()
        // A log file or non-blank log text is needed; with no file and blank text, only the empty
        // message is shown, and the flag and loading state stay unchanged.
        if (logFile == null && currentLog.isNullOrBlank()) {
            _diagnosticUploadMessage.value =
                applicationContext.getString(R.string.diagnostic_upload_empty)
            return
        }

        isUploadingDiagnostics = true
        setLoading()
        // The width and height from the pair are truncated to Int.
        val displayMetrics = UiUtils.getDeviceDimens(applicationContext)
        val uiSizeWidth = displayMetrics.first.toInt()
        val uiSizeHeight = displayMetrics.second.toInt()
        val session = DiagnosticLogger.sessionSnapshot()
        // The file goes as a text/plain part named "attachments"; with no file, the attachment
        // list sent below is empty.
        val attachmentPart = logFile?.let { file ->
            val requestFile = file.asRequestBody(
                "text/plain".toMediaTypeOrNull()
            )
            MultipartBody.Part.createFormData("attachments", file.name, requestFile)
        }

        // textPart turns null or blank values into null parts, and a videoType of "none" is
        // dropped the same way.
        sendRequest(
            deferred = AppApi.retrofitService.createDiagnosticAsync(
                textPart(Build.BRAND),
                textPart(Build.MODEL),
                textPart(versionDisplayName.removePrefix("Version : ")),
                textPart(Build.VERSION.RELEASE),
                textPart(uiSizeWidth.toString()),
                textPart(uiSizeHeight.toString()),
                textPart(session.relatedContentId),
                textPart(session.relatedFileId),
                textPart(session.videoUrl),
                textPart(session.videoType.takeIf { it != "none" }),
                // Without an attached log file, fall back to the latest log text
                if (attachmentPart != null) textPart(session.rawData)
                else textPart(session.rawData ?: currentLog),
                listOfNotNull(attachmentPart)
            ),
            requestCode = 256
        )
    }

    fun onManageProfile() =
        setUiAction(UiActions.App.Profile.NavigateToProfilePicker)

    fun onHistorySelected() =
        setUiAction(UiActions.App.Profile.NavigateToHistory)

    /**
     * Users whose model reports a password are sent to change it; otherwise, including when
     * userModel is null, they are sent to set one as optional.
     */
    fun onPasswordSelected() =
        setUiAction(
            if (AccountUtils.userModel?.hasPassword() == true)
                UiActions.App.Profile.NavigateToChangePassword(false)
            else
                UiActions.App.Profile.NavigateToSetPassword(NeedSetPassword.OPTIONALLY)
        )

    fun onSignOutSelected() =
        setUiAction(UiActions.Profile.ShowAskToEnsureSignOutDialog)
    // endregion handle events

    // region callbacks
    private fun onUserNotSignedIn() {
        _showRoot.value = false
        setUiAction(UiActions.Profile.NavigateToSignIn)
    }

    private fun onUserSignedInCanceled() {
        setUiAction(UiActions.App.Profile.ExitProfileFragmentAndSetUserNotSignedIn)
    }

    private fun onUserIsSignedIn() {
        _showRoot.value = true
        fetchCurrentUserInfo()
    }

    fun refreshPage() {
        fetchCurrentUserInfo()
    }

    fun fetchCurrentUserInfo() {
        sendRequest(
            AppApi.retrofitService.fetchCurrentUserInfoAsync(),
            requestCode = 245
        )
    }

    fun onPackageButtonClicked() {
        setUiAction(
            UiActions.App.Profile.NavigateToPurchasePackage
        )
    }

    override suspend fun onResponseGot(response: Any?, requestCode: Int, responseCode: Int) {
        // Loading is cleared for every response before dispatching on the code.
        setLoading(loading = false)
        when (requestCode) {
            // sign out
            244 -> {
                setUiAction(UiActions.Profile.NotifyUserViewModelToSignOutAndExit)
            }
            // current user info
            245 -> {
                // Assumes request 245 returns a UserSyncResponse; the user is stored in
                // AccountUtils before UserViewModel is told about the update.
                AccountUtils.userModel = (response as CoreResponse.UserSyncResponse).user
                setUiAction(UiActions.Profile.NotifyUserViewModelUserUpdated)
            }
            // diagnostic upload
            256 -> {
                isUploadingDiagnostics = false
                // A successful upload also starts the cooldown, so the next upload is allowed only
                // 15 minutes later.
                startDiagnosticUploadCooldown()
                DiagnosticLogger.info(
                    tag = "DiagnosticUpload",
                    message = "Diagnostic upload succeeded",
                    data = mapOf("response_code" to responseCode.toString())
                )
                _diagnosticUploadMessage.value =
                    applicationContext.getString(R.string.diagnostic_upload_success)
            }
        }
    }

    private fun sendSignOutRequest() {
        setLoading()
        sendRequest(
            AppApi.retrofitService.sendSignOutAsync(), 244
        )
    }

    /**
     * Only 244 and 256 are handled here; a sign-out failure ends the same way as a sign-out
     * success.
     */
    override fun handleErrorInChild(errorModel: ErrorModel) {
        when (errorModel.requestCode) {
            244 -> {
                setUiAction(UiActions.Profile.NotifyUserViewModelToSignOutAndExit)
            }
            256 -> {
                isUploadingDiagnostics = false
                setLoading(false)
                // Only a 429 response starts the cooldown; other failures allow an immediate
                // retry.
                if (errorModel.responseCode == 429) {
                    startDiagnosticUploadCooldown()
                }
                DiagnosticLogger.error(
                    tag = "DiagnosticUpload",
                    message = "Diagnostic upload failed",
                    throwable = errorModel.throwable,
                    data = mapOf(
                        "response_code" to errorModel.responseCode.toString(),
                        "error_code" to errorModel.code.toString(),
                        "reason" to errorModel.reason
                    )
                )
                _diagnosticUploadMessage.value =
                    applicationContext.getString(R.string.diagnostic_upload_failed)
            }
        }
    }
    // endregion callbacks

    private fun startDiagnosticUploadCooldown() {
        // 15 * 60 * 1000 is 900,000 ms, so a current time of 1,000,000 ms gives 1,900,000 ms.
        val nextAllowedAt = System.currentTimeMillis() + DIAGNOSTIC_UPLOAD_COOLDOWN_MILLIS
        ConfigUtils.diagnosticUploadCooldownUntil = nextAllowedAt
        _diagnosticUploadCooldownUntil.value = nextAllowedAt
    }

    /**
     * Null, "" or "  " give null, and "abc" gives a body; this is what lets absent fields be left
     * out of the multipart request.
     */
    private fun textPart(value: String?): RequestBody? =
        value?.takeIf { it.isNotBlank() }?.toRequestBody()

    private companion object {
        private const val DIAGNOSTIC_UPLOAD_COOLDOWN_MILLIS = 15 * 60 * 1000L
    }
}
