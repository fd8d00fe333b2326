/*
 * Stores the app configuration and the online cinema descriptions as JSON in shared preferences
 * and exposes values derived from them. Every property is lazy, so it is read once per process.
 * Saving new data later does not change a value that has already been read.
 */
package ir.belvivia.garvino.utils

import com.google.gson.reflect.TypeToken
import ir.belvivia.garvino.data.AppConfigurationsModel

/**
 * for an ease of access to the configurations. The [AppConfigurationsModel]
 * will be saved here and the commonly used values will be provided for the app
 */
object ConfigUtils : SharedPreferencesUtils() {

    val appConfig by lazy{
        getString("something_spu_apco", null)?.let{
            try {
                // Malformed JSON yields null, so the derived values fall back to their defaults.
                GsonUtils.gsonModel.fromJson(it, AppConfigurationsModel::class.java)
            } catch(_: Exception) {
                null
            }
        }
    }

    /**
     * The configured seconds are converted to milliseconds, so 15 becomes 15000. A missing value
     * gives 10000.
     */
    val playbackReportInterval by lazy{ appConfig?.playbackReportInterval?.times(1000L) ?: 10000L }

    val otpCodeLength by lazy{ appConfig?.otpCodeLength ?: 5 }

    val onlineCinemaDescriptions by lazy{
        getString("something_spu_oncide", null)?.let{
            try {
                // A TypeToken keeps the List<String> element type that Gson needs to parse a
                // generic list.
                val type = object : TypeToken<List<String>>(){}.getType()

                GsonUtils.gsonModel.fromJson<List<String>>(it, type)
            } catch(_: Exception) {
                null
            }
        }
    }

    val onlineCinemaDescriptionTexts: CharSequence by lazy{
        val text = StringBuilder()

        // The entries are joined with blank lines, so ["a","b"] becomes "a\n\nb". A null list
        // gives empty text.
        onlineCinemaDescriptions?.forEach{
            if (text.isNotEmpty()) {
                text.append("\n\n")
            }

            text.append(it)
        }

        text
    }

    fun saveAppConfig(model: AppConfigurationsModel?) {
        // A null model is ignored and does not clear the stored configuration.
        model?.let{
            saveString("something_spu_apco", GsonUtils.gsonModel.toJson(it))
        }
    }

    fun saveOnlineCinemaDescriptions(list: List<String>?) {
        list?.let{
            saveString("something_spu_oncide", GsonUtils.gsonModel.toJson(it))
        }
    }

}
