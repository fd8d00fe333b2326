/*
 * Exposes app settings kept as key-value preferences through the inherited get and save helpers.
 * JSON-backed values are parsed with Gson only once, on first access, and then cached by lazy for
 * the life of the process. The other values read or write their keys directly on every access.
 */
package ir.garvino.android.utils

import android.util.Log
import com.google.gson.reflect.TypeToken
import ir.garvino.android.data.AppConfigurationsModel

object ConfigUtils : SharedPreferencesUtils() {

    /**
     * A missing key and JSON that Gson fails to parse both yield null, and that result stays fixed
     * after the first read.
     */
    val appConfig: AppConfigurationsModel? by lazy {
        getString("something_spu_apco", null)?.let {
            try {
                GsonUtils.getGsonModel().fromJson(it, AppConfigurationsModel::class.java)
            } catch (ignore: Exception) {
                null
            }
        }
    }

    val onlineCinemaDescriptions: List<String>? by lazy {
        getString("something_spu_oncide", null)?.let {
            try {
                // The TypeToken subclass keeps the List<String> element type, which a plain class
                // literal would lose to erasure.
                val type = object : TypeToken<List<String>>() {}.type
                GsonUtils.getGsonModel().fromJson(it, type)
            } catch (ignore: Exception) {
                null
            }
        }
    }
    /**
     * The value 5 is used whenever appConfig is null.
     */
    val otpCodeLength: Int by lazy { appConfig?.otpCodeLength ?: 5 }
    val onlineCinemaDescriptionTexts: CharSequence by lazy {
        StringBuilder().apply {
            onlineCinemaDescriptions?.forEach {
                // The builder is checked rather than the item, so the separator goes only between
                // items: ["a","b"] gives a, a blank line, then b, and a null list gives empty
                // text.
                if (isNotEmpty()) append("\n\n")
                append(it)
            }
        }
    }

    /**
     * Defaults to true until a value is saved.
     */
    var showConformDialog: Boolean
        get() = getBoolean("dont_show_AGAIN", true)
        set(value) {
            Log.i("setShowConformDialog", value.toString())
            saveBoolean("dont_show_AGAIN", value)
        }
    fun getOldFilePathIsChanged() :  Boolean{
        return getBoolean("oldFile", false)
    }
    fun setOldFilePathChanged(changed : Boolean){
         saveBoolean("oldFile", changed)
    }

    fun setSelectedAutoPlayNextEpisodeStatusId(id: String) {
        saveString("auto_play_next_episode", id)
    }

    fun getSelectedAutoPlayNextEpisodeStatusId(): String? {
        return getString("auto_play_next_episode", null)
    }

    /**
     * Reads 0 until a value is saved.
     */
    var diagnosticUploadCooldownUntil: Long
        get() = getLong("something_spu_diup_coolun", 0L)
        set(value) {
            saveLong("something_spu_diup_coolun", value)
        }

    fun hasSeenShortsOnboardingHint(): Boolean =
        getBoolean("something_spu_shorts_onboarding_shown", false)

    /**
     * Only ever writes true, and nothing here clears the flag.
     */
    fun setShortsOnboardingHintSeen() {
        saveBoolean("something_spu_shorts_onboarding_shown", true)
    }

}
