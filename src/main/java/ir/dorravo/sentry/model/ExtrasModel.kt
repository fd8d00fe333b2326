/*
 * Holds two optional extra values for a crash report, both stored under JSON keys containing
 * spaces.
 */
package ir.dorravo.sentry.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtrasModel(
    @Json(name = "events count")
    var eventsCount: Int?,
    @Json(name = "uses Proguard")
    var usesProguard: Boolean?
)
