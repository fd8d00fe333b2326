/*
 * Converts a ClientUpdateInformation into a ClientUpdateModel, turning each nullable string into
 * an empty one and mapping the raw type strings to enums. Update types that are unrecognised or
 * null become NONE.
 */
@file:JvmName("ClientUpdateModelKt")

package ir.garvino.android.data.local

import ir.garvino.android.data.ClientUpdateInformation

fun ClientUpdateInformation.toClientUpdateModel() = ClientUpdateModel(
    updateId = id.orEmpty(),
    title = title.orEmpty(),
    description = description.orEmpty(),
    permissionGifUrl = imageUrl.orEmpty(),
    apkUrl = fileUrl.orEmpty(),
    urlType = when (urlType) {
        // Only a missing urlType maps to NONE; any other string, even empty, falls to STORE unless
        // it is exactly "direct_download_link".
        null -> ClientUpdateModel.UrlType.NONE
        "direct_download_link" -> ClientUpdateModel.UrlType.DIRECT
        else -> ClientUpdateModel.UrlType.STORE
    },
    updateType = when (updateType) {
        "popup_force" -> ClientUpdateModel.UpdateType.FORCE
        "popup_optional" -> ClientUpdateModel.UpdateType.OPTIONAL
        "normal" -> ClientUpdateModel.UpdateType.NORMAL
        else -> ClientUpdateModel.UpdateType.NONE
    }
)
