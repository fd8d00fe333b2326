/*
 * Shared IO scope where one failing child job doesn't cancel its siblings.
 */
package ir.belvivia.garvino.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object AppCoroutineScope {
    val io = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
