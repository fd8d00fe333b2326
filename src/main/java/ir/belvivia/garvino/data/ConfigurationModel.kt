/*
 * Describes the configuration variants parsed from JSON with Gson. Each variant holds an "items"
 * list and may carry a navigation button and a navigation configuration with a URL. Callers can
 * read both navigation fields through the base type without knowing the variant, and can branch on
 * the concrete variant to reach its typed items.
 */
package ir.belvivia.garvino.data

import com.google.gson.annotations.SerializedName

/**
 * Because the class is sealed, a `when` over it must cover every variant listed here, so adding a
 * variant forces those branches to be updated.
 */
sealed class ConfigurationModel {

  /**
   * Null means the variant has no button; every variant except two fills this from the
   * "navigation_button" key.
   */
  abstract val navigationButtonModel: NavigationButtonModel?
  abstract val navigationConfigurationModel: NavigationConfigurationModel.WithUrl?

  data class MainSliderConfigurationModel(
    @SerializedName("items") val models: ArrayList<LandscapePosterModel>
  ) : ConfigurationModel() {
    // No JSON key is mapped here, so both navigation fields start as null and nothing in this
    // class sets them. As body properties, they are left out of the data class's equals, hashCode
    // and copy.
    override var navigationButtonModel: NavigationButtonModel? = null
      private set
    override var navigationConfigurationModel: NavigationConfigurationModel.WithUrl? = null
      private set
  }

  /**
   * Uses the same landscape poster items as the main slider, but unlike it maps both navigation
   * keys from JSON.
   */
  data class PosterConfigurationModel(
    @SerializedName("items") val models: ArrayList<LandscapePosterModel>,

    @SerializedName("navigation_button")
    override val navigationButtonModel: NavigationButtonModel?,

    @SerializedName("navigation_configuration")
    override val navigationConfigurationModel: NavigationConfigurationModel.WithUrl?
  ) : ConfigurationModel()

  data class RegularCarouselConfigurationModel(
    @SerializedName("items") val itemModels: ArrayList<VideoCarouselItemModel>,

    @SerializedName("navigation_button")
    override val navigationButtonModel: NavigationButtonModel?,

    @SerializedName("navigation_configuration")
    override val navigationConfigurationModel: NavigationConfigurationModel.WithUrl?
  ) : ConfigurationModel()

  data class CategoryCarouselConfigurationModel(
    @SerializedName("items") val itemModels: ArrayList<CategoryCarouselItemModel>,

    @SerializedName("navigation_button")
    override val navigationButtonModel: NavigationButtonModel?,

    @SerializedName("navigation_configuration")
    override val navigationConfigurationModel: NavigationConfigurationModel.WithUrl?
  ) : ConfigurationModel()

  /**
   * Items are typed as a read-only List, so callers cannot add to them through this property,
   * unlike the ArrayList-typed siblings.
   */
  data class ArtistCarouselConfigurationModel(
    @SerializedName("items") val itemModels: List<ArtistCarouselItemModel>,

    @SerializedName("navigation_button")
    override val navigationButtonModel: NavigationButtonModel?,

    @SerializedName("navigation_configuration")
    override val navigationConfigurationModel: NavigationConfigurationModel.WithUrl?
  ) : ConfigurationModel()

  data class TagsCarouselConfigurationModel(
    @SerializedName("items") val itemModels: ArrayList<TagCarouselItemModel>,

    @SerializedName("navigation_button")
    override val navigationButtonModel: NavigationButtonModel?,

    @SerializedName("navigation_configuration")
    override val navigationConfigurationModel: NavigationConfigurationModel.WithUrl?
  ) : ConfigurationModel()

  data class WideSliderConfigurationModel(
    @SerializedName("items") val itemModels: ArrayList<VideoCarouselItemModel>,

    @SerializedName("navigation_button")
    override val navigationButtonModel: NavigationButtonModel?,

    @SerializedName("navigation_configuration")
    override val navigationConfigurationModel: NavigationConfigurationModel.WithUrl?
  ) : ConfigurationModel()

  data class PromotedVideoConfigurationModel(
    @SerializedName("items") val itemModels: ArrayList<PromotedVideoItemModel>,

    @SerializedName("navigation_button")
    override val navigationButtonModel: NavigationButtonModel?,

    @SerializedName("navigation_configuration")
    override val navigationConfigurationModel: NavigationConfigurationModel.WithUrl?
  ) : ConfigurationModel()

  /**
   * Only "navigation_configuration" is mapped, so this variant exposes a link target but never a
   * button.
   */
  data class FranchiseCarouselConfigurationModel(
    @SerializedName("items") val itemModels: List<FranchiseModel>,

    @SerializedName("navigation_configuration")
    override val navigationConfigurationModel: NavigationConfigurationModel.WithUrl?
  ) : ConfigurationModel() {
    // Like the main slider's fields, this stays null and is excluded from equals and copy.
    override var navigationButtonModel: NavigationButtonModel? = null
      private set
  }

}
