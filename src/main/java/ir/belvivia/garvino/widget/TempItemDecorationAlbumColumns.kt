package ir.belvivia.garvino.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.belvivia.garvino.utils.ItemDecorationAlbumColumns

/**
 * [ItemDecorationAlbumColumns] for a grid whose column count is the span count of its
 * GridLayoutManager, read when the items are laid out (1 for other layout managers).
 */
class TempItemDecorationAlbumColumns(private val sizeGridSpacingPx: Int) :
    RecyclerView.ItemDecoration() {

    private var columns: ItemDecorationAlbumColumns? = null
    private var gridSize = 0

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        if (columns == null || spanCount != gridSize) {
            gridSize = spanCount
            columns = ItemDecorationAlbumColumns(sizeGridSpacingPx, spanCount)
        }
        columns?.getItemOffsets(outRect, view, parent, state)
    }
}
