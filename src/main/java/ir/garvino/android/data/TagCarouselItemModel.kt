/*
 * Gson wrapper holding one tag read from the "tag" key.
 */
package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

data class TagCarouselItemModel(@SerializedName("tag") val tag: Tag.ListModel)
