/*
 * Carries an optional message and logo URL; either may be null.
 */
package ir.garvino.android.data.local

data class IspInfo(
    val message: String?,
    val logoUrl: String?
)
