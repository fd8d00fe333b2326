package ir.belvivia.garvino.data.local

import dev.elsazo.android.data.ElsazoListRowModel
import ir.belvivia.garvino.data.NavigationConfigurationModel
import ir.belvivia.garvino.data.WidgetModel

/**
 * Every row here is a data class, so equals, hashCode and copy use only the four constructor
 * values; type and navigationConfiguration are declared in the body and are left out.
 */
sealed class AppListRowModel : ElsazoListRowModel() {

    // Carousel rows; each takes its navigation configuration from its widget model
    sealed class WidgetCarousel : AppListRowModel() {

        /**
         * Each carousel has its own type value, distinct from its siblings, so rows of different
         * kinds are not treated as the same kind.
         */
        data class Promoted(
            override val id: String,
            override val appWidgetModel: WidgetModel,
            override val items: List<VideoContent.List>,
            override val spanSize: Int
        ) : WidgetCarousel() {
            override val type: Int = 1000
            /**
             * Read once when the row is built; a copy built with a new appWidgetModel reads it
             * again.
             */
            override val navigationConfiguration: NavigationConfigurationModel.WithUrl? =
                appWidgetModel.configurationModel.navigationConfigurationModel
        }

        data class Regular(
            override val id: String,
            override val appWidgetModel: WidgetModel,
            override val items: List<VideoContent.List>,
            override val spanSize: Int
        ) : WidgetCarousel() {
            override val type: Int = 1001
            /**
             * Declared non-null here, unlike Promoted, Tag and Franchise, so consumers of Regular
             * get no null check.
             */
            override val navigationConfiguration: NavigationConfigurationModel.WithUrl =
                appWidgetModel.configurationModel.navigationConfigurationModel
        }

        data class Category(
            override val id: String,
            override val appWidgetModel: WidgetModel,
            override val items: List<CategoryList>,
            override val spanSize: Int
        ) : WidgetCarousel() {
            override val type: Int = 1002
            /**
             * Declared non-null, the same as Regular.
             */
            override val navigationConfiguration: NavigationConfigurationModel.WithUrl =
                appWidgetModel.configurationModel.navigationConfigurationModel
        }

        data class Tag(
            override val id: String,
            override val appWidgetModel: WidgetModel,
            override val items: List<TagList>,
            override val spanSize: Int
        ) : WidgetCarousel() {
            override val type: Int = 1004
            override val navigationConfiguration: NavigationConfigurationModel.WithUrl? =
                appWidgetModel.configurationModel.navigationConfigurationModel
        }

        data class Franchise(
            override val id: String,
            override val appWidgetModel: WidgetModel,
            override val items: List<FranchiseList>,
            override val spanSize: Int
        ) : WidgetCarousel() {
            override val type: Int = 1005
            override val navigationConfiguration: NavigationConfigurationModel.WithUrl? =
                appWidgetModel.configurationModel.navigationConfigurationModel
        }
    }

}
