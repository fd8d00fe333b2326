/*
 * Holds the state of the player's settings: the quality, audio and subtitle tracks on offer and
 * the option currently chosen for each setting. Track choices start from the track flagged as
 * default, while subtitle style and speed start from the app defaults. A picked option goes
 * through selectOption under a string type key, which also records the last type that was set.
 */
package ir.belvivia.garvino.data.local

import dev.elsazo.android.player.data.VideoTrackModel

import ir.belvivia.garvino.utils.MediaUtils

/**
 * Only the four constructor properties take part in the generated equals, hashCode and copy. The
 * selections and option lists held in the body do not, so two models with different choices can
 * compare equal.
 */
data class PlayerSettingsModel(
    var qualities: List<VideoTrackModel.Quality>?,
    var languages: List<VideoTrackModel.Audio>?,
    var subtitles: List<VideoTrackModel.Subtitle>?,
    val isLive: Boolean
) {
    // Selectable values
    private var selectedQuality: OptionItemModel?
    private var selectedSubtitle: OptionItemModel?
    private var selectedLanguage: OptionItemModel?
    private var selectedSubtitlePosition: OptionItemModel
    private var selectedSubtitleColor: OptionItemModel
    private var selectedSubtitleFontSize: OptionItemModel
    private var selectedSpeed: OptionItemModel

    /**
     * These option lists stay null until their setters are called; nothing in this class builds
     * them from the constructor track lists.
     */
    private var availableQualities: List<OptionItemModel>? = null
    private var availableLanguages: List<OptionItemModel>? = null
    private var availableSubtitles: List<OptionItemModel>? = null

    /**
     * Reading this before any selectOption call throws UninitializedPropertyAccessException.
     */
    lateinit var selectedOptionType: String

    init {
        // Each of these is null when its list is null or has no track flagged as default.
        selectedQuality = getDefaultValue(qualities)
        selectedSubtitle = getDefaultValue(subtitles)
        selectedLanguage = getDefaultValue(languages)

        // Subtitle style and playback speed start from the app defaults
        selectedSubtitlePosition = MediaUtils.getDefaultSubtitlePosition()
        selectedSubtitleColor = MediaUtils.getDefaultSubtitleColor()
        selectedSubtitleFontSize = MediaUtils.getDefaultSubtitleFontSize()
        selectedSpeed = MediaUtils.getDefaultSpeedOption()
    }

    // getters/setters
    fun getSelectedQuality() = selectedQuality
    fun setSelectedQuality(value: OptionItemModel?) {
        this.selectedQuality = value
    }
    fun getSelectedSubtitle() = selectedSubtitle
    fun setSelectedSubtitle(value: OptionItemModel?) {
        this.selectedSubtitle = value
    }
    fun getSelectedLanguage() = selectedLanguage
    fun setSelectedLanguage(value: OptionItemModel?) {
        this.selectedLanguage = value
    }
    fun getSelectedSubtitlePosition() = selectedSubtitlePosition
    fun setSelectedSubtitlePosition(value: OptionItemModel) {
        this.selectedSubtitlePosition = value
    }

    fun getSelectedSubtitleColor() = selectedSubtitleColor
    fun setSelectedSubtitleColor(value: OptionItemModel) {
        this.selectedSubtitleColor = value
    }

    fun getSelectedSubtitleFontSize() = selectedSubtitleFontSize
    fun setSelectedSubtitleFontSize(value: OptionItemModel) {
        this.selectedSubtitleFontSize = value
    }

    fun getSelectedSpeed() = selectedSpeed
    fun setSelectedSpeed(value: OptionItemModel) {
        this.selectedSpeed = value
    }
    fun getAvailableQualities() = availableQualities
    fun setAvailableQualities(list: List<OptionItemModel>?) {
        availableQualities = list
    }
    fun getAvailableLanguages() = availableLanguages
    fun setAvailableLanguages(list: List<OptionItemModel>?) {
        availableLanguages = list
    }
    fun getAvailableSubtitles() = availableSubtitles
    fun setAvailableSubtitles(list: List<OptionItemModel>?) {
        availableSubtitles = list
    }

    /**
     * Scans the whole list without stopping, so when several tracks are flagged as default the
     * last one wins. For example, defaults at indexes 1 and 3 yield the option built from index 3.
     */
    private fun getDefaultValue(sourceList: List<VideoTrackModel>?): OptionItemModel? {
        var defaultValue: OptionItemModel? = null
        sourceList?.forEach {
            if (it.default) {
                defaultValue = OptionItemModel(
                    it.title,
                    id = it.id,
                    isDefault = it.default,
                    titleRes = it.titleRes
                )
            }
        }
        return defaultValue
    }

    /**
     * A type key outside these seven strings changes no selection, but selectedOptionType is still
     * set to that key afterwards.
     */
    fun selectOption(selectedOption: OptionItemModel, configType: String) {
        when(configType){
            "quality" -> { setSelectedQuality(selectedOption) }
            "language" -> { setSelectedLanguage(selectedOption) }
            "subtitle" -> { setSelectedSubtitle(selectedOption) }
            "subtitle_position" -> { setSelectedSubtitlePosition(selectedOption) }
            "speed" -> { setSelectedSpeed(selectedOption) }
            "subtitle_color" -> { setSelectedSubtitleColor(selectedOption) }
            "subtitle_font_size" -> {setSelectedSubtitleFontSize(selectedOption)}
        }
        selectedOptionType = configType
    }
}
