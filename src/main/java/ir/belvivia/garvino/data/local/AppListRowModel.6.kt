package ir.belvivia.garvino.data.local

import androidx.core.text.HtmlCompat
import dev.elsazo.android.data.ElsazoListRowModel
import ir.belvivia.garvino.data.Category
import ir.belvivia.garvino.data.NavigationConfigurationModel
import ir.belvivia.garvino.data.Video
import ir.belvivia.garvino.data.VideoFileModel
import ir.belvivia.garvino.data.response.SessionModel

sealed class AppListRowModel : ElsazoListRowModel() {
    protected open val navigationConfiguration: NavigationConfigurationModel? = null

    sealed class VideoOverview : AppListRowModel() {
        data class Trailer(
            val fileModel: VideoFileModel,
            override val spanSize: Int
        ) : VideoOverview() {
            override val id = "id_video_overview_trailer"
            override val type = 150
            /**
             * Widened to public so callers can read the navigation target of this row.
             */
            public override val navigationConfiguration =
                NavigationConfigurationModel.Trailer(fileModel)
        }
    }

    data class VideoDetailEpisode(
        val episodeModel: Video.ListModel,
        val isSelected: Boolean
    ) :
        AppListRowModel() {
        /**
         * Null when the episode has no summary; otherwise HTML is rendered compactly and trailing
         * whitespace (such as the newline left after a closing paragraph) is trimmed.
         */
        val formattedSummery: CharSequence? = episodeModel.summery?.let {
            HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT).trimEnd()
        }
        override val id = episodeModel.id
        override val type = 56
        public override val navigationConfiguration =
            NavigationConfigurationModel.WithModel.VideoDetail(episodeModel)
    }

    sealed class FilterGrid : AppListRowModel() {
        /**
         * Mutable so selection can be flipped in place; it is excluded from equality and hashing.
         */
        abstract var selected: Boolean

        abstract val title: String

        // Filter rows are compared by id only
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // A CategoryGridRow and a GenreGridRow with the same id compare equal, since only the
            // FilterGrid type is checked.
            if (other !is AppListRowModel.FilterGrid) return false
            return id == other.id
        }

        /**
         * Must stay consistent with equals: hashes id alone.
         */
        override fun hashCode(): Int {
            return id.hashCode()
        }

        data class CategoryGridRow(
            val category: Category.DetailModel,
            override var selected: Boolean
        ) : FilterGrid() {
            override val title = category.title
            override val id = category.id
            override val type = 22
        }

        data class GenreGridRow(
            val genreModel: Category.DetailModel,
            override var selected: Boolean
        ) : FilterGrid() {
            override val title = genreModel.title
            override val id = genreModel.id
            override val type = 33
        }

        data class TerritoryGridRow(
            val territoryModel: Category.DetailModel,
            override var selected: Boolean
        ) : FilterGrid() {
            override val title = territoryModel.title
            override val id = territoryModel.id
            override val type = 180
        }

        data class SortByGridRow(
            val sortByModel: SortByModel,
            override var selected: Boolean
        ) : FilterGrid() {
            override val title = sortByModel.title
            override val id = sortByModel.id
            override val type = 190
        }
    }

    data class ActiveSessions(
        val sessionModel: SessionModel
    ) : AppListRowModel() {
        /**
         * Declared in the body, so it is outside the data-class equals, hashCode and copy.
         */
        var selected: Boolean = false
        /**
         * The session key serves as the row id.
         */
        override val id = sessionModel.key
        override val type = 110
    }
}
