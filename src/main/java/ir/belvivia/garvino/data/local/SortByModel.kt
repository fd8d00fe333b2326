/*
 * A parcelable sort option pairing an id and display title with a value.
 */
package ir.belvivia.garvino.data.local

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SortByModel(
    val id: String,
    val title: String,
    val value: String
) : Parcelable
