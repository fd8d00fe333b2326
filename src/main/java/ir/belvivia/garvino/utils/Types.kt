/*
 * A closed set of three message kinds: success, error and warning.
 */
package ir.belvivia.garvino.utils

sealed class Types {

    object SuccessMessage : Types()

    object ErrorMessage : Types()

    object Warning : Types()
}
