package ir.belvivia.garvino.utils

import com.elsazo.core.R as CoreR
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.ConfigModel
import ir.garvino.android.data.local.PlayerSettingsModel
import ir.garvino.android.utils.CoreMediaUtils
import ir.belvivia.garvino.MyApplication
import ir.belvivia.garvino.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun makePlayerConfigsReady(
    playerSettings: PlayerSettingsModel?
): ArrayList<Any> = withContext(Dispatchers.Default) {
    val list = arrayListOf<Any>()

    // Null settings give an empty list. Rows always keep the order quality, subtitle, language,
    // and each is added only when its available list is non-null and non-empty.
    playerSettings?.let {
        if (it.availableQualities.isNullOrEmpty().not()) {
            // The quality row's value also carries the auto-play next-episodes options and state,
            // not only the selected quality.
            list.add(
                AppListRowModel.Config.ConfigList(
                    ConfigModel(
                        id = "quality",
                        title = MyApplication.application.getString(CoreR.string.player_config_quality),
                        value = CoreMediaUtils.getQualityWithAutoPlayNextEpisodesSections(
                            it.selectedQuality,
                            it.availableQualities,
                            it.defaultAutoPlayerNextEpisodesList,
                            it.selectedAutoPlayState
                        ),
                        icon = R.drawable.ic_player_config_setting
                    )
                )
            )
        }

        if (it.availableSubtitles.isNullOrEmpty().not()) {
            // The subtitle row's value combines the selected track with its color, font size and
            // position.
            list.add(
                AppListRowModel.Config.ConfigList(
                    ConfigModel(
                        id = "subtitle",
                        title = MyApplication.application.getString(CoreR.string.player_config_subtitle),
                        value = MediaUtils.getSubtitleSection(
                            it.selectedSubtitle,
                            it.selectedSubtitleColor,
                            it.selectedSubtitleFontSize,
                            it.selectedSubtitlePosition,
                            it.availableSubtitles
                        ),
                        icon = R.drawable.ic_player_config_subtitle
                    )
                )
            )
        }

        if (it.availableLanguages.isNullOrEmpty().not()) {
            // The language row's value comes from the selected language and the available
            // languages.
            list.add(
                AppListRowModel.Config.ConfigList(
                    ConfigModel(
                        id = "language",
                        title = MyApplication.application.getString(CoreR.string.player_config_language),
                        value = CoreMediaUtils.getLanguageSection(
                            it.selectedLanguage,
                            it.availableLanguages
                        ),
                        icon = R.drawable.ic_player_config_audio
                    )
                )
            )
        }
    }

    list
}
