package ir.belvivia.garvino.utils

import ir.garvino.android.data.local.AppListRowModel

/**
 * Generic callbacks that pass territory selections to [DialogCallbacks].
 */
class TerritorySelectionCallbacks(private val dialogCallbacks: DialogCallbacks) : SimpleDialogCallbacks() {

  /**
   * Pass territories selected by the user to [DialogCallbacks].
   *
   * @param items the list of selected territory rows.
   */
  override fun onFilterItemsSelected(items: List<AppListRowModel.FilterGrid?>) {
    // Every row must be a TerritoryGridRow; a null or any other row type makes the cast throw, and
    // an empty list passes through as empty.
    dialogCallbacks.onFilterTerritoryItemsSelected(items.map {
      (it as AppListRowModel.FilterGrid.TerritoryGridRow).territoryModel
    })
  }
}
