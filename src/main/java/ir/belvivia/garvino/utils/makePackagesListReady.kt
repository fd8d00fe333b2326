package ir.belvivia.garvino.utils

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.utils.ApplyDiscountCodeInterface
import ir.belvivia.garvino.MyApplication
import ir.belvivia.garvino.data.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun makePackagesListReady(
    response: Response.PackagesResponseModel,
    discountCodeApplied: Boolean,
    discountCode: String?,
    callback: ApplyDiscountCodeInterface?
): ArrayList<Any> = withContext(Dispatchers.Default) {
    var showApplyDiscount = false

    val list = arrayListOf<Any>()
    response.data?.subscriptionPlanGroups?.let { groups ->
        groups.sortedBy { it.order }.forEach { group ->
            val firstPackage = group.packages.firstOrNull()
            val firstProduct = firstPackage?.items?.firstOrNull()
            // This is overwritten for each group, so only the last group in sort order decides
            // whether the apply-discount row appears.
            showApplyDiscount = firstPackage != null && firstProduct != null && firstProduct.canUseDiscount()
            list.add(
                AppListRowModel.PackageGroup(
                    group.id,
                    group.title,
                    group.subTitle ?: "",
                    group.order,
                    group.type ?: "",
                    group.isDefault,
                    group.iconPath ?: "",
                    group.packages.map {
                        // True unless direct debit is enabled and this package offers no direct debit item
                        val shouldHideDirectDebitLabel = response.data.hasDirectDebit != true ||
                            it.items?.any { it.approach == "direct_debit" } == true
                        val shouldShowLabel = it.items?.any { it.approach == "direct_debit" } == true
                        AppListRowModel.Package(it, hideLabel = shouldShowLabel, autoPayOnePrice = shouldHideDirectDebitLabel)
                    },
                    group.info,
                    hasDirectDebit = response.data.hasDirectDebit == true
                )
            )
        }
    }


    // The divider is always added, even when there are no groups, so the list is never empty.
    list.add(AppListRowModel.PackageDivider)

    // The apply and remove rows never both appear. An applied code shows the remove row; otherwise
    // the apply row needs a discountable first product.
    if (discountCodeApplied.not() && showApplyDiscount) {
        list.add(AppListRowModel.PackageApplyDiscountCode(discountCode, callback))
    }

    if (discountCodeApplied) {
        list.add(AppListRowModel.PackageRemoveDiscountCode(discountCode))
    }

    // Description lines are added only when the store name equals "none".
    if (StoreUtils.STORE_NAME == "none") {
        response.meta.descriptionLines?.let {
            list.add(
                AppListRowModel.PackageDescription(
                    PackageUtils.getPackageDisplayDescription(MyApplication.application, it)
                )
            )
        }
    }

    // The support button is always the last row.
    list.add(AppListRowModel.PackageSupportButton(null))

    list
}
