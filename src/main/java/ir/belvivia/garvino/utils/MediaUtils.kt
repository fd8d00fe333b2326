/*
 * Builds the option lists behind the subtitle settings menus and stores a chosen option as JSON in
 * shared preferences through the inherited saveString and getString. Each menu section pairs a
 * title with one of the lazily built option lists. Before a list is returned, the get…Options
 * methods mark the entry whose value equals the caller's selection. saveConfigs and getConfig form
 * a round trip keyed by the same configType strings the sections carry, so a section's configType
 * can be used directly as the preference key. The lazy lists are created once and reused, so their
 * selection flags are shared state that each call overwrites.
 */
package ir.belvivia.garvino.utils

import com.google.gson.Gson

import ir.garvino.android.data.local.OptionItemModel
import ir.garvino.android.data.local.OptionSectionModel
import ir.garvino.android.utils.SharedPreferencesUtils
import ir.garvino.android.utils.SubtitlePositions
import ir.belvivia.garvino.R.dimen
import ir.belvivia.garvino.R.drawable
import ir.belvivia.garvino.R.string

object MediaUtils : SharedPreferencesUtils() {

    /**
     * Fallback when nothing is stored; its value equals the first entry of subtitleColorOptions,
     * so passing it as the selection flags that entry.
     */
    val defaultSubtitleColor by lazy {
        OptionItemModel(
            titleRes = com.elsazo.core.R.string.subtitle_color_white,
            value = com.elsazo.core.R.color.subtitle_white,
            iconRes = drawable.ic_subtitle_white,
            strokeColor = com.elsazo.core.R.color.subtitle_white_stroke_color
        )
    }

    val defaultSubtitlePosition by lazy {
        OptionItemModel(
            titleRes = com.elsazo.core.R.string.subtitle_position_bottom,
            value = SubtitlePositions.BOTTOM,
            iconRes = drawable.ic_subtitle_bottom,
        )
    }

    /**
     * The value is a Float literal, the same type getConfig restores font sizes to after reading
     * them back.
     */
    val defaultSubtitleFontSize by lazy {
        OptionItemModel(
            titleRes = string.subtitle_font_size_medium,
            value = 28f,
        )
    }

    /**
     * Same value as the dark entry of subtitleBackgroundColorOptions, so passing it as the
     * selection flags that entry.
     */
    val defaultSubtitleBackgroundColor by lazy {
        OptionItemModel(
            titleRes = com.elsazo.core.R.string.background_dark,
            value = com.elsazo.core.R.color.subtitle_background_dark
        )
    }

    /**
     * Returns three sections (subtitle type, color and font size), each with its selected entry
     * flagged; a null availableSubtitles gives an empty type section.
     */
    fun getSubtitleSection(
        selectedSubtitleType: OptionItemModel?,
        selectedSubtitleColor: OptionItemModel?,
        selectedSubtitleFontSize: OptionItemModel?,
        selectedSubtitleBackgroundColor: OptionItemModel?,
        availableSubtitles: List<OptionItemModel>?,
    ): List<OptionSectionModel> {

        availableSubtitles?.apply {
            forEach {
                // Compares by id, unlike the other lists, which compare value; with a null
                // selection, entries whose own id is null count as selected.
                it.selected = (it.id == selectedSubtitleType?.id)
            }
        }

        return listOf(
            OptionSectionModel(
                titleRes = com.elsazo.core.R.string.subtitle_type,
                options = availableSubtitles ?: listOf(),
                configType = "subtitle"
            ),
            OptionSectionModel(
                titleRes = com.elsazo.core.R.string.subtitle_color,
                options = getSubtitleColorOptions(selectedSubtitleColor),
                configType = "subtitle_color"
            ),
            OptionSectionModel(
                titleRes = com.elsazo.core.R.string.subtitle_font_size,
                options = getSubtitleFontSizeOptions(selectedSubtitleFontSize),
                configType = "subtitle_font_size"
            )
        )
    }

    /**
     * Returns the color, background and font size sections for the subtitle appearance menu, each
     * with its matching option flagged.
     */
    fun getSubtitleConfigures(
        selectedColor: OptionItemModel?,
        selectedActualBackgroundConfig: OptionItemModel?,
        selectedFontSize: OptionItemModel?,
        selectedBackground: OptionItemModel?,
    ): List<OptionSectionModel> {
        return listOf(
            OptionSectionModel(
                titleRes = com.elsazo.core.R.string.subtitle_color,
                options = getSubtitleColorOptions(selectedColor),
                configType = "subtitle_color"
            ),
            OptionSectionModel(
                titleRes = com.elsazo.core.R.string.subtitle_background,
                options = getSubtitleBackgroundColorOptions(selectedBackground),
                configType = "subtitle_background_color"
            ),
            OptionSectionModel(
                titleRes = com.elsazo.core.R.string.subtitle_font_size,
                options = getSubtitleFontSizeOptions(selectedFontSize),
                configType = "subtitle_font_size"
            )
        )
    }

    /**
     * Serializes the whole item to JSON and stores it under the given key; getConfig reads it back
     * when that key is one of the configType strings.
     */
    fun saveConfigs(string: String, item: OptionItemModel) {
        val jsonList = Gson().toJson(item)
        saveString(string, jsonList)
    }

    /**
     * Returns null when nothing is stored under configType; otherwise it parses the JSON and
     * converts the numeric value back to the type the option lists hold.
     */
    fun getConfig(configType: String): OptionItemModel? {
        val json = getString(configType, null)
        var config: OptionItemModel? = null
        if (json != null) {
            config = Gson().fromJson(json, OptionItemModel::class.java)
            // Gson reads numeric values back as Double
            when (configType) {
                "subtitle_font_size" -> {
                    // Float matches defaultSubtitleFontSize's 28f, so a stored 28.0 comes back as
                    // 28f.
                    config.value = (config.value as Double).toFloat()
                }

                "subtitle_color", "subtitle_background_color" -> {
                    // Color resource ids are Int; without this conversion a Double value never
                    // equals an option's Int value, and getSubtitleColorOptions and
                    // getSubtitleBackgroundColorOptions would flag nothing.
                    config.value = (config.value as Double).toInt()
                }

                else -> Unit
            }
        }
        return config
    }

    val subtitleColorOptions by lazy {
        listOf(
            OptionItemModel(
                titleRes = com.elsazo.core.R.string.subtitle_color_white,
                value = com.elsazo.core.R.color.subtitle_white,
                iconRes = drawable.ic_subtitle_white
            ),
            OptionItemModel(
                titleRes = com.elsazo.core.R.string.subtitle_color_red,
                value = com.elsazo.core.R.color.subtitle_red,
                iconRes = drawable.ic_subtitle_red
            ),
            OptionItemModel(
                titleRes = com.elsazo.core.R.string.subtitle_color_yellow,
                value = com.elsazo.core.R.color.subtitle_yellow,
                iconRes = drawable.ic_subtitle_yellow
            )
        )
    }

    /**
     * Returns the shared subtitleColorOptions instance itself, with selected set on each entry
     * whose value equals the selection's value; a null selection clears every flag because no
     * entry's value is null.
     */
    fun getSubtitleColorOptions(selectedItem: OptionItemModel?): List<OptionItemModel> {
        val options = subtitleColorOptions.apply {
            forEach {
                it.selected = (it.value == selectedItem?.value)
            }
        }
        return options
    }

    val subtitleFontSizeOptions by lazy {
        listOf(
            OptionItemModel(
                titleRes = string.subtitle_font_size_small,
                value = dimen.subtitle_text_small,
                iconRes = drawable.ic_app_subtitle_font_small
            ),
            OptionItemModel(
                titleRes = string.subtitle_font_size_medium,
                value = dimen.subtitle_text_medium,
                iconRes = drawable.ic_app_subtitle_font_medium
            ),
            OptionItemModel(
                titleRes = string.subtitle_font_size_large,
                value = dimen.subtitle_text_large,
                iconRes = drawable.ic_app_subtitle_font_large
            )
        )
    }

    /**
     * Same flagging as getSubtitleColorOptions, applied to the font size list, whose values are
     * dimension resource ids.
     */
    fun getSubtitleFontSizeOptions(selectedItem: OptionItemModel?): List<OptionItemModel> {
        val options = subtitleFontSizeOptions.apply {
            forEach { it.selected = (it.value == selectedItem?.value) }
        }
        return options
    }

    val subtitleBackgroundColorOptions by lazy {
        listOf(
            OptionItemModel(
                titleRes = com.elsazo.core.R.string.subtitle_off,
                value = com.elsazo.core.R.color.transparent
            ),
            OptionItemModel(
                titleRes = com.elsazo.core.R.string.background_dark,
                value = com.elsazo.core.R.color.subtitle_background_dark
            ),
            OptionItemModel(
                titleRes = com.elsazo.core.R.string.background_light,
                value = com.elsazo.core.R.color.subtitle_background_light
            )
        )
    }

    /**
     * The transparent entry is the off choice, so an item whose value is the transparent color
     * flags it.
     */
    fun getSubtitleBackgroundColorOptions(selectedItem: OptionItemModel?): List<OptionItemModel> {
        val options = subtitleBackgroundColorOptions.apply {
            forEach {
                it.selected = (it.value == selectedItem?.value)
            }
        }
        return options
    }

    private val subtitlePositionOptions: List<OptionItemModel> by lazy {
        listOf()
    }

    /**
     * Two fixed entries built from positional arguments; they differ in text, title resource, the
     * two Boolean flags and the id strings "1000" and "1001".
     */
    val autoPlayerNextEpisodesList: List<OptionItemModel> = listOf(
        OptionItemModel(
            "\u0641\u0639\u0627\u0644",
            com.elsazo.core.R.string.title_active_auto_play_next_episode,
            null,
            true,
            true,
            "1000",
            true
        ),
        OptionItemModel(
            "\u063a\u06cc\u0631 \u0641\u0639\u0627\u0644",
            com.elsazo.core.R.string.title_de_active_auto_play_next_episode,
            null,
            false,
            false,
            "1001",
            true
        )
    )


}
