/*
 * Gives subclasses typed read and write helpers over one private SharedPreferences file, which is
 * reopened by name on each call.
 */
package com.pelbebex.downloadmanager.data.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Every subclass shares the one "GarviNo" file, so keys must be unique across all of them.
 */
abstract class SharedPreferencesUtils {
    val NAME = "GarviNo"

    fun getSharedPreferences(context: Context):SharedPreferences{
        return context.getSharedPreferences(
            NAME,
            Context.MODE_PRIVATE
        )
    }

    fun saveString(key: String, value: String, context: Context){
        // apply() updates memory at once and writes to disk in the background, so it reports no
        // result.
        return getSharedPreferences(context)
            .edit()
            .putString(
                key,
                value
            )
            .apply()
    }

    fun saveInt(key: String, value: Int, context: Context){
        return getSharedPreferences(context)
            .edit()
            .putInt(
                key,
                value
            )
            .apply()
    }

    fun getInt(key: String, defValue: Int, context: Context): Int{
        // Returns defValue when the key is missing, and throws if the key was saved as a string.
        return getSharedPreferences(context)
            .getInt(key, defValue)
    }
}
