/*
 * Builds the fixed option lists for subtitle colour and font size, and turns language codes into
 * Persian display names. Each fill function appends three Config entries to a list the caller
 * owns, taking titles from the given Context. Each marks one entry as selected by default: white
 * for colour and medium for size.
 */
package ir.belvivia.garvino.ui.download.config.util

import android.content.Context

import ir.belvivia.garvino.R
import ir.belvivia.garvino.ui.download.config.model.Config
import ir.belvivia.garvino.ui.download.config.model.ConfigType

import java.util.Locale

object ConfigUtils {
    /**
     * Locale(code) builds a locale from the bare language code, and getDisplayLanguage with the fa
     * locale gives that language's name in Persian.
     */
    fun getLanguageDisplayNameFromCode(code: String): String {
        return Locale(code).getDisplayLanguage(Locale("fa"))
    }

    /**
     * Appends rather than replaces, so a second call on the same list adds duplicate entries. Each
     * value holds a colour resource id, not a resolved colour.
     */
    fun fillSubtitleColorList(context: Context, subtitleColorList: ArrayList<Config?>) {
        subtitleColorList.addAll(
            arrayListOf(
                Config(
                    context.getString(com.elsazo.core.R.string.subtitle_color_white),
                    R.drawable.ic_subtitle_white,
                    true,
                    com.elsazo.core.R.color.subtitle_white,
                    ConfigType.Subtitle.COLOR
                ),
                Config(
                    context.getString(com.elsazo.core.R.string.subtitle_color_red),
                    R.drawable.ic_subtitle_red,
                    false,
                    com.elsazo.core.R.color.subtitle_red,
                    ConfigType.Subtitle.COLOR
                ),
                Config(
                    context.getString(com.elsazo.core.R.string.subtitle_color_yellow),
                    R.drawable.ic_subtitle_yellow,
                    false,
                    com.elsazo.core.R.color.subtitle_yellow,
                    ConfigType.Subtitle.COLOR

                )
            )
        )
    }

    /**
     * Appends in the same way as the colour list. Each value holds a dimension resource id rather
     * than a size in pixels.
     */
    fun fillSubtitleSizeList(context: Context, subtitleSizeList: ArrayList<Config?>) {
        subtitleSizeList.addAll(
            arrayListOf(
                Config(
                    context.getString(R.string.subtitle_font_size_small),
                    R.drawable.ic_app_subtitle_font_small,
                    false,
                    R.dimen.subtitle_text_small,
                    ConfigType.Subtitle.SIZE
                ),
                Config(
                    context.getString(R.string.subtitle_font_size_medium),
                    R.drawable.ic_app_subtitle_font_medium,
                    true,
                    R.dimen.subtitle_text_medium,
                    ConfigType.Subtitle.SIZE
                ),
                Config(
                    context.getString(R.string.subtitle_font_size_large),
                    R.drawable.ic_app_subtitle_font_large,
                    false,
                    R.dimen.subtitle_text_large,
                    ConfigType.Subtitle.SIZE

                )
            )
        )
    }
}
