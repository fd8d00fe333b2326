/*
 * Gson-mapped data classes describing the JSON configuration of each carousel or slider kind.
 * Every subtype reads its own typed item list from the "items" key and exposes the two navigation
 * properties declared on the base. Code holding a ConfigurationModel can read
 * navigationButtonModel and navigationConfigurationModel without knowing the subtype, but must
 * branch on the concrete subtype to reach the item list. Subtypes whose JSON has no navigation
 * button or configuration override that property with a body var that stays null.
 */
package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

/**
 * Being sealed, all subtypes are declared here, so a when over a ConfigurationModel can list every
 * case and needs no else branch; adding a subtype makes such exhaustive whens stop compiling until
 * they handle it.
 */
sealed class ConfigurationModel {

    /**
     * Nullable on every subtype, so callers must handle null here even for subtypes whose
     * constructor fills it from JSON.
     */
    abstract val navigationButtonModel: NavigationButtonModel?
    abstract val navigationConfigurationModel: NavigationConfigurationModel.WithUrl?

    data class VitrineCarouselConfigurationModel(
        @SerializedName("items")
        val itemModels: List<VitrineModel>,
        @SerializedName("navigation_button")
        override val navigationButtonModel: NavigationButtonModel?,
        @SerializedName("navigation_configuration")
        override val navigationConfigurationModel: NavigationConfigurationModel.WithUrl?
    ) : ConfigurationModel()

    /**
     * Franchise items come without a navigation button; only the "navigation_configuration" key is
     * mapped.
     */
    data class FranchiseCarouselConfigurationModel(
        @SerializedName("items")
        val itemModels: List<FranchiseModel>,
        @SerializedName("navigation_configuration")
        override val navigationConfigurationModel: NavigationConfigurationModel.WithUrl?
    ) : ConfigurationModel() {
        // Declared in the body, so it is not part of equals, hashCode, toString or copy. It has no
        // @SerializedName, so the "navigation_button" key is not mapped onto it. The private
        // setter is never called here, so readers always see null.
        override var navigationButtonModel: NavigationButtonModel? = null
            private set
    }

    /**
     * Reads both navigation keys from JSON like most subtypes; its items are
     * ArtistCarouselItemModel rather than video items.
     */
    data class ArtistCarouselConfigurationModel(
        @SerializedName("items")
        val itemModels: List<ArtistCarouselItemModel>,
        @SerializedName("navigation_button")
        override val navigationButtonModel: NavigationButtonModel?,
        @SerializedName("navigation_configuration")
        override val navigationConfigurationModel: NavigationConfigurationModel.WithUrl?
    ) : ConfigurationModel()

    /**
     * Like the franchise carousel, only the navigation configuration comes from JSON.
     */
    data class ExclusiveCarouselConfigurationModel(
        @SerializedName("items")
        val itemModels: List<ExclusiveModel>,
        @SerializedName("navigation_configuration")
        override val navigationConfigurationModel: NavigationConfigurationModel.WithUrl?
    ) : ConfigurationModel() {
        /**
         * Always null for callers, for the same reasons as in FranchiseCarouselConfigurationModel.
         */
        override var navigationButtonModel: NavigationButtonModel? = null
            private set
    }

    /**
     * Uses a mutable ArrayList for items, unlike the List used by the vitrine, franchise, artist
     * and exclusive carousels. The regular and continue-watching carousels share the same
     * VideoCarouselItemModel element type.
     */
    data class WideSliderConfigurationModel(
        @SerializedName("items")
        val itemModels: ArrayList<VideoCarouselItemModel>,
        @SerializedName("navigation_button")
        override val navigationButtonModel: NavigationButtonModel?,
        @SerializedName("navigation_configuration")
        override val navigationConfigurationModel: NavigationConfigurationModel.WithUrl?
    ) : ConfigurationModel()

    data class RegularCarouselConfigurationModel(
        @SerializedName("items")
        val itemModels: ArrayList<VideoCarouselItemModel>,
        @SerializedName("navigation_button")
        override val navigationButtonModel: NavigationButtonModel?,
        @SerializedName("navigation_configuration")
        override val navigationConfigurationModel: NavigationConfigurationModel.WithUrl?
    ) : ConfigurationModel()

    /**
     * Live channels map only the navigation button; the configuration is the property fixed to
     * null.
     */
    data class LiveChannelConfigurationModel(
        @SerializedName("items")
        val itemModels: ArrayList<LiveChannelCarouselItemModel>,
        @SerializedName("navigation_button")
        override val navigationButtonModel: NavigationButtonModel?
    ) : ConfigurationModel() {
        /**
         * Kept out of the constructor, so it is not deserialized from "navigation_configuration"
         * and is ignored by equals and copy.
         */
        override var navigationConfigurationModel: NavigationConfigurationModel.WithUrl? = null
            private set
    }

    data class ContinueWatchingCarouselConfigurationModel(
        @SerializedName("items")
        val itemModels: ArrayList<VideoCarouselItemModel>,
        @SerializedName("navigation_button")
        override val navigationButtonModel: NavigationButtonModel?,
        @SerializedName("navigation_configuration")
        override val navigationConfigurationModel: NavigationConfigurationModel.WithUrl?
    ) : ConfigurationModel()

    data class CategoryCarouselConfigurationModel(
        @SerializedName("items")
        val itemModels: ArrayList<CategoryCarouselItemModel>,
        @SerializedName("navigation_button")
        override val navigationButtonModel: NavigationButtonModel?,
        @SerializedName("navigation_configuration")
        override val navigationConfigurationModel: NavigationConfigurationModel.WithUrl?
    ) : ConfigurationModel()

    data class TagsCarouselConfigurationModel(
        @SerializedName("items")
        val itemModels: ArrayList<TagCarouselItemModel>,
        @SerializedName("navigation_button")
        override val navigationButtonModel: NavigationButtonModel?,
        @SerializedName("navigation_configuration")
        override val navigationConfigurationModel: NavigationConfigurationModel.WithUrl?
    ) : ConfigurationModel()

    data class PromotedVideoConfigurationModel(
        @SerializedName("items")
        val itemModels: ArrayList<PromotedVideoItemModel>,
        @SerializedName("navigation_button")
        override val navigationButtonModel: NavigationButtonModel?,
        @SerializedName("navigation_configuration")
        override val navigationConfigurationModel: NavigationConfigurationModel.WithUrl?
    ) : ConfigurationModel()

    /**
     * The item list is named models, not itemModels, so code reading items must use that name for
     * this subtype and for MainSliderConfigurationModel.
     */
    data class PosterConfigurationModel(
        @SerializedName("items")
        val models: ArrayList<LandscapePosterModel>,
        @SerializedName("navigation_button")
        override val navigationButtonModel: NavigationButtonModel?,
        @SerializedName("navigation_configuration")
        override val navigationConfigurationModel: NavigationConfigurationModel.WithUrl?
    ) : ConfigurationModel()

    /**
     * The only subtype with no navigation data at all; just the poster list is read from JSON.
     */
    data class MainSliderConfigurationModel(
        @SerializedName("items")
        val models: ArrayList<LandscapePosterModel>
    ) : ConfigurationModel() {
        // Both overrides below stay null for callers and are left out of equals, hashCode and
        // copy.
        override var navigationButtonModel: NavigationButtonModel? = null
            private set
        override var navigationConfigurationModel: NavigationConfigurationModel.WithUrl? = null
            private set
    }

    /**
     * Teaser videos map the navigation button only; the navigation configuration is always null.
     */
    data class TeaserVideoConfigurationModel(
        @SerializedName("items")
        val itemModels: ArrayList<TeaserVideoCarouselItemModel>,
        @SerializedName("navigation_button")
        override val navigationButtonModel: NavigationButtonModel?
    ) : ConfigurationModel() {
        override var navigationConfigurationModel: NavigationConfigurationModel.WithUrl? = null
            private set
    }

}
