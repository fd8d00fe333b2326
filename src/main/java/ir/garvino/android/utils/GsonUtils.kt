package ir.garvino.android.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import ir.garvino.android.data.DurationModel
import ir.garvino.android.data.WidgetModel
import ir.garvino.android.data.local.VideoDurationModel
import ir.garvino.android.network.adapters.DurationDeserializer
import ir.garvino.android.network.adapters.VideoDurationTypeAdapter
import ir.garvino.android.network.adapters.WidgetModelDeserializer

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
        .registerTypeAdapter(VideoDurationModel::class.java, VideoDurationTypeAdapter())
        .create()

    @JvmName("gsonModelInstance")
    fun getGsonModel(): Gson = gsonModel
}
