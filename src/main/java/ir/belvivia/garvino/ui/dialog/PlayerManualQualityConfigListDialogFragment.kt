/*
 * Shows the manual quality options in a dialog that shares its view model with the parent
 * fragment, so the dialog and its parent see the same state. The option list is observed from the
 * view model and handed to the adapter whenever it changes. Tapping a row passes the choice to the
 * view model's onRowSelected and then closes the dialog. The back arrow closes the dialog without
 * a choice.
 */
package ir.belvivia.garvino.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.PlayerConfigListRVAdapter
import ir.belvivia.garvino.databinding.PlayerPlaybackSpeedConfigListDialogFragmentBinding
import ir.belvivia.garvino.ui.base.BaseDialogFragment
import ir.belvivia.garvino.viewmodel.PlayerSettingsConfigViewModel
import com.elsazo.core.R as CoreR

class PlayerManualQualityConfigListDialogFragment :
    BaseDialogFragment<PlayerPlaybackSpeedConfigListDialogFragmentBinding, PlayerSettingsConfigViewModel>() {
    override fun getLayoutResource(): Int = R.layout.player_playback_speed_config_list_dialog_fragment

    val TAG = PlayerManualQualityConfigListDialogFragment::class.java.name

    /**
     * Built on first access. A row click reports the item to the shared view model before
     * dismissing, so the parent sees the choice first.
     */
    val adapter: PlayerConfigListRVAdapter by lazy {
        PlayerConfigListRVAdapter {
            viewModel.onRowSelected(it)
            dismiss()
        }
    }

    /**
     * Scoped to the parent fragment so both share one instance; requireParentFragment throws
     * IllegalStateException if this dialog is not shown as a child fragment.
     */
    override fun generateViewModel(): PlayerSettingsConfigViewModel {
        return ViewModelProvider(requireParentFragment()).get(PlayerSettingsConfigViewModel::class.java)
    }

    override fun setViewNeededData() {
    }

    override fun doOtherTasks() {
        viewDataBinding.txtTitle.text = getString(CoreR.string.player_config_manual_quality)
        viewDataBinding.imgBack.visibility = View.VISIBLE
        viewDataBinding.imgBack.setOnClickListener {
            dismiss()
        }
        viewDataBinding.rvOptions.adapter = adapter
        observe()
        // A 0.3 dim behind the dialog plus a transparent window background leaves only the
        // layout's own drawing visible.
        dialog?.window?.setDimAmount(0.3f)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun observe() {
        viewModel.manualQualityLiveData.observe(viewLifecycleOwner) {
            // The non-null assertion throws if the live data ever emits null.
            adapter.submitData(it!!)
        }
    }

    override fun onStart() {
        super.onStart()
    }
}
