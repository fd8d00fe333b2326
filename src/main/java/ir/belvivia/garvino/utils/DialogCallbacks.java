/*
 * Declares one callback for each choice that a dialog can report, from pickers and confirmation
 * buttons to player settings, filters, sessions, votes and photo options. None of its methods has
 * a default body, so an implementer must supply every one, even those it never receives. The
 * button callbacks match ToastCallbacks by name and signature, but this interface does not extend
 * it, so an object needs both interfaces to act as either kind.
 */
package ir.belvivia.garvino.utils;

import ir.garvino.android.data.Category;
import ir.garvino.android.data.CityModel;
import ir.garvino.android.data.FileInfoModel;
import ir.garvino.android.data.FilterModel;
import ir.garvino.android.data.JobModel;
import ir.garvino.android.data.ProvinceModel;
import ir.garvino.android.data.SeasonModel;
import ir.garvino.android.data.SurveyModel;
import ir.garvino.android.data.Video;
import ir.garvino.android.data.local.AppListRowModel;
import ir.garvino.android.data.local.PlayerSeasonsModel;
import ir.garvino.android.data.local.PlayerSettingsModel;
import ir.garvino.android.data.local.ProfileTypeModel;
import ir.garvino.android.data.local.SortByModel;

import java.util.Date;
import java.util.List;

public interface DialogCallbacks {
    void onCitySelected(CityModel cityModel);
    void onJobSelected(JobModel jobModel);
    void onDepartmentSelected(String department);
    /**
     * The recommendation and survey callbacks receive list-item models, not the whole list.
     */
    void onRecommendationSelected(Video.ListModel video);
    void onSurveySelected(SurveyModel.List survey);
    /**
     * The four button callbacks take no arguments, so a listener tells dialogs apart only by its
     * own state.
     */
    void onPositiveButtonSelected();
    void onNeutralButtonSelected();
    void onNegativeButtonSelected();
    void onCloseButtonSelected();
    void onDismissed();
    void onProvinceSelected(ProvinceModel provinceModel);
    void onGenderSelected(String gender);
    void onBirthdaySelected(Date calendar);
    void onProfileTypeSelected(ProfileTypeModel profileType);
    void onInstallMarketAppSelected();
    void onUserRated(int rate);
    void onClearVotes();
    void onSubmitVotes();
    void onNavigateToLogin();
    void onConfigOptionSelected(PlayerSettingsModel item);
    void onSeasonSelected(SeasonModel season);
    void onEpisodeSelected(PlayerSeasonsModel episode);
    void onCommentEntered(String comment);
    void onSpeedClick(AppListRowModel.Config.OptionList item);
    void onDownloadFileSelected(FileInfoModel file);
    void onUnsubscribeSelected();
    void onSignInAgainRequested();
    void onSignInAgainCanceled();
    void onSignOutSelected();
    void onKillSelectedSessions();
    /**
     * Each filter list holds the selected items, and may be empty when the user clears the
     * selection.
     */
    void onFilterGenreItemsSelected(List<Category.DetailModel> genres);
    void onFilterTerritoryItemsSelected(List<Category.DetailModel> countries);
    void onFilterCategoryItemsSelected(List<Category.DetailModel> catgories);
    /**
     * This callback receives the whole assembled FilterModel at once, whereas the callbacks above
     * report one selection list at a time.
     */
    void onFilterSubmit(FilterModel filterModel);
    /**
     * The plural callback receives a list of FilterGrid rows, while onFilterItemSelected receives
     * one row.
     */
    void onFilterItemsSelected(List<AppListRowModel.FilterGrid> fitlerItems);
    void onFilterSortByItemSelected(SortByModel item);
    void onFilterItemSelected(AppListRowModel.FilterGrid item);
    /**
     * The PIN reaches the listener as a String, so any leading zeros are kept.
     */
    void onPinSelected(String pin);
    void onUserConfirmSuccessPurchase();

    /** The photo options sheet: take a new photo with the camera, or pick one from the gallery. */
    void onTakePhotoSelected();

    void onPickPhotoSelected();

}
