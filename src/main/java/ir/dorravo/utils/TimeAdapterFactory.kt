/*
 * Supplies Moshi adapters for `TimeValue`, choosing the time unit from a unit annotation on the
 * field or defaulting to milliseconds. On read, a plain JSON number is paired with that unit; on
 * write, the stored value is converted into the unit before being written.
 */
package ir.dorravo.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import ir.dorravo.internal.Days
import ir.dorravo.internal.Hours
import ir.dorravo.internal.Millis
import ir.dorravo.internal.Minutes
import ir.dorravo.internal.Seconds
import ir.dorravo.internal.TimeValue

import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

object TimeAdapterFactory : JsonAdapter.Factory {

    val timeUnitAnnotations = setOf(Millis::class.java,
                                    Seconds::class.java,
                                    Minutes::class.java,
                                    Hours::class.java,
                                    Days::class.java)

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Returning null lets Moshi ask its other factories for every type except `TimeValue`.
        if (type != TimeValue::class.java) return null
        for (annotation in annotations) {
            // The first annotation, in the set's iteration order, that matches a unit class picks
            // the adapter.
            timeUnitAnnotations.find { it == annotation.annotationClass.java }?.let { return TimeAdapter(it) }
        }
        // Without a unit annotation, values are treated as milliseconds.
        return TimeAdapter(Millis::class.java)
    }

    class TimeAdapter(val annotationClass: Any) : JsonAdapter<TimeValue>() {

        /**
         * The number is kept as read, not rescaled: with `Seconds`, JSON 90 becomes `TimeValue(90,
         * SECONDS)`.
         */
        override fun fromJson(reader: JsonReader): TimeValue {
            val value = reader.nextLong()
            val unit = when (annotationClass) {
                Millis::class.java -> TimeUnit.MILLISECONDS
                Seconds::class.java -> TimeUnit.SECONDS
                Minutes::class.java -> TimeUnit.MINUTES
                Hours::class.java -> TimeUnit.HOURS
                Days::class.java -> TimeUnit.DAYS
                else -> throw IllegalArgumentException("Invalid time unit annotation $annotationClass")
            }
            return TimeValue(value, unit)
        }

        /**
         * `TimeUnit` conversions truncate, so `TimeValue(90000, MILLISECONDS)` under `Minutes`
         * writes 1. A null value reaches the writer as a null number.
         */
        override fun toJson(writer: JsonWriter, value: TimeValue?) {
            writer.value(when (annotationClass) {
                             Millis::class.java -> value?.millis()
                             Seconds::class.java -> value?.unit?.toSeconds(value.value)
                             Minutes::class.java -> value?.unit?.toMinutes(value.value)
                             Hours::class.java -> value?.unit?.toHours(value.value)
                             Days::class.java -> value?.unit?.toDays(value.value)
                             else -> throw IllegalArgumentException("Invalid time unit annotation $annotationClass")
                         })
        }
    }
}
