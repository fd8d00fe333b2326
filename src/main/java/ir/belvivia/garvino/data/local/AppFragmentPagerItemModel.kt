/*
 * Describes the pages of several tabbed pagers as closed sets of models: each group (categories,
 * bookmarks, intro, video detail) is a sealed subclass, so a `when` over it can be exhaustive.
 * Each page inherits null titles, a null icon and type -1 unless it overrides them. Titled pages
 * supply a string resource id, and video-detail pages also carry the data or id they need.
 */
package ir.belvivia.garvino.data.local

import dev.elsazo.android.data.ElsazoFragmentPagerItemModel
import ir.garvino.android.data.Video

sealed class AppFragmentPagerItemModel : ElsazoFragmentPagerItemModel() {
    override val title: String? = null
    override val titleRes: Int? = null
    open val iconRes: Int? = null
    /**
     * -1 is the value for every page here, since no subclass shown overrides type.
     */
    open val type: Int = -1

    sealed class Categories : AppFragmentPagerItemModel() {
        data class Main(
            override val titleRes: Int
        ) : Categories()

        data class Genre(
            override val titleRes: Int
        ) : Categories()

        /**
         * Re-declared abstract so each category page must give its own title resource instead of
         * inheriting null.
         */
        abstract override val titleRes: Int?
    }

    sealed class Bookmarks : AppFragmentPagerItemModel() {
        data class SingleMovie(
            override val titleRes: Int
        ) : Bookmarks()

        data class Series(
            override val titleRes: Int
        ) : Bookmarks()

        data class Bundles(
            override val titleRes: Int
        ) : Bookmarks()

        abstract override val titleRes: Int?
    }

    sealed class Intro : AppFragmentPagerItemModel() {
        /**
         * Intro pages are singletons with no data and keep the null title defaults.
         */
        object First : Intro()
        object Second : Intro()
    }


    sealed class VideoDetail : AppFragmentPagerItemModel() {
        /**
         * Overview and Voting hold the full detail model, while the other detail pages receive
         * only an id string.
         */
        data class Overview(
            override val titleRes: Int,
            val video: Video.DetailModel
        ) : VideoDetail()

        data class Episodes(
            override val titleRes: Int,
            val videoId: String
        ) : VideoDetail()

        data class Voting(
            override val titleRes: Int,
            val video: Video.DetailModel
        ) : VideoDetail()

        data class Comments(
            override val titleRes: Int,
            val videoId: String
        ) : VideoDetail()

        data class Artists(
            override val titleRes: Int,
            val videoId: String
        ) : VideoDetail()

        data class BundleContent(
            override val titleRes: Int,
            val bundleId: String
        ) : VideoDetail()

        abstract override val titleRes: Int?
    }
}
