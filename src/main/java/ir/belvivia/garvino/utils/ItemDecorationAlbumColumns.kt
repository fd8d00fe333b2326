package ir.belvivia.garvino.utils

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * A [RecyclerView.ItemDecoration] which provides equal padding on everything items
 * in the view. The size of the padding is specified in the constructor
 */
class ItemDecorationAlbumColumns(
    private val sizeGridSpacingPx: Int,
    private val gridSize: Int,
    private val visibilityProvider: VisibilityProvider? = null
) : RecyclerView.ItemDecoration() {
    /**
     * Carried between calls, so a middle column's offsets depend on which item was measured just
     * before it.
     */
    private var mNeedLeftSpacing = false

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {

        // In case the right grid length (depends on parent view width) is not same which gridSize is,
        // the left and right offset should be changed using sizeAdjustment
        val sizeAdjustment = (parent.width.toFloat() - sizeGridSpacingPx
                .toFloat() * (gridSize - 1)) / gridSize

        // Continuing the example: 1080 / 3 - 340 = 20, about spacing * (gridSize - 1) / gridSize.
        // A gridSize of zero divides by zero.
        val frameWidth = parent.width / gridSize - sizeAdjustment.toInt()
        // Throws if the item's layout params are not RecyclerView.LayoutParams.
        val params = view.layoutParams as RecyclerView.LayoutParams
        val itemPosition = params.viewAdapterPosition
        // A negative position means the item has no adapter position yet; its offsets are left as
        // they are.
        if (itemPosition < 0) {
            return
        }
        // Items the provider hides get no spacing on any side.
        if (visibilityProvider?.shouldHideDivider(itemPosition) == true) {
            outRect.top = 0
            outRect.bottom = 0
            outRect.right = 0
            outRect.left = 0
        } else {
            // half of the frame width goes on top of every item
            outRect.top = frameWidth / 2

            // With frameWidth 20 and spacing 30, column 0 gets left 10 and right 20; the next
            // column's left 10 makes a 30 gap.
            if (itemPosition % gridSize == 0) {
                // for column 0
                outRect.left = frameWidth / 2 // left half of frame width
                outRect.right = frameWidth
                mNeedLeftSpacing = true
            } else if ((itemPosition + 1) % gridSize == 0) {
                // for column (span count - 1)
                mNeedLeftSpacing = false
                // The mirror of column 0: left 20 plus the previous item's right 10 gives 30.
                outRect.right = frameWidth / 2
                outRect.left = frameWidth
            } else if (mNeedLeftSpacing) {
                // for middle columns in the right row which its previous view was in first column
                mNeedLeftSpacing = false
                // With 3 columns this is the middle one: 30 - 20 = 10 on each side, so both gaps
                // come out at 30.
                outRect.left = sizeGridSpacingPx - frameWidth

                if ((itemPosition + 2) % gridSize == 0) {
                    // check for last view
                    outRect.right = sizeGridSpacingPx - frameWidth
                } else {
                    // half of the space requested
                    outRect.right = sizeGridSpacingPx / 2
                }
            } else if ((itemPosition + 2) % gridSize == 0) {
                // for middle columns in the left row which next view is in last column
                mNeedLeftSpacing = false
                // Half the spacing here plus the previous item's half spacing keeps gaps equal.
                outRect.left = sizeGridSpacingPx / 2
                // use requested space
                outRect.right = sizeGridSpacingPx - frameWidth
            } else {
                //middle columns so just separate by requested spaces
                mNeedLeftSpacing = false
                outRect.left = sizeGridSpacingPx / 2
                // use requested space half
                outRect.right = sizeGridSpacingPx / 2
            }

        }

    }


    interface VisibilityProvider {
        /**
         * Whether the divider for the given item position should be hidden.
         *
         * @param position the item position, adjusted if headers are included
         * @return Whether the divider for the given item position should be hidden
         */
        fun shouldHideDivider(position: Int): Boolean
    }

}
