/*
 * Tags the kind of item that was clicked. Each case is a stateless Parcelable singleton, so it
 * fits in a Bundle and in an exhaustive when.
 */
package ir.garvino.android.data.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ClickedItem : Parcelable {

    @Parcelize
    object MainSliderItem : ClickedItem()

    @Parcelize
    object WideSlider : ClickedItem()

    @Parcelize
    object Poster : ClickedItem()

    @Parcelize
    object VitrineItem : ClickedItem()

    @Parcelize
    object NotImportant : ClickedItem()

    @Parcelize
    object ExclusiveItem : ClickedItem()

}
