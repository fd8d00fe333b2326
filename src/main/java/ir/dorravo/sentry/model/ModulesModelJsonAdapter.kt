/*
 * Reads and writes ModulesModel as a one-key JSON object with Moshi's streaming API, handing the
 * string value to a nullable String adapter fetched from Moshi at construction.
 */
package ir.dorravo.sentry.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ModulesModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ModulesModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("Metrix")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "metrixVersion")

    override fun toString(): String = "GeneratedJsonAdapter(ModulesModel)"

    override fun fromJson(reader: JsonReader): ModulesModel {
        var metrixVersion: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is the only known key. Any other name yields -1, and both its name and its
            // value are skipped so the reader stays aligned on the next key.
            when (reader.selectName(options)) {
                0 -> metrixVersion = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ModulesModel(
            metrixVersion = metrixVersion
        )
    }

    override fun toJson(writer: JsonWriter, value: ModulesModel?) {
        // The exception is thrown before beginObject, so nothing is written for a null value.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Metrix")
        nullableStringAdapter.toJson(writer, value.metrixVersion)
        writer.endObject()
    }
}
