/*
 * Holds the icon, title, body, approval-button text, checkbox value and cancel-button visibility
 * for a download confirmation sheet; each default gives the added-to-download-queue variant with
 * the cancel button hidden.
 */
package ir.belvivia.garvino.ui.download.bottom_sheet_dialog.ui_model

import android.view.View
import ir.belvivia.garvino.R

data class UIDownloadFinalApproval(
    var iconDrawable: Int = R.drawable.ic_add_to_download_queqe,
    var title: String = "به صف دانلود اضافه شد",
    var canselVisibility: Int = View.GONE,
    var checkbox: Int = 0,
    var body: String = "شما میتوانید فیلمهای دانلود شده را از قسمت “فیلمهای من” در حساب کاربری خود ملاحظه فرمایید.",
    var approvalText: String = "متوجه شدم"
)
