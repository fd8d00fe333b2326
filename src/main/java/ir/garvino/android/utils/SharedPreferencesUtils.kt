/*
 * Base class giving subclasses typed read and write helpers over one app-wide preferences file
 * named by NAME. Each call fetches the file from the application object, opened with mode 0
 * (private). Writes use apply, so they are committed asynchronously.
 */
package ir.garvino.android.utils

import android.content.SharedPreferences
import ir.garvino.android.CoreApplication

abstract class SharedPreferencesUtils {

    @JvmField
    val NAME = "GarviNo"
    fun getSharedPreferences(): SharedPreferences =
        CoreApplication.application.getSharedPreferences(NAME, 0)

    fun saveString(key: String, value: String) {
        getSharedPreferences().edit().putString(key, value).apply()
    }

    fun getString(key: String, defaultValue: String? = ""): String? {
        val sp = getSharedPreferences()
        return sp.getString(key, defaultValue)
    }

    fun saveBoolean(key: String, value: Boolean) {
        getSharedPreferences().edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        val sp = getSharedPreferences()
        return sp.getBoolean(key, defaultValue)
    }

    fun saveLong(key: String, value: Long) {
        getSharedPreferences().edit().putLong(key, value).apply()
    }

    /**
     * No default is supplied here, so callers must pass their own fallback.
     */
    fun getLong(key: String, defaultValue: Long): Long {
        val sp = getSharedPreferences()
        return sp.getLong(key, defaultValue)
    }

    /**
     * All removals go through one editor and one apply; an empty key list returns without opening
     * an editor.
     */
    fun deleteValues(vararg keys: String) {
        if (keys.isEmpty()) return;
        getSharedPreferences().edit().apply {
            keys.forEach {
                remove(it)
            }
        }.apply()
    }
}
