/*
 * Checks that navigation starts from one of the expected destinations.
 */
package ir.garvino.android.utils

object NavDestinationGuard {
    /**
     * A null current destination or an empty expected list gives false.
     */
    fun canNavigateFrom(currentDestinationId: Int?, vararg expectedDestinationIds: Int): Boolean =
        currentDestinationId != null && expectedDestinationIds.any { it == currentDestinationId }
}
