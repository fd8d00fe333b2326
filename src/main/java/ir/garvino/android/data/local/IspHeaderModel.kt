/*
 * Immutable value pairing a String id with an Int titleRes.
 */
package ir.garvino.android.data.local

data class IspHeaderModel(val id: String, val titleRes: Int)
