/*
 * Holds a required conditional flag and an optional description that defaults to null.
 */
package ir.garvino.android.data.local

data class LiveConditionalProps(
    val conditionalFlag: String,
    val conditionalFlagDescription: String? = null,
)
