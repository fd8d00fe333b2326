/*
 * Reads a JSON string and builds a DurationModel from the first four integers found in it, in
 * order. Any value it does not find becomes zero, and numbers after the fourth are ignored.
 */
package ir.garvino.android.network.adapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ir.garvino.android.data.DurationModel
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Scanner

class DurationDeserializer : JsonDeserializer<DurationModel> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): DurationModel {
        val durationString = json.asJsonPrimitive.asString
        // Every run of non-digits is a delimiter, so "2d 5h 30m" yields 2, 5, 30 and gives
        // DurationModel(2, 5, 30, 0).
        val scanner = Scanner(durationString).useDelimiter("[^\\d]+")
        val values = ArrayList<Int>()
        while (scanner.hasNextInt())
            values.add(scanner.nextInt())

        return DurationModel(
            values.getOrNull(0) ?: 0,
            values.getOrNull(1) ?: 0,
            values.getOrNull(2) ?: 0,
            values.getOrNull(3) ?: 0)
    }
}
