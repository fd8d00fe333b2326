/*
 * Wraps a single tag list entry as one carousel item.
 */
package ir.belvivia.garvino.data

import com.google.gson.annotations.SerializedName
import ir.garvino.android.data.Tag

data class TagCarouselItemModel(@SerializedName("tag") val tag: Tag.ListModel)
