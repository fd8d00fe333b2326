/*
 * Stores the filter option lists fetched from the server as JSON in shared preferences and builds
 * filter models from them. saveFilters(value) sends each response group, by its type, to one of
 * three keys. The lazy lists read those keys back on first access, and getFilterModel combines
 * them into a FilterModel. Sort options come from string resources.
 */
package ir.belvivia.garvino.utils

import com.google.gson.reflect.TypeToken
import ir.garvino.android.R
import ir.belvivia.garvino.MyApplication
import ir.garvino.android.data.Category
import ir.belvivia.garvino.data.Category.DetailModel
import ir.belvivia.garvino.data.local.FilterModel
import ir.garvino.android.data.local.SortByModel
import ir.garvino.android.data.response.CategoriesDataResponseModel

object FilterUtils : SharedPreferencesUtils() {

    /**
     * Each key is paired with the title at the same index, so both lists must keep the same order
     * and length; the key also fills the third field.
     */
    val sortByFilters: List<SortByModel> by lazy {
        val sortByKeys = listOf("rate", "best_selling", "most_visited", "latest")
        val sortByTitles = listOf(MyApplication.application.getString(R.string.sort_by_rate),
                MyApplication.application.getString(R.string.sort_by_best_selling),
                MyApplication.application.getString(R.string.sort_by_most_visited),
                MyApplication.application.getString(R.string.sort_by_latest)
        )
        sortByKeys.mapIndexed { i, key -> SortByModel(key, sortByTitles[i], sortByKeys[i]) }
    }
    val sortByDefault: SortByModel by lazy {
        SortByModel("default", MyApplication.application.getString(R.string.sort_by_default), "default")
    }


    /**
     * Read from preferences once, on first access; saves made later do not change these cached
     * lists.
     */
    val categoriesList: List<DetailModel> by lazy { categoryTypeModelsList("something_spuk_cali") }
    val genresList: List<DetailModel> by lazy { categoryTypeModelsList("something_spuk_geli") }
    val territoriesList: List<DetailModel> by lazy { categoryTypeModelsList("something_spuk_teli") }

    fun saveFilters(key: String, value: List<Category>) = saveString(key, GsonUtils.gsonModel.toJson(value))
    /**
     * A category of type "default" is preselected and the category list is left null. A "genre"
     * category is preselected and the genre list is left null. Any other or null category leaves
     * every list full and every selection empty.
     */
    fun getFilterModel(category: DetailModel? = null, categoryTitle: String? = null, categoryLink: String? = null) = FilterModel(
            categories = if (category?.type == "default") null else categoriesList,
            selectedCategories = ArrayList<DetailModel>().apply { if (category?.type == "default") add(category) },
            genres = if (category?.type == "genre") null else genresList,
            selectedGenres = ArrayList<DetailModel>().apply { if (category?.type == "genre") add(category) },
            territories = territoriesList,
            selectedTerritories = arrayListOf(),
            categoryTitle = categoryTitle,
            categoryLink = categoryLink
    )

    /***************************************** SAVE AND RESTORE OPERATIONS *************************************************/

    fun categoryTypeModelsList(key: String): List<DetailModel> {
        // Null when the key was never saved; Gson then returns null, and the method falls back to
        // an empty list.
        val list = getString(key, null)
        val categoryModelType = object : TypeToken<List<DetailModel>>() {}.type
        return GsonUtils.gsonModel.fromJson(list, categoryModelType) ?: emptyList<DetailModel>()
    }

    /**
     * A null response saves nothing, and groups whose type matches none of the three keys are
     * skipped.
     */
    fun saveFilters(value: List<CategoriesDataResponseModel>?) {
        value?.forEach {
            when (it.type) {
                "default" -> saveFilters("something_spuk_cali", it.items)
                "genre" -> saveFilters("something_spuk_geli", it.items)
                "territory" -> saveFilters("something_spuk_teli", it.items)
            }
        }
    }
}
