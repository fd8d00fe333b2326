/*
 * Shows filter options in a bottom sheet and reports the chosen filter back to whoever opened it.
 * The opener must call setNeededInfo before the view model is created, because
 * FilterViewModelFactory needs filterModel. After that, the view model emits UiActions that
 * uiActionsObserver turns into picker dialogs, a submit callback or a dismissal. Picker dialogs
 * receive the view model's own callbacks, so individual selections go to the view model, and only
 * the final submit reaches dialogCallbacks.
 */
package ir.belvivia.garvino.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetBehavior

import ir.garvino.android.data.FilterModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.utils.FilterUtils
import ir.belvivia.garvino.R
import ir.belvivia.garvino.databinding.FragmentFilterBinding
import ir.belvivia.garvino.ui.base.BaseBottomSheetDialogFragment
import ir.belvivia.garvino.utils.DialogCallbacks
import ir.belvivia.garvino.utils.DialogUtils
import ir.belvivia.garvino.viewmodel.FilterViewModel
import ir.belvivia.garvino.viewmodel.factory.FilterViewModelFactory

class FilterFragment : BaseBottomSheetDialogFragment<FragmentFilterBinding, FilterViewModel>() {
    lateinit var filterModel: FilterModel
    lateinit var dialogCallbacks: DialogCallbacks

    /**
     * Both lateinit fields are set only here, so a sheet the system recreates has them unset and
     * closes in onCreate.
     */
    fun setNeededInfo(filterModel: FilterModel, callbacks: DialogCallbacks) {
        this.filterModel = filterModel
        dialogCallbacks = callbacks
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system recreates has lost what its opener handed it, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    /**
     * Reads filterModel, so calling this before setNeededInfo throws
     * UninitializedPropertyAccessException.
     */
    override fun generateViewModel(): FilterViewModel {
        val application = activity!!.application
        val factory = FilterViewModelFactory(application, filterModel)
        return ViewModelProvider(
            this,
            factory
        ).get(FilterViewModel::class.java)
    }

    override fun getLayoutResource(): Int = R.layout.fragment_filter

    /**
     * Lazy, so a single Observer instance is created on first use and then reused by
     * startObserving.
     */
    val uiActionsObserver: Observer<UiActions> by lazy {
        Observer<UiActions> {
            // For each picker, a null selected list is passed on as an empty list, so the dialog
            // helpers never receive null selections.
            when (it) {
                is UiActions.App.Filter.ShowCategoryPicker -> {
                    DialogUtils.showFilterCategorySelectionDialog(
                        activity!!, it.categories, it.selectedCategories ?: listOf(),
                        viewModel.getDialogCallbacks()
                    )
                }
                is UiActions.App.Filter.ShowGenrePicker -> {
                    DialogUtils.showFilterGenreSelectionDialog(
                        activity!!,
                        it.genres,
                        it.selectedGenres ?: listOf(),
                        viewModel.getDialogCallbacks()
                    )
                }
                is UiActions.App.Filter.ShowTerritoryPicker -> {
                    DialogUtils.showFilterTerritorySelectionDialog(
                        activity!!,
                        it.territories,
                        it.selectedTerritories ?: listOf(),
                        viewModel.getDialogCallbacks()
                    )
                }
                is UiActions.App.Filter.ShowSortByPicker -> {
                    // Unlike the other pickers, this one takes its options from the fixed
                    // FilterUtils.sortByFilters and its current value from filterModel, not from
                    // the action.
                    DialogUtils.showFilterSortBySelectionDialog(
                        activity!!,
                        FilterUtils.sortByFilters,
                        filterModel.sortBy,
                        viewModel.getDialogCallbacks()
                    )
                }
                is UiActions.App.Filter.SubmitFilterAndDismiss -> {
                    // The opener receives the action's filterModel before the sheet closes.
                    dialogCallbacks.onFilterSubmit(it.filterModel)
                    dismiss()
                }
                is UiActions.App.Filter.DismissFilter -> {
                    // Closes without calling dialogCallbacks, so the opener is told nothing.
                    dismiss()
                }
                else -> {
                }
            }
        }
    }

    override fun doOtherTasks() {
    }

    override fun onStart() {
        super.onStart()

        // Forces the sheet fully open instead of its collapsed peek height; the ?. call does
        // nothing when behavior is null.
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun startObserving() {
        super.startObserving()

        // The fragment itself is the lifecycle owner, so the observer is removed when the fragment
        // is destroyed.
        viewModel.uiAction.observe(this, uiActionsObserver)
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
    }
}
