/*
 * Converts the tag model to and from a JSON object with eleven fixed keys, using Moshi adapters
 * for its String, Int and Boolean fields. Reading fills one local per field and marks each key it
 * meets, then builds the result by copying a default `TagsModel()` and replacing only the marked
 * fields. Writing emits every field under the same keys in a fixed order, so a written object
 * reads back into the same values.
 */
package ir.dorravo.sentry.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TagsModelJsonAdapter(moshi: Moshi) : JsonAdapter<TagsModel>() {
    /**
     * The position of each key here is the index `selectName` returns, so the order must match the
     * `when` branches in `fromJson`; JSON "app" fills `packageName`, "engine" fills `engineName`
     * and "os.rooted" fills `rooted`.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("brand", "app", "engine", "targetSDKVersion", "minSDKVersion", "environment", "level", "os"
                , "os.rooted", "sessionNumber", "attributed")
    /**
     * Each value adapter is shared by every field of its type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "brand")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "targetSDKVersion"
    )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "rooted")

    override fun fromJson(reader: JsonReader): TagsModel {
        reader.beginObject()
        var brand: String? = null
        var packageName: String? = null
        var engineName: String? = null
        var targetSdkVersion: Int? = null
        var minSdkVersion: Int? = null
        var environment: String? = null
        var level: String? = null
        var os: String? = null
        var rooted: Boolean? = null
        var sessionNumber: Int? = null
        var attributed: Boolean? = null
        // A flag set to 1 means the key appeared, even with a JSON null. So `{"brand":null}`
        // yields a null brand, while a missing "brand" keeps the default.
        var brand_set = 0
        var packageName_set = 0
        var engineName_set = 0
        var targetSdkVersion_set = 0
        var minSdkVersion_set = 0
        var environment_set = 0
        var level_set = 0
        var os_set = 0
        var rooted_set = 0
        var sessionNumber_set = 0
        var attributed_set = 0

        // If a key repeats, its later value overwrites the earlier one, because each branch simply
        // reassigns.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    brand = nullableStringAdapter.fromJson(reader)
                    brand_set = 1
                }
                1 ->{
                    packageName= nullableStringAdapter.fromJson(reader)
                    packageName_set = 1
                }
                2 ->{
                    engineName = nullableStringAdapter.fromJson(reader)
                    engineName_set = 1
                 }
                3 -> {
                    targetSdkVersion = nullableIntAdapter.fromJson(reader)
                    targetSdkVersion_set = 1
                }
                4 -> {
                    minSdkVersion = nullableIntAdapter.fromJson(reader)
                    minSdkVersion_set = 1
                }
                5 -> {
                    environment = nullableStringAdapter.fromJson(reader)
                    environment_set = 1
                }
                6 -> {
                    level = nullableStringAdapter.fromJson(reader)
                    level_set = 1
                }
                7 -> {
                    os = nullableStringAdapter.fromJson(reader)
                    os_set = 1
                }
                8 -> {
                    rooted = nullableBooleanAdapter.fromJson(reader)
                    rooted_set = 1
                }
                9 -> {
                    sessionNumber = nullableIntAdapter.fromJson(reader)
                    sessionNumber_set = 1
                }
                10 -> {
                    attributed = nullableBooleanAdapter.fromJson(reader)
                    attributed_set = 1
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value must be skipped, or the reader would be
                    // left mid-entry for the next `selectName`.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()


        // Defaults come from a freshly constructed model, so fields absent from the JSON take
        // whatever `TagsModel()` assigns.
        val base: TagsModel = TagsModel()
        return base.copy(
            brand = if (brand_set == 0) base.brand else brand,
            packageName = if (packageName_set == 0) base.packageName else packageName,
            engineName = if (engineName_set == 0) base.engineName else engineName,
            targetSDKVersion = if (targetSdkVersion_set == 0) base.targetSDKVersion else targetSdkVersion,
            minSDKVersion = if (minSdkVersion_set == 0) base.minSDKVersion else minSdkVersion,
            environment = if (environment_set == 0) base.environment else environment,
            level = if (level_set == 0) base.level else level,
            os = if (os_set == 0) base.os else os,
            rooted = if (rooted_set == 0) base.rooted else rooted,
            sessionNumber = if (sessionNumber_set == 0) base.sessionNumber else sessionNumber,
            attributed = if (attributed_set == 0) base.attributed else attributed,
        )
    }

    /**
     * A null model throws instead of writing JSON null. Every field's name is written, including
     * those whose value is null.
     */
    override fun toJson(writer: JsonWriter, nullableValue: TagsModel?) {
        val value = nullableValue
            ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("brand")
        nullableStringAdapter.toJson(writer, value.brand)
        writer.name("app")
        nullableStringAdapter.toJson(writer, value.packageName)
        writer.name("engine")
        nullableStringAdapter.toJson(writer, value.engineName)
        writer.name("targetSDKVersion")
        nullableIntAdapter.toJson(writer, value.targetSDKVersion)
        writer.name("minSDKVersion")
        nullableIntAdapter.toJson(writer, value.minSDKVersion)
        writer.name("environment")
        nullableStringAdapter.toJson(writer, value.environment)
        writer.name("level")
        nullableStringAdapter.toJson(writer, value.level)
        writer.name("os")
        nullableStringAdapter.toJson(writer, value.os)
        // The dot is part of the key itself, not a nested object, matching index 8 on read.
        writer.name("os.rooted")
        nullableBooleanAdapter.toJson(writer, value.rooted)
        writer.name("sessionNumber")
        nullableIntAdapter.toJson(writer, value.sessionNumber)
        writer.name("attributed")
        nullableBooleanAdapter.toJson(writer, value.attributed)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TagsModel)"
    }
}
