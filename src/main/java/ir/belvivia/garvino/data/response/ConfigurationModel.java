/*
 * Container for a configuration response that Gson fills from four JSON keys: category_filters,
 * client_configurations, application_version and cinema_online_descriptions. It groups the
 * category filter list, an AppConfigurationsModel, an ApplicationModel and a list of description
 * strings. Each getter returns its stored reference directly, with no copy made. A key absent from
 * the JSON leaves its getter returning null, so each one needs a null check before use.
 */
package ir.belvivia.garvino.data.response;

import com.google.gson.annotations.SerializedName;

import ir.belvivia.garvino.data.AppConfigurationsModel;
import ir.belvivia.garvino.data.ApplicationModel;

import java.util.List;

public final class ConfigurationModel {
    @SerializedName("category_filters")
    private final List<CategoriesDataResponseModel> filters;
    @SerializedName("client_configurations")
    private final AppConfigurationsModel configs;
    @SerializedName("application_version")
    private final ApplicationModel applicationModel;
    @SerializedName("cinema_online_descriptions")
    private final List<String> onlineCinemaDescriptions;

    public ConfigurationModel(List<CategoriesDataResponseModel> filters, AppConfigurationsModel configs, ApplicationModel applicationModel, List<String> onlineCinemaDescriptions) {
        this.filters = filters;
        this.configs = configs;
        this.applicationModel = applicationModel;
        this.onlineCinemaDescriptions = onlineCinemaDescriptions;
    }

    public final List<CategoriesDataResponseModel> getFilters() {
        return filters;
    }

    public final AppConfigurationsModel getConfigs() {
        return configs;
    }

    public final ApplicationModel getApplicationModel() {
        return applicationModel;
    }

    public final List<String> getOnlineCinemaDescriptions() {
        return onlineCinemaDescriptions;
    }
}
