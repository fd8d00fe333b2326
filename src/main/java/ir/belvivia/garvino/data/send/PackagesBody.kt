/*
 * Request body whose discount code uses the camelCase key discountCode, unlike the snake_case keys
 * of the other bodies.
 */
package ir.belvivia.garvino.data.send

import com.google.gson.annotations.SerializedName

data class PackagesBody(
    @SerializedName("discountCode") val discountCode: String = ""
)
