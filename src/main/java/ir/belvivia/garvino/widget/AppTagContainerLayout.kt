/*
 * Shows categories or tags as labels in the TagContainerLayout, using the app's regular font. Both
 * list properties write to the same label set, so whichever was assigned last is what appears.
 */
package ir.belvivia.garvino.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import co.lujun.androidtagview.TagContainerLayout
import com.elsazo.core.R
import ir.garvino.android.data.Category
import ir.garvino.android.data.Tag

class AppTagContainerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TagContainerLayout(context, attrs, defStyleAttr) {

    init {
        this.tagTypeface = ResourcesCompat.getFont(context, R.font.dana_regular)
    }

    /**
     * Shows one label per category title. A null or empty list clears the labels, and the field
     * still keeps the assigned value.
     */
    var categoriesList: List<Category>? = null
        set(value) {
            field = value
            if (value != null) {
                setTags(
                    if (value.isNotEmpty())
                        value.map { it.title }
                    else emptyList()
                )
            } else setTags(emptyList())
        }

    /**
     * Prefixes each title with '#', so a tag titled news shows as #news. Null clears the labels,
     * as with categoriesList.
     */
    var tagsList: List<Tag>? = null
        set(value) {
            field = value
            if (value != null) {
                setTags(
                    if (value.isNotEmpty())
                        value.map { "#${it.title}" }
                    else emptyList()
                )
            } else setTags(emptyList())
        }

}
