/*
 * Holds an optional message and an optional logo URL.
 */
package ir.belvivia.garvino.data.local

data class IspInfo(
    val message: String?,
    val logoUrl: String?
)
