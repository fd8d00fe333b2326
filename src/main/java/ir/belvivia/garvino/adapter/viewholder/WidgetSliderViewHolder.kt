/*
 * Binds a slider widget row in one of two forms: a ViewPager2 main slider that turns its own
 * pages, or a wide slider shown as a list. For the main slider, bind stores the pager and items in
 * fields. A page-change callback and an attach listener then call scheduleAutoAdvance and
 * stopAutoAdvance. These post one delayed runnable on the main-thread handler, which moves to the
 * next page and wraps to the first. Dragging pauses advancing, while going idle, selecting a page
 * or re-attaching restarts the wait.
 */
package ir.belvivia.garvino.adapter.viewholder

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ir.garvino.android.data.WidgetModel
import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter
import ir.belvivia.garvino.adapter.WidgetSliderAdapter
import ir.belvivia.garvino.databinding.ListRowWidgetMainSliderBinding
import ir.belvivia.garvino.databinding.ListRowWidgetWideSliderBinding

class WidgetSliderViewHolder(binding: ViewDataBinding) : BaseViewHolder(binding) {

    /**
     * The pager that auto-advance acts on; it stays null until a main-slider bind.
     */
    private var autoAdvancePager: ViewPager2? = null
    private val autoAdvanceHandler = Handler(Looper.getMainLooper())
    /**
     * Items last submitted; their count sets where paging wraps, and positions map to pager pages.
     */
    private var autoAdvanceItems: List<*> = emptyList<Any>()

    private val autoAdvanceRunnable = Runnable {
        val pager = autoAdvancePager ?: return@Runnable
        val count = autoAdvanceItems.size
        if (count <= 1) return@Runnable
        // The modulo wraps the last page to the first: with 3 items, page 2 goes to (2+1)%3 = 0.
        pager.setCurrentItem((pager.currentItem + 1) % count, true)
    }

    private val autoAdvancePageCallback = object : ViewPager2.OnPageChangeCallback() {
        // This also fires after the runnable's own setCurrentItem, which schedules the next step.
        override fun onPageSelected(position: Int) {
            scheduleAutoAdvance()
        }

        override fun onPageScrollStateChanged(state: Int) {
            when (state) {
                ViewPager2.SCROLL_STATE_IDLE -> scheduleAutoAdvance()
                // Dragging cancels the pending advance so the page doesn't jump under the finger;
                // the IDLE state afterwards restarts it.
                ViewPager2.SCROLL_STATE_DRAGGING -> stopAutoAdvance()
            }
        }
    }

    private val autoAdvanceAttachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            scheduleAutoAdvance()
        }

        // A detached pager stops receiving advances until it is attached again.
        override fun onViewDetachedFromWindow(v: View) {
            stopAutoAdvance()
        }
    }

    fun scheduleAutoAdvance() {
        // Cancelling first keeps at most one runnable pending, and every early return leaves none
        // queued.
        stopAutoAdvance()
        val pager = autoAdvancePager ?: return
        if (autoAdvanceItems.size < 2) return
        if (!pager.isAttachedToWindow) return
        // The delay is per page: the item at the current position, if it is a SliderList, supplies
        // its display time.
        val row = autoAdvanceItems.getOrNull(pager.currentItem) as? AppListRowModel.SliderList
        val poster = row?.landscapePosterModel
        val delay = poster?.sliderDisplayMillis() ?: 7_000L
        autoAdvanceHandler.postDelayed(autoAdvanceRunnable, delay)
    }

    fun stopAutoAdvance() {
        autoAdvanceHandler.removeCallbacks(autoAdvanceRunnable)
    }

    companion object {
        /**
         * bind casts dataBinding by its isMainSlider flag, so that flag must match the layout
         * chosen here from viewType.
         */
        fun from(parent: ViewGroup, viewType: Int): WidgetSliderViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // 1101 is the wide slider row type; everything else uses the main slider layout
            return if (viewType == 1101) {
                val binding = ListRowWidgetWideSliderBinding.inflate(inflater, parent, false)
                WidgetSliderViewHolder(binding)
            } else {
                val binding = ListRowWidgetMainSliderBinding.inflate(inflater, parent, false)
                WidgetSliderViewHolder(binding)
            }
        }
    }

    fun bind(
        appWidgetModel: WidgetModel,
        items: List<*>,
        viewPool: RecyclerView.RecycledViewPool,
        rowClickListener: AppBaseDynamicAdapter.RowClickListener,
        isMainSlider: Boolean
    ) {
        // Each bind creates a fresh adapter instead of reusing the previous one.
        val widgetSliderAdapter = WidgetSliderAdapter(rowClickListener)

        if (isMainSlider) {
            val mainBinding = dataBinding as ListRowWidgetMainSliderBinding
            // Keeps the pager dots in step with the adapter's contents, since every structural
            // change is routed to onChanged.
            widgetSliderAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    mainBinding.pagerIndicator.refreshDots()
                }

                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    onChanged()
                }

                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                    onChanged()
                }

                override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                    onChanged()
                }
            })
            val pager = mainBinding.viewPager
            pager.adapter = widgetSliderAdapter
            (pager.getChildAt(0) as? RecyclerView)?.isNestedScrollingEnabled = false
            // Removing the old registrations before adding them again keeps a rebound pager from
            // holding the same callback and listener twice.
            autoAdvancePager?.unregisterOnPageChangeCallback(autoAdvancePageCallback)
            autoAdvancePager?.removeOnAttachStateChangeListener(autoAdvanceAttachListener)
            autoAdvancePager = pager
            autoAdvanceItems = items
            pager.registerOnPageChangeCallback(autoAdvancePageCallback)
            pager.addOnAttachStateChangeListener(autoAdvanceAttachListener)
        } else {
            val recycler = (dataBinding as ListRowWidgetWideSliderBinding).recycler
            recycler.adapter = widgetSliderAdapter
            // Shares the pool passed in from the outer adapter with other wide-slider lists.
            recycler.setRecycledViewPool(viewPool)
            recycler.isNestedScrollingEnabled = false
        }

        widgetSliderAdapter.submitItem(items)

        if (isMainSlider) {
            // Scheduling runs after submitItem so the items are in place; if the pager isn't
            // attached yet, the attach listener starts it later.
            scheduleAutoAdvance()
        }

        super.bind(appWidgetModel)
    }
}
