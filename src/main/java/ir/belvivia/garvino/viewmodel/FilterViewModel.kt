/*
 * Edits one FilterModel for a filter screen, turning clicks, toggles and picker results into
 * changes on it or into UI actions. Picker buttons emit Show…Picker actions with the options and
 * the current selection. The picker answers through the callbacks from getDialogCallbacks, which
 * write the choice into the model. Edits mutate the model in place, and the picker and clear paths
 * call notifyObserver afterwards. Done emits the model for submission, while close only dismisses.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.utils.notifyObserver

import ir.garvino.android.data.Category
import ir.garvino.android.data.FilterModel
import ir.garvino.android.data.local.SortByModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.utils.FilterUtils
import ir.belvivia.garvino.R
import ir.belvivia.garvino.utils.SimpleDialogCallbacks

class FilterViewModel(applicationContext: Application, filter: FilterModel) : BaseViewModel(applicationContext) {

    private val _filterModel = MutableLiveData(filter)
    val filterModel: LiveData<FilterModel> = _filterModel

    /**
     * Each picker result is written only if a model is present; with a null value the change is
     * dropped, but notifyObserver is still called.
     */
    private val dialogCallbacks = object : SimpleDialogCallbacks() {
        override fun onFilterSortByItemSelected(item: SortByModel) {
            _filterModel.value?.sortBy = item
            _filterModel.notifyObserver()
        }

        override fun onFilterGenreItemsSelected(items: List<Category.DetailModel>) {
            _filterModel.value?.updateSelectedGenres(items)
            _filterModel.notifyObserver()
        }

        override fun onFilterCategoryItemsSelected(items: List<Category.DetailModel>) {
            _filterModel.value?.updateSelectedCategories(items)
            _filterModel.notifyObserver()
        }

        override fun onFilterTerritoryItemsSelected(items: List<Category.DetailModel>) {
            _filterModel.value?.updateSelectedTerritories(items)
            _filterModel.notifyObserver()
        }
    }

    fun getDialogCallbacks(): SimpleDialogCallbacks {
        return dialogCallbacks
    }

    override suspend fun onResponseGot(response: Any?, requestCode: Int, responseCode: Int) {

    }

    override fun handleErrorInChild(errorModel: ErrorModel) {

    }

    fun onCheckedChanged(id: Int, checked: Boolean) {
        when (id) {
            R.id.button_dubbed -> _filterModel.value?.dubbed = checked
            R.id.button_subtitle -> _filterModel.value?.subtitle = checked
        }
    }

    /**
     * Maps the chosen button to the type string the model stores, e.g. button_series gives
     * "series"; any other id resets type to null.
     */
    fun onVideoTypeChanged(id: Int) {
        _filterModel.value?.type = when (id) {
            R.id.button_movie -> "single_video"
            R.id.button_series -> "series"
            R.id.button_bundle -> "video_content_list"
            else -> null
        }
    }

    fun onClick(id: Int) {
        when (id) {
            R.id.button_categories -> onSelectCategoryRequested()
            R.id.button_genres -> onSelectGenreRequested()
            R.id.button_sort_by -> onSelectSortByRequested()
            R.id.button_territories -> onSelectTerritoryRequested()
            R.id.action_done -> onSubmitFilterRequested()
            R.id.action_clear_filters -> onClearFilterRequested()
        }
    }

    fun onSelectCategoryRequested() {
        // Nothing is emitted when the model or its category list is null; the picker receives the
        // full list plus the current selection.
        filterModel.value?.categories?.let { setUiAction(UiActions.App.Filter.ShowCategoryPicker(it, filterModel.value!!.selectedCategories)) }
    }

    fun onSelectGenreRequested() {
        filterModel.value?.genres?.let { setUiAction(UiActions.App.Filter.ShowGenrePicker(it, filterModel.value!!.selectedGenres)) }
    }

    fun onSelectSortByRequested() {
        // Unlike the other pickers, this one is shown whenever a model exists, using the fixed
        // option list from FilterUtils and the current sortBy.
        filterModel.value?.let { setUiAction(UiActions.App.Filter.ShowSortByPicker(FilterUtils.sortByFilters, it.sortBy)) }
    }

    fun onSelectTerritoryRequested() {
        filterModel.value?.territories?.let { setUiAction(UiActions.App.Filter.ShowTerritoryPicker(it, filterModel.value!!.selectedTerritories)) }
    }

    fun onCloseButtonClicked() {
        setUiAction(UiActions.App.Filter.DismissFilter)
    }

    fun onClearFilterRequested() {
        _filterModel.value?.clear()
        _filterModel.notifyObserver()
    }

    fun onSubmitFilterRequested() {
        // The action carries the same mutable model instance this screen has been editing, not a
        // copy.
        filterModel.value?.let { setUiAction(UiActions.App.Filter.SubmitFilterAndDismiss(it)) }
    }
}
