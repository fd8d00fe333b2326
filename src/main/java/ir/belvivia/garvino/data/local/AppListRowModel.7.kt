package ir.belvivia.garvino.data.local

import dev.elsazo.android.data.ElsazoListRowModel
import ir.belvivia.garvino.data.CityModel
import ir.belvivia.garvino.data.CommentModel
import ir.belvivia.garvino.data.IspModel
import ir.belvivia.garvino.data.JobModel
import ir.belvivia.garvino.data.ProvinceModel
import ir.belvivia.garvino.data.SeasonModel
import ir.belvivia.garvino.data.TvChannelModel
import ir.belvivia.garvino.data.Video

/**
 * Row types for the app's lists: comments, TV channels, ISPs, seasons and
 * searchable city, province and job items.
 */
sealed class AppListRowModel : ElsazoListRowModel() {
    data class TvChannelsList(val tvChannelModel: TvChannelModel) : AppListRowModel() {
        override val type = ROW_TYPE_TV_CHANNELS
        override val id = tvChannelModel.id
    }

    data class IspList(val ispModel: IspModel) : AppListRowModel() {
        override val type = ROW_TYPE_ISP
        override val id = ispModel.id
    }

    /**
     * spanSize is set by the caller, letting the header span the grid's columns.
     */
    data class IspGridHeader(val ispHeaderModel: IspHeaderModel, override val spanSize: Int) :
        AppListRowModel() {
        override val type = ROWS_TYPE_ISP_HEADER
        override val id = ispHeaderModel.id
    }

    data class CommentList(val comment: CommentModel) : AppListRowModel() {
        override val type = ROW_TYPE_COMMENT_LIST
        override val id = comment.id
    }

    sealed class SearchableText : AppListRowModel() {
        /**
         * City, Province and Job all share this one type, so they render through the same row kind
         * and differ only in text and model.
         */
        override val type = ROW_TYPE_SEARCHABLE_ROW
        abstract val text: String
        /**
         * Mutable and part of the data-class constructor, so flipping it changes equals and
         * hashCode of a row already in a list.
         */
        abstract var checked: Boolean

        data class City(val model: CityModel, override var checked: Boolean) : SearchableText() {
            override val id = model.id
            override val text = model.name
        }

        data class Province(val model: ProvinceModel, override var checked: Boolean) :
            SearchableText() {
            override val id = model.id
            override val text = model.name
        }

        data class Job(val model: JobModel, override var checked: Boolean) : SearchableText() {
            override val id = model.id
            override val text = model.title
        }

        companion object {
            const val ROW_TYPE_SEARCHABLE_ROW = 160
        }
    }

    /**
     * The episodes list takes part in equality, so any change to an episode's selection makes this
     * header unequal to its old copy.
     */
    data class SeasonListHeader(
        val seasonModel: SeasonModel,
        val episodes: List<SeasonEpisode>,
        override val spanSize: Int
    ) : AppListRowModel() {
        override val type = ROW_TYPE_SEASON_LIST_HEADER
        override val id = seasonModel.id
    }

    data class SeasonEpisode(val episodeModel: Video.ListModel, val isSelected: Boolean) :
        AppListRowModel() {
        override val type = ROW_TYPE_SEASON_EPISODE
        override val id = episodeModel.id
    }

    companion object {
        const val ROW_TYPE_SEASON_LIST_HEADER = 260
        /**
         * Evaluates to 261, directly after the season header.
         */
        const val ROW_TYPE_SEASON_EPISODE = ROW_TYPE_SEASON_LIST_HEADER + 1
        /**
         * Const values resolve at compile time, so this may precede ROW_TYPE_ISP; it evaluates to
         * 231. Every type here must stay distinct, since rows are told apart by it.
         */
        const val ROWS_TYPE_ISP_HEADER = ROW_TYPE_ISP + 1
        const val ROW_TYPE_ISP = 230
        const val ROW_TYPE_TV_CHANNELS = 240
        const val ROW_TYPE_COMMENT_LIST = 130
    }
}
