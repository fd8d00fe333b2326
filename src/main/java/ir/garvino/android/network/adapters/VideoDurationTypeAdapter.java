/*
 * Converts video durations between a JSON string and VideoDurationModel for Gson. Reading takes
 * the runs of digits in the string, in order, and passes the first three to the model. Writing
 * stores the model's toString result as a JSON string.
 */
package ir.garvino.android.network.adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import ir.garvino.android.data.local.VideoDurationModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Scanner;

import kotlin.collections.CollectionsKt;

public final class VideoDurationTypeAdapter implements JsonDeserializer<VideoDurationModel>, JsonSerializer<VideoDurationModel> {

    @Override
    public VideoDurationModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Any run of non-digits acts as a separator, so "01:30:15" yields 1, 30 and 15.
        Scanner scanner = new Scanner(json != null ? json.getAsJsonPrimitive().getAsString() : null).useDelimiter("[^\\d]+");
        ArrayList<Integer> times = new ArrayList<>();

        // Reading stops at the first token that is not an int, such as a value too large for an
        // int, and later numbers are dropped.
        while (scanner.hasNextInt()) {
            times.add(scanner.nextInt());
        }

        // getOrNull gives null past the end of the list, so "45" becomes 45, 0 and 0.
        Integer first = CollectionsKt.getOrNull(times, 0);
        Integer second = CollectionsKt.getOrNull(times, 1);
        Integer third = CollectionsKt.getOrNull(times, 2);

        // Missing parts count as 0; the fourth argument, day, stays at its default, null
        return new VideoDurationModel(
                first != null ? first : 0,
                second != null ? second : 0,
                third != null ? third : 0,
                null
        );
    }

    @Override
    public JsonElement serialize(VideoDurationModel src, Type typeOfSrc, JsonSerializationContext context) {
        // The result depends on VideoDurationModel's toString, and deserialize reads back only the
        // digits in it.
        return new JsonPrimitive(String.valueOf(src));
    }
}
