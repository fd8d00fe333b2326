/*
 * Shows a season picker dialog that shares the EpisodesListViewModel owned by its parent fragment,
 * so it has to be shown as a child of that fragment. The dialog observes seasonsRows and feeds
 * each list to the adapter. Tapping a row forwards only a season that is not already selected to
 * the view model, then closes the dialog.
 */
package ir.belvivia.garvino.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.SeasonPickerRVAdapter
import ir.belvivia.garvino.databinding.PlayerPlaybackSpeedConfigListDialogFragmentBinding
import ir.belvivia.garvino.ui.base.BaseDialogFragment
import ir.belvivia.garvino.viewmodel.EpisodesListViewModel

class PlayerConfigSeasonPickerDialogFragment :
    BaseDialogFragment<PlayerPlaybackSpeedConfigListDialogFragmentBinding, EpisodesListViewModel>() {

    override fun generateViewModel(): EpisodesListViewModel {
        // requireParentFragment throws if the dialog has no parent fragment, and scoping the
        // provider to the parent returns the parent's existing view model.
        val parent = requireParentFragment()
        return ViewModelProvider(parent)[EpisodesListViewModel::class.java]
    }

    override fun getLayoutResource() = R.layout.player_playback_speed_config_list_dialog_fragment

    private val adapter: SeasonPickerRVAdapter by lazy {
        SeasonPickerRVAdapter {
            // Tapping the already selected season just closes the dialog without calling
            // onSeasonSelected.
            if (!it.isSelected)
                viewModel.onSeasonSelected(it)
            dismiss()
        }
    }

    override fun doOtherTasks() {
        viewDataBinding.txtTitle.text = getString(R.string.select_season)
        viewDataBinding.imgBack.apply {
            isVisible = true
            setOnClickListener { dismiss() }
        }
        viewDataBinding.rvOptions.adapter = adapter
        viewModel.seasonsRows.observe(viewLifecycleOwner) {
            adapter.submitItems(it)
        }

        // A light dim and a transparent window background let the layout draw its own panel shape.
        dialog?.window?.apply {
            setDimAmount(0.3f)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun setViewNeededData() {
    }
}
