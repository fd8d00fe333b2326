/*
 * Shows a side panel, built on a bottom sheet, that lists the audio and subtitle options from
 * PlayerConfigSoundSubtitleViewModel and reports choices through DialogCallbacks. setParams must
 * be called before the dialog is shown, because the view model is built from playerSettings and
 * the callbacks relay results. Those fields live only in memory, so a recreated instance has them
 * null and closes itself in onCreateView instead of building its view. A selected row goes to the
 * view model, whose uiAction LiveData then tells the fragment to forward the new settings or to
 * close. onStart reshapes the sheet into a fixed-width, full-height panel that cannot be dragged.
 */
package ir.belvivia.garvino.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.elsazo.core.R as ElsazoCoreR
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.sentry.android.core.SentryLogcatAdapter
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.PlayerSettingsModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.utils.UiUtils
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.PlayerConfigListRVAdapter
import ir.belvivia.garvino.databinding.FragmentPlayerConfigSoundSubtitleDialogBinding
import ir.belvivia.garvino.ui.base.BaseBottomSheetDialogFragment
import ir.belvivia.garvino.utils.DialogCallbacks
import ir.belvivia.garvino.utils.DialogUtils
import ir.belvivia.garvino.viewmodel.PlayerConfigSoundSubtitleViewModel
import ir.belvivia.garvino.viewmodel.factory.PlayerConfigViewModelFactory

class PlayerConfigSoundSubtitleDialogFragment :
    BaseBottomSheetDialogFragment<FragmentPlayerConfigSoundSubtitleDialogBinding, PlayerConfigSoundSubtitleViewModel>() {

    private val TAG = PlayerConfigSoundSubtitleDialogFragment::class.java.name

    override fun generateViewModel(): PlayerConfigSoundSubtitleViewModel {
        val app = requireActivity().application
        // Throws IllegalArgumentException with this message if setParams has not supplied the
        // settings yet.
        val settings = requireNotNull(playerSettings) {
            "PlayerConfigSoundSubtitleDialogFragment requires playerSettings before viewModel creation"
        }
        // Scoped to this fragment, so the view model lives only as long as this dialog and
        // receives the settings through the factory.
        return ViewModelProvider(
            this,
            PlayerConfigViewModelFactory(app, settings)
        )[PlayerConfigSoundSubtitleViewModel::class.java]
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_player_config_sound_subtitle_dialog
    }

    private val adapterSound: PlayerConfigListRVAdapter by lazy {
        // The same handler is used for the subtitle list: the row goes to the view model, and the
        // dialog closes at once.
        PlayerConfigListRVAdapter(true) {
            viewModel.onRowSelected(it)
            dismiss()
        }
    }

    private val adapterSubtitle: PlayerConfigListRVAdapter by lazy {
        PlayerConfigListRVAdapter(true) {
            viewModel.onRowSelected(it)
            dismiss()
        }
    }

    override fun doOtherTasks() {
        // No dim, so the content behind the panel stays fully visible.
        dialog?.window?.setDimAmount(0.0f)
        viewDataBinding.rvSubtitle.adapter = adapterSubtitle
        viewDataBinding.rvSound.adapter = adapterSound

        viewDataBinding.subtitleConfigButton.setOnClickListener {
            // The !! relies on the onCreateView guard, which builds the real view only when
            // dialogCallbacks was set. childFragmentManager nests the subtitle dialog under this
            // one.
            DialogUtils.showSubtitleConfigurationDialog(childFragmentManager, dialogCallbacks!!)
        }
    }

    private var dialogCallbacks: DialogCallbacks? = null
    private var playerSettings: PlayerSettingsModel? = null
    private var shouldDismissOnCreateView: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a restored instance with missing dependencies is flagged here, and the warning is
        // logged through Sentry. A fresh instance without setParams is caught by the null checks
        // in onCreateView.
        if ((playerSettings == null || dialogCallbacks == null) && savedInstanceState != null) {
            shouldDismissOnCreateView = true
            SentryLogcatAdapter.w(
                TAG,
                "Missing dialog dependencies after restore; dismissing to avoid crash."
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // dismissAllowingStateLoss closes the dialog even if the fragment manager has already
        // saved its state. An empty placeholder View is returned so the base layout is never
        // inflated without its dependencies.
        if (shouldDismissOnCreateView || playerSettings == null || dialogCallbacks == null) {
            dismissAllowingStateLoss()
            return View(requireContext())
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun startObserving() {
        super.startObserving()
        viewModel.soundLiveData.observe(viewLifecycleOwner) { item ->
            val options = item?.options
            // When the sound config or its option list is null, the whole sound section is hidden
            // instead of showing an empty list.
            if (item != null && options != null) {
                adapterSound.submitData(options.map {
                    AppListRowModel.Config.OptionList(
                        it,
                        item.configType,
                        0f
                    )
                })
            } else
                viewDataBinding.linearSound.isVisible = false
        }
        viewModel.subtitleLiveData.observe(viewLifecycleOwner) { item ->
            val options = item?.options
            if (item != null && options != null) {
                // Subtitle options are wrapped like the sound options but shown in reverse:
                // options a, b, c appear as c, b, a.
                val adapterData = options.map {
                    AppListRowModel.Config.OptionList(
                        it,
                        item.configType,
                        0f
                    )
                }.reversed()
                adapterSubtitle.submitData(adapterData)
            } else
                viewDataBinding.linearSubtitle.isVisible = false
        }

        viewModel.uiAction.observe(viewLifecycleOwner, uiActionsObserver)

    }

    private val uiActionsObserver by lazy {
        Observer<UiActions> {
            when (it) {
                is UiActions.App.Player.SelectConfigOption -> {
                    // Passes the updated playerSettings to the host.
                    dialogCallbacks?.onConfigOptionSelected(it.playerSettings)
                }

                is UiActions.PlayerConfig.CloseConfig -> {
                    // The host is told about the close before the dialog dismisses itself.
                    dialogCallbacks?.onDismissed()
                    dismiss()
                }

                else -> {}
            }
        }
    }

    /**
     * Must be called before the dialog is shown. The values are not saved in instance state.
     */
    fun setParams(
        dialogCallbacks: DialogCallbacks,
        playerSettingsModel: PlayerSettingsModel
    ) {
        this.dialogCallbacks = dialogCallbacks
        playerSettings = playerSettingsModel
    }

    override fun onStart() {
        super.onStart()

        dialog?.findViewById<View>(MaterialR.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)
        // Kept expanded and non-draggable, so the sheet cannot be swiped down or collapsed.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        behavior.isDraggable = false

        dialog?.window?.apply {
            setGravity(Gravity.END)
            // The panel is 340dp wide, converted to pixels, and fills the window height, pinned to
            // the end edge by the gravity above.
            setLayout(
                UiUtils.convertDpToPixel(requireContext(), 340),
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }

        dialog?.findViewById<View>(MaterialR.id.design_bottom_sheet)
            ?.apply {
                // The sheet height matches the device height, so the sheet fills the screen rather
                // than stopping at its default height.
                layoutParams?.height = UiUtils.deviceHeight
                requestLayout()
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations =
            ElsazoCoreR.style.SeasonEpisodeDialogAnimation2
    }

    override fun onCancel(dialog: DialogInterface) {
        // A cancel, such as back or an outside tap, reaches the view model's close handling before
        // the base class cancels the dialog.
        viewModel.onCloseClicked()
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The host is notified on every dismissal, after the base class has handled it.
        dialogCallbacks?.onDismissed()
    }

    override fun setViewNeededData() {

    }
}
