/*
 * Holds one option: a text or resource title, an optional icon and value, and a mutable selected
 * flag.
 */
package ir.belvivia.garvino.data.local

data class OptionItemModel(
    val title: String? = null,
    val titleRes: Int? = null,
    val iconRes: Int? = null,
    val value: Any? = null,
    var selected: Boolean = false,
    val id: String? = null
)
