/*
 * Holds tag values for a crash report: brand, app package, engine, SDK levels, environment, level,
 * OS, root state, session number and attribution, each nullable.
 */
package ir.dorravo.sentry.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Some property names differ from their JSON keys; for example, packageName is stored as "app".
 */
@JsonClass(generateAdapter = true)
data class TagsModel(
    @Json(name = "brand")
    var brand: String? = null,
    @Json(name = "app")
    var packageName: String? = null,
    @Json(name = "engine")
    var engineName: String? = null,
    @Json(name = "targetSDKVersion")
    var targetSDKVersion: Int? = null,
    @Json(name = "minSDKVersion")
    var minSDKVersion: Int? = null,
    @Json(name = "environment")
    var environment: String? = null,
    @Json(name = "level")
    var level: String? = null,
    @Json(name = "os")
    var os: String? = null,
    @Json(name = "os.rooted")
    var rooted: Boolean? = null,
    @Json(name = "sessionNumber")
    var sessionNumber: Int? = null,
    @Json(name = "attributed")
    var attributed: Boolean? = null
)
