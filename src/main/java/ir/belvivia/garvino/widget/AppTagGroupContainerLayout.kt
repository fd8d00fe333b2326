/*
 * Fills a Material ChipGroup with one inflated chip per category title, drawn in the regular font.
 * A click reports that chip's list position to simpleChipClickListener. The listener is read only
 * when the click happens, so it can be assigned before or after the list.
 */
package ir.belvivia.garvino.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.res.ResourcesCompat
import com.elsazo.core.R as CoreR
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import ir.garvino.android.data.Category
import ir.belvivia.garvino.R
import ir.belvivia.garvino.utils.SimpleChipClickListener

class AppTagGroupContainerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ChipGroup(context, attrs, defStyleAttr) {

    var simpleChipClickListener: SimpleChipClickListener? = null

    var categoriesList: List<Category>? = null
        @SuppressLint("RestrictedApi")
        set(value) {
            field = value
            // A null list leaves the current chips untouched. An empty list removes them all and
            // adds none.
            if (value != null) {
                removeAllViews()
                if (value.isNotEmpty())
                    repeat(value.size) { index ->
                        val chipItem = LayoutInflater.from(context)
                            .inflate(R.layout.list_row_chip_category_item, this, false) as Chip
                        chipItem.typeface = ResourcesCompat.getFont(context, CoreR.font.dana_regular)
                        chipItem.text = value[index].title
                        chipItem.setOnClickListener {
                            // Reports the index captured when the chip was built, so the third
                            // chip reports 2.
                            simpleChipClickListener?.onChipClickListener(index)
                        }
                        addView(chipItem)
                    }
            }
        }
}
