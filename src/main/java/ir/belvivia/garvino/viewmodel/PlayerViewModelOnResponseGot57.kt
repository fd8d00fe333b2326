package ir.belvivia.garvino.viewmodel

import ir.garvino.android.data.response.CoreResponse
import ir.garvino.android.utils.CoreDataProviderUtils

/**
 * Uses value, not postValue, so callers must already be on the main thread.
 */
suspend fun PlayerViewModel.updateWatermarkInfo(it: CoreResponse.HlsUrlResponseModel) {
    _watermarkInfoModelInfo.value = CoreDataProviderUtils.makeWatermarkInfoReady(it.file)
}
