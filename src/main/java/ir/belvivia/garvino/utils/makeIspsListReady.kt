package ir.belvivia.garvino.utils

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.IspHeaderModel
import ir.belvivia.garvino.R
import ir.belvivia.garvino.data.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun makeIspsListReady(
    response: Response.IspsListResponseModel,
    spanSize: Int
): ArrayList<Any> = withContext(Dispatchers.Default) {
    val list = arrayListOf<Any>()

    // Free items always come before half-price items. Each section gets a header spanning spanSize
    // columns, but only when it has items.
    response.data.freeItems?.let {
        if (it.isNotEmpty()) {
            list.add(
                AppListRowModel.IspGridHeader(IspHeaderModel("id_isp_free_traffic", R.string.isp_header_free), spanSize)
            )
            list.addAll(it.map { AppListRowModel.IspList(it) })
        }
    }

    response.data.halfPriceItems?.let {
        if (it.isNotEmpty()) {
            list.add(
                AppListRowModel.IspGridHeader(IspHeaderModel("id_isp_half_traffic", R.string.isp_header_half), spanSize)
            )
            list.addAll(it.map { AppListRowModel.IspList(it) })
        }
    }

    // Null or empty sections add nothing, so the result can be an empty list.
    list
}
