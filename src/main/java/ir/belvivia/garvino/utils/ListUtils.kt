/*
 * Builds the RecyclerView item decorations used across the app's lists, reading sizes, colors and
 * the grid span count from resources. getAlbumLikeDecoration wraps ItemDecorationAlbumColumns, and
 * the other three configure HorizontalDividerItemDecoration builders that differ in color, hidden
 * rows and whether a divider follows the last row.
 */
package ir.belvivia.garvino.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Color

import androidx.recyclerview.widget.RecyclerView

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import ir.belvivia.garvino.R

object ListUtils {

    fun getAlbumLikeDecoration(
        resources: Resources,
        provider: ItemDecorationAlbumColumns.VisibilityProvider?,
        dimensionRes: Int
    ): ItemDecorationAlbumColumns {
        // The column count comes from R.integer.grid_span_count; the decoration picks each item's
        // column as position % gridSize, so this must match the grid's real span count.
        return ItemDecorationAlbumColumns(
            resources.getDimensionPixelSize(dimensionRes),
            resources.getInteger(R.integer.grid_span_count),
            provider
        )
    }

    /**
     * The transparent color makes each divider pure spacing; with the default empty set, every
     * row, the last one included, gets a gap.
     */
    fun getSpaceDivider(
        context: Context,
        rowsWithNoDivider: Set<Int> = setOf(),
        sizeResId: Int = R.dimen.spacing_small
    ) =
        HorizontalDividerItemDecoration.Builder(context)
            .color(Color.TRANSPARENT)
            .sizeResId(sizeResId)
            .visibilityProvider(object : HorizontalDividerItemDecoration.VisibilityProvider {
                override fun shouldHideDivider(position: Int, parent: RecyclerView): Boolean {
                    return position in rowsWithNoDivider
                }
            }).showLastDivider()
            .build()

    fun getLineDivider(
        context: Context,
        sizeResId: Int = R.dimen.divider,
        colorResId: Int = R.color.divider
    ) = HorizontalDividerItemDecoration.Builder(context)
        .colorResId(colorResId)
        .sizeResId(sizeResId)
        .showLastDivider()
        .build()

    /**
     * Unlike getLineDivider, this builder never calls showLastDivider.
     */
    fun getLineDividerAmongRows(
        context: Context, sizeResId: Int, colorResId: Int
    ) = HorizontalDividerItemDecoration.Builder(context)
        .colorResId(colorResId)
        .sizeResId(sizeResId)
        .build()


}
