/*
 * Holds one option's display data: a title, description and icon as strings or resource ids, an
 * untyped value, and mutable selected and enabled flags.
 */
package ir.garvino.android.data.local

data class OptionItemModel(
    var title: String? = null,
    val titleRes: Int? = null,
    val iconRes: Int? = null,
    var value: Any? = null,
    var selected: Boolean = false,
    val id: String? = null,
    var enabled: Boolean = true,
    var description: String? = null,
    var descriptionRes: Int? = null,
    var strokeColor: Int? = null,
)
