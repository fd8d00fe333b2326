/*
 * Shows the player's quality and auto-play-next-episode settings in a bottom sheet pinned to the
 * end edge of the screen, backed by a PlayerSettingsConfigViewModel built from the settings the
 * caller hands in. setNeededInfo must run before the fragment is created, because view model
 * creation requires playerSettings. A recreated instance without them dismisses itself instead.
 * Row clicks go to the view model, whose LiveData in turn sets the radio buttons and the switch.
 * Its UiActions are passed on to DialogCallbacks.
 */
package ir.belvivia.garvino.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.sentry.android.core.SentryLogcatAdapter
import ir.garvino.android.data.local.PlayerSettingsModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.utils.UiUtils
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentPlayerSettingsConfigDialogBinding
import ir.belvivia.garvino.ui.base.BaseBottomSheetDialogFragment
import ir.belvivia.garvino.utils.DialogCallbacks
import ir.belvivia.garvino.utils.DialogUtils
import ir.belvivia.garvino.viewmodel.PlayerSettingsConfigViewModel
import ir.belvivia.garvino.viewmodel.factory.PlayerConfigViewModelFactory

class PlayerSettingsConfigDialogFragment : BaseBottomSheetDialogFragment<FragmentPlayerSettingsConfigDialogBinding, PlayerSettingsConfigViewModel>() {

    private val TAG = PlayerSettingsConfigDialogFragment::class.java.name

    private var playerSettings: PlayerSettingsModel? = null
    private var dialogCallbacks: DialogCallbacks? = null
    private var hideAutoPlayToggle = false
    private var shouldDismissOnCreateView = false
    /**
     * Set while the view model's auto-play status is written into the switch, so that programmatic
     * change is not sent back to the view model as a user toggle.
     */
    private var suppressAutoPlaySwitchCallback = false

    private val uiActionsObserver by lazy {
        Observer<UiActions> { uiAction ->
            when (uiAction) {
                is UiActions.App.Player.SelectConfigOption -> {
                    // A selection is only reported to the caller. The dialog stays open.
                    dialogCallbacks?.onConfigOptionSelected(uiAction.playerSettings)
                }

                is UiActions.PlayerConfig.CloseConfig -> {
                    // The caller is notified before the dialog is dismissed.
                    dialogCallbacks?.onDismissed()
                    dismiss()
                }

                else -> Unit
            }
        }
    }

    private val rowsObserver by lazy {
        Observer<List<*>> {

        }
    }

    override fun generateViewModel(): PlayerSettingsConfigViewModel {

        val application = requireActivity().application

        // Throws IllegalArgumentException with this message when setNeededInfo has not been called
        // first.
        val settings = requireNotNull(playerSettings) {
            "PlayerSettingsConfigDialogFragment requires playerSettings before viewModel creation"
        }

        val viewModelFactory = PlayerConfigViewModelFactory(
            application,
            settings,
            "quality"
        )
        // Scoped to this fragment, so the same view model is returned for as long as the fragment
        // lives.
        return ViewModelProvider(this, viewModelFactory).get(PlayerSettingsConfigViewModel::class.java)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_player_settings_config_dialog
    }

    override fun doOtherTasks() {
        dialog?.window?.apply {
            // A dim amount of zero leaves the content behind the sheet undimmed.
            setDimAmount(0.0F)
        }

        // The auto-play row is hidden for live content or when the caller asks for it.
        if (playerSettings?.isLive == true || hideAutoPlayToggle) {
            viewDataBinding.linearAutoPlayNextEpisode.visibility = View.GONE
        }

        viewDataBinding.autoQuality.setOnClickListener {
            // Nothing happens if the LiveData has no value yet.
            viewModel.autoQualityLiveData.value?.let { viewModel.onRowSelected(it) }
        }

        viewDataBinding.optimiseQuality.setOnClickListener {
            viewModel.optimiseQualityLiveData.value?.let { viewModel.onRowSelected(it) }
        }

        viewDataBinding.manualQuality.setOnClickListener {
            // Manual quality opens a nested dialog on the child fragment manager instead of
            // selecting a row here.
            DialogUtils.showPlayerManualQualityConfigDialog(childFragmentManager)
        }

        viewDataBinding.autoPlayNextEpisodeSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (suppressAutoPlaySwitchCallback) return@setOnCheckedChangeListener
            // Reached only for user toggles, because the suppress flag filters out programmatic
            // updates.
            viewModel.autoPlayerStatusChange(isChecked)
        }
    }

    override fun startObserving() {
        super.startObserving()
        // Bound to viewLifecycleOwner, so these observers detach when the view is destroyed.
        viewModel.uiAction.observe(viewLifecycleOwner, uiActionsObserver)
        viewModel.activeConfig.observe(viewLifecycleOwner, rowsObserver)
        viewModel.autoQualityLiveData.observe(viewLifecycleOwner) {
            viewDataBinding.radioBtnAuto.isChecked = it.optionItemModel.selected
        }
        viewModel.optimiseQualityLiveData.observe(viewLifecycleOwner) {
            viewDataBinding.radioBtnOptimise.isChecked = it.optionItemModel.selected
        }
        viewModel.manualQualityLiveData.observe(viewLifecycleOwner) {
            // The manual radio is checked if any manual item is selected, and it is unchecked for
            // an empty list.
            viewDataBinding.radioBtnManual.isChecked = it.any { item -> item.optionItemModel.selected }
        }
        viewModel.autoPlayLiveData.observe(viewLifecycleOwner) {
            // The switch is enabled only when the list has at least two entries.
            viewDataBinding.autoPlayNextEpisodeSwitch.isEnabled = it.size >= 2
        }
        viewModel.autoPlayNextEpisodeStatusLiveData.observe(viewLifecycleOwner) {
            // Update the switch without reporting the change back to the view model
            suppressAutoPlaySwitchCallback = true
            viewDataBinding.autoPlayNextEpisodeSwitch.isChecked = it
            // This reset works because CompoundButton calls its listener synchronously inside the
            // isChecked setter.
            suppressAutoPlaySwitchCallback = false
        }
    }

    override fun setViewNeededData() {

    }

    /**
     * These values live only in fields and not in the arguments Bundle, so they are lost when the
     * system recreates the fragment.
     */
    fun setNeededInfo(
        playerSettingsModel: PlayerSettingsModel,
        callbacks: DialogCallbacks,
        hideAutoPlayToggle: Boolean
    ) {
        this.playerSettings = playerSettingsModel
        this.dialogCallbacks = callbacks
        this.hideAutoPlayToggle = hideAutoPlayToggle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null savedInstanceState with no settings means the system recreated the fragment
        // after setNeededInfo's values were lost.
        if (playerSettings == null && savedInstanceState != null) {
            shouldDismissOnCreateView = true
            SentryLogcatAdapter.w(TAG, "Missing player settings after restore; dismissing dialog to avoid crash.")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Returns an empty placeholder view, so the base class never inflates a layout that would
        // need the view model. dismissAllowingStateLoss is used because state may already be
        // saved.
        if (shouldDismissOnCreateView || playerSettings == null) {
            dismissAllowingStateLoss()
            return View(requireContext())
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.setBackgroundResource(android.R.color.transparent)
        // The sheet opens fully expanded and cannot be dragged closed.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = false
        dialog?.window?.apply {
            setGravity(Gravity.END)
            // The window is 340dp wide, full height, and anchored to the end edge.
            setLayout(UiUtils.convertDpToPixel(requireContext(), 340), ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // The sheet container is stretched to the device height so it fills the full-height
        // window.
        bottomSheet?.layoutParams?.height = UiUtils.deviceHeight
        bottomSheet?.requestLayout()
    }

    override fun onCancel(dialog: DialogInterface) {
        // Cancelling, for example by back press or an outside tap, is routed through the view
        // model's close handling before the default cancel.
        viewModel.onCloseClicked()
        super.onCancel(dialog)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The window animation is set here, after the dialog exists.
        dialog?.window?.attributes?.windowAnimations =
            com.elsazo.core.R.style.SeasonEpisodeDialogAnimation2
    }
}
