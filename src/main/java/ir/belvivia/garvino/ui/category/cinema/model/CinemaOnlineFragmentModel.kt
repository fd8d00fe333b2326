/*
 * Holds an optional image URL and title, either of which may be null.
 */
package ir.belvivia.garvino.ui.category.cinema.model

data class CinemaOnlineFragmentModel(
    val imageUrl: String?,
    val title: String?
)
