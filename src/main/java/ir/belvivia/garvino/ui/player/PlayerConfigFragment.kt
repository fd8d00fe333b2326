/*
 * Shows player configuration choices in a full-height bottom sheet and passes the user's picks
 * back through callbacks. The opener must call setNeededInfo before the sheet is shown, because
 * the view model factory and the action observer read the settings and callbacks it stores. Two
 * lists feed two adapters that share one row click listener: the view model's configRows fill the
 * menu and activeConfig fills the section list. Actions from the view model either report a chosen
 * option or close the sheet, and cancelling the sheet goes through the view model's close
 * handling.
 */
package ir.belvivia.garvino.ui.player

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.PlayerSettingsModel
import ir.garvino.android.data.local.UiActions
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.ConfigAdapter
import ir.belvivia.garvino.databinding.FragmentPlayerConfigBinding
import ir.belvivia.garvino.ui.base.BaseBottomSheetDialogFragment
import ir.belvivia.garvino.utils.DialogCallbacks
import ir.belvivia.garvino.viewmodel.PlayerConfigViewModel
import ir.belvivia.garvino.viewmodel.factory.PlayerConfigViewModelFactory

class PlayerConfigFragment : BaseBottomSheetDialogFragment<FragmentPlayerConfigBinding, PlayerConfigViewModel>() {

    private lateinit var playerSettings: PlayerSettingsModel
    private lateinit var dialogCallbacks: DialogCallbacks

    override fun getLayoutResource(): Int = R.layout.fragment_player_config

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system recreates has lost what its opener handed it, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    /**
     * Lazy, so the view model is first requested when the adapters are attached rather than at
     * construction, when playerSettings is not yet set.
     */
    val configAdapter by lazy { ConfigAdapter(viewModel.configRowClickListener) }
    val configSectionAdapter by lazy { ConfigAdapter(viewModel.configRowClickListener) }

    override fun doOtherTasks() {
        viewDataBinding.recyclerMenu.adapter = configAdapter
        viewDataBinding.recyclerSection.adapter = configSectionAdapter
    }


    val uiActionsObserver by lazy {
        Observer<UiActions> {
            when (it) {
                is UiActions.App.Player.SelectConfigOption -> {
                    // This branch reports the choice without dismissing, so the sheet stays open
                    // after a selection.
                    dialogCallbacks.onConfigOptionSelected(it.playerSettings)
                }
                is UiActions.PlayerConfig.CloseConfig -> {
                    // The callbacks are told before dismiss() runs.
                    dialogCallbacks.onDismissed()
                    dismiss()
                }
                else -> {}
            }

        }
    }

    val rowsObserver by lazy {
        Observer<List<AppListRowModel.Config.SectionList>> {
            configSectionAdapter.submitItems(it)
        }
    }

    val configRowsObserver by lazy {
        Observer<List<AppListRowModel.Config.ConfigList>> {
            // The options lists are reassigned on the models the view model emitted, so the
            // trimmed lists persist in that data. For example, options titled 720p, 720p, 1080p
            // become 720p, 1080p.
            it.forEach { configList ->
                // Quality options may repeat a title; keep only the first of each
                if (configList.configModel.id == "quality") {
                    configList.configModel.sections.forEach { section ->
                        section.options = section.options.distinctBy { it.title }
                    }
                }
            }
            configAdapter.submitItems(it)
        }
    }


    override fun startObserving() {
        super.startObserving()
        // All three observers use the fragment itself as lifecycle owner, so they stop receiving
        // updates once the fragment is destroyed.
        viewModel.activeConfig.observe(this, rowsObserver)
        viewModel.configRows.observe(this, configRowsObserver)
        viewModel.uiAction.observe(this, uiActionsObserver)
    }


    override fun generateViewModel(): PlayerConfigViewModel {
        // playerSettings is lateinit, so setNeededInfo must run before the view model is first
        // requested; a sheet the system recreates closes in onCreate before it is.
        val factory = PlayerConfigViewModelFactory(activity!!.application, playerSettings)
        return ViewModelProvider(this, factory).get(PlayerConfigViewModel::class.java)
    }


    fun setNeededInfo(
        playerSettingsModel: PlayerSettingsModel,
        callbacks: DialogCallbacks,
    ) {
        this.playerSettings = playerSettingsModel
        this.dialogCallbacks = callbacks
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
    }

    override fun onStart() {
        super.onStart()
        // The result is null when the dialog or container is absent, and the nullable calls then
        // skip the styling.
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet?.setBackgroundResource(android.R.color.transparent)
        // Expanding opens the sheet at full height instead of its collapsed peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCancel(dialog: DialogInterface) {
        // A back press or outside tap lets the view model run its close handling before the dialog
        // finishes cancelling.
        viewModel.onCloseClicked()
        super.onCancel(dialog)
    }

}
