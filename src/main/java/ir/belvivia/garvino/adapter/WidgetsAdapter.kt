/*
 * Creates and binds widget rows such as posters, sliders, carousels and teaser videos, and tells a
 * column item decoration where to hide dividers. onCreateViewHolder picks a holder from the
 * numeric view type. onBindViewHolder reads the item once as AppListRowModel and selects the bind
 * call from the holder class and the model's subtype. Slider and carousel holders draw nested item
 * views from two RecycledViewPool instances owned by the adapter, so views are reused across rows.
 * Unmatched types go to AppBaseDynamicAdapter.
 */
package ir.belvivia.garvino.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import dev.elsazo.android.widget.MessageView

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.viewholder.BaseViewHolder
import ir.belvivia.garvino.adapter.viewholder.TeaserVideoViewHolder
import ir.belvivia.garvino.adapter.viewholder.WidgetCarouselViewHolder
import ir.belvivia.garvino.adapter.viewholder.WidgetPosterViewHolder
import ir.belvivia.garvino.adapter.viewholder.WidgetSliderViewHolder
import ir.belvivia.garvino.utils.ItemDecorationAlbumColumns

/**
 * Open so that VideoOverviewAdapter can extend it. Implementing VisibilityProvider lets
 * ItemDecorationAlbumColumns query divider visibility per position.
 */
open class WidgetsAdapter constructor(
    override val rowClickListener: AppBaseDynamicAdapter.RowClickListener,
    private val actionListener: AppBaseDynamicAdapter.ActionListener,
    private val spanCount: Int,
    callbacks: MessageView.Callbacks? = null
) : AppBaseDynamicAdapter(rowClickListener, callbacks, actionListener), ItemDecorationAlbumColumns.VisibilityProvider {
    /**
     * Every slider and carousel bind gets viewPoolOthers except Regular carousels, which get their
     * own pool, so their nested views are never shared with other widget kinds.
     */
    private val viewPoolOthers = RecyclerView.RecycledViewPool()
    private val viewPoolRegular = RecyclerView.RecycledViewPool()

    /**
     * True for full-width rows. For example, with spanCount 3 a row of span 3 hides its divider
     * while a span-1 item keeps it. Promoted video and teaser list rows hide it at any span.
     */
    override fun shouldHideDivider(position: Int): Boolean {
        return spanSizeLookup.getSpanSize(position) == spanCount
                || getItem(position) is AppListRowModel.WidgetPromotedVideo|| getItem(position) is AppListRowModel.TeaserVideoList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Slider and carousel holders are created with the view type itself, so several type
        // numbers share one holder class.
        return when (viewType) {
            1200 -> {
                WidgetPosterViewHolder.from(parent)
            }
            // Slider widget layouts
            1100,
            1101 ->
                WidgetSliderViewHolder.from(
                    parent,
                    viewType
                )
            // Carousel widget layouts
            1000, 1001, 1002, 1003
            , 1004, 1005, 1009, 1010
            , 1011, 1012 ->
                WidgetCarouselViewHolder.from(
                    parent,
                    viewType
                )
            157 ->TeaserVideoViewHolder.from(parent)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The item is cast once up front, so a non-AppListRowModel item throws here before any
        // branch runs.
        val model = getItem(position) as AppListRowModel
        when (holder) {
            is WidgetPosterViewHolder -> {
                if (model is AppListRowModel.WidgetPoster)
                    holder.bind(model, rowClickListener)
            }
            is WidgetSliderViewHolder -> {
                // Wide and Main pass identical arguments except the last flag, which is false for
                // Wide and true for Main.
                if (model is AppListRowModel.WidgetSlider.Wide)
                    holder.bind(
                        model.appWidgetModel,
                        model.items,
                        viewPoolOthers,
                        rowClickListener,
                        false
                    )
                else if (model is AppListRowModel.WidgetSlider.Main)
                    holder.bind(
                        model.appWidgetModel,
                        model.items,
                        viewPoolOthers,
                        rowClickListener,
                        true
                    )

            }
            is WidgetCarouselViewHolder -> {
                // Each branch smart-casts model to a different carousel subtype before calling
                // bind, and only Regular uses viewPoolRegular. A model matching none of these
                // subtypes gets no bind call.
                if (model is AppListRowModel.WidgetCarousel.Artist)
                    holder.bind(model, viewPoolOthers, rowClickListener, actionListener)
                else if (model is AppListRowModel.WidgetCarousel.Category)
                    holder.bind(model, viewPoolOthers, rowClickListener, actionListener)
                else if (model is AppListRowModel.WidgetCarousel.Promoted)
                    holder.bind(model, viewPoolOthers, rowClickListener, actionListener)
                else if (model is AppListRowModel.WidgetCarousel.Regular)
                    holder.bind(model, viewPoolRegular, rowClickListener, actionListener)
                else if (model is AppListRowModel.WidgetCarousel.LiveStream)
                    holder.bind(model, viewPoolOthers, rowClickListener, actionListener)
                else if (model is AppListRowModel.WidgetCarousel.Tag)
                    holder.bind(model, viewPoolOthers, rowClickListener, actionListener)
                else if (model is AppListRowModel.WidgetCarousel.Franchise)
                    holder.bind(model, viewPoolOthers, rowClickListener, actionListener)
                else if (model is AppListRowModel.WidgetCarousel.Exclusive)
                    holder.bind(model, viewPoolOthers, rowClickListener, actionListener)
                else if (model is AppListRowModel.WidgetCarousel.Vitrine)
                    holder.bind(model, viewPoolOthers, rowClickListener, actionListener)
                else if (model is AppListRowModel.WidgetCarousel.ContinueWatching)
                    holder.bind(model, viewPoolOthers, rowClickListener, actionListener)
            }
            is TeaserVideoViewHolder ->holder.bind(model as AppListRowModel.TeaserVideoList,rowClickListener)
            else -> super.onBindViewHolder(holder, position)
        }
    }

    /**
     * TeaserVideoViewHolder gets onRecycled before the base class handles recycling. Other holders
     * go straight to super.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        if (holder is TeaserVideoViewHolder) {
            holder.onRecycled()
        }
        super.onViewRecycled(holder)
    }
    
}
