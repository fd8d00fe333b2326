/*
 * Renders an app-update screen whose layout is driven by a state value held in an activity-scoped
 * view model. The update info passed through navigation arguments goes into the view model, and
 * observers render its title and description. Download progress and start/error/finish events are
 * filtered by the view model's current download id, then shown on a progress ring or forwarded
 * back to the view model. The main observer switches the visible views and rebinds the two buttons
 * for each UpdatePageState, covering offering the update, downloading, the install permission
 * prompt, installing and error handling. The ring drawable and the view model are shared across
 * all of these states.
 */
package ir.belvivia.garvino.ui.update

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.pelbebex.downloadmanager.data.utils.StartStopFinishLiveDataSealed
import ir.garvino.android.data.local.ClientUpdateModel
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentUpdateMobileBinding
import ir.belvivia.garvino.ui.base.BaseFragment
import ir.belvivia.garvino.utils.FileUtils
import ir.belvivia.garvino.utils.IntentUtils
import ir.belvivia.garvino.utils.LogUtils
import ir.belvivia.garvino.utils.background.ProgressiveBackground
import ir.belvivia.garvino.viewmodel.UpdateMobileViewModel
import ir.belvivia.garvino.viewmodel.factory.GeneralViewModelFactory
import ir.belvivia.garvino.workmanager.getDpToPx
import ir.belvivia.garvino.workmanager.downloadManager.DownloadUtils
import kotlin.math.roundToLong
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UpdateMobileFragment : BaseFragment<FragmentUpdateMobileBinding, UpdateMobileViewModel>() {
    override fun getLayoutResource(): Int {
        return R.layout.fragment_update_mobile
    }

    /**
     * The provider is keyed to the activity, so this view model outlives the fragment's view and
     * is the same instance any other fragment of that activity gets for this class.
     */
    override fun generateViewModel(): UpdateMobileViewModel {
        return ViewModelProvider(
            requireActivity(), GeneralViewModelFactory(
                requireActivity().application
            )
        ).get(UpdateMobileViewModel::class.java)
    }

    //region private val
    private val mStartActivityForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            viewModel.downloadFinished()
        }
    /**
     * Name-based tag; it is not read anywhere in this class.
     */
    private val TAG = UpdateMobileFragment::class.java.name

    /**
     * Created on first use and reused, so the DOWNLOADING and FINISHED states put the same
     * drawable on statusContainer and keep the progress it has already drawn.
     */
    private val progressiveBackground by lazy {
        ProgressiveBackground().apply {
            // The second color string is the first with an 0x80 alpha prefix, so it is the same
            // color at about half opacity.
            setupColor(Color.parseColor("#D32B4E"), Color.parseColor("#80D32B4E"))
            // The 6 dp ring stroke is converted to pixels.
            arcWidth = getDpToPx(6)
        }
    }
    //endregion

    override fun doOtherTasks() {
        // requireArguments throws if the fragment was opened without arguments.
        val args = UpdateMobileFragmentArgs.fromBundle(requireArguments())
        // Button handlers later read updateInfoLiveData.value with !!, so a tap throws if that
        // value is still null.
        viewModel.updateUpdateInfo(args.updateInformation)
    }

    /**
     * Intentionally empty; all view data arrives through the observers below.
     */
    override fun setViewNeededData() {

    }

    override fun startObserving() {
        super.startObserving()

        viewModel.updateInfoLiveData.observe(viewLifecycleOwner) {
            viewDataBinding.titleText.text = it.title
            viewDataBinding.descriptionText.text = it.description
        }

        viewModel.getDownloadStatusLiveData().observe(viewLifecycleOwner) {
            // The status stream can carry events for other downloads, so anything not matching the
            // current downloadId is ignored.
            if (it.id != viewModel.downloadId) return@observe
            // A null progress skips both the ring and the byte counter for this event.
            it.progress?.let {
                updateProgress(it.toInt())
                // The downloaded amount is derived from the percentage, for example progress 40
                // with a size of 50,000,000 bytes gives 40 * 50,000,000 / 100 = 20,000,000 bytes.
                // Until a size is known, only the ring moves.
                viewModel.sizeLiveData.value?.let { size ->
                    viewDataBinding.downloadedValueText.text =
                        DownloadUtils.bytesIntoHumanReadablePersianWithoutIndicator(
                            (it * size / 100f).roundToLong()
                        )
                }
            }
        }

        // Each event is acted on only when it belongs to the current download. Start supplies the
        // total size, Error moves the view model to its error path, and Finish reports completion.
        viewModel.getDownloadStatusChanged().observe(viewLifecycleOwner) {
            when (it) {
                is StartStopFinishLiveDataSealed.Start -> {
                    if (it.id == viewModel.downloadId) {
                        viewModel.updateSize(it.totalSize)
                    }
                }

                is StartStopFinishLiveDataSealed.Error -> {
                    if (it.id == viewModel.downloadId) {
                        viewModel.errorHappen()
                    }
                }

                is StartStopFinishLiveDataSealed.Finish -> {
                    if (it.id == viewModel.downloadId) {
                        viewModel.downloadFinished()
                    }
                }
            }
        }

        // The !! throws if a null size is ever posted.
        viewModel.sizeLiveData.observe(viewLifecycleOwner) {
            viewDataBinding.downloadSizeText.text =
                DownloadUtils.bytesIntoHumanReadablePersianWithoutIndicator(it!!)
        }

        // The branches set only the views they care about, and other views keep whatever the
        // previous state left. When adding a state, set every view that might still be showing
        // from a different one.
        viewModel.updatePageStateLiveData.observe(viewLifecycleOwner) {
            when (it) {
                // This is the optional offer. The negative button leaves for the home destination,
                // and the positive button starts the update.
                UpdatePageState.NORMAL_UPDATE -> {
                    viewDataBinding.titleText.visibility = View.VISIBLE
                    viewDataBinding.descriptionText.visibility = View.VISIBLE
                    viewDataBinding.errorContainer.visibility = View.GONE
                    viewDataBinding.settingsContainer.visibility = View.GONE
                    viewDataBinding.statusContainer.visibility = View.GONE
                    viewDataBinding.lottieView.visibility = View.VISIBLE
                    viewDataBinding.buttonNegative.visibility = View.VISIBLE
                    viewDataBinding.lottieView.playAnimation()
                    viewDataBinding.buttonNegative.text = getString(R.string.not_yet)
                    viewDataBinding.buttonPositive.text = getString(R.string.action_update)

                    viewDataBinding.buttonNegative.setOnClickListener {
                        val action =
                            UpdateMobileFragmentDirections.actionUpdateFragmentToActionHome()
                        findNavController().navigate(action)
                    }

                    viewDataBinding.buttonPositive.setOnClickListener {
                        // DIRECT URLs are downloaded inside the app. STORE and any other type open
                        // apkUrl through IntentUtils.openWebPage instead.
                        when (viewModel.updateInfoLiveData.value!!.urlType) {
                            ClientUpdateModel.UrlType.DIRECT -> {
                                viewModel.startDownload()
                            }

                            ClientUpdateModel.UrlType.STORE -> {
                                IntentUtils.openWebPage(
                                    requireContext(),
                                    viewModel.updateInfoLiveData.value!!.apkUrl
                                )
                            }

                            else -> {
                                IntentUtils.openWebPage(
                                    requireContext(),
                                    viewModel.updateInfoLiveData.value!!.apkUrl
                                )
                            }
                        }
                    }
                }

                // Same layout as NORMAL_UPDATE, except the negative button closes the whole
                // activity instead of navigating away. The animation is not started in this
                // branch.
                UpdatePageState.FORCE_UPDATE -> {
                    viewDataBinding.titleText.visibility = View.VISIBLE
                    viewDataBinding.descriptionText.visibility = View.VISIBLE
                    viewDataBinding.errorContainer.visibility = View.GONE
                    viewDataBinding.settingsContainer.visibility = View.GONE
                    viewDataBinding.statusContainer.visibility = View.GONE
                    viewDataBinding.lottieView.visibility = View.VISIBLE
                    viewDataBinding.buttonNegative.visibility = View.VISIBLE

                    viewDataBinding.buttonNegative.text =
                        getString(com.elsazo.core.R.string.button_close_application)

                    viewDataBinding.buttonPositive.text = getString(R.string.action_update)

                    viewDataBinding.buttonNegative.setOnClickListener {
                        requireActivity().finish()
                    }

                    viewDataBinding.buttonPositive.setOnClickListener {
                        when (viewModel.updateInfoLiveData.value!!.urlType) {
                            ClientUpdateModel.UrlType.DIRECT -> {
                                viewModel.startDownload()
                            }

                            ClientUpdateModel.UrlType.STORE -> {
                                IntentUtils.openWebPage(
                                    requireContext(),
                                    viewModel.updateInfoLiveData.value!!.apkUrl
                                )
                            }

                            else -> {
                                IntentUtils.openWebPage(
                                    requireContext(),
                                    viewModel.updateInfoLiveData.value!!.apkUrl
                                )
                            }
                        }
                    }
                }

                // The positive button becomes a pause control. Its visibility is not set here, so
                // it keeps the value from the previous state.
                UpdatePageState.DOWNLOADING -> {
                    viewDataBinding.errorContainer.visibility = View.GONE
                    viewDataBinding.lottieView.pauseAnimation()
                    viewDataBinding.lottieView.visibility = View.INVISIBLE
                    viewDataBinding.descriptionText.visibility = View.INVISIBLE
                    viewDataBinding.titleText.visibility = View.GONE
                    viewDataBinding.buttonNegative.visibility = View.GONE
                    viewDataBinding.statusContainer.visibility = View.VISIBLE
                    viewDataBinding.settingTitle.visibility = View.VISIBLE
                    viewDataBinding.settingTitle.text = getString(R.string.downloading)
                    viewDataBinding.tickMark.visibility = View.GONE
                    viewDataBinding.downloadStatusText.visibility = View.GONE
                    viewDataBinding.downloadSizeText.visibility = View.VISIBLE
                    viewDataBinding.downloadedValueText.visibility = View.VISIBLE
                    viewDataBinding.mgText.visibility = View.VISIBLE
                    // The status container gets the ring drawable, which updateProgress redraws.
                    viewDataBinding.statusContainer.background = progressiveBackground

                    viewDataBinding.buttonPositive.text = getString(R.string.pause)

                    viewDataBinding.buttonPositive.setOnClickListener {
                        viewModel.pauseDownload()
                    }
                }

                // Shows the completed state with the ring forced to 100.
                UpdatePageState.FINISHED -> {
                    viewDataBinding.errorContainer.visibility = View.GONE
                    viewDataBinding.lottieView.pauseAnimation()
                    viewDataBinding.lottieView.visibility = View.INVISIBLE
                    viewDataBinding.tickMark.visibility = View.VISIBLE
                    viewDataBinding.titleText.visibility = View.GONE
                    viewDataBinding.descriptionText.visibility = View.GONE
                    viewDataBinding.buttonNegative.visibility = View.GONE
                    viewDataBinding.downloadStatusText.visibility = View.VISIBLE
                    viewDataBinding.downloadStatusText.text =
                        getString(R.string.garvino_ready_to_install)
                    viewDataBinding.downloadSizeText.visibility = View.GONE
                    viewDataBinding.downloadedValueText.visibility = View.GONE
                    viewDataBinding.mgText.visibility = View.GONE

                    viewDataBinding.buttonPositive.text = getString(R.string.install)
                    viewDataBinding.statusContainer.visibility = View.VISIBLE
                    viewDataBinding.statusContainer.background = progressiveBackground
                    viewDataBinding.settingsContainer.visibility = View.GONE
                    updateProgress(100)

                    // After 500 ms the view model is told the file is ready to install. The
                    // coroutine runs in the fragment's lifecycleScope, so it is cancelled if the
                    // fragment is destroyed first.
                    lifecycleScope.launch {
                        delay(500)
                        viewModel.appReadyToInstall()
                    }

                    // A manual tap repeats the same call, for when the delayed call has already
                    // run or was cancelled.
                    viewDataBinding.buttonPositive.setOnClickListener {
                        viewModel.appReadyToInstall()
                    }
                }

                // Shown when the app needs the user to allow installs from this source before the
                // APK can be opened.
                UpdatePageState.TAKE_PERMISSION -> {
                    viewDataBinding.errorContainer.visibility = View.GONE
                    viewDataBinding.statusContainer.visibility = View.INVISIBLE
                    viewDataBinding.settingTitle.visibility = View.GONE
                    viewDataBinding.titleText.visibility = View.GONE
                    viewDataBinding.buttonPositive.visibility = View.VISIBLE
                    viewDataBinding.buttonPositive.text = getString(R.string.settings)
                    viewDataBinding.downloadStatusText.visibility = View.GONE

                    viewDataBinding.buttonPositive.setOnClickListener {
                        // Opens the system "install unknown apps" screen for this package. When it
                        // returns, the launcher callback calls downloadFinished whether or not
                        // permission was granted.
                        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                        intent.data = Uri.parse("package:${requireActivity().packageName}")
                        mStartActivityForResult.launch(intent)
                    }

                    viewDataBinding.settingsContainer.visibility = View.VISIBLE
                }

                // No views change here. Install is attempted with the file path stored in the view
                // model.
                UpdatePageState.REQUEST_INSTALL -> {
                    try {
                        FileUtils.installApk(requireContext(), viewModel.filePath)

                    } catch (ex: Exception) {
                        LogUtils.e(
                            message = "Install error ${ex.message}",
                            throwable = ex
                        )

                        // Download the file again once before reporting an error
                        lifecycleScope.launch {
                            delay(200)

                            // retryForInstalling lives on the activity-scoped view model and is
                            // set here but not cleared in this file. So the first failure
                            // downloads again, and any later failure goes to the error state.
                            if (!viewModel.retryForInstalling) {
                                viewModel.retryForInstalling = true
                                viewModel.startDownload()

                            } else {
                                viewModel.errorHappen()
                            }
                        }
                    }
                }

                // The error screen offers a retry through the positive button and an exit whose
                // effect depends on the update type.
                UpdatePageState.ERROR -> {
                    viewDataBinding.lottieView.visibility = View.INVISIBLE
                    viewDataBinding.titleText.visibility = View.GONE
                    viewDataBinding.descriptionText.visibility = View.GONE
                    viewDataBinding.errorContainer.visibility = View.VISIBLE
                    viewDataBinding.buttonNegative.visibility = View.VISIBLE
                    viewDataBinding.buttonPositive.visibility = View.VISIBLE
                    viewDataBinding.settingsContainer.visibility = View.GONE
                    viewDataBinding.statusContainer.visibility = View.GONE
                    viewDataBinding.downloadStatusText.visibility = View.GONE
                    viewDataBinding.buttonPositive.text = getString(R.string.button_retry)
                    viewDataBinding.buttonPositive.setOnClickListener {
                        // Retry starts a new download without clearing retryForInstalling.
                        viewModel.startDownload()
                    }

                    viewDataBinding.buttonNegative.setOnClickListener {
                        // OPTIONAL returns home and FORCE closes the activity. NORMAL and NONE do
                        // nothing, so the negative button stays visible but inert for those types.
                        when (viewModel.updateInfoLiveData.value!!.updateType) {
                            ClientUpdateModel.UpdateType.OPTIONAL -> {
                                val action =
                                    UpdateMobileFragmentDirections.actionUpdateFragmentToActionHome()
                                findNavController().navigate(action)
                            }

                            ClientUpdateModel.UpdateType.FORCE -> {
                                requireActivity().finish()
                            }

                            ClientUpdateModel.UpdateType.NORMAL, ClientUpdateModel.UpdateType.NONE -> {

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Takes a percentage from 0 to 100 and forwards it to the ring drawable. It is called by the
     * progress observer and with 100 when the download finishes.
     */
    fun updateProgress(progress: Int) {
        progressiveBackground.setupProgress(progress)
    }
}
