/*
 * Holds one optional version string for a module, stored under a single JSON key.
 */
package ir.dorravo.sentry.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModulesModel(
    @Json(name = "Metrix")
    var metrixVersion: String?
)
