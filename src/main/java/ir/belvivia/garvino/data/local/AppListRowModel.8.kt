package ir.belvivia.garvino.data.local

import dev.elsazo.android.data.ElsazoListRowModel

/**
 * Each row reports a view type from Types and an id; both come from getters, so they follow the
 * wrapped model.
 */
sealed class AppListRowModel : ElsazoListRowModel() {


    sealed class Config : AppListRowModel() {

        /**
         * One selectable config row; selected defaults to false, and the id is the wrapped model's
         * id.
         */
        data class ConfigList(
            val configModel: ConfigModel,
            val selected: Boolean = false,
        ) : Config() {

            override val type: Int
                get() = AppListRowModel.Types.CONFIG

            override val id: String
                get() = configModel.id
        }

        /**
         * A titled group of option rows. spanSize is passed in rather than fixed, so each section
         * sets its own width.
         */
        data class SectionList(
            val optionSectionModel: OptionSectionModel,
            val items: List<OptionList>,
            override val spanSize: Int,
        ) : Config() {

            override val type: Int
                get() = AppListRowModel.Types.CONFIG_SECTION

            override val id: String
                get() = optionSectionModel.title ?: AppListRowModel.Ids.CONFIG_ONE_SECTION

        }

        data class OptionList(
            val optionItemModel: OptionItemModel,
            val configType: String,
            val textSize: Float,
        ) : Config() {

            override val type: Int
                get() = AppListRowModel.Types.CONFIG_OPTION

            override val id: String
                get() = optionItemModel.title ?: optionItemModel.titleRes.toString()

        }
    }

    /**
     * Codes are a base plus small offsets. ITEM and HEADER are both 2 and GRID_ITEM and LOAD_MORE
     * are both 1, so different sums can give the same code.
     */
    object Types {
        private const val ITEM = 2
        private const val GRID_ITEM = 1
        const val LOAD_MORE = 1
        const val HEADER = 2

        const val ARTIST_LIST_ITEM = 10
        /**
         * 10 + 1 = 11.
         */
        const val ARTIST_GRID_ITEM = ARTIST_LIST_ITEM + GRID_ITEM
        const val ARTIST_INFO = ARTIST_LIST_ITEM + ITEM
        const val CATEGORY_LIST_ITEM = 20
        const val CATEGORY_GRID_ITEM = CATEGORY_LIST_ITEM + GRID_ITEM
        const val FILTER_CATEGORY_GRID_ROW = CATEGORY_LIST_ITEM + HEADER
        const val GENRE_LIST_ITEM = 30
        const val GENRE_GRID_ITEM = GENRE_LIST_ITEM + GRID_ITEM
        /**
         * 30 + 2 + 1 = 33.
         */
        const val FILTER_GENRE_GRID_ROW = GENRE_LIST_ITEM + HEADER + GRID_ITEM
        const val BUNDLE_LIST_ITEM = 40
        const val BUNDLE_GRID_ITEM = BUNDLE_LIST_ITEM + GRID_ITEM
        const val SERIES_LIST_ITEM = 50
        const val SERIES_GRID_ITEM = SERIES_LIST_ITEM + GRID_ITEM
        const val SEASON_OF_SERIES_LIST_ITEM = SERIES_LIST_ITEM + ITEM
        /**
         * 50 + 2 + 1 = 53. The season and episode codes fill 51 to 56 in order.
         */
        const val SEASON_OF_SERIES_GRID_ITEM = SERIES_LIST_ITEM + HEADER + GRID_ITEM
        const val EPISODE_LIST_ITEM = SERIES_LIST_ITEM + ITEM + ITEM
        /**
         * 50 + 2 + 2 + 1 = 55, and EPISODE_DETAIL_GRID_ITEM is 56.
         */
        const val EPISODE_GRID_ITEM = SERIES_LIST_ITEM + HEADER + HEADER + GRID_ITEM
        const val EPISODE_DETAIL_GRID_ITEM = EPISODE_GRID_ITEM + GRID_ITEM

        /**
         * 61 is written literally; it equals MOVIE_LIST_ITEM + GRID_ITEM.
         */
        const val SINGLE_MOVIE_GRID_ITEM = 61
        const val MOVIE_LIST_ITEM = 60

        const val LANDSCAPE_POSTER_ITEM = 70

        const val MAIN_SLIDER_ITEM = 80

        const val WIDE_SLIDER_ITEM = 90

        // Filters
        const val FILTER_TERRITORY_GRID_ROW = 180
        const val FILTER_SORT_BY_GRID_ROW = 190


        //        Widgets
        const val PROMOTED_CAROUSEL_WIDGET = 1000
        /**
         * The carousel widgets take 1001 to 1005: regular 1001, category 1002, artist 1003, tags
         * 1004, franchise 1005.
         */
        const val REGULAR_CAROUSEL_WIDGET = PROMOTED_CAROUSEL_WIDGET + GRID_ITEM
        const val CATEGORY_CAROUSEL_WIDGET = PROMOTED_CAROUSEL_WIDGET + HEADER
        const val TAGS_CAROUSEL_WIDGET = PROMOTED_CAROUSEL_WIDGET + HEADER + ITEM
        const val FRANCHISE_CAROUSEL_WIDGET = PROMOTED_CAROUSEL_WIDGET + HEADER + GRID_ITEM + HEADER
        const val ARTIST_CAROUSEL_WIDGET = PROMOTED_CAROUSEL_WIDGET + HEADER + GRID_ITEM
        const val LANDSCAPE_POSTER_WIDGET = 1200
        const val MAIN_SLIDER_WIDGET = 1100
        /**
         * 1100 + 1 = 1101.
         */
        const val WIDE_SLIDER_WIDGET = MAIN_SLIDER_WIDGET + GRID_ITEM


        const val TAGS_LIST_ITEM = 100
        const val TAG_INFO = 101
        const val SEASON_HEADER = 260
        const val SEASON_EPISODE = SEASON_HEADER + GRID_ITEM
        const val ACTIVE_SESSIONS = 110
        const val TICKETS_LIST_ITEM = 120
        const val TRANSACTIONS_LIST_ITEM = 170
        const val TEXT = 160

        const val SUBSCRIPTION_ACTIVE_LIST_ITEM = 140
        const val SUBSCRIPTION_NOT_ACTIVE_LIST_ITEM =
            SUBSCRIPTION_ACTIVE_LIST_ITEM + GRID_ITEM

        const val VIDEO_COMMENT = 130
        const val VIDEO_OVERVIEW_TRAILER = 150
        /**
         * 150 + 2 = 152.
         */
        const val VIDEO_OVERVIEW_SUMMERY = VIDEO_OVERVIEW_TRAILER + HEADER

        const val TV_CHANNEL = 240
        const val PACKAGE = 220
        const val PACKAGE_DESCRIPTION = PACKAGE + GRID_ITEM


        /**
         * ISP_HEADER (231) sits one above ISP (230), the reverse of the base + GRID_ITEM pattern.
         */
        const val ISP_HEADER = 231
        const val ISP = 230


        const val SUMMERY = 200
        const val GALLERY_LIST_ITEM = 210
        const val GALLERY_PAGER_ITEM = GALLERY_LIST_ITEM + GRID_ITEM

        const val FRANCHISE_LIST_ITEM = 1400
        const val FRANCHISE_GRID_ITEM = 1400 + GRID_ITEM

        const val PROMOTED_VIDEO_WIDGET = 1300


        const val CONFIG = 250
        const val CONFIG_SECTION = 251


        /**
         * 250 + 2 = 252, next to CONFIG_SECTION at 251.
         */
        const val CONFIG_OPTION = CONFIG + HEADER
    }

    /**
     * Fixed ids for one-off rows, so a row keeps the same id each time the list is rebuilt.
     */
    object Ids {
        const val CATEGORY_INFO = "id_category_info"
        const val CATEGORY_SUMMARY = "id_category_summary"
        const val ARTIST_INFO = "id_artist_info"
        const val ARTIST_SUMMARY = "id_artist_summary"
        const val TAG_INFO = "id_tag_info"
        const val TAG_SUMMERY = "id_tag_summery"
        const val LOAD_MORE = "id_load_more"
        const val CONFIG_ONE_SECTION = "id_config_one_section"
        const val VIDEO_OVERVIEW_SUMMERY = "id_video_overview_summery"
        const val VIDEO_OVERVIEW_GALLERY = "id_video_overview_gallery"
        const val HEADER_RELATED_VIDEOS = "id_header_related_videos"
        const val VIDEO_OVERVIEW_TRAILER = "id_video_overview_trailer"
        const val SIMILAR_VIDEOS = "id_similar_videos"
        const val PACKAGE_DESCRIPTION = "id_package_description"
        const val ISP_FREE_TRAFFIC = "id_isp_free_traffic"
        const val ISP_HALF_TRAFFIC = "id_isp_half_traffic"

    }
}
