/*
 * Holds the player's settings: the available video, audio and subtitle tracks, the style defaults,
 * and the option currently chosen for each setting. During construction, the quality, subtitle and
 * language selections are built from their track lists by getDefaultValue. The style, speed and
 * auto-play selections start from the defaults passed in. Afterwards, selectOption replaces one
 * selection, chosen by a config-type string, and records that type in selectedOptionType. Because
 * that property is lateinit, reading it before the first selectOption call throws
 * UninitializedPropertyAccessException.
 */
package ir.garvino.android.data.local

import dev.elsazo.android.player.data.VideoTrackModel

data class PlayerSettingsModel(
    var qualities: List<VideoTrackModel.Quality>?,
    var languages: List<VideoTrackModel.Audio>?,
    var subtitles: List<VideoTrackModel.Subtitle>?,
    val isLive: Boolean,
    val defaultSubtitlePosition: OptionItemModel,
    val defaultSubtitleColor: OptionItemModel,
    val defaultSubtitleBackgroundColor: OptionItemModel,
    val defaultSubtitleFontSize: OptionItemModel,
    val defaultSpeedOption: OptionItemModel,
    val defaultSubtitleLanguageIndex: Int?,
    val defaultAutoPlayerNextEpisodesList: List<OptionItemModel>?
) {
    /**
     *   Available options for the special configuration
     */
    var availableQualities: List<OptionItemModel>? = null
    var availableLanguages: List<OptionItemModel>? = null
    var availableSubtitles: List<OptionItemModel>? = null

    /**
     *   Default values for selected options
     */
    var selectedQuality: OptionItemModel? = getDefaultValue(qualities)
    /**
     * Only subtitles pass an index. With three tracks, index 2 gives the third track, while index
     * 3 falls back to the last track marked default.
     */
    var selectedSubtitle: OptionItemModel? = getDefaultValue(subtitles, defaultSubtitleLanguageIndex)
    var selectedLanguage: OptionItemModel? = getDefaultValue(languages)
    var selectedSubtitlePosition: OptionItemModel = defaultSubtitlePosition
    var selectedSubtitleColor: OptionItemModel = defaultSubtitleColor
    var selectedSubtitleBackgroundColor: OptionItemModel = defaultSubtitleBackgroundColor
    var selectedSubtitleFontSize: OptionItemModel = defaultSubtitleFontSize
    var selectedSpeed: OptionItemModel = defaultSpeedOption
    /**
     * Takes the first option flagged as selected. It stays null when the list is null or no option
     * is flagged.
     */
    var selectedAutoPlayState: OptionItemModel? = defaultAutoPlayerNextEpisodesList?.find {
        it.selected
    }

    /**
     *   Type of the most recently selected option
     */
    lateinit var selectedOptionType: String

    /**
     *   Builds the default option from the given tracks: the track at the given index,
     *   the auto track for index -1, otherwise the last track marked as default
     */
    private fun getDefaultValue(list: List<VideoTrackModel>?, index: Int? = null): OptionItemModel? {
        // A null track list skips the let block, so the method returns null.
        var defaultValue: OptionItemModel? = null
        var option: OptionItemModel? = null
        list?.let {
            if (index != null) {
                if (index == -1) {
                    // For index -1, the last track whose groupIndex and trackIndex are both -1
                    // wins. If there is no such track, the result is null and there is no fallback
                    // to a default track.
                    it.forEach { item ->
                        if (item.groupIndex == -1 && item.trackIndex == -1) {
                            // The auto track has no title, only its title resource.
                            option = OptionItemModel(
                                id = item.id,
                                title = item.title as String?,
                                titleRes = item.titleRes,
                                selected = item.default
                            )
                        }
                    }
                } else {
                    // An index past the end is not an error here; it falls through to the
                    // default-track search below.
                    if (index <= it.size - 1) {
                        option = OptionItemModel(
                            id = it[index].id,
                            title = it[index].title as String?,
                            titleRes = it[index].titleRes,
                            selected = it[index].default
                        )
                    } else {
                        // Each default track overwrites the previous one, so the last default in
                        // list order is kept.
                        it.forEach { item ->
                            if (item.default) {
                                option = OptionItemModel(
                                    id = item.id,
                                    title = item.title as String?,
                                    titleRes = item.titleRes,
                                    selected = item.default
                                )
                            }
                        }
                    }
                }
            } else {
                // Without an index, the result is the last track marked default, or null if none
                // is marked.
                it.forEach { item ->
                    if (item.default) {
                        option = OptionItemModel(
                            id = item.id,
                            title = item.title as String?,
                            titleRes = item.titleRes,
                            selected = item.default
                        )
                    }
                }
            }
            defaultValue = option
        }
        return defaultValue
    }

    /**
     *   Update selected option with selected one
     */
    fun selectOption(selectedOption: OptionItemModel, configType: String) {
        // An unrecognised configType changes no selection, but it is still recorded as the
        // selected option type.
        when (configType) {
            "quality" -> selectedQuality = selectedOption
            "speed" -> selectedSpeed = selectedOption
            "language" -> selectedLanguage = selectedOption
            "subtitle" -> selectedSubtitle = selectedOption
            "auto_play_next_episode" -> selectedAutoPlayState = selectedOption
            "subtitle_position" -> selectedSubtitlePosition = selectedOption
            "subtitle_color" -> selectedSubtitleColor = selectedOption
            "subtitle_background_color" -> selectedSubtitleBackgroundColor = selectedOption
            "subtitle_font_size" -> selectedSubtitleFontSize = selectedOption
        }
        selectedOptionType = configType
    }
}
