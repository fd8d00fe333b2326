package ir.belvivia.garvino.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import ir.garvino.android.data.DurationModel
import ir.garvino.android.data.WidgetModel
import ir.belvivia.garvino.network.adapters.WidgetModelDeserializer

/**
 * The app's Gson instances. gsonModel carries the type adapters the models need (widgets pick
 * their configuration by type, durations come as "d:h:m:s" strings); pureGson has none, for the
 * adapters themselves and for models stored as plain JSON.
 */
object GsonUtils {

    val pureGson: Gson = Gson()

    val gsonModel: Gson = GsonBuilder()
        .registerTypeAdapter(WidgetModel::class.java, WidgetModelDeserializer())
        .registerTypeAdapter(DurationModel::class.java, DurationDeserializer())
        .create()

    @JvmName("gsonModelInstance")
    fun getGsonModel(): Gson = gsonModel
}
