package ir.belvivia.garvino.utils

import ir.garvino.android.data.CityModel
import ir.garvino.android.data.local.AppListRowModel
import ir.belvivia.garvino.data.response.Response

// Builds the city rows, marking the selected city; if the response has no items,
// returns null.
fun Response.CitiesListResponseModel.citiesRows(selectedCityModel: CityModel?): ArrayList<AppListRowModel.SearchableText.City>? =
        this.items?.let { items: List<CityModel> ->
            ArrayList<AppListRowModel.SearchableText.City>(items.size).apply {
                // Cities match the selection by id; with no selected city, none is checked.
                addAll(items.map { item -> AppListRowModel.SearchableText.City(city = item, isChecked = item.id == selectedCityModel?.id) })
            }
        }
