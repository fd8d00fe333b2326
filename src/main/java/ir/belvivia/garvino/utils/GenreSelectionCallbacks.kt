package ir.belvivia.garvino.utils

import ir.garvino.android.data.local.AppListRowModel

/**
 * Generic callbacks that pass genre selections to [DialogCallbacks].
 */
class GenreSelectionCallbacks(private val dialogCallbacks: DialogCallbacks) : SimpleDialogCallbacks() {

  /**
   * Pass genres selected by the user to [DialogCallbacks].
   *
   * @param items the list of selected genre rows.
   */
  override fun onFilterItemsSelected(items: List<AppListRowModel.FilterGrid?>) {
    // Every row must be a GenreGridRow; a null or any other row type makes the cast throw, and an
    // empty list passes through as empty.
    dialogCallbacks.onFilterGenreItemsSelected(items.map {
      (it as AppListRowModel.FilterGrid.GenreGridRow).genreModel
    })
  }
}
