package ir.belvivia.garvino.utils

import ir.garvino.android.data.local.AppListRowModel

/**
 * Turns each section of the config into one section row, in the same order, all sharing the given
 * span count.
 */
fun makePlayerSectionConfigsReady(model: AppListRowModel.Config.ConfigList, spanCount: Int): List<Any> {

    val rows = arrayListOf<Any>()

    rows.addAll(
        model.configModel.sections.map { sectionModel ->
            AppListRowModel.Config.SectionList(
                section = sectionModel,
                optionList = DataProviderUtils.makePlayerSectionOptionsReady(
                    sectionModel
                ),
                spanCount = spanCount
            )
        }
    )
    return rows
}
