/*
 * Gson deserializer for a widget, working in three ordered steps. First withConfiguration reshapes
 * a flat widget, one that carries its items at the top level, into the nested "configuration"
 * form, and pureGson parses the base WidgetModel from that. Next, fillWidgetIdInWidgetNavigation
 * fills missing navigation defaults in place inside widget.configurationObject. Last, the widget's
 * type string picks the ConfigurationModel subclass that gsonModel parses from that same object.
 * Because the navigation step mutates the JSON before the typed parse, the typed configuration
 * already sees the filled reference_id and api_url.
 */
package ir.garvino.android.network.adapters

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import ir.garvino.android.data.ConfigurationModel
import ir.garvino.android.data.WidgetModel
import ir.garvino.android.utils.GsonUtils

import java.lang.reflect.Type

class WidgetModelDeserializer : JsonDeserializer<WidgetModel> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): WidgetModel {
        // The !! throws if pureGson yields null, for example when the element is a JSON null.
        val widget = GsonUtils.pureGson.fromJson(withConfiguration(json), WidgetModel::class.java)!!
        // This must run before the typed parse below, because it edits the JsonObject that the
        // parse reads.
        fillWidgetIdInWidgetNavigation(widget)
        // Both "promoted_carousel" and "regular_carousel" map to
        // RegularCarouselConfigurationModel. Any other type, including a null one, falls through
        // to WideSliderConfigurationModel.
        widget.configurationModel = when (widget.type) {
            "category_carousel" ->
                GsonUtils.gsonModel.fromJson(
                    widget.configurationObject,
                    ConfigurationModel.CategoryCarouselConfigurationModel::class.java
                )

            "teaser_video" ->
                GsonUtils.gsonModel.fromJson(
                    widget.configurationObject,
                    ConfigurationModel.TeaserVideoConfigurationModel::class.java
                )

            "poster" ->
                GsonUtils.gsonModel.fromJson(
                    widget.configurationObject,
                    ConfigurationModel.PosterConfigurationModel::class.java
                )

            "main_slider" ->
                GsonUtils.gsonModel.fromJson(
                    widget.configurationObject,
                    ConfigurationModel.MainSliderConfigurationModel::class.java
                )

            "promoted_carousel" ->
                GsonUtils.gsonModel.fromJson(
                    widget.configurationObject,
                    ConfigurationModel.RegularCarouselConfigurationModel::class.java
                )

            "continue_watching" ->
                GsonUtils.gsonModel.fromJson(
                    widget.configurationObject,
                    ConfigurationModel.ContinueWatchingCarouselConfigurationModel::class.java
                )

            "promoted" ->
                GsonUtils.gsonModel.fromJson(
                    widget.configurationObject,
                    ConfigurationModel.PromotedVideoConfigurationModel::class.java
                )

            "vitrine" ->
                GsonUtils.gsonModel.fromJson(
                    widget.configurationObject,
                    ConfigurationModel.VitrineCarouselConfigurationModel::class.java
                )

            "franchise" ->
                GsonUtils.gsonModel.fromJson(
                    widget.configurationObject,
                    ConfigurationModel.FranchiseCarouselConfigurationModel::class.java
                )

            "tag_carousel" ->
                GsonUtils.gsonModel.fromJson(
                    widget.configurationObject,
                    ConfigurationModel.TagsCarouselConfigurationModel::class.java
                )

            "regular_carousel" ->
                GsonUtils.gsonModel.fromJson(
                    widget.configurationObject,
                    ConfigurationModel.RegularCarouselConfigurationModel::class.java
                )

            "exclusive" ->
                GsonUtils.gsonModel.fromJson(
                    widget.configurationObject,
                    ConfigurationModel.ExclusiveCarouselConfigurationModel::class.java
                )

            "artist_carousel" ->
                GsonUtils.gsonModel.fromJson(
                    widget.configurationObject,
                    ConfigurationModel.ArtistCarouselConfigurationModel::class.java
                )

            "live_channel" ->
                GsonUtils.gsonModel.fromJson(
                    widget.configurationObject,
                    ConfigurationModel.LiveChannelConfigurationModel::class.java
                )

            else ->
                GsonUtils.gsonModel.fromJson(
                    widget.configurationObject,
                    ConfigurationModel.WideSliderConfigurationModel::class.java
                )
        }
        return widget
    }

    /** Wraps a flat widget that carries its items at top level into a "configuration" object. */
    fun withConfiguration(json: JsonElement): JsonElement {
        // A non-object element, such as an array or a primitive, is passed through unchanged.
        val root = json as? JsonObject ?: return json
        if (root.get("configuration") is JsonObject) return json
        // A flat widget without "items" is left as is and gets no "configuration" object.
        if (!root.has("items")) return json
        val configuration = JsonObject()
        // Only these three keys are copied, and each is copied only if present. Example:
        // {"id":5,"items":[…],"navigation_button":{…}} gives a configuration holding "items" and
        // "navigation_button".
        listOf("items", "navigation_configuration", "navigation_button").forEach { key ->
            root.get(key)?.let { configuration.add(key, it) }
        }
        (configuration.get("items") as? JsonArray)?.let { items ->
            val normalizedItems = JsonArray()
            items.forEach { item -> normalizedItems.add(asCarouselItem(item)) }
            configuration.add("items", normalizedItems)
        }
        // The result is a deep copy of the root, so the caller's element is never modified, and
        // the top-level keys stay alongside the new "configuration".
        return root.deepCopy().apply {
            add("configuration", configuration)
        }
    }

    /**
     * Wraps a bare content object as a carousel item. Example: {"id":7,"title":"X"} becomes
     * {"content_id":7,"video_content":{"id":7,"title":"X"}}. An element that already has
     * "video_content", or lacks "id" or "title", is returned unchanged.
     */
    fun asCarouselItem(element: JsonElement): JsonElement {
        val item = element as? JsonObject ?: return element
        if (item.has("video_content")) return element
        if (!item.has("id") || !item.has("title")) return element
        return JsonObject().apply {
            add("content_id", item.get("id"))
            add("video_content", item)
        }
    }

    fun fillWidgetIdInWidgetNavigation(widget: WidgetModel) {
        // Nothing is done unless navigation_configuration is a JSON object.
        val navigation = widget.configurationObject
            .get("navigation_configuration") as? JsonObject
            ?: return
        // A missing or JSON-null navigation_type gives null here, which ends the method at the
        // check below.
        val navigationType = navigation.get("navigation_type")
            ?.takeUnless { it.isJsonNull }
            ?.asString
        if (navigationType != "widget") return
        // A blank reference_id, such as "" or "  ", counts as missing, just like an absent or null
        // one.
        val hasReferenceId = navigation.get("reference_id")
            ?.takeUnless { it.isJsonNull }
            ?.asString
            ?.isNotBlank() == true
        if (!hasReferenceId) {
            // The widget's own id becomes the navigation target.
            navigation.addProperty("reference_id", widget.id)
        }
        val hasApiUrl = navigation.get("api_url")
            ?.takeUnless { it.isJsonNull }
            ?.asString
            ?.isNotBlank() == true
        if (!hasApiUrl) {
            // This reads the reference_id resolved just above, either the original or the widget
            // id. Example: with reference_id "42", api_url becomes "/widgets/42".
            navigation.addProperty("api_url", "/widgets/${navigation.get("reference_id").asString}")
        }
    }
}
