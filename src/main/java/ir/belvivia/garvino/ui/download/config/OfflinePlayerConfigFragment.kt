/*
 * Shows a side panel where the user picks an audio track or a subtitle for offline playback. A
 * caller must pass the option models and callbacks to setupData before the view is built, because
 * doOtherTasks reads them to fill two lists. Tapping an item marks it as the only selected one in
 * its group, reports it through onConfigChange and closes the panel. A button opens a separate
 * subtitle settings dialog that reuses the same callbacks. Cancel and dismiss events share one
 * flag so that the close callback fires once per close.
 */
package ir.belvivia.garvino.ui.download.config

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ir.garvino.android.utils.UiUtils
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentOfflinePlayerConfigBinding
import ir.belvivia.garvino.ui.base.BaseBottomSheetDialogFragment
import ir.belvivia.garvino.ui.download.config.adapter.ConfigItemRVAdapter
import ir.belvivia.garvino.ui.download.config.model.Config
import ir.belvivia.garvino.ui.download.config.model.ConfigItem
import ir.belvivia.garvino.ui.download.config.model.ConfigType
import ir.belvivia.garvino.ui.download.config.model.OfflineConfigModel
import ir.belvivia.garvino.ui.download.config.viewmodel.OfflinePlayerConfigViewModel
import ir.belvivia.garvino.utils.DialogCallbacks
import ir.belvivia.garvino.utils.DialogUtils
import ir.belvivia.garvino.viewmodel.factory.ViewModelWithIdFactory

class OfflinePlayerConfigFragment: BaseBottomSheetDialogFragment<FragmentOfflinePlayerConfigBinding,OfflinePlayerConfigViewModel>() {
    private val TAG = "OfflinePlayerConfigFragment>>>"
    private val configModelList: ArrayList<OfflineConfigModel> = arrayListOf()
    private var onConfigChange: ((config: Config) -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null
    private var subtitleConfigItemRVAdapter: ConfigItemRVAdapter? = null
    private var soundConfigItemRVAdapter: ConfigItemRVAdapter? = null
    private var dialogCallbacks: DialogCallbacks? = null
    /**
     * Set by onCancel and read and cleared by the onDismiss that follows it.
     */
    private var cancelled = false

    override fun generateViewModel(): OfflinePlayerConfigViewModel {
        // The view model is scoped to this fragment, so each shown panel gets its own instance.
        val factory = ViewModelWithIdFactory(requireActivity().application, "100")
        return ViewModelProvider(
            this,
            factory
        ).get(OfflinePlayerConfigViewModel::class.java)
    }

    override fun getLayoutResource(): Int = R.layout.fragment_offline_player_config

    /**
     * Runs after setupData has filled configModelList, or both sections end up hidden.
     */
    override fun doOtherTasks() {

        // Only the first model of each type is used and any later model of the same type is
        // ignored.
        val audioConfig = configModelList.firstOrNull { it.type == ConfigType.Audio.AUDIO }
        val subtitleConfig = configModelList.firstOrNull {
            it.type == ConfigType.Subtitle.TEXT
        }

        if (audioConfig != null) {
            // For example, with configs A (selected) and B, tapping B clears A, marks B, passes B
            // to onConfigChange and closes the panel.
            soundConfigItemRVAdapter = ConfigItemRVAdapter {
                (audioConfig.configItems[0] as ConfigItem).configs.forEach { config1 ->
                    (config1 as Config).isSelected = false
                }
                (it as Config).isSelected = true
                onConfigChange?.invoke(it)
                dismiss()
            }
            // Only configItems[0] is read, so a matching model must have at least one ConfigItem
            // or this line throws.
            soundConfigItemRVAdapter?.data?.addAll((audioConfig.configItems[0] as ConfigItem).configs)
            viewDataBinding.rvSound.adapter = soundConfigItemRVAdapter
        } else {
            // With no audio model, the whole sound section is hidden rather than shown empty.
            viewDataBinding.linearSound.visibility = View.GONE
        }

        if (subtitleConfig != null) {
            subtitleConfigItemRVAdapter = ConfigItemRVAdapter {
                (subtitleConfig.configItems[0] as ConfigItem).configs.forEach { config1 ->
                    (config1 as Config).isSelected = false
                }
                (it as Config).isSelected = true
                onConfigChange?.invoke(it)
                dismiss()
            }
            subtitleConfigItemRVAdapter?.data?.addAll((subtitleConfig.configItems[0] as ConfigItem).configs)
            viewDataBinding.rvSubtitle.adapter = subtitleConfigItemRVAdapter
        } else {
            viewDataBinding.linearSubtitle.visibility = View.GONE
        }
        // The lambda is wrapped so that the other dialog can hand back an untyped value, which is
        // cast to Config. If no callback was set, null is passed instead.
        viewDataBinding.subtitleConfigButton.setOnClickListener {
            DialogUtils.showOfflineSubtitleConfigurationDialog(
                childFragmentManager,
                onConfigChange?.let { change -> { config: Any? -> change(config as Config) } },
                onDismiss
            )
        }
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
    }

    fun setupData(
        list: List<OfflineConfigModel>, onConfigChange: (config: Config) -> Unit,
        onDismiss: () -> Unit,
        dialogCallbacks: DialogCallbacks,
    ) {
        // Entries are appended, so calling this twice keeps the earlier models first and
        // firstOrNull picks them.
        this.configModelList.addAll(list)
        this.onConfigChange = onConfigChange
        this.onDismiss = onDismiss
        this.dialogCallbacks = dialogCallbacks
    }

    override fun onStart() {
        super.onStart()
        // The sheet container is looked up after super.onStart, once the dialog exists. Its
        // background is cleared so that the layout's own background shows.
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)
        // STATE_COLLAPSED, STATE_DRAGGING, STATE_EXPANDED, STATE_HALF_EXPANDED,  STATE_SETTLING, STATE_HIDDEN
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Expanded and not draggable, so the panel cannot be swiped half-closed.
        behavior.isDraggable = false
        dialog?.window?.let {
            it.setGravity(Gravity.END)
            // The panel is 340dp wide, pinned to the end edge and spans the full window height.
            it.setLayout(UiUtils.convertDpToPixel(requireContext(), 340), ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // The sheet itself is given the device height so that it fills the tall window instead of
        // its wrapped content height.
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.layoutParams?.height = UiUtils.deviceHeight
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.requestLayout()

    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = com.elsazo.core.R.style.SeasonEpisodeDialogAnimation2
    }

    /**
     * onDismiss can run after onCancel for one close; the callback fires only once per close.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!cancelled) onDismiss?.invoke()
        // The flag is reset here, so a later close that is not a cancel fires the callback again.
        cancelled = false
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelled = true
        // The callback fires here for a cancel, and the onDismiss that follows skips it.
        onDismiss?.invoke()
    }
}
