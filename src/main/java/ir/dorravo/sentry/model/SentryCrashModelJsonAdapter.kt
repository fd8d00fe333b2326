/*
 * Converts SentryCrashModel to and from JSON with Moshi's streaming reader and writer, one key at
 * a time. At construction it asks the Moshi instance for one adapter per field type, so the nested
 * model adapters and the list adapter come from whatever Moshi has registered, and message and
 * release share one String adapter. fromJson fills locals as keys arrive and builds the model once
 * the object is closed, and toJson writes all seven keys in a fixed order.
 */
package ir.dorravo.sentry.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SentryCrashModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SentryCrashModel>() {

    /**
     * The order of these names fixes the indices that selectName returns in fromJson: message is 0
     * and the exception list is 6. Reordering them without changing the when branches would send
     * values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "message",
            "release",
            "modules",
            "contexts",
            "tags",
            "extra",
            "sentry.interfaces.Exception"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val nullableModulesModelAdapter: JsonAdapter<ModulesModel?> =
        moshi.adapter(ModulesModel::class.java, emptySet(), "modules")

    private val nullableContextModelAdapter: JsonAdapter<ContextModel?> =
        moshi.adapter(ContextModel::class.java, emptySet(), "contexts")

    private val nullableTagsModelAdapter: JsonAdapter<TagsModel?> =
        moshi.adapter(TagsModel::class.java, emptySet(), "tags")

    private val nullableExtrasModelAdapter: JsonAdapter<ExtrasModel?> =
        moshi.adapter(ExtrasModel::class.java, emptySet(), "extra")

    /**
     * Types.newParameterizedType builds the List<ExceptionModel> type at runtime, because a class
     * literal alone cannot carry the element type.
     */
    private val nullableListOfExceptionModelAdapter: JsonAdapter<List<ExceptionModel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ExceptionModel::class.java), emptySet(), "exception")

    override fun toString(): String = "GeneratedJsonAdapter(SentryCrashModel)"

    override fun fromJson(reader: JsonReader): SentryCrashModel {
        var message: String? = null
        var release: String? = null
        var modules: ModulesModel? = null
        var contexts: ContextModel? = null
        var tags: TagsModel? = null
        var extra: ExtrasModel? = null
        var exception: List<ExceptionModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, the key "tags" returns 4, and its object is parsed by the TagsModel
            // adapter. An unmatched key returns -1.
            when (reader.selectName(options)) {
                0 -> message = nullableStringAdapter.fromJson(reader)
                1 -> release = nullableStringAdapter.fromJson(reader)
                2 -> modules = nullableModulesModelAdapter.fromJson(reader)
                3 -> contexts = nullableContextModelAdapter.fromJson(reader)
                4 -> tags = nullableTagsModelAdapter.fromJson(reader)
                5 -> extra = nullableExtrasModelAdapter.fromJson(reader)
                6 -> exception = nullableListOfExceptionModelAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Keys missing from the input leave their fields null, which matches the data class
        // defaults.
        reader.endObject()
        return SentryCrashModel(
            message = message,
            release = release,
            modules = modules,
            contexts = contexts,
            tags = tags,
            extra = extra,
            exception = exception
        )
    }

    override fun toJson(writer: JsonWriter, value: SentryCrashModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("release")
        nullableStringAdapter.toJson(writer, value.release)
        writer.name("modules")
        nullableModulesModelAdapter.toJson(writer, value.modules)
        writer.name("contexts")
        nullableContextModelAdapter.toJson(writer, value.contexts)
        writer.name("tags")
        nullableTagsModelAdapter.toJson(writer, value.tags)
        writer.name("extra")
        nullableExtrasModelAdapter.toJson(writer, value.extra)
        writer.name("sentry.interfaces.Exception")
        nullableListOfExceptionModelAdapter.toJson(writer, value.exception)
        writer.endObject()
    }
}
