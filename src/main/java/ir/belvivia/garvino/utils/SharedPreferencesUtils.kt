/*
 * Base for the preference helpers, which read and write strings and booleans in one private
 * preferences file named by NAME.
 */
package ir.belvivia.garvino.utils

import android.content.Context
import android.content.SharedPreferences

import ir.belvivia.garvino.MyApplication

open class SharedPreferencesUtils {

    @JvmField
    val NAME = "GarviNo"

    fun getSharedPreferences(): SharedPreferences = MyApplication.application.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so the
     * call returns before the write finishes.
     */
    fun saveString(key: String, value: String) {
        getSharedPreferences().edit().putString(key, value).apply()
    }

    fun getString(key: String, defaultValue: String?): String? {
        return getSharedPreferences().getString(key, defaultValue)
    }

    fun saveBoolean(key: String, value: Boolean) {
        getSharedPreferences().edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return getSharedPreferences().getBoolean(key, defaultValue)
    }

    /**
     * All removals go through one editor and one apply(); with no keys, it returns before opening
     * an editor.
     */
    fun deleteValues(vararg keys: String) {
        if (keys.isEmpty()) return

        val editor = getSharedPreferences().edit()
        keys.forEach { editor.remove(it) }
        editor.apply()
    }
}
