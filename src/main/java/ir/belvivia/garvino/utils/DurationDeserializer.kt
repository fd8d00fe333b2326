/*
 * Gson deserializer that reads a JSON string and turns its runs of digits, in order, into the four
 * fields of a DurationModel.
 */
package ir.belvivia.garvino.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ir.garvino.android.data.DurationModel
import java.lang.reflect.Type
import java.util.Scanner

class DurationDeserializer : JsonDeserializer<DurationModel> {

    override fun deserialize(json: JsonElement, type: Type?, context: JsonDeserializationContext?): DurationModel {
        // Any run of non-digit characters acts as a separator, so "PT1H30M" yields 1 and 30.
        val scanner = Scanner(json.asJsonPrimitive.asString).useDelimiter("[^\\d]+")

        val list = mutableListOf<Int>()

        while (scanner.hasNextInt()) {
            list.add(scanner.nextInt())
        }

        // Missing positions become 0, so [1, 30] gives DurationModel(1, 30, 0, 0).
        return DurationModel(list.getOrNull(0) ?: 0, list.getOrNull(1) ?: 0, list.getOrNull(2) ?: 0, list.getOrNull(3) ?: 0)
    }

}
