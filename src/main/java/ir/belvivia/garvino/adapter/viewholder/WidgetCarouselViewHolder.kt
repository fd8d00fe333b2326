/*
 * Builds a carousel row that holds its own nested RecyclerView of widget items. from inflates one
 * of ten row layouts, chosen by a numeric view type, and adds spacing decoration once. bind later
 * picks an adapter from the widget's type string, casts dataBinding to the layout that type
 * expects, and fills the nested list. The two choices must agree: bind casts with as, so a row
 * created for one view type and bound with a widget needing another layout throws
 * ClassCastException. Every row shares the caller's RecycledViewPool, and each bind sets a fresh
 * adapter.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.utils.CoreDataProviderUtils
import ir.belvivia.garvino.R
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.adapter.ArtistsAdapter
import ir.belvivia.garvino.adapter.CategoriesAdapter
import ir.belvivia.garvino.adapter.ContinueWatchingRVAdapter
import ir.belvivia.garvino.adapter.ExclusiveAdapter
import ir.belvivia.garvino.adapter.FranchiseAdapter
import ir.belvivia.garvino.adapter.LiveStreamingRVAdapter
import ir.belvivia.garvino.adapter.PromotedVideoAdapter
import ir.belvivia.garvino.adapter.TagsAdapter
import ir.belvivia.garvino.adapter.VideosAdapter
import ir.belvivia.garvino.adapter.VitrineAdapter
import ir.belvivia.garvino.databinding.ListRowWidgetCarouselArtistBinding
import ir.belvivia.garvino.databinding.ListRowWidgetCarouselCategoryBinding
import ir.belvivia.garvino.databinding.ListRowWidgetCarouselContinueWatchBinding
import ir.belvivia.garvino.databinding.ListRowWidgetCarouselExclusiveBinding
import ir.belvivia.garvino.databinding.ListRowWidgetCarouselFranchiseBinding
import ir.belvivia.garvino.databinding.ListRowWidgetCarouselLiveBinding
import ir.belvivia.garvino.databinding.ListRowWidgetCarouselMovieBinding
import ir.belvivia.garvino.databinding.ListRowWidgetCarouselPromotedBinding
import ir.belvivia.garvino.databinding.ListRowWidgetCarouselTagBinding
import ir.belvivia.garvino.databinding.ListRowWidgetCarouselVitrineBinding

import kotlin.math.ceil

class WidgetCarouselViewHolder private constructor(binding: ViewDataBinding) :
    BaseViewHolder(binding) {
    /**
     * Runs on every reuse of the holder, so it fully resets the nested list. It sets the action
     * listener on the binding, creates a new adapter tied to rowClickListener, replaces the layout
     * manager for the vitrine and promoted types, and submits the items.
     */
    fun bind(
        widgetCarouselRowModel: AppListRowModel.WidgetCarousel,
        viewPool: RecyclerView.RecycledViewPool,
        rowClickListener: AppBaseDynamicAdapter.RowClickListener,
        actionListener: AppBaseDynamicAdapter.ActionListener
    ) {
        // The compiler checks that both vals are assigned exactly once in every when branch before
        // they are used after it.
        val recyclerViewAdapter: AppBaseDynamicAdapter
        val recyclerView: RecyclerView
        // The string cases match from's view types: continue_watching with 1012, exclusive with
        // 1009, non-live regular_carousel with 1001, live regular_carousel and live_channel with
        // 1011, franchise with 1005, artist_carousel with 1003, category_carousel with 1002,
        // vitrine with 1010, and both promoted strings with 1000. Any other string goes with the
        // tag layout.
        when (widgetCarouselRowModel.appWidgetModel.type) {
            "continue_watching" -> {
                (dataBinding as ListRowWidgetCarouselContinueWatchBinding).setActionListener(
                    actionListener)
                recyclerViewAdapter = ContinueWatchingRVAdapter(rowClickListener)
                recyclerView = (dataBinding as ListRowWidgetCarouselContinueWatchBinding).recycler
            }
            "exclusive" -> {
                (dataBinding as ListRowWidgetCarouselExclusiveBinding).setActionListener(
                    actionListener)
                recyclerViewAdapter = ExclusiveAdapter(rowClickListener)
                recyclerView = (dataBinding as ListRowWidgetCarouselExclusiveBinding).recycler
            }
            "regular_carousel" -> if (!CoreDataProviderUtils.isLiveWidget(widgetCarouselRowModel.appWidgetModel)) {
                (dataBinding as ListRowWidgetCarouselMovieBinding).setActionListener(actionListener)
                recyclerViewAdapter = VideosAdapter(rowClickListener)
                recyclerView = (dataBinding as ListRowWidgetCarouselMovieBinding).recycler
            } else {
                (dataBinding as ListRowWidgetCarouselLiveBinding).setActionListener(actionListener)
                recyclerViewAdapter = LiveStreamingRVAdapter(rowClickListener)
                recyclerView = (dataBinding as ListRowWidgetCarouselLiveBinding).recyclerLive
            }
            "franchise" -> {
                (dataBinding as ListRowWidgetCarouselFranchiseBinding).setActionListener(actionListener)
                recyclerViewAdapter = FranchiseAdapter(rowClickListener)
                recyclerView = (dataBinding as ListRowWidgetCarouselFranchiseBinding).recycler
            }
            "artist_carousel" -> {
                (dataBinding as ListRowWidgetCarouselArtistBinding).setActionListener(actionListener)
                recyclerViewAdapter = ArtistsAdapter(rowClickListener)
                recyclerView = (dataBinding as ListRowWidgetCarouselArtistBinding).recycler
            }
            "category_carousel" -> {
                (dataBinding as ListRowWidgetCarouselCategoryBinding).setActionListener(actionListener)
                recyclerViewAdapter = CategoriesAdapter(rowClickListener)
                recyclerView = (dataBinding as ListRowWidgetCarouselCategoryBinding).recycler
            }
            "live_channel" -> {
                (dataBinding as ListRowWidgetCarouselLiveBinding).setActionListener(actionListener)
                recyclerViewAdapter = LiveStreamingRVAdapter(rowClickListener)
                recyclerView = (dataBinding as ListRowWidgetCarouselLiveBinding).recyclerLive
            }
            "vitrine" -> {
                (dataBinding as ListRowWidgetCarouselVitrineBinding).setActionListener(actionListener)
                // The layout manager is rebuilt on every bind, so the row count follows the
                // current item count rather than the count from an earlier bind of this holder.
                recyclerViewAdapter = VitrineAdapter(rowClickListener)
                // Row count is the item count divided by five, rounded up: 12 items give ceil(2.4)
                // = 3 rows, 5 give 1. With no items it is kept at 1, since GridLayoutManager rejects
                // 0 as a span count.
                recyclerView = (dataBinding as ListRowWidgetCarouselVitrineBinding).recycler
                // One horizontal row for every five items
                recyclerView.layoutManager = GridLayoutManager(
                    recyclerView.context,
                    ceil(widgetCarouselRowModel.items.size / 5.0).toInt().coerceAtLeast(1),
                    GridLayoutManager.HORIZONTAL,
                    false
                )
            }
            "promoted", "promoted_carousel" -> {
                (dataBinding as ListRowWidgetCarouselPromotedBinding).setActionListener(actionListener)
                recyclerViewAdapter = PromotedVideoAdapter(rowClickListener)
                recyclerView = (dataBinding as ListRowWidgetCarouselPromotedBinding).recycler
                // Width in dp is pixels divided by density. For example, 1080 px at density 2.625
                // gives about 411 dp, a narrow screen with 2 spans, while 1600 px at density 2.0
                // gives 800 dp, a wide screen with 3 spans.
                val displayMetrics = recyclerView.context.resources.displayMetrics
                val dpWidth = displayMetrics.widthPixels / displayMetrics.density
                val isWide = dpWidth >= 600
                // The grid is vertical, so the span count is the number of columns.
                val lm = GridLayoutManager(
                    recyclerView.context,
                    if (isWide) 3 else 2,
                    GridLayoutManager.VERTICAL,
                    false
                )
                // On wide screens no lookup is set, so every item takes one of the three spans.
                if (!isWide) {
                    // On narrow screens the first item spans the whole width
                    lm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // 2 equals the narrow span count, so item 0 fills its row alone and
                            // the rest pair up two per row; five items give rows of 1, 2 and 2.
                            if (position == 0) return 2
                            return 1
                        }
                    }
                }
                recyclerView.layoutManager = lm
            }
            else -> {
                (dataBinding as ListRowWidgetCarouselTagBinding).setActionListener(actionListener)
                recyclerViewAdapter = TagsAdapter(rowClickListener)
                recyclerView = (dataBinding as ListRowWidgetCarouselTagBinding).recycler
            }
        }
        // The new adapter replaces whatever adapter an earlier bind left on this recycled row.
        recyclerView.adapter = recyclerViewAdapter
        // With nested scrolling disabled, this inner list does not pass its scroll events to a
        // nested scrolling parent.
        recyclerView.isNestedScrollingEnabled = false
        // Sharing one pool lets item views released by one carousel row be reused by another row
        // whose adapter uses the same item view type.
        recyclerView.setRecycledViewPool(viewPool)
        // Items reach the adapter only after it is attached and any type-specific layout manager
        // is set.
        recyclerViewAdapter.submitItem(widgetCarouselRowModel.items)
        super.bind(widgetCarouselRowModel)
    }

    companion object {
        /**
         * viewType selects the layout. The known codes are 1000, 1001, 1002, 1003, 1005, 1009,
         * 1010, 1011 and 1012, and any other value falls back to the tag layout. Each branch keeps
         * the inflated binding's list so that decoration can be added to it below.
         */
        fun from(parent: ViewGroup, viewType: Int): WidgetCarouselViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding: ViewDataBinding
            val recyclerView: RecyclerView
            when (viewType) {
                1001 -> {
                    val listRowWidgetCarouselMovieBinding =
                        ListRowWidgetCarouselMovieBinding.inflate(layoutInflater, parent, false)
                    recyclerView = listRowWidgetCarouselMovieBinding.recycler
                    binding = listRowWidgetCarouselMovieBinding
                }
                1002 -> {
                    val listRowWidgetCarouselCategoryBinding =
                        ListRowWidgetCarouselCategoryBinding.inflate(layoutInflater, parent, false)
                    recyclerView = listRowWidgetCarouselCategoryBinding.recycler
                    binding = listRowWidgetCarouselCategoryBinding
                }
                1003 -> {
                    val listRowWidgetCarouselArtistBinding =
                        ListRowWidgetCarouselArtistBinding.inflate(layoutInflater, parent, false)
                    recyclerView = listRowWidgetCarouselArtistBinding.recycler
                    binding = listRowWidgetCarouselArtistBinding
                }
                1011 -> {
                    val listRowWidgetCarouselLiveBinding =
                        ListRowWidgetCarouselLiveBinding.inflate(layoutInflater, parent, false)
                    // The live layout names its list recyclerLive, which is the same field bind
                    // reads for live widgets.
                    recyclerView = listRowWidgetCarouselLiveBinding.recyclerLive
                    binding = listRowWidgetCarouselLiveBinding
                }
                1005 -> {
                    val listRowWidgetCarouselFranchiseBinding =
                        ListRowWidgetCarouselFranchiseBinding.inflate(layoutInflater, parent, false)
                    recyclerView = listRowWidgetCarouselFranchiseBinding.recycler
                    binding = listRowWidgetCarouselFranchiseBinding
                }
                1012 -> {
                    val listRowWidgetCarouselContinueWatchBinding =
                        ListRowWidgetCarouselContinueWatchBinding.inflate(layoutInflater, parent, false)
                    recyclerView = listRowWidgetCarouselContinueWatchBinding.recycler
                    binding = listRowWidgetCarouselContinueWatchBinding
                }
                1009 -> {
                    val bindingExclusiveList = ListRowWidgetCarouselExclusiveBinding.inflate(layoutInflater, parent, false)
                    recyclerView = bindingExclusiveList.recycler
                    binding = bindingExclusiveList
                }
                1010 -> {
                    val bindingVitrineList = ListRowWidgetCarouselVitrineBinding.inflate(layoutInflater, parent, false)
                    recyclerView = bindingVitrineList.recycler
                    binding = bindingVitrineList
                }

                1000 -> {
                    val bindingPetList = ListRowWidgetCarouselPromotedBinding.inflate(layoutInflater, parent, false)
                    recyclerView = bindingPetList.recycler
                    binding = bindingPetList
                }
                else -> {
                    val listRowWidgetCarouselTagBinding =
                        ListRowWidgetCarouselTagBinding.inflate(layoutInflater, parent, false)
                    recyclerView = listRowWidgetCarouselTagBinding.recycler
                    binding = listRowWidgetCarouselTagBinding
                }
            }
            // Decoration is added here, once per holder, because bind runs on every reuse and each
            // addItemDecoration call would stack another decoration onto the same list.
            if (viewType == 1000) {
                recyclerView.addItemDecoration(PromotedCarouselSpacingDecoration(recyclerView.context))
            } else {
                // The other carousels get a transparent divider of margin_normal width. The
                // visibility provider returns true only for position 0, and showLastDivider also
                // places a divider after the last item.
                recyclerView.addItemDecoration(
                    VerticalDividerItemDecoration.Builder(recyclerView.context)
                        .color(Color.TRANSPARENT)
                        .sizeResId(R.dimen.margin_normal)
                        .visibilityProvider { position, _ -> position == 0 }
                        .showLastDivider()
                        .build()
                )
            }
            return WidgetCarouselViewHolder(binding)
        }
    }
}
