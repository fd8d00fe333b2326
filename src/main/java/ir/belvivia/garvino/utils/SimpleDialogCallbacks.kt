/*
 * Gives a do-nothing implementation of DialogCallbacks, so a dialog listener can be written as an
 * object that overrides only the events it cares about. Each override here just returns Unit. Any
 * callback a subclass leaves alone is therefore silently ignored when the dialog fires it.
 */
package ir.belvivia.garvino.utils

import ir.garvino.android.data.Category
import ir.garvino.android.data.CityModel
import ir.garvino.android.data.FileInfoModel
import ir.garvino.android.data.FilterModel
import ir.garvino.android.data.JobModel
import ir.garvino.android.data.ProvinceModel
import ir.garvino.android.data.SeasonModel
import ir.garvino.android.data.SurveyModel
import ir.garvino.android.data.Video
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.PlayerSeasonsModel
import ir.garvino.android.data.local.PlayerSettingsModel
import ir.garvino.android.data.local.ProfileTypeModel
import ir.garvino.android.data.local.SortByModel
import java.util.Date

/**
 * Being abstract, it has to be subclassed, usually as an anonymous object. That subclass replaces
 * whichever of these empty handlers it needs.
 */
abstract class SimpleDialogCallbacks : DialogCallbacks {

    override fun onPositiveButtonSelected() = Unit

    override fun onNegativeButtonSelected() = Unit

    override fun onNeutralButtonSelected() = Unit

    override fun onUserRated(rating: Int) = Unit

    override fun onCloseButtonSelected() = Unit

    /**
     * The city and province handlers take nullable models, so an override must cope with a null
     * selection rather than assume a model is present.
     */
    override fun onCitySelected(model: CityModel?) = Unit

    override fun onProvinceSelected(model: ProvinceModel?) = Unit

    override fun onInstallMarketAppSelected() = Unit

    override fun onDownloadFileSelected(fileInfo: FileInfoModel) = Unit

    /**
     * The element type is nullable, so an override has to tolerate or filter null filter rows
     * inside the selected list.
     */
    override fun onFilterItemsSelected(items: List<AppListRowModel.FilterGrid?>) = Unit

    override fun onFilterCategoryItemsSelected(items: List<Category.DetailModel>) = Unit

    override fun onFilterGenreItemsSelected(items: List<Category.DetailModel>) = Unit

    override fun onFilterTerritoryItemsSelected(items: List<Category.DetailModel>) = Unit

    override fun onFilterItemSelected(selectedRow: AppListRowModel.FilterGrid?) = Unit

    override fun onFilterSubmit(filterModel: FilterModel) = Unit

    override fun onSubmitVotes() = Unit

    override fun onClearVotes() = Unit

    override fun onSeasonSelected(seasonModel: SeasonModel) = Unit

    override fun onEpisodeSelected(playerSeasonsModel: PlayerSeasonsModel) = Unit

    override fun onSpeedClick(option: AppListRowModel.Config.OptionList) = Unit

    override fun onFilterSortByItemSelected(item: SortByModel) = Unit

    override fun onRecommendationSelected(video: Video.ListModel) = Unit

    override fun onConfigOptionSelected(playerSettings: PlayerSettingsModel) = Unit

    override fun onSurveySelected(surveyModel: SurveyModel.List) = Unit

    override fun onCommentEntered(text: String) = Unit

    /**
     * The job handler also receives a nullable model and must handle null.
     */
    override fun onJobSelected(job: JobModel?) = Unit

    override fun onSignInAgainCanceled() = Unit

    override fun onNavigateToLogin() = Unit

    override fun onSignInAgainRequested() = Unit

    override fun onSignOutSelected() = Unit

    override fun onUnsubscribeSelected() = Unit

    override fun onDismissed() = Unit

    /**
     * The birthday is nullable, so an override must handle being called without a date.
     */
    override fun onBirthdaySelected(birthday: Date?) = Unit

    override fun onGenderSelected(selectedGender: String) = Unit

    override fun onDepartmentSelected(selectedDepartment: String) = Unit

    override fun onPinSelected(pin: String) = Unit

    override fun onKillSelectedSessions() = Unit

    override fun onUserConfirmSuccessPurchase() = Unit

    override fun onProfileTypeSelected(profileType: ProfileTypeModel) = Unit

    /**
     * These two handlers carry no data. The override alone decides how the photo is taken or
     * picked.
     */
    override fun onTakePhotoSelected() = Unit

    override fun onPickPhotoSelected() = Unit
}
