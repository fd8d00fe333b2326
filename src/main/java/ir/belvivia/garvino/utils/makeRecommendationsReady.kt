package ir.belvivia.garvino.utils

import ir.garvino.android.data.Video
import ir.garvino.android.data.local.AppListRowModel

/**
 * A null video list yields an empty list, never null.
 */
fun makeRecommendationsReady(videos: List<Video.ListModel>?): List<Any> =
    videos?.mapIndexed { index, videoListModel ->
        // The first "territory" category title is shown on the row
        val categoryGenre = videoListModel.categoriesDataList?.find { it.type == "territory" }?.items?.getOrNull(0)?.title
        AppListRowModel.VideoContent.List(videoListModel, true, false, categoryGenre, null, null, null, true, 5, false)
    } ?: listOf()
