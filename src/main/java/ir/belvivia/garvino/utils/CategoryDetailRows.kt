package ir.belvivia.garvino.utils

import ir.garvino.android.data.Category
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.utils.CoreDataProviderUtils

// Builds the rows for Category detail screen; live categories split their widgets into livestream and archive rows.
// The Boolean tells whether widget rows, or video rows of a live category, were added.
fun CoreResponse.CategoryDetailResponseModel.categoryDetailRows(spanCount: Int): Triple<ArrayList<Any>, String?, Boolean> =
        ArrayList<Any>().let { rows ->
            val summaryRow = category.body?.takeIf { it.isNotEmpty() }?.let {
                AppListRowModel.Summery.Category(
                        title = it,
                        spanCount = spanCount
                )
            }
            val widgetItems = (if (category.compactHeader) CoreDataProviderUtils.widgetsWithoutTeaserVideo(category.widgets) else category.widgets)
            val isLivestreamArchive = Category.SpecialTypes.isLive(category.specialType)
            // Only live categories are split; otherwise the second part is empty and all widgets
            // go to widget rows.
            val enumeratedWidgets = if (isLivestreamArchive) CoreDataProviderUtils.partitionLivestreamArchiveWidgets(widgetItems) else widgetItems to emptyList()
            val widgetRows = DataProviderUtils.makeWidgetsRowsReady(if (isLivestreamArchive) enumeratedWidgets.first else widgetItems, spanCount, meta.serverDateTime, DataProviderUtils.calculateOffset(meta.serverDateTime))
            // For a live category, the second part of the split becomes grid video rows instead of
            // the category's own video rows.
            val videoRows = if (isLivestreamArchive) CoreDataProviderUtils.makeLiveCategoryGridVideoRows(enumeratedWidgets.second, category) else CoreDataProviderUtils.makeCategoryDetailVideosRows(category, spanCount)
            var hasChannelListItems = false
            summaryRow?.also { rows.add(it) }
            rows.addAll(widgetRows)
            if (widgetRows.isNotEmpty()) hasChannelListItems = true
            videoRows?.also {
                rows.addAll(it)
                // Non-empty video rows set the flag only for a live category; otherwise they leave
                // it as the widget rows set it.
                if (it.isNotEmpty()) hasChannelListItems = isLivestreamArchive || hasChannelListItems
            }
            meta.nextUrl?.also {
                // The load-more row needs at least one row and a non-empty url, yet the url is
                // returned even when no row is added.
                if (rows.size > 0 && it.isNotEmpty()) rows.add(DataProviderUtils.getLoadMoreRow(spanCount))
            }
            Triple(rows, meta.nextUrl, hasChannelListItems)
        }
