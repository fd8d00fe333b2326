/*
 * Holds a video filter: the option lists for categories, genres and territories, the user's picks
 * among them, a sort order and several boolean flags. Picks are changed through the update
 * methods, which also rebuild each group's display title string, so the titles follow the lists.
 * applyFromUrl fills the state from query parameters of an API URL, clear resets it, and isSet
 * reports whether anything differs from the defaults. Equality and hashing use the title strings
 * in place of the selection lists.
 */
package ir.garvino.android.data

import android.net.Uri
import androidx.annotation.StringRes
import com.elsazo.core.R
import ir.garvino.android.CoreApplication
import ir.garvino.android.data.local.SortByModel
import ir.garvino.android.utils.FilterUtils

/**
 * Selections passed to the constructor do not produce titles; the title properties stay null until
 * the matching update method runs.
 */
data class FilterModel(
    var type: String? = null,
    val categories: List<Category.DetailModel>? = null,
    private var _selectedCategories: List<Category.DetailModel> = ArrayList(),
    val genres: List<Category.DetailModel>? = null,
    private var _selectedGenres: List<Category.DetailModel> = ArrayList(),
    val territories: List<Category.DetailModel>? = null,
    private var _selectedTerritories: List<Category.DetailModel> = ArrayList(),
    var sortBy: SortByModel = FilterUtils.sortByDefault,
    var hd: Boolean = false,
    var _4k: Boolean = false,
    var dubbed: Boolean = false,
    var subtitle: Boolean = false,
    var freeTraffic: Boolean = false,
    val artistId: String? = null,
    val tags: String? = null,
    var isPresetFilterActive: Boolean = false
) {

    val selectedCategories get() = _selectedCategories
    val selectedGenres get() = _selectedGenres
    val selectedTerritories get() = _selectedTerritories


    /**
     * These strings are what equals and hashCode compare for the three groups, not the selection
     * lists.
     */
    var selectedCategoriesTitles: String? = null
    var selectedGenresTitles: String? = null
    var selectedTerritoriesTitles: String? = null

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
     * Territories are always reset while categories and genres are optional; the option lists,
     * artistId and tags are left as they are.
     */
    fun clear(clearCategories: Boolean = true, clearGenres: Boolean = true) {
        type = null
        isPresetFilterActive = false
        if (clearCategories)
            updateSelectedCategories(ArrayList())
        if (clearGenres)
            updateSelectedGenres(ArrayList())
        updateSelectedTerritories(ArrayList())
        sortBy = FilterUtils.sortByDefault
        hd = false
        _4k = false
        dubbed = false
        subtitle = false
        freeTraffic = false
    }

    fun getAllSelectedCategories(): List<Category.DetailModel> {
        return selectedCategories
    }

    fun getSelectedGenre(): List<Category.DetailModel> {
        return selectedGenres
    }

    fun getSelectedCountry(): List<Category.DetailModel> {
        return selectedTerritories
    }

    /**
     * When both lists are present they are concatenated in order; otherwise otherList is returned
     * as is.
     */
    private fun getCombinedCategories(
        categoryList: List<Category>?,
        otherList: List<Category>?
    ): List<Category>? {
        return if (categoryList != null && otherList != null) {
            categoryList + otherList
        } else {
            otherList
        }
    }

    private fun updateSelectedCategoriesTitles() {
        selectedCategoriesTitles = getSelectedCategoriesTitles(
            selectedCategories,
            R.string.button_filter_categories
        )
    }

    private fun updateSelectedGenresTitles() {
        selectedGenresTitles = getSelectedCategoriesTitles(
            selectedGenres,
            R.string.button_filter_genres
        )
    }

    private fun updateSelectedTerritoriesTitles() {
        selectedTerritoriesTitles = getSelectedCategoriesTitles(
            selectedTerritories,
            R.string.button_filter_territories
        )
    }

    /**
     * A null or empty list gives the group's default button label; otherwise titles are joined
     * with the comma string resource, so two picks give one string holding both titles in list
     * order.
     */
    private fun getSelectedCategoriesTitles(
        list: List<Category.DetailModel>?,
        @StringRes titleRes: Int
    ): String? {
        val titles = list?.let {
            val comma = CoreApplication.application.getString(R.string.comma)
            it.joinToString(comma) { category -> category.title }
        }
        return titles.orEmpty().ifEmpty {
            CoreApplication.application.getString(titleRes)
        }
    }

    fun applyFromUrl(apiUrl: String) {
        // This is set before parsing, so it stays true even when parsing fails, and isSet then
        // returns true.
        isPresetFilterActive = true

        // Any exception from parsing ends the method with no further changes.
        val uri = runCatching { Uri.parse(apiUrl) }.getOrNull() ?: return

        val isTrue: (String) -> Boolean = { key ->
            uri.getQueryParameter(key)?.equals("true", ignoreCase = true) == true
        }

        // A known video type is stored with its own casing, so "MOVIE" matching a value "movie"
        // stores "movie"; an unknown value is stored raw.
        uri.getQueryParameter("types")?.let { raw ->
            val match = FilterUtils.videoTypeFilters.firstOrNull { it.value.equals(raw, true) }
            type = match?.value ?: raw
        }

        // A repeated key gives every value. Ids with no match in the option list are dropped, and
        // if none match, the current selection is kept.
        val categoryIds = uri.getQueryParameters("categories")
        if (categoryIds.isNotEmpty()) {
            val matched = categories
                ?.filter { it.id in categoryIds }
                .orEmpty()

            if (matched.isNotEmpty()) updateSelectedCategories(matched.toMutableList())
        }

        val genreIds = uri.getQueryParameters("genres")
        if (genreIds.isNotEmpty()) {
            val matched = genres
                ?.filter { it.id in genreIds }
                .orEmpty()

            if (matched.isNotEmpty()) updateSelectedGenres(matched.toMutableList())
        }

        val countryIds = uri.getQueryParameters("countries")
        if (countryIds.isNotEmpty()) {
            val matched = territories
                ?.filter { it.id in countryIds }
                .orEmpty()

            if (matched.isNotEmpty()) updateSelectedTerritories(matched.toMutableList())
        }

        // An order value with no case-insensitive match leaves sortBy unchanged.
        uri.getQueryParameter("order")?.let { raw ->
            FilterUtils.sortByFilters
                .firstOrNull { it.value.equals(raw, true) }
                ?.let { sortBy = it }
        }

        // Flags may repeat and may hold comma-separated values, so flags=persian_dub,has_subtitle
        // sets both dubbed and subtitle.
        val flagValues = uri.getQueryParameters("flags")
        val splitFlags = flagValues
            .flatMap { it.split(',') }
            .map { it.trim() }

        // These checks only turn flags on, so a flag that is already true stays true whatever the
        // URL says.
        if (isTrue("hd")) hd = true
        if (isTrue("_4k")) _4k = true

        if (splitFlags.contains("persian_dub") || isTrue("dubbed")) {
            dubbed = true
        }

        if (splitFlags.contains("has_subtitle") || isTrue("subtitle")) {
            subtitle = true
        }

        if (isTrue("free_traffic")) freeTraffic = true
    }

    /**
     * A selection counts only when its group also has a non-empty option list. Otherwise any
     * non-default sort order, a type, the preset flag or any true flag makes the filter set.
     */
    fun isSet(): Boolean {
        if (!categories.isNullOrEmpty() && selectedCategories.isNotEmpty()) return true
        if (!genres.isNullOrEmpty() && selectedGenres.isNotEmpty()) return true
        if (!territories.isNullOrEmpty() && selectedTerritories.isNotEmpty()) return true

        if (sortBy == FilterUtils.sortByDefault &&
            (type.isNullOrEmpty() && !isPresetFilterActive && !hd && !_4k && !dubbed && !subtitle && !freeTraffic)
        ) return false
        return true
    }

    /**
     * Option lists, artistId, tags and isPresetFilterActive are ignored, and selections are
     * compared through their title strings.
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
     * Uses the same fields as equals, so models that are equal also hash alike.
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
