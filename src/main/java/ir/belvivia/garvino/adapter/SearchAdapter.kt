/*
 * Widget adapter for search results that hides the divider beneath any row spanning the full grid
 * width.
 */
package ir.belvivia.garvino.adapter

class SearchAdapter(
    rowClickListener: AppBaseDynamicAdapter.RowClickListener,
    actionListener: AppBaseDynamicAdapter.ActionListener,
    private val spanCount: Int,
) : WidgetsAdapter(rowClickListener, actionListener, spanCount) {

    override fun shouldHideDivider(position: Int): Boolean =
        spanSizeLookup.getSpanSize(position) == spanCount
}
