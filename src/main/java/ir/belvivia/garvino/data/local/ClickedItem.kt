/*
 * Defines a closed set of clicked-item kinds as singleton objects, each parcelable so it can
 * travel in a Bundle.
 */
package ir.belvivia.garvino.data.local

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class ClickedItem: Parcelable {
    @Parcelize
    object NotImportant : ClickedItem()

    @Parcelize
    object MainSliderItem : ClickedItem()

    @Parcelize
    object Poster : ClickedItem()

    @Parcelize
    object WideSlider : ClickedItem()
}
