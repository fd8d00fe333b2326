package ir.belvivia.garvino.utils

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.utils.FilterUtils

/**
 * Generic callbacks that pass the sort-by selection to [DialogCallbacks].
 */
class SortBySelectionCallbacks(private val dialogCallbacks: DialogCallbacks) : SimpleDialogCallbacks() {

  /**
   * Pass the sort-by model selected by the user to [DialogCallbacks], or the default one when
   * nothing is selected.
   *
   * @param item the selected `sort-by` option.
   */
  override fun onFilterItemSelected(item: AppListRowModel.FilterGrid?) {
    // A null item falls back to FilterUtils.sortByDefault, so receivers always get a sort-by
    // model; a non-null item of another row type makes the cast throw.
    dialogCallbacks.onFilterSortByItemSelected(
        (item as AppListRowModel.FilterGrid.SortByGridRow?)?.sortByModel ?: FilterUtils.sortByDefault
    )
  }
}
