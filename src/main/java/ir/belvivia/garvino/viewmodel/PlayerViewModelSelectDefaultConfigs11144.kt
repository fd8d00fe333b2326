package ir.belvivia.garvino.viewmodel

import dev.elsazo.android.player.data.VideoTrackModel
import ir.garvino.android.data.local.PlayerSettingsModel
import ir.belvivia.garvino.utils.DataProviderUtils

/**
 * Only selects when an option's id matches initSubtitle; with no match the current selection is
 * left unchanged.
 */
suspend fun PlayerViewModel.selectSubtitleDefault(
    it: PlayerSettingsModel, initSubtitle: VideoTrackModel.Subtitle
) {
    val subtitle = DataProviderUtils.makeConfigsOptionReady(it.subtitles)
    subtitle.firstOrNull {
        it.id == initSubtitle.id
    }?.let { itOption ->
        it.selectOption(itOption, "subtitle")
    }
}
