package ir.belvivia.garvino.data.local

import dev.elsazo.android.data.ElsazoListRowModel
import ir.belvivia.garvino.data.LandscapePosterModel
import ir.belvivia.garvino.data.NavigationConfigurationModel
import ir.belvivia.garvino.data.PromotedVideoItemModel
import ir.belvivia.garvino.data.TicketModel
import ir.belvivia.garvino.data.WidgetModel

sealed class AppListRowModel : ElsazoListRowModel() {

    sealed class WidgetSlider : AppListRowModel() {
        abstract val appWidgetModel: WidgetModel
        abstract val items: List<AppListRowModel>

        /**
         * Holds nested slider lists, unlike Wide, whose items are video content lists.
         */
        data class Main(
            override val id: String,
            override val appWidgetModel: WidgetModel,
            override val items: List<SliderList>,
            override val spanSize: Int
        ) : WidgetSlider() {
            // Each row kind has its own fixed type code (1100, 1101, 1200, 1300, 120); two kinds
            // sharing a value would be treated as the same kind of row.
            override val type: Int = 1100
            // Read once when the row is built, so later changes to the widget's configuration are
            // not picked up by this row.
            override val navigationConfiguration =
                appWidgetModel.configurationModel.navigationConfigurationModel
        }

        data class Wide(
            override val id: String,
            override val appWidgetModel: WidgetModel,
            override val items: List<VideoContent.List>,
            override val spanSize: Int
        ) : WidgetSlider() {
            override val type: Int = 1101
            override val navigationConfiguration =
                appWidgetModel.configurationModel.navigationConfigurationModel
        }
    }

    data class WidgetPoster(
        override val id: String,
        val appWidgetModel: WidgetModel,
        val posterModel: LandscapePosterModel,
        override val spanSize: Int
    ) : AppListRowModel() {
        override val type: Int = 1200
        /**
         * The third argument is always the literal "Not Provided" for poster clicks.
         */
        override val clickEventInfoModel =
            EventInfoModel.Click(ClickedItem.Poster, posterModel.id, "Not Provided")
        override val navigationConfiguration = posterModel.navigationConfiguration
    }

    data class WidgetPromotedVideo(
        override val id: String,
        val appWidgetModel: WidgetModel,
        val tagOne: String?,
        val tagTwo: String?,
        val data: PromotedVideoItemModel,
        override val spanSize: Int
    ) : AppListRowModel() {
        override val type: Int = 1300
        /**
         * Navigation is always built from the promoted item's content, whatever the widget
         * configures.
         */
        override val navigationConfiguration =
            NavigationConfigurationModel.WithModel.PromotedVideoDetails(data.content)
    }

    /**
     * The only row here without a span size, and its id is always the ticket's id.
     */
    data class Ticket(val item: TicketModel) : AppListRowModel() {
        override val type: Int = 120
        override val id: String = item.id
    }

}
