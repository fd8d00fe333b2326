/*
 * Parcelable sort option pairing an id and a display title with a value.
 */
package ir.garvino.android.data.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SortByModel(
    val id: String,
    val title: String,
    val value: String
) : Parcelable
