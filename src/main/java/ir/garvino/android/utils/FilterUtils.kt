/*
 * Supplies the options and cached lists used to build content filters. The API lists are stored by
 * `saveFilters` as JSON strings in shared preferences, one key per list type.
 * `categoryTypeModelsList` reads them back, and the lazy `categoriesList`, `genresList` and
 * `territoriesList` cache the first read for the rest of the process. As a result, filters saved
 * after first access are not seen through those properties. `getFilterModel` combines the cached
 * lists with an optional preselected category or genre.
 */
package ir.garvino.android.utils

import com.elsazo.core.R
import com.google.gson.reflect.TypeToken
import ir.garvino.android.CoreApplication
import ir.garvino.android.data.Category
import ir.garvino.android.data.FilterModel
import ir.garvino.android.data.local.SortByModel
import ir.garvino.android.data.local.VideoTypeModel
import ir.garvino.android.data.response.CategoriesDataResponseModel

object FilterUtils:SharedPreferencesUtils() {
    /**
     * Label strings are resolved from application resources on first access and kept, so a later
     * locale change does not update them.
     */
    val sortByFilters by lazy {
        listOf(
            SortByModel("rate", CoreApplication.application.getString(R.string.sort_by_rate), "rate"),
            SortByModel("most_visited", CoreApplication.application.getString(R.string.sort_by_most_visited), "most_visited"),
            SortByModel("latest", CoreApplication.application.getString(R.string.sort_by_latest), "latest")
        )
    }
    val sortByDefault by lazy {
        SortByModel("default", CoreApplication.application.getString(R.string.sort_by_default), "default")
    }
    val videoTypeFilters by lazy {
        listOf(
            VideoTypeModel("single_video", CoreApplication.application.getString(R.string.button_movie), "single_video"),
            VideoTypeModel("series", CoreApplication.application.getString(R.string.button_series), "series"),
            VideoTypeModel("video_content_list", CoreApplication.application.getString(R.string.button_bundle), "video_content_list")
        )
    }

    /**
     * A selected category or genre is put in its selected list,
     * and the full list of that kind is then left out.
     */
    fun getFilterModel(
        selectedCategory: Category.DetailModel? = null,
        displayingListLabel: String? = null,
        displayingDescription: String? = null,
        artistId: String? = null,
        tagId: String? = null
    ): FilterModel {
        // Fresh lists are created on each call, so the returned model never shares selection state
        // with earlier calls.
        val selectedGenres = ArrayList<Category.DetailModel>()
        val selectedCategories = ArrayList<Category.DetailModel>()
        if (selectedCategory != null) {
            // Types other than "default" and "genre" are ignored, leaving both full lists in
            // place.
            when (selectedCategory.type) {
                "default" -> selectedCategories.add(selectedCategory)
                "genre" -> selectedGenres.add(selectedCategory)
            }
        }
        return FilterModel(
            categories = if (selectedCategories.isNotEmpty()) null else categoriesList,
            _selectedCategories = selectedCategories,
            genres = if (selectedGenres.isNotEmpty()) null else genresList,
            _selectedGenres = selectedGenres,
            territories = territoriesList,
            _selectedTerritories = ArrayList(),
            artistId = artistId,
            tags = tagId,
        )
    }

    /**
     * Read once; a later `saveFilters` call does not refresh this cached value.
     */
    val categoriesList: List<Category.DetailModel> by lazy { categoryTypeModelsList("something_spuk_cali") }

    val territoriesList: List<Category.DetailModel> by lazy { categoryTypeModelsList("something_spuk_teli") }

    val genresList: List<Category.DetailModel> by lazy { categoryTypeModelsList("something_spuk_geli") }

    /**
     * Stores [list] as JSON under the preference key [k].
     */
     fun saveFilters(k:String,list:List<*>?){
        // A null list is serialised by Gson as the JSON text `null`.
        GsonUtils.getGsonModel().toJson(list).apply { saveString(k,this) }
    }

    fun categoryTypeModelsList(k:String):List<Category.DetailModel>{
       // A missing key yields a null string, and Gson's `fromJson` returns null for it, giving an
       // empty list. Malformed stored JSON throws.
       return getString(k,null).run {
            GsonUtils.getGsonModel().fromJson(
                this,
                object : TypeToken<List<Category.DetailModel>>() {}.type
            ) ?: listOf()
        }
    }
    fun saveFilters(list :List<CategoriesDataResponseModel>?){
        // A null list is a no-op, and unknown types are skipped. If two entries share a type, the
        // later one overwrites the earlier.
        list?.forEach {
            when(it.type){
                "default"-> saveFilters("something_spuk_cali",it.items)
                "genre"-> saveFilters("something_spuk_geli",it.items)
                "territory"-> saveFilters("something_spuk_teli",it.items)
            }
        }

    }
}
