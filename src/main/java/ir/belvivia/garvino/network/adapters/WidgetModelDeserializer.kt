/*
 * Turns one widget JSON element into a WidgetModel in two passes. The first pass parses the whole
 * element into the model with GsonUtils.pureGson. The second pass takes the raw configuration
 * object now on the model and parses it with GsonUtils.gsonModel into the ConfigurationModel
 * subclass chosen by the widget's type string. The typed result is stored back on the same model
 * before it is returned.
 */
package ir.belvivia.garvino.network.adapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ir.garvino.android.data.ConfigurationModel
import ir.garvino.android.data.WidgetModel
import ir.belvivia.garvino.utils.GsonUtils
import java.lang.reflect.Type

class WidgetModelDeserializer : JsonDeserializer<WidgetModel> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): WidgetModel {
        // This parse must come first, because the type and configurationObject read below are only
        // filled in by it.
        val widgetModel = GsonUtils.pureGson.fromJson(json, WidgetModel::class.java)
        // Each listed type string picks its own configuration class, except "promoted_carousel",
        // which reuses the regular carousel class. Any other value, for example a type of
        // "banner", falls to the else branch and is read as a wide slider configuration, so an
        // unknown type never leaves configurationModel unassigned.
        widgetModel.configurationModel = when (widgetModel.type) {
            "promoted" -> GsonUtils.gsonModel.fromJson(widgetModel.configurationObject,
                    ConfigurationModel.PromotedVideoConfigurationModel::class.java)
            "category_carousel" -> GsonUtils.gsonModel.fromJson(widgetModel.configurationObject,
                    ConfigurationModel.CategoryCarouselConfigurationModel::class.java)
            "regular_carousel" -> GsonUtils.gsonModel.fromJson(widgetModel.configurationObject,
                    ConfigurationModel.RegularCarouselConfigurationModel::class.java)
            "promoted_carousel" -> GsonUtils.gsonModel.fromJson(widgetModel.configurationObject,
                    ConfigurationModel.RegularCarouselConfigurationModel::class.java)
            "tag_carousel" -> GsonUtils.gsonModel.fromJson(widgetModel.configurationObject,
                    ConfigurationModel.TagsCarouselConfigurationModel::class.java)
            "artist_carousel" -> GsonUtils.gsonModel.fromJson(widgetModel.configurationObject,
                    ConfigurationModel.ArtistCarouselConfigurationModel::class.java)
            "franchise" -> GsonUtils.gsonModel.fromJson(widgetModel.configurationObject,
                    ConfigurationModel.FranchiseCarouselConfigurationModel::class.java)
            "main_slider" -> GsonUtils.gsonModel.fromJson(widgetModel.configurationObject,
                    ConfigurationModel.MainSliderConfigurationModel::class.java)
            "poster" -> GsonUtils.gsonModel.fromJson(widgetModel.configurationObject,
                    ConfigurationModel.PosterConfigurationModel::class.java)
            else -> GsonUtils.gsonModel.fromJson(widgetModel.configurationObject,
                    ConfigurationModel.WideSliderConfigurationModel::class.java)
        }
        return widgetModel
    }
}
