package ir.belvivia.garvino.viewmodel

import ir.garvino.android.data.Category

/**
 * Online-cinema items have no seasons or cast, so both become empty lists.
 */
fun Category.CinemaOnline.toCategoryDetail(): Category.DetailModel {
    return Category.DetailModel(
            id = id,
            title = title,
            type = type,
            thumbnail = thumbnail,
            icon = icon,
            cover = cover,
            body = body,
            seasons = listOf(),
            cast = listOf(),
            specialType = specialType)
}
