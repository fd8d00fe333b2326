package ir.belvivia.garvino.utils

import dev.elsazo.android.player.data.VideoTrackModel
import ir.garvino.android.data.local.OptionItemModel

// Builds the option items for the video tracks, if the list is not available,
// returns an empty list.
fun List<VideoTrackModel>?.configsOptionRows(): List<OptionItemModel>? = this?.let { configs -> ArrayList<OptionItemModel>(configs.size).apply { addAll(configs.map { item -> OptionItemModel(title = "${item.title}", titleRes = item.titleRes, id = item.id) }) } }
                ?: emptyList()
