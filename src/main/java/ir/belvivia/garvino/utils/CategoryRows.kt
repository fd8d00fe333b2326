package ir.belvivia.garvino.utils

import ir.garvino.android.data.Category
import ir.garvino.android.data.local.AppListRowModel

// Builds the category rows, if the list is not available, returns null.
fun List<Category.ListModel>?.categoryRows(): ArrayList<AppListRowModel.CategoryList>? = this?.let { categories -> ArrayList<AppListRowModel.CategoryList>(categories.size).apply { addAll(categories.map { AppListRowModel.CategoryList(category = it, isInDetailPage = true) }) } }
