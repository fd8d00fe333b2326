package ir.belvivia.garvino.adapter

import android.view.ViewGroup

import dev.elsazo.android.widget.MessageView

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.viewholder.BaseViewHolder
import ir.belvivia.garvino.adapter.viewholder.FranchiseViewHolder

/**
 * Franchise list with optional paging. The click listener is kept here as well as passed to the
 * base, because rows are bound with it directly.
 */
class FranchiseAdapter(
    override val rowClickListener: AppBaseDynamicAdapter.RowClickListener,
    loadMoreClickListener: MessageView.Callbacks? = null
) : AppBaseDynamicAdapter(rowClickListener, loadMoreClickListener) {

    /**
     * Called when RecyclerView needs a new [ViewHolder] of the given type to represent
     * an item.
     *
     *
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     *
     *
     * The new ViewHolder will be used to display items of the adapter using
     * onBindViewHolder. Since it will be re-used to display different items in the data set,
     * it is a good idea to cache references to sub views of the View to avoid unnecessary
     * findViewById calls.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return A new ViewHolder that holds a View of the given view type.
     * @see .getItemViewType
     * @see .onBindViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // 1400 and 1401 both create FranchiseViewHolder, differing only in the boolean passed to
        // from(). Unknown types fall back to the base, so the base's own view types still get
        // holders.
        return when (viewType) {
            AppListRowModel.Types.FRANCHISE_LIST_ITEM -> FranchiseViewHolder.from(parent, false)
            AppListRowModel.Types.FRANCHISE_GRID_ITEM -> FranchiseViewHolder.from(parent, true)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the [ViewHolder.itemView] to reflect the item at the given
     * position.
     *
     *
     * Note that unlike [android.widget.ListView], RecyclerView will not call this method
     * again if the position of the item changes in the data set unless the item itself is
     * invalidated or the new position cannot be determined. For this reason, you should only
     * use the `position` parameter while acquiring the related data item inside
     * this method and should not keep a copy of it. If you need the position of an item later
     * on (e.g. in a click listener), use [ViewHolder.getBindingAdapterPosition] which
     * will have the updated adapter position.
     *
     *
     * Override [.onBindViewHolder] instead if Adapter can
     * handle effcient partial bind.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Whenever a FranchiseViewHolder sits at a position, the item there must be an
        // AppListRowModel.FranchiseList, or the cast fails. Other holders are bound by the base.
        when (holder) {
            is FranchiseViewHolder -> holder.bind(
                getItem(position) as AppListRowModel.FranchiseList, rowClickListener)
            else -> super.onBindViewHolder(holder, position)
        }
    }
}
