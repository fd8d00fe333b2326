package ir.belvivia.garvino.utils

import ir.garvino.android.data.local.AppListRowModel

/**
 * Generic callbacks that pass category selections to [DialogCallbacks].
 */
class CategorySelectionCallbacks(private val dialogCallbacks: DialogCallbacks) : SimpleDialogCallbacks() {

  /**
   * Pass categories selected by the user to [DialogCallbacks].
   *
   * @param items the list of selected category rows.
   */
  override fun onFilterItemsSelected(items: List<AppListRowModel.FilterGrid?>) {
    // Every row must be a CategoryGridRow; a null or any other row type makes the cast throw, and
    // an empty list passes through as empty.
    dialogCallbacks.onFilterCategoryItemsSelected(items.map {
      (it as AppListRowModel.FilterGrid.CategoryGridRow).category
    })
  }
}
