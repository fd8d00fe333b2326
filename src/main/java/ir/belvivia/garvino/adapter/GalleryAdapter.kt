package ir.belvivia.garvino.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.viewholder.GalleryItemViewHolder

/**
 * Gallery built from a list fixed at construction. The same list is handed to submitItems in init.
 */
class GalleryAdapter(
    private val galleryRows: List<AppListRowModel.GalleryItem>
) : AppBaseStaticAdapter() {

    /**
     * Each item's own type field is its view type. Only 210 and 211 have a branch in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return galleryRows[position].type
    }

    /**
     * Called when RecyclerView needs a new [ViewHolder] of the given type to represent
     * an item.
     *
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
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
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryItemViewHolder {
        // 210 and 211 select the two GalleryItemViewHolder variants through the boolean flag. A
        // new item type needs a branch here.
        when (viewType) {
            210 -> {
                return GalleryItemViewHolder.from(parent, true)
            }
            211 -> {
                return GalleryItemViewHolder.from(parent, false)
            }
        }
        // Any other type ends here, with the type in the message.
        throw ClassCastException("Unknown viewType $viewType")
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the [ViewHolder.itemView] to reflect the item at the given
     * position.
     *
     * Note that unlike [android.widget.ListView], RecyclerView will not call this method
     * again if the position of the item changes in the data set unless the item itself is
     * invalidated or the new position cannot be determined. For this reason, you should only
     * use the `position` parameter while acquiring the related data item inside
     * this method and should not keep a copy of it. If you need the position of an item later
     * on (e.g. in a click listener), use [ViewHolder.getBindingAdapterPosition] which
     * will have the updated adapter position.
     *
     * Override [.onBindViewHolder] instead if Adapter can
     * handle effcient partial bind.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binds from galleryRows by position. This is the same list given to submitItems in init,
        // so positions line up.
        (holder as GalleryItemViewHolder).bind(galleryRows[position])
    }

    init {
        submitItems(galleryRows)
    }
}
