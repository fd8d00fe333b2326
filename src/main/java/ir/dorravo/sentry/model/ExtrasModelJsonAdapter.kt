/*
 * Converts ExtrasModel to and from a JSON object through Moshi's streaming reader and writer,
 * using a nullable Int adapter and a nullable Boolean adapter taken from the Moshi instance at
 * construction. fromJson gathers values into locals and builds the model after the object closes,
 * while toJson writes both keys in a fixed order.
 */
package ir.dorravo.sentry.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExtrasModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExtrasModel>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("events count", "uses Proguard")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "eventsCount")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "usesProguard")

    override fun toString(): String = "GeneratedJsonAdapter(ExtrasModel)"

    override fun fromJson(reader: JsonReader): ExtrasModel {
        var eventsCount: Int? = null
        var usesProguard: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 or 1), or -1 when the key matches
            // neither. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> eventsCount = nullableIntAdapter.fromJson(reader)
                1 -> usesProguard = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input leaves its field null rather than failing the read.
        return ExtrasModel(
            eventsCount = eventsCount,
            usesProguard = usesProguard
        )
    }

    override fun toJson(writer: JsonWriter, value: ExtrasModel?) {
        // The check runs before beginObject, so nothing reaches the writer when the value is null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("events count")
        nullableIntAdapter.toJson(writer, value.eventsCount)
        writer.name("uses Proguard")
        nullableBooleanAdapter.toJson(writer, value.usesProguard)
        writer.endObject()
    }
}
