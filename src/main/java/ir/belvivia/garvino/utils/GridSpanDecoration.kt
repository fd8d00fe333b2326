package ir.belvivia.garvino.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Equal gaps of [spacingPx] between the cells of a grid whose rows mix span sizes (full-width
 * headers and one-span items): each item takes its share of the gap from its span index and size,
 * and every item gets the gap below it. Items outside a GridLayoutManager get the gap below only.
 */
class GridSpanDecoration(private val spacingPx: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        outRect.bottom = spacingPx
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
        val params = view.layoutParams as? GridLayoutManager.LayoutParams ?: return
        val spanCount = layoutManager.spanCount
        // With 3 spans and 30 px: column 0 gets 0/20, column 1 10/10, column 2 20/0.
        outRect.left = spacingPx * params.spanIndex / spanCount
        outRect.right = spacingPx - spacingPx * (params.spanIndex + params.spanSize) / spanCount
    }
}
