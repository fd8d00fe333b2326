package ir.belvivia.garvino.data.local

import dev.elsazo.android.data.ElsazoListRowModel
import dev.elsazo.android.widget.data.MessageModel
import ir.belvivia.garvino.data.Artist
import ir.belvivia.garvino.data.Category
import ir.belvivia.garvino.data.FranchiseModel
import ir.belvivia.garvino.data.NavigationConfigurationModel
import ir.belvivia.garvino.data.PackageModel

/**
 * Base of the list row types and their nested row classes.
 */
sealed class AppListRowModel : ElsazoListRowModel() {
    open val navigationConfiguration: NavigationConfigurationModel? = null
    open val clickEventInfoModel: EventInfoModel.Click? = null

    /**
     * The type value 1 is fixed for every LoadMore row. The id is a constant, so a list can hold
     * only one load-more row under a stable identity.
     */
    data class LoadMore(var messageModel: MessageModel, override val spanSize: Int) : AppListRowModel() {
        override val type: Int
            get() = 1
        override val id: String
            get() = "id_load_more"
    }

    sealed class Header : AppListRowModel() {
        open val title: CharSequence? = null
        open val titleRes: Int? = null
        abstract override val spanSize: Int

        data class SimilarVideos(override val title: String, override val spanSize: Int) : Header() {
            override val type: Int
                get() = 2
            override val id: String
                get() = "id_header_related_videos"
        }
    }

    /**
     * The id comes from packageModel.id. Two rows for the same package compare as the same item.
     */
    data class Package(val packageModel: PackageModel) : AppListRowModel() {
        override val type: Int
            get() = 220
        override val id: String
            get() = packageModel.id
    }

    /**
     * The id is a constant, so only one description row is expected per list.
     */
    data class PackageDescription(val displayDescription: CharSequence?) : AppListRowModel() {
        override val type: Int
            get() = 221
        override val id: String
            get() = "id_package_description"
    }

    data class ArtistList(
        val artist: Artist.ListModel,
        val isGrid: Boolean,
        override val spanSize: Int = 1,
    ) : AppListRowModel() {
        /**
         * The grid and linear layouts get separate type values, 11 and 10. A view-type switch can
         * then pick a different layout for the same artist without looking at isGrid.
         */
        override val type: Int
            get() = if (isGrid) 11 else 10
        override val id: String
            get() = artist.id
        override val navigationConfiguration: NavigationConfigurationModel =
            NavigationConfigurationModel.WithModel.ArtistDetail(artist)
    }

    data class CategoryList(
        val category: Category.ListModel,
        val isGrid: Boolean,
    ) : AppListRowModel() {
        override val type: Int
            get() = if (isGrid) 21 else 20
        override val id: String
            get() = category.id
        override val navigationConfiguration: NavigationConfigurationModel =
            NavigationConfigurationModel.WithModel.CategoryDetail(category)
    }

    data class GenreList(val genreModel: Category.ListModel, val isGrid: Boolean) :
        AppListRowModel() {
        override val type: Int
            get() = if (isGrid) 31 else 30
        override val id: String
            get() = genreModel.id
        override val navigationConfiguration: NavigationConfigurationModel =
            NavigationConfigurationModel.WithModel.CategoryDetail(genreModel)
    }

    data class FranchiseList(
        val data: FranchiseModel,
        val isGrid: Boolean,
        override val spanSize: Int = 1,
    ) : AppListRowModel() {
        /**
         * Franchise types use 1400 and 1401 so they stay clear of the other families of type
         * values (1, 2, 10–31, 220–221). A new row kind must pick values no other row uses.
         */
        override val type: Int
            get() = if (isGrid) 1401 else 1400
        override val id: String
            get() = data.id

        /**
         * Navigation goes to the video detail of data.content rather than a franchise screen. The
         * value is built once, when the row is constructed.
         */
        override val navigationConfiguration: NavigationConfigurationModel =
            NavigationConfigurationModel.WithModel.VideoDetail(data.content)
    }

}
