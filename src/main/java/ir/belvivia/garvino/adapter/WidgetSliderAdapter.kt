/*
 * Builds slider item holders for view types 70, 80 and 90 and binds them with the row click
 * listener. Main items are cast to SliderList and wide items to VideoContent.WideSlider. Other
 * view types are created by AppBaseDynamicAdapter.
 */
package ir.belvivia.garvino.adapter

import android.view.ViewGroup

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.viewholder.BaseViewHolder
import ir.belvivia.garvino.adapter.viewholder.MainSliderItemViewHolder
import ir.belvivia.garvino.adapter.viewholder.WideSliderItemViewHolder

class WidgetSliderAdapter(override val rowClickListener: AppBaseDynamicAdapter.RowClickListener) : AppBaseDynamicAdapter(
    rowClickListener
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // 70 and 80 are main slider items, 90 is a wide slider item
        return when (viewType) {
            70, 80 -> MainSliderItemViewHolder.from(
                parent
            )
            90 -> WideSliderItemViewHolder.from(parent)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Binding is chosen by holder class. Because 70 and 80 share MainSliderItemViewHolder, both
     * must hold a SliderList at that position.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is MainSliderItemViewHolder -> holder.bind(
                getItem(position) as AppListRowModel.SliderList,
                rowClickListener
            )
            is WideSliderItemViewHolder -> holder.bind(
                getItem(position) as AppListRowModel.VideoContent.WideSlider,
                rowClickListener
            )
        }
    }
}
