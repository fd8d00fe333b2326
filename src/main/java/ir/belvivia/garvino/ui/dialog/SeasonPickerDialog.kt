/*
 * Bottom sheet that lists seasons and hands the tapped one back to its opener. The opener must
 * call setNeededInfo before the sheet is created, because the view model factory reads the season
 * list and current season and the observer calls the stored callbacks. Rows flow from the view
 * model into SeasonPickerAdapter, whose clicks go to the view model's rowClickListener. A
 * SelectSeason ui action from the view model then triggers onSeasonSelected and dismissal.
 */
package ir.belvivia.garvino.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ir.garvino.android.data.SeasonModel
import ir.garvino.android.data.local.UiActions
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.SeasonPickerAdapter
import ir.belvivia.garvino.databinding.FragmentSeasonPickerDialogBinding
import ir.belvivia.garvino.ui.base.BaseBottomSheetDialogFragment
import ir.belvivia.garvino.utils.DialogCallbacks
import ir.belvivia.garvino.viewmodel.SeasonPickerViewModel
import ir.belvivia.garvino.viewmodel.factory.SeasonPickerViewModelFactory

class SeasonPickerDialog : BaseBottomSheetDialogFragment<FragmentSeasonPickerDialogBinding, SeasonPickerViewModel>() {

    private lateinit var seasonsList: List<SeasonModel>
    private lateinit var selectedSeason: SeasonModel
    private lateinit var dialogCallbacks: DialogCallbacks
    /**
     * Row clicks go straight to the view model, not to this fragment.
     */
    private val seasonPickerAdapter by lazy { SeasonPickerAdapter(viewModel.rowClickListener) }
    private val rowsObserver by lazy { Observer<List<Any>> { seasonPickerAdapter.submitItems(it) } }
    private val uiActionsObserver by lazy {
        Observer<UiActions> {
            // Only SelectSeason is acted on; every other ui action is ignored and the sheet stays
            // open.
            when (it) {
                is UiActions.App.SeasonPicker.SelectSeason -> {
                    dialogCallbacks.onSeasonSelected(it.seasonPicker.seasonModel)
                    this.dismiss()
                }
                else -> {}
            }
        }
    }

    override fun getLayoutResource() = R.layout.fragment_season_picker_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system recreates has lost what its opener handed it, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    /**
     * Reading the lateinit fields here throws UninitializedPropertyAccessException if
     * setNeededInfo was not called first.
     */
    override fun generateViewModel() = ViewModelProvider(
        this,
        SeasonPickerViewModelFactory(activity!!.application, selectedSeason, seasonsList)
    ).get(SeasonPickerViewModel::class.java)

    override fun startObserving() {
        super.startObserving()
        viewModel.uiAction.observe(this, uiActionsObserver)
        viewModel.seasonRows.observe(this, rowsObserver)
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
    }

    /**
     * Values live only in fields, not in arguments, so a sheet the system recreates has none and
     * closes in onCreate.
     */
    fun setNeededInfo(
        seasonsList: List<SeasonModel>,
        selectedSeason: SeasonModel,
        callbacks: DialogCallbacks
    ) {
        this.seasonsList = seasonsList
        this.selectedSeason = selectedSeason
        this.dialogCallbacks = callbacks
    }

    override fun doOtherTasks() {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        viewDataBinding.recycler.apply { adapter = seasonPickerAdapter }
    }

    /**
     * Each start clears the Material sheet container's background so the layout's own background
     * shows through. It also expands the sheet and sets the backdrop dim to 0.8.
     */
    override fun onStart() {
        super.onStart()
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog?.window?.setDimAmount(0.8f)
    }
}
