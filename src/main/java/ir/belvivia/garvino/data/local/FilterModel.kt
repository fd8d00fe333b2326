/*
 * Holds the state of a filter screen: the option lists, the selected categories, genres and
 * territories, a sort order and several flags. Selections change only through the update methods,
 * which also rebuild one display string per group. Each string joins titles with a localized comma
 * or falls back to a button label. isSet reports whether anything differs from the defaults, and
 * clear resets them. Equality and hashing use the display strings and scalar fields, not the
 * lists.
 */
package ir.belvivia.garvino.data.local

import ir.garvino.android.R
import ir.belvivia.garvino.MyApplication
import ir.belvivia.garvino.data.Category
import ir.belvivia.garvino.utils.FilterUtils

data class FilterModel(
    var type: String? = null,
    val categories: List<Category.DetailModel>? = null,
    private var _selectedCategories: List<Category.DetailModel> = arrayListOf(),
    val genres: List<Category.DetailModel>? = null,
    private var _selectedGenres: List<Category.DetailModel> = arrayListOf(),
    val territories: List<Category.DetailModel>? = null,
    private var _selectedTerritories: List<Category.DetailModel> = arrayListOf(),
    var sortBy: SortByModel = FilterUtils.getSortByDefault(),
    var hd: Boolean = false,
    var _4k: Boolean = false,
    var dubbed: Boolean = false,
    var subtitle: Boolean = false,
    var freeTraffic: Boolean = false,
    val artistId: String? = null,
    val tags: String? = null
) {

    val selectedCategories: List<Category.DetailModel> get() = _selectedCategories

    val selectedGenres: List<Category.DetailModel> get() = _selectedGenres

    val selectedTerritories: List<Category.DetailModel> get() = _selectedTerritories

    /**
     * Each display string is null until its matching update method runs. equals and hashCode
     * compare these strings instead of the selection lists.
     */
    var selectedCategoriesTitles: String? = null

    var selectedGenresTitles: String? = null

    var selectedTerritoriesTitles: String? = null

    /**
     * Setting the list and its title together keeps the title in step with the selection. The
     * genre and territory updates below work the same way.
     */
    fun updateSelectedCategories(selectedCategories: List<Category.DetailModel>) {
        _selectedCategories = selectedCategories
        updateSelectedCategoriesTitles()
    }

    fun updateSelectedGenres(selectedGenres: List<Category.DetailModel>) {
        _selectedGenres = selectedGenres
        updateSelectedGenresTitles()
    }

    fun updateSelectedTerritories(selectedTerritories: List<Category.DetailModel>) {
        _selectedTerritories = selectedTerritories
        updateSelectedTerritoriesTitles()
    }

    /**
     * Territories, type, sort order and all flags are always reset. Categories and genres are
     * reset only when their flag is true. The option lists, artistId and tags are kept.
     */
    fun clear(clearCategories: Boolean = true, clearGenres: Boolean = true) {
        type = null
        if (clearCategories) updateSelectedCategories(arrayListOf())
        if (clearGenres) updateSelectedGenres(arrayListOf())
        updateSelectedTerritories(arrayListOf())
        sortBy = FilterUtils.getSortByDefault()
        hd = false
        _4k = false
        dubbed = false
        subtitle = false
        freeTraffic = false
    }

    /**
     * The three selection lists are never null, so the result is always categories, then genres,
     * then territories in one list. With nothing selected, it is empty.
     */
    fun getAllSelectedCategories(): List<Category>? =
        selectedCategories.getCombinedCategories(selectedGenres.getCombinedCategories(selectedTerritories))

    // Joins both lists when both exist; otherwise falls back to the second one
    private fun List<Category>?.getCombinedCategories(selectedCategories: List<Category>?): List<Category>? =
        this?.let { first -> selectedCategories?.let { second -> first + second } }
            ?: selectedCategories

    private fun updateSelectedCategoriesTitles() {
        selectedCategoriesTitles = getSelectedCategoriesTitles(
            selectedCategories,
            R.string.button_filter_categories
        )
    }

    private fun updateSelectedGenresTitles() {
        selectedGenresTitles =
            getSelectedCategoriesTitles(selectedGenres, R.string.button_filter_genres)
    }

    private fun updateSelectedTerritoriesTitles() {
        selectedTerritoriesTitles =
            getSelectedCategoriesTitles(selectedTerritories, R.string.button_filter_territories)
    }

    /**
     * Joins the titles with the localized comma, so titles A and B give A, a comma, then B. An
     * empty or null list gives the default label resource instead.
     */
    private fun getSelectedCategoriesTitles(
        selectedCategories: List<Category.DetailModel>?,
        defaultTitle: Int
    ): String {
        val title = selectedCategories?.joinToString(MyApplication.application.getString(R.string.comma)) { category ->
            category.title
        }
        return if (title.isNullOrEmpty()) MyApplication.application.getString(defaultTitle) else title
    }

    /**
     * A selection counts only when its group also has options, so selections against a null or
     * empty option list are ignored. Any non-default sort, non-empty type or true flag also
     * counts.
     */
    fun isSet(): Boolean =
        when {
            (!categories.isNullOrEmpty() && selectedCategories.isNotEmpty()) -> true
            (!genres.isNullOrEmpty() && selectedGenres.isNotEmpty()) -> true
            (!territories.isNullOrEmpty() && selectedTerritories.isNotEmpty()) -> true
            (sortBy != FilterUtils.getSortByDefault() || !type.isNullOrEmpty() || hd || _4k || dubbed || subtitle || freeTraffic) -> true
            else -> false
        }

    /**
     * Two models whose selections join to the same titles compare equal even if the items differ.
     * The option lists, artistId and tags are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FilterModel
        if (type != other.type) return false
        if (selectedCategoriesTitles != other.selectedCategoriesTitles) return false
        if (selectedGenresTitles != other.selectedGenresTitles) return false
        if (selectedTerritoriesTitles != other.selectedTerritoriesTitles) return false
        if (sortBy != other.sortBy) return false
        if (hd != other.hd) return false
        if (_4k != other._4k) return false
        if (dubbed != other.dubbed) return false
        if (subtitle != other.subtitle) return false
        return freeTraffic == other.freeTraffic
    }

    /**
     * Uses the same fields as equals, combined by the multiply-by-31 scheme, so equal models hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (selectedCategoriesTitles?.hashCode() ?: 0)
        result = 31 * result + (selectedGenresTitles?.hashCode() ?: 0)
        result = 31 * result + (selectedTerritoriesTitles?.hashCode() ?: 0)
        result = 31 * result + sortBy.hashCode()
        result = 31 * result + hd.hashCode()
        result = 31 * result + _4k.hashCode()
        result = 31 * result + dubbed.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + freeTraffic.hashCode()
        return result
    }
}
