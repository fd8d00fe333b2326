/*
 * Dynamic adapter for survey screens that adds six survey row kinds to the base class's types.
 * Creation maps view types 1500 to 1505 to one holder each. Binding dispatches on the holder's
 * class and casts the row at that position to the model that holder expects. Question holders get
 * the row click and action listeners, while the summary and information holders get only their
 * item.
 */
package ir.belvivia.garvino.adapter

import android.view.ViewGroup

import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.adapter.viewholder.BaseViewHolder
import ir.belvivia.garvino.adapter.viewholder.SurveyIncrementViewHolder
import ir.belvivia.garvino.adapter.viewholder.SurveyInformationWithLimitViewHolder
import ir.belvivia.garvino.adapter.viewholder.SurveyInformationWithoutLimitViewHolder
import ir.belvivia.garvino.adapter.viewholder.SurveyLikeDisLikeViewHolder
import ir.belvivia.garvino.adapter.viewholder.SurveyLikeViewHolder
import ir.belvivia.garvino.adapter.viewholder.SurveySummeryViewHolder

/**
 * rowClickListener is overridden and actionListener is kept privately as well as passed to the
 * base, so the bind calls below can hand both to the holders.
 */
class SurveyItemsListAdapter(
    override val rowClickListener: AppBaseDynamicAdapter.RowClickListener,
    private val actionListener: AppBaseDynamicAdapter.ActionListener,
) : AppBaseDynamicAdapter(rowClickListener, actionListener = actionListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            1500 -> SurveyIncrementViewHolder.from(parent)
            1501 -> SurveyLikeViewHolder.from(parent)
            1502 -> SurveyLikeDisLikeViewHolder.from(parent)
            1503 -> SurveyInformationWithLimitViewHolder.from(parent)
            1504 -> SurveyInformationWithoutLimitViewHolder.from(parent)
            1505 -> SurveySummeryViewHolder.from(parent)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * If a row's type and model disagree, for example type 1501 paired with a SurveyInformation,
     * the cast throws ClassCastException.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is SurveySummeryViewHolder -> {
                (getItem(position) as AppListRowModel.Summery.Survey).let { holder.bind(it) }
            }
            is SurveyInformationWithoutLimitViewHolder -> {
                (getItem(position) as AppListRowModel.SurveyInformation).let { holder.bind(it) }
            }
            is SurveyInformationWithLimitViewHolder -> {
                (getItem(position) as AppListRowModel.SurveyInformation).let { holder.bind(it) }
            }
            is SurveyIncrementViewHolder -> {
                (getItem(position) as AppListRowModel.SurveyItemList).let { holder.bind(it, rowClickListener, actionListener) }
            }
            is SurveyLikeViewHolder -> {
                (getItem(position) as AppListRowModel.SurveyItemList).let { holder.bind(it, rowClickListener, actionListener) }
            }
            is SurveyLikeDisLikeViewHolder -> {
                (getItem(position) as AppListRowModel.SurveyItemList).let { holder.bind(it, rowClickListener, actionListener) }
            }
            else -> {
                // The base class binds any other holder it created for types outside 1500 to 1505.
                super.onBindViewHolder(holder, position)
            }
        }
    }

}
