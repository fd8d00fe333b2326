/*
 * Builds the option sections and settings objects for the player's settings menus, and maps a
 * watermark position string to a position value. The two section builders first set the `selected`
 * flag on each item of the lists passed in, then wrap those same lists in `OptionSectionModel`
 * entries with fixed titles and `configType` keys. The caller's item objects are therefore changed
 * in place. `getPlayerSettingsModel` only forwards its arguments into a `PlayerSettingsModel`.
 */
package ir.garvino.android.utils

import com.elsazo.core.R
import dev.elsazo.android.player.data.VideoTrackModel
import ir.garvino.android.data.local.OptionItemModel
import ir.garvino.android.data.local.OptionSectionModel
import ir.garvino.android.data.local.PlayerSettingsModel
import ir.garvino.android.data.local.WatermarkInfoModel

object CoreMediaUtils {
    /**
     * Created on first access and then reused; its value of 1f is the playback rate used as the
     * normal speed.
     */
    val defaultSpeedOption: OptionItemModel by lazy {
        OptionItemModel(
            titleRes = R.string.speed_normal,
            value = 1f
        )
    }
    /**
     * Four rates in ascending order: 0.5, 1, 1.5 and 2.
     */
    private val speedOptions: List<OptionItemModel> by lazy {
        listOf(
            OptionItemModel(
                titleRes = dev.elsazo.android.player.R.string.speed_0_5,
                value = 0.5f
            ),
            OptionItemModel(
                titleRes = R.string.speed_normal,
                value = 1f
            ),
            OptionItemModel(
                titleRes = dev.elsazo.android.player.R.string.speed_1_5,
                value = 1.5f
            ),
            OptionItemModel(
                titleRes = dev.elsazo.android.player.R.string.speed_2,
                value = 2f
            )
        )
    }

    fun getQualityWithAutoPlayNextEpisodesSections(
        chosenVideoQuality: OptionItemModel?,
        videoQualities: List<OptionItemModel>?,
        autoPlayNextEpisodes: List<OptionItemModel>?,
        chosenAutoPlayNextEpisode: OptionItemModel?
    ): List<OptionSectionModel> {
        // An item is marked selected only when its id equals the chosen item's id, and every other
        // item is cleared. With a null choice, each id is compared against null.
        videoQualities?.forEach { it.selected = it.id == chosenVideoQuality?.id }
        autoPlayNextEpisodes?.forEach { it.selected = it.id == chosenAutoPlayNextEpisode?.id }
        // The result always holds two sections in this order, quality then auto-play. A null input
        // list becomes an empty options list.
        return listOf(
            OptionSectionModel(
                title = "کیفیت",
                options = videoQualities.orEmpty(),
                configType = "quality"
            ),
            OptionSectionModel(
                title = "پخش خودکار قسمت بعد",
                options = autoPlayNextEpisodes.orEmpty(),
                configType = "auto_play_next_episode"
            )
        )
    }

    fun getLanguageSection(
        chosenLanguage: OptionItemModel?,
        languages: List<OptionItemModel>?
    ): List<OptionSectionModel> {
        // Same id-based marking as the quality builder, applied to the audio language list.
        languages?.forEach { it.selected = it.id == chosenLanguage?.id }
        return listOf(
            OptionSectionModel(
                title = "صدا",
                options = languages.orEmpty(),
                configType = "language"
            )
        )
    }

    /**
     * Arguments are passed by position, so their order here must keep matching the
     * `PlayerSettingsModel` constructor.
     */
    fun getPlayerSettingsModel(
        videoQualities: List<VideoTrackModel.Quality>?,
        videoLanguages: List<VideoTrackModel.Audio>?,
        videoSpeedOptions: List<VideoTrackModel.Subtitle>?,
        autoPlayNextEpisodes: Boolean,
        defaultSubtitlePosition: OptionItemModel,
        defaultSubtitleColor: OptionItemModel,
        defaultSubtitleBackgroundColor: OptionItemModel,
        defaultSubtitleFontSize: OptionItemModel,
        defaultSpeedOption: OptionItemModel,
        chosenVideoQualityIndex: Int?,
        chosenLanguageHlsOptions: List<OptionItemModel>?
    ) = PlayerSettingsModel(
        videoQualities,
        videoLanguages,
        videoSpeedOptions,
        autoPlayNextEpisodes,
        defaultSubtitlePosition,
        defaultSubtitleColor,
        defaultSubtitleBackgroundColor,
        defaultSubtitleFontSize,
        defaultSpeedOption,
        chosenVideoQualityIndex,
        chosenLanguageHlsOptions
    )

    /**
     * Both branches produce `TopRight`, so every input, null included, yields that position.
     */
    fun getWaterMarkPosition(waterMarkPosition: String?): WatermarkInfoModel.Local.Position {
        val position = if (waterMarkPosition == "right_top_corner") {
            WatermarkInfoModel.Local.Position.TopRight
        } else {
            WatermarkInfoModel.Local.Position.TopRight
        }
        return position
    }


}
