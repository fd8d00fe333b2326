package ir.belvivia.garvino.data.local

import dev.elsazo.android.data.ElsazoListRowModel
import ir.belvivia.garvino.data.NavigationConfigurationModel
import ir.belvivia.garvino.data.SubscriptionModel
import ir.belvivia.garvino.data.TransactionModel
import ir.belvivia.garvino.data.VideoGalleryItem
import java.util.Locale

sealed class AppListRowModel : ElsazoListRowModel() {
    open val navigationConfiguration: NavigationConfigurationModel? = null

    data class Poster(val item: MovieItem) : AppListRowModel() {
        override val type: Int get() = ITEM_TYPE_HORIZONTAL
        /**
         * The row id is the movie's id, so two posters of the same movie share an id.
         */
        override val id: String get() = item.id
    }

    data class Episode(val item: EpisodeItem, val active: Boolean) : AppListRowModel() {
        override val type: Int get() = ITEM_TYPE_EPISODE
        override val id: String get() = item.id
    }

    data class Subscription(val item: SubscriptionModel) : AppListRowModel() {
        // Active subscriptions get their own row type
        override val type: Int =
            if (item.status.lowercase(Locale.US) == "active") 140 else 141
        override val id: String = item.id
    }

    /**
     * The header text can be reassigned after creation, while headerId is fixed and groups
     * transactions under a shared header.
     */
    data class Transactions(
        val item: TransactionModel,
        var header: String,
        override val headerId: Long
    ) : AppListRowModel() {
        override val type: Int get() = 170
        override val id: String = item.id
    }

    sealed class GalleryItem : AppListRowModel() {
        abstract val galleryItem: VideoGalleryItem

        data class Pager(override val galleryItem: VideoGalleryItem) :
            GalleryItem() {
            override val type: Int get() = 211
            override val id: String = galleryItem.id
        }

        data class List(
            override val galleryItem: VideoGalleryItem,
            val allGalleryItems: kotlin.collections.List<VideoGalleryItem>,
            val position: Int
        ) : GalleryItem() {
            /**
             * Each gallery row carries the full item list and its own position, so opening one row
             * can start the image viewer at that item within the whole gallery.
             */
            override val navigationConfiguration: NavigationConfigurationModel.GalleryImages =
                NavigationConfigurationModel.GalleryImages(position, allGalleryItems)

            override val type: Int get() = 210
            override val id: String = galleryItem.id
        }
    }

    /**
     * Artist, Category and Tag share row type 200, so one layout renders all three, while Video
     * uses 152; each has a fixed id, so at most one row of each kind can be told apart in a list.
     */
    sealed class Summery : AppListRowModel() {
        abstract val body: String

        data class Artist(override val body: String, override val spanSize: Int) :
            Summery() {
            override val type: Int get() = 200
            override val id: String = "id_artist_summary"
        }

        data class Category(override val body: String, override val spanSize: Int) :
            Summery() {
            override val type: Int get() = 200
            override val id: String = "id_category_summary"
        }

        data class Tag(override val body: String, override val spanSize: Int) :
            Summery() {
            override val type: Int get() = 200
            override val id: String = "id_tag_summery"
        }

        data class Video(override val body: String, override val spanSize: Int) :
            Summery() {
            override val type: Int get() = 152
            override val id: String = "id_video_overview_summery"
        }
    }
}
