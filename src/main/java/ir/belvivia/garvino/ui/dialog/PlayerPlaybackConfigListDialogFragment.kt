/*
 * Shows the playback speed options in a dialog and reports the chosen one through DialogCallbacks.
 * The caller must call setNeededInfo before the view model is created, because the factory reads
 * selectedOptionList at that moment. The options come from the view model and are submitted once
 * when the view is set up. Tapping a row calls onSpeedClick and dismisses, and every dismissal
 * then calls onDismissed.
 */
package ir.belvivia.garvino.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.lifecycle.ViewModelProvider
import ir.garvino.android.data.local.OptionItemModel
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.PlayerConfigListRVAdapter
import ir.belvivia.garvino.databinding.PlayerPlaybackSpeedConfigListDialogFragmentBinding
import ir.belvivia.garvino.ui.base.BaseDialogFragment
import ir.belvivia.garvino.utils.DialogCallbacks
import ir.belvivia.garvino.viewmodel.PlayerPlaybackSpeedConfigListViewModel
import ir.belvivia.garvino.viewmodel.factory.PlaybackSpeedViewModelFactory
import com.elsazo.core.R as CoreR

class PlayerPlaybackConfigListDialogFragment :
    BaseDialogFragment<PlayerPlaybackSpeedConfigListDialogFragmentBinding, PlayerPlaybackSpeedConfigListViewModel>() {
    override fun getLayoutResource(): Int = R.layout.player_playback_speed_config_list_dialog_fragment

    /**
     * Built on first access; the callback may be null, in which case a tap only closes the dialog.
     */
    val adapter: PlayerConfigListRVAdapter by lazy {
        PlayerConfigListRVAdapter {
            dialogCallbacks?.onSpeedClick(it)
            dismiss()
        }
    }
    var dialogCallbacks: DialogCallbacks? = null
    var selectedOptionList: OptionItemModel? = null


    /**
     * The view model is scoped to this dialog. ViewModelProvider reuses an existing instance, so a
     * later change to selectedOptionList does not reach it.
     */
    override fun generateViewModel(): PlayerPlaybackSpeedConfigListViewModel {
        return ViewModelProvider(
            this,
            PlaybackSpeedViewModelFactory(requireActivity().application, selectedOptionList)
        ).get(PlayerPlaybackSpeedConfigListViewModel::class.java)
    }

    override fun setViewNeededData() {
    }

    override fun doOtherTasks() {
        viewDataBinding.txtTitle.text = getString(CoreR.string.player_config_speed)
        viewDataBinding.rvOptions.adapter = adapter
        // Submitted once, not observed, so later changes to options are not shown.
        adapter.submitData(viewModel.options)
        dialog?.window?.setDimAmount(0.3f)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Call this before the dialog is shown so that generateViewModel sees the selected option.
     */
    fun setNeededInfo(selectedOptionList: OptionItemModel?, callbacks: DialogCallbacks) {
        this.selectedOptionList = selectedOptionList
        dialogCallbacks = callbacks
    }

    /**
     * Runs on any dismissal; after a row tap the caller receives onSpeedClick first and then
     * onDismissed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dialogCallbacks?.onDismissed()
    }
}
