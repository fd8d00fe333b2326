/*
 * Extends the base dynamic adapter with category and genre rows: types 20/21 and 30/31 create the
 * non-grid and grid forms of the category and genre holders, and binding casts the item to
 * CategoryList or GenreList and passes the row click listener. Everything else is handed to the
 * base.
 */
package ir.belvivia.garvino.adapter

import android.view.ViewGroup

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.viewholder.BaseViewHolder
import ir.belvivia.garvino.adapter.viewholder.CategoryViewHolder
import ir.belvivia.garvino.adapter.viewholder.GenreViewHolder

class CategoriesAdapter(
    override val rowClickListener: AppBaseDynamicAdapter.RowClickListener,
) : AppBaseDynamicAdapter(rowClickListener) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is CategoryViewHolder -> {
                holder as CategoryViewHolder
                holder.bind(
                    categoryListRowModel = getItem(position) as AppListRowModel.CategoryList,
                    rowClickListener = rowClickListener
                )
            }
            is GenreViewHolder -> {
                holder as GenreViewHolder
                holder.bind(
                    genreRowModel = getItem(position) as AppListRowModel.GenreList,
                    rowClickListener = rowClickListener
                )
            }
            else -> super.onBindViewHolder(holder, position)
        }
    }

    /**
     * The base throws on unknown types, so a new row type has to be handled here or in the base
     * before items of that type are shown.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            20 -> CategoryViewHolder.from(parent, false)
            21 -> CategoryViewHolder.from(parent, true)
            30 -> GenreViewHolder.from(parent, false)
            31 -> GenreViewHolder.from(parent, true)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
