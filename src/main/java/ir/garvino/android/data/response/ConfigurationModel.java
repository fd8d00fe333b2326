/*
 * Holds one configuration response as Gson maps it, with each annotated JSON key filling one final
 * field. The constructor sets the four fields once and each getter returns its field unchanged, so
 * the object never changes after it is built.
 */
package ir.garvino.android.data.response;

import com.google.gson.annotations.SerializedName;

import ir.garvino.android.data.AppConfigurationsModel;
import ir.garvino.android.data.ClientUpdateInformation;

import java.util.List;

public final class ConfigurationModel {

    /**
     * Gson fills this from the category_filters array; a key missing from the JSON leaves its
     * field null.
     */
    @SerializedName("category_filters")
    private final List<CategoriesDataResponseModel> filters;

    @SerializedName("configuration")
    private final AppConfigurationsModel configs;

    @SerializedName("client_update_info")
    private final ClientUpdateInformation updateInformation;

    @SerializedName("cinema_online_descriptions")
    private final List<String> onlineCinemaDescriptions;

    /**
     * The lists are stored as given, not copied, so a caller changing them also changes this
     * object.
     */
    public ConfigurationModel(List<CategoriesDataResponseModel> filters, AppConfigurationsModel configs, ClientUpdateInformation updateInformation, List<String> onlineCinemaDescriptions) {
        this.filters = filters;
        this.configs = configs;
        this.updateInformation = updateInformation;
        this.onlineCinemaDescriptions = onlineCinemaDescriptions;
    }

    public List<CategoriesDataResponseModel> getFilters() {
        return filters;
    }

    public AppConfigurationsModel getConfigs() {
        return configs;
    }

    public ClientUpdateInformation getUpdateInformation() {
        return updateInformation;
    }

    public List<String> getOnlineCinemaDescriptions() {
        return onlineCinemaDescriptions;
    }
}
