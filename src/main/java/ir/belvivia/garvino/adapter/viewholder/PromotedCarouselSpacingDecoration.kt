package ir.belvivia.garvino.adapter.viewholder

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.belvivia.garvino.R.dimen

/**
 * Spacing rules for promoted carousel (SingleLine spanCount=3; MultiLine any other span count).
 * - SingleLine: gap before every item but the first (left if LTR, right if RTL).
 * - MultiLine: position 0 has a gap below; position 1 has half a gap on its right (left if RTL);
 *   later positions have half a gap on their left (right if RTL).
 */
class PromotedCarouselSpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Full gap in pixels from margin_normal. The MultiLine rules use half of it.
     */
    @JvmField
    val gapPx: Int = context.resources.getDimensionPixelSize(dimen.margin_normal)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // NO_POSITION comes back for views being removed or not yet bound. They get no offsets.
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return

        // Other layout managers get no offsets, because the rules depend on spanCount.
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
        val spanCount = layoutManager.spanCount
        val isRtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL

        when (spanCount) {
            3 -> {
                // SingleLine
                if (position > 0) {
                    // With a 3-span layout, the gap sits on the leading side of each item after
                    // the first, so the first item is flush with the start edge.
                    if (isRtl) outRect.right = gapPx else outRect.left = gapPx
                }
            }
            else -> {
                // MultiLine
                when (position) {
                    0 -> outRect.bottom = gapPx
                    1 -> {
                        // Integer division rounds down, for example a 15px gap gives 7px per side.
                        val half = gapPx / 2
                        if (isRtl) outRect.left = half else outRect.right = half
                    }
                    else -> {
                        val half = gapPx / 2
                        // Position 1 and later positions put their halves on opposite sides, so
                        // the two halves meet between adjacent items.
                        if (isRtl) outRect.right = half else outRect.left = half
                    }
                }
            }
        }
    }
}
