package ir.belvivia.garvino.utils

import com.elsazo.core.R
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.ConfigModel
import ir.garvino.android.data.local.PlayerSettingsModel
import ir.garvino.android.utils.CoreMediaUtils
import ir.belvivia.garvino.MyApplication

/**
 * Builds the config list for one player settings sheet; returns null when settings are missing,
 * the type is unknown, or "quality" has no available qualities.
 */
fun makePlayerConfigsReady(playerSettings: PlayerSettingsModel?, configType: String): Any? {
    if (playerSettings != null) {
        // All four subtitle types build the same sheet, so the caller can open it from any
        // subtitle entry and see every subtitle option.
        return when (configType) {
            "subtitle",
            "subtitle_color",
            "subtitle_position",
            "subtitle_font_size" -> {
                val subtitleRows = arrayListOf<Any>()
                // With no available subtitles the sheet is still returned, titled "subtitle" but
                // with an empty section list, rather than null.
                if (!playerSettings.availableSubtitles.isNullOrEmpty()) {
                    subtitleRows.addAll(
                        MediaUtils.getSubtitleSection(
                            playerSettings.selectedSubtitle,
                            playerSettings.selectedSubtitleColor,
                            playerSettings.selectedSubtitleFontSize,
                            playerSettings.selectedSubtitlePosition,
                            playerSettings.availableSubtitles
                        )
                    )
                }
                val subtitleConfigReady: ConfigModel = ConfigModel(
                    "subtitle",
                    MyApplication.getApplication().getString(R.string.player_config_subtitle),
                    subtitleRows
                )
                AppListRowModel.Config.ConfigList(configModel = subtitleConfigReady)
            }
            "subtitle_config" -> {
                // Unlike the "subtitle" case, this list is built even when no subtitles are
                // available, since it only reads the selected styling values.
                val subtitleRow =
                    MediaUtils.getSubtitleConfigures(
                        configColor = playerSettings.selectedSubtitleColor,
                        configPosition = playerSettings.selectedSubtitlePosition,
                        fontSize = playerSettings.selectedSubtitleFontSize,
                        backgroundColor = playerSettings.selectedSubtitleBackgroundColor
                    )

                // Shares the "subtitle" id and title with the other subtitle sheets, so callers
                // cannot tell them apart by id alone.
                val subtitleConfigReady: ConfigModel = ConfigModel(
                    "subtitle",
                    MyApplication.getApplication().getString(R.string.player_config_subtitle),
                    subtitleRow
                )
                AppListRowModel.Config.ConfigList(configModel = subtitleConfigReady)
            }
            "quality" -> {
                // Quality is the only case that returns null on empty input, so no sheet is
                // offered when there is nothing to pick.
                if (!playerSettings.availableQualities.isNullOrEmpty()) {

                    val qualityConfigReady: ConfigModel = ConfigModel(
                        "quality",
                        MyApplication.getApplication().getString(R.string.player_config_quality),
                        CoreMediaUtils.getQualityWithAutoPlayNextEpisodesSections(
                            playerSettings.selectedQuality,
                            playerSettings.availableQualities,
                            playerSettings.defaultAutoPlayerNextEpisodesList,
                            playerSettings.selectedAutoPlayState
                        )
                    )
                    AppListRowModel.Config.ConfigList(configModel = qualityConfigReady)
                } else {
                    null
                }
            }
            "language" -> {
                val langConfigReady: ConfigModel = ConfigModel(
                    "language",
                    MyApplication.getApplication().getString(R.string.player_config_language),
                    CoreMediaUtils.getLanguageSection(
                        playerSettings.selectedLanguage,
                        playerSettings.availableLanguages
                    )
                )
                AppListRowModel.Config.ConfigList(configModel = langConfigReady)
            }
            "subtitle_sounds" -> {
                // Language sections come first and subtitle sections follow, so the combined sheet
                // lists audio before subtitles.
                val sections = arrayListOf<Any>()
                sections.addAll(
                    CoreMediaUtils.getLanguageSection(
                        playerSettings.selectedLanguage,
                        playerSettings.availableLanguages
                    )
                )

                if (!playerSettings.availableSubtitles.isNullOrEmpty()) {
                    sections.addAll(
                        MediaUtils.getSubtitleSection(
                            playerSettings.selectedSubtitle,
                            playerSettings.selectedSubtitleColor,
                            playerSettings.selectedSubtitleFontSize,
                            playerSettings.selectedSubtitlePosition,
                            playerSettings.availableSubtitles
                        )
                    )
                }

                // The combined sheet reuses the "subtitle" id and title even though it also
                // carries language sections.
                val subtitleConfigReady: ConfigModel = ConfigModel(
                    "subtitle",
                    MyApplication.getApplication().getString(R.string.player_config_subtitle),
                    sections
                )
                AppListRowModel.Config.ConfigList(configModel = subtitleConfigReady)
            }
            else -> null
        }

    } else {
        return null
    }
}
