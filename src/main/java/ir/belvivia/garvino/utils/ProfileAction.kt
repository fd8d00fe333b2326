/*
 * Maps a string to Add or Edit by exact, case-sensitive name. Any other string, such as "edit",
 * falls back to Add.
 */
package ir.belvivia.garvino.utils

enum class ProfileAction {
    Add,
    Edit;

    companion object {
        fun getAction(str: String): ProfileAction {
            val action = entries.find { it.name == str }
            return action ?: Add
        }

    }
}
