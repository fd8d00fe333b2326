/*
 * Turns an Android layout resource id plus an inflated root view into the data-binding object for
 * that layout. A static table maps each R.layout id to a dense internal id from 1 to 217.
 * getDataBinder reads the root view's tag, then picks one of five helper methods by (internalId -
 * 1) / 50. Each helper compares the tag with the one string its layout expects, and either
 * constructs the binding or throws. Two layouts also accept several root views through the array
 * overload. collectDependencies lists mappers from other packages, and the tag and BR lookups
 * answer 0 and null.
 */
package ir.belvivia.garvino;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.belvivia.garvino.databinding.ActivityMainBindingImpl;
import ir.belvivia.garvino.databinding.ArtistContentBindingImpl;
import ir.belvivia.garvino.databinding.ArtistContentGridBindingImpl;
import ir.belvivia.garvino.databinding.BannerItemPackageBindingImpl;
import ir.belvivia.garvino.databinding.BottomSheetChooseProfileTypeFragmentBindingImpl;
import ir.belvivia.garvino.databinding.BottomSheetChooseTypeOfPlayBindingImpl;
import ir.belvivia.garvino.databinding.BottomSheetDeleteProfileFragmentBindingImpl;
import ir.belvivia.garvino.databinding.BottomSheetDownloadDeleteBindingImpl;
import ir.belvivia.garvino.databinding.BottomSheetDownloadFinalApprovalBindingImpl;
import ir.belvivia.garvino.databinding.BottomSheetDownloadNotEnoughSpaceBindingImpl;
import ir.belvivia.garvino.databinding.BottomSheetDownloadQualityListBindingImpl;
import ir.belvivia.garvino.databinding.CastContentBindingImpl;
import ir.belvivia.garvino.databinding.CategoryContentBindingImpl;
import ir.belvivia.garvino.databinding.CinemaOnlineContentBindingImpl;
import ir.belvivia.garvino.databinding.ContinueWatchListItemBindingImpl;
import ir.belvivia.garvino.databinding.DialogSetPasswordBindingImpl;
import ir.belvivia.garvino.databinding.DialogTicketVoucherAppliedBindingImpl;
import ir.belvivia.garvino.databinding.ExclusiveContentBindingImpl;
import ir.belvivia.garvino.databinding.FragmentActivationCodeBindingImpl;
import ir.belvivia.garvino.databinding.FragmentActivationCodeFromProfileBindingImpl;
import ir.belvivia.garvino.databinding.FragmentActiveSessionsBindingImpl;
import ir.belvivia.garvino.databinding.FragmentAddNewCommentBindingImpl;
import ir.belvivia.garvino.databinding.FragmentAddTicketBindingImpl;
import ir.belvivia.garvino.databinding.FragmentArtistDetailBindingImpl;
import ir.belvivia.garvino.databinding.FragmentArtistsListBindingImpl;
import ir.belvivia.garvino.databinding.FragmentAskToSignOutDialogBindingImpl;
import ir.belvivia.garvino.databinding.FragmentBoomarksBindingImpl;
import ir.belvivia.garvino.databinding.FragmentCategoriesListBindingImpl;
import ir.belvivia.garvino.databinding.FragmentCategoriesPagerBindingImpl;
import ir.belvivia.garvino.databinding.FragmentCategoryDetailBindingImpl;
import ir.belvivia.garvino.databinding.FragmentChangePasswordBindingImpl;
import ir.belvivia.garvino.databinding.FragmentChangePasswordFromProfileBindingImpl;
import ir.belvivia.garvino.databinding.FragmentCinemaOnlineTicketBindingImpl;
import ir.belvivia.garvino.databinding.FragmentCommentsListBindingImpl;
import ir.belvivia.garvino.databinding.FragmentContinueWatchBindingImpl;
import ir.belvivia.garvino.databinding.FragmentDeleteProfileBindingImpl;
import ir.belvivia.garvino.databinding.FragmentDialogPickerWithSearchBindingImpl;
import ir.belvivia.garvino.databinding.FragmentDownloadVideoListBindingImpl;
import ir.belvivia.garvino.databinding.FragmentDownloadVideoListNewBindingImpl;
import ir.belvivia.garvino.databinding.FragmentEditProfileBindingImpl;
import ir.belvivia.garvino.databinding.FragmentEditProfileDetailBindingImpl;
import ir.belvivia.garvino.databinding.FragmentEnterProfilePinBindingImpl;
import ir.belvivia.garvino.databinding.FragmentEpisodesListBindingImpl;
import ir.belvivia.garvino.databinding.FragmentFilterBindingImpl;
import ir.belvivia.garvino.databinding.FragmentHomeBindingImpl;
import ir.belvivia.garvino.databinding.FragmentIspListBindingImpl;
import ir.belvivia.garvino.databinding.FragmentOfflinePlayerBindingImpl;
import ir.belvivia.garvino.databinding.FragmentOfflinePlayerConfigBindingImpl;
import ir.belvivia.garvino.databinding.FragmentOnlineCinemaInfoBindingImpl;
import ir.belvivia.garvino.databinding.FragmentPackageSupportBindingImpl;
import ir.belvivia.garvino.databinding.FragmentPackagesListBindingImpl;
import ir.belvivia.garvino.databinding.FragmentPasswordBindingImpl;
import ir.belvivia.garvino.databinding.FragmentPlayerBindingImpl;
import ir.belvivia.garvino.databinding.FragmentPlayerConfigBindingImpl;
import ir.belvivia.garvino.databinding.FragmentPlayerConfigSoundSubtitleDialogBindingImpl;
import ir.belvivia.garvino.databinding.FragmentPlayerSettingsConfigDialogBindingImpl;
import ir.belvivia.garvino.databinding.FragmentPlayerSubtitleConfigurationDialogBindingImpl;
import ir.belvivia.garvino.databinding.FragmentProfileBindingImpl;
import ir.belvivia.garvino.databinding.FragmentProfilePickerBindingImpl;
import ir.belvivia.garvino.databinding.FragmentProfileUserNameInputBindingImpl;
import ir.belvivia.garvino.databinding.FragmentPurchasedVideosBindingImpl;
import ir.belvivia.garvino.databinding.FragmentRecoverProfilePinOtpBindingImpl;
import ir.belvivia.garvino.databinding.FragmentSearchBindingImpl;
import ir.belvivia.garvino.databinding.FragmentSeasonPickerDialogBindingImpl;
import ir.belvivia.garvino.databinding.FragmentSelectProfileAvatarBindingImpl;
import ir.belvivia.garvino.databinding.FragmentSeriesEpisodesBindingImpl;
import ir.belvivia.garvino.databinding.FragmentSetPasswordBindingImpl;
import ir.belvivia.garvino.databinding.FragmentSetPasswordFromProfileBindingImpl;
import ir.belvivia.garvino.databinding.FragmentShortsClipPlayerBindingImpl;
import ir.belvivia.garvino.databinding.FragmentShortsPlayerBindingImpl;
import ir.belvivia.garvino.databinding.FragmentSignInBindingImpl;
import ir.belvivia.garvino.databinding.FragmentSignInNeededDialogBindingImpl;
import ir.belvivia.garvino.databinding.FragmentSingleVideoContentBindingImpl;
import ir.belvivia.garvino.databinding.FragmentSplashBindingImpl;
import ir.belvivia.garvino.databinding.FragmentSubmitVotesBindingImpl;
import ir.belvivia.garvino.databinding.FragmentSubscriptionsListBindingImpl;
import ir.belvivia.garvino.databinding.FragmentSupportBindingImpl;
import ir.belvivia.garvino.databinding.FragmentTagDetailBindingImpl;
import ir.belvivia.garvino.databinding.FragmentTestDownloadBindingImpl;
import ir.belvivia.garvino.databinding.FragmentTicketsListBindingImpl;
import ir.belvivia.garvino.databinding.FragmentTransactionsListBindingImpl;
import ir.belvivia.garvino.databinding.FragmentTvChannelsListBindingImpl;
import ir.belvivia.garvino.databinding.FragmentUpdateMobileBindingImpl;
import ir.belvivia.garvino.databinding.FragmentVideoCarouselMoreBindingImpl;
import ir.belvivia.garvino.databinding.FragmentVideoDetailBindingImpl;
import ir.belvivia.garvino.databinding.FragmentVideoGalleryBindingImpl;
import ir.belvivia.garvino.databinding.FragmentVideoOverviewBindingImpl;
import ir.belvivia.garvino.databinding.FragmentVideoSimilaritiesBindingImpl;
import ir.belvivia.garvino.databinding.FragmentVideosByFilterBindingImpl;
import ir.belvivia.garvino.databinding.FragmentVideosListBindingImpl;
import ir.belvivia.garvino.databinding.FragmentVotingBindingImpl;
import ir.belvivia.garvino.databinding.FragmentWatchHistoryBindingImpl;
import ir.belvivia.garvino.databinding.FragmentWidgetDetailBindingImpl;
import ir.belvivia.garvino.databinding.FranchiseContentBindingImpl;
import ir.belvivia.garvino.databinding.GenreContentBindingImpl;
import ir.belvivia.garvino.databinding.GridRowArtistBindingImpl;
import ir.belvivia.garvino.databinding.GridRowCastBindingImpl;
import ir.belvivia.garvino.databinding.GridRowCategoryBindingImpl;
import ir.belvivia.garvino.databinding.GridRowCategoryTextBindingImpl;
import ir.belvivia.garvino.databinding.GridRowEpisodeBindingImpl;
import ir.belvivia.garvino.databinding.GridRowExclusiveBindingImpl;
import ir.belvivia.garvino.databinding.GridRowFranchiseBindingImpl;
import ir.belvivia.garvino.databinding.GridRowGenreBindingImpl;
import ir.belvivia.garvino.databinding.GridRowHeaderIspBindingImpl;
import ir.belvivia.garvino.databinding.GridRowIspBindingImpl;
import ir.belvivia.garvino.databinding.GridRowParticipantsIncrementBindingImpl;
import ir.belvivia.garvino.databinding.GridRowParticipantsLikeBindingImpl;
import ir.belvivia.garvino.databinding.GridRowPlayerConfigBindingImpl;
import ir.belvivia.garvino.databinding.GridRowSurveyItemBindingImpl;
import ir.belvivia.garvino.databinding.GridRowSurveyItemLikeBindingImpl;
import ir.belvivia.garvino.databinding.GridRowSurveyItemLikeDislikeBindingImpl;
import ir.belvivia.garvino.databinding.GridRowVideoContentBindingImpl;
import ir.belvivia.garvino.databinding.GridRowVideoContentRecommendationBindingImpl;
import ir.belvivia.garvino.databinding.GridRowVitrineBindingImpl;
import ir.belvivia.garvino.databinding.IncludeCountdownTimerBindingImpl;
import ir.belvivia.garvino.databinding.IncludeVideoFlagCamQualityBadgeBindingImpl;
import ir.belvivia.garvino.databinding.IncludeVideoFlagSilentFilmBadgeBindingImpl;
import ir.belvivia.garvino.databinding.IncludeVideoFlagTheaterFilmBadgeBindingImpl;
import ir.belvivia.garvino.databinding.ItemShortsClipPageBindingImpl;
import ir.belvivia.garvino.databinding.ListRowActiveSessionBindingImpl;
import ir.belvivia.garvino.databinding.ListRowAddCommentBindingImpl;
import ir.belvivia.garvino.databinding.ListRowArtistBindingImpl;
import ir.belvivia.garvino.databinding.ListRowArtistDetailSummeryBindingImpl;
import ir.belvivia.garvino.databinding.ListRowCastBindingImpl;
import ir.belvivia.garvino.databinding.ListRowCategoryBindingImpl;
import ir.belvivia.garvino.databinding.ListRowCategoryDetailSummeryBindingImpl;
import ir.belvivia.garvino.databinding.ListRowChooseSourceBindingImpl;
import ir.belvivia.garvino.databinding.ListRowCinemaOnlineSummeryBindingImpl;
import ir.belvivia.garvino.databinding.ListRowCommentBindingImpl;
import ir.belvivia.garvino.databinding.ListRowCommentMoreBindingImpl;
import ir.belvivia.garvino.databinding.ListRowContinueWatchingBindingImpl;
import ir.belvivia.garvino.databinding.ListRowDetailSummeryBindingImpl;
import ir.belvivia.garvino.databinding.ListRowDownloadQaulityBindingImpl;
import ir.belvivia.garvino.databinding.ListRowEpisodeBindingImpl;
import ir.belvivia.garvino.databinding.ListRowEpisodeMoreBindingImpl;
import ir.belvivia.garvino.databinding.ListRowEpisodesBindingImpl;
import ir.belvivia.garvino.databinding.ListRowExclusiveBindingImpl;
import ir.belvivia.garvino.databinding.ListRowFranchiseBindingImpl;
import ir.belvivia.garvino.databinding.ListRowGalleryItemBindingImpl;
import ir.belvivia.garvino.databinding.ListRowGenreBindingImpl;
import ir.belvivia.garvino.databinding.ListRowHeaderBindingImpl;
import ir.belvivia.garvino.databinding.ListRowHeaderOverviewBindingImpl;
import ir.belvivia.garvino.databinding.ListRowHeaderTransactionBindingImpl;
import ir.belvivia.garvino.databinding.ListRowLiveContentBindingImpl;
import ir.belvivia.garvino.databinding.ListRowLoadMoreBindingImpl;
import ir.belvivia.garvino.databinding.ListRowMainSliderItemBindingImpl;
import ir.belvivia.garvino.databinding.ListRowMovieDownloadedBindingImpl;
import ir.belvivia.garvino.databinding.ListRowPackageDividerBindingImpl;
import ir.belvivia.garvino.databinding.ListRowPackageGroupBindingImpl;
import ir.belvivia.garvino.databinding.ListRowPackageSupportButtonBindingImpl;
import ir.belvivia.garvino.databinding.ListRowPackagesApplyDiscountCodeBindingImpl;
import ir.belvivia.garvino.databinding.ListRowPackagesBindingImpl;
import ir.belvivia.garvino.databinding.ListRowPackagesDescriptionBindingImpl;
import ir.belvivia.garvino.databinding.ListRowPackagesPricesDescriptionBindingImpl;
import ir.belvivia.garvino.databinding.ListRowPackagesRemoveDiscountCodeBindingImpl;
import ir.belvivia.garvino.databinding.ListRowPlayerConfigBindingImpl;
import ir.belvivia.garvino.databinding.ListRowPlayerConfigTitleBindingImpl;
import ir.belvivia.garvino.databinding.ListRowPromotedVideosBindingImpl;
import ir.belvivia.garvino.databinding.ListRowSeasonEpisodeBindingImpl;
import ir.belvivia.garvino.databinding.ListRowSeasonHeaderBindingImpl;
import ir.belvivia.garvino.databinding.ListRowSeasonPickerBindingImpl;
import ir.belvivia.garvino.databinding.ListRowSingleChoiceSeasonBindingImpl;
import ir.belvivia.garvino.databinding.ListRowSubscriptionActiveBindingImpl;
import ir.belvivia.garvino.databinding.ListRowSubscriptionNotActiveBindingImpl;
import ir.belvivia.garvino.databinding.ListRowSurveyInformationWithLimitBindingImpl;
import ir.belvivia.garvino.databinding.ListRowSurveyInformationWithoutLimitBindingImpl;
import ir.belvivia.garvino.databinding.ListRowSurveySummeryBindingImpl;
import ir.belvivia.garvino.databinding.ListRowTagBindingImpl;
import ir.belvivia.garvino.databinding.ListRowTeaserVideoBindingImpl;
import ir.belvivia.garvino.databinding.ListRowTextBindingImpl;
import ir.belvivia.garvino.databinding.ListRowTicketBindingImpl;
import ir.belvivia.garvino.databinding.ListRowTransactionBindingImpl;
import ir.belvivia.garvino.databinding.ListRowTvChannelBindingImpl;
import ir.belvivia.garvino.databinding.ListRowVideoArtistsBindingImpl;
import ir.belvivia.garvino.databinding.ListRowVideoCastBindingImpl;
import ir.belvivia.garvino.databinding.ListRowVideoContentBindingImpl;
import ir.belvivia.garvino.databinding.ListRowVideoContentSummeryBindingImpl;
import ir.belvivia.garvino.databinding.ListRowVideoGalleryBindingImpl;
import ir.belvivia.garvino.databinding.ListRowVideoOverviewTrailerBindingImpl;
import ir.belvivia.garvino.databinding.ListRowVitrineBindingImpl;
import ir.belvivia.garvino.databinding.ListRowWideSliderItemBindingImpl;
import ir.belvivia.garvino.databinding.ListRowWidgetCarouselArtistBindingImpl;
import ir.belvivia.garvino.databinding.ListRowWidgetCarouselCategoryBindingImpl;
import ir.belvivia.garvino.databinding.ListRowWidgetCarouselContinueWatchBindingImpl;
import ir.belvivia.garvino.databinding.ListRowWidgetCarouselExclusiveBindingImpl;
import ir.belvivia.garvino.databinding.ListRowWidgetCarouselFranchiseBindingImpl;
import ir.belvivia.garvino.databinding.ListRowWidgetCarouselLiveBindingImpl;
import ir.belvivia.garvino.databinding.ListRowWidgetCarouselMovieBindingImpl;
import ir.belvivia.garvino.databinding.ListRowWidgetCarouselPromotedBindingImpl;
import ir.belvivia.garvino.databinding.ListRowWidgetCarouselTagBindingImpl;
import ir.belvivia.garvino.databinding.ListRowWidgetCarouselVitrineBindingImpl;
import ir.belvivia.garvino.databinding.ListRowWidgetLandscapePosterBindingImpl;
import ir.belvivia.garvino.databinding.ListRowWidgetMainSliderBindingImpl;
import ir.belvivia.garvino.databinding.ListRowWidgetWideSliderBindingImpl;
import ir.belvivia.garvino.databinding.OfflineConfigMenuListItemBindingImpl;
import ir.belvivia.garvino.databinding.OfflineConfigOptionItemListBindingImpl;
import ir.belvivia.garvino.databinding.OfflineConfigSectionListItemBindingImpl;
import ir.belvivia.garvino.databinding.PackageInfoItemBindingImpl;
import ir.belvivia.garvino.databinding.PagerRowGalleryBindingImpl;
import ir.belvivia.garvino.databinding.PlayerConfigEpisodeListItemBindingImpl;
import ir.belvivia.garvino.databinding.PlayerConfigListOptionItemViewBindingImpl;
import ir.belvivia.garvino.databinding.PlayerPlaybackSpeedConfigListDialogFragmentBindingImpl;
import ir.belvivia.garvino.databinding.ProfileAgeSelectorViewBindingImpl;
import ir.belvivia.garvino.databinding.ProfileListItemBindingImpl;
import ir.belvivia.garvino.databinding.SelectProfileAvatarItemBindingImpl;
import ir.belvivia.garvino.databinding.SelectProfileAvatarRowItemBindingImpl;
import ir.belvivia.garvino.databinding.SetProfilePinLayoutBindingImpl;
import ir.belvivia.garvino.databinding.SpaceNewDesignBindingImpl;
import ir.belvivia.garvino.databinding.SurveyItemContentBindingImpl;
import ir.belvivia.garvino.databinding.SurveyItemLikeContentBindingImpl;
import ir.belvivia.garvino.databinding.SurveyItemLikeDislikeContentBindingImpl;
import ir.belvivia.garvino.databinding.VideoContentBindingImpl;
import ir.belvivia.garvino.databinding.VideoContentRecommendationBindingImpl;
import ir.belvivia.garvino.databinding.ViewAppMessageBindingImpl;
import ir.belvivia.garvino.databinding.ViewCountdownTimerBindingImpl;
import ir.belvivia.garvino.databinding.ViewSearchBindingImpl;
import ir.belvivia.garvino.databinding.VitrineContentBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The class keeps no per-instance fields. Everything its methods read is the static table below
 * plus constructor calls, so separate instances of this class answer every lookup the same way and
 * can be created as often as needed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are internal ids 1 to 217. SparseIntArray.get
   * returns 0 for an absent key, so no layout is ever given internal id 0, and both getDataBinder
   * overloads treat 0 as "not handled here" by testing internalId > 0. The initial capacity 217
   * equals the number of entries put below. Further entries still fit because the array grows, but
   * then the number only sizes the first allocation.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(217);

  static {
    // This block runs once, when the class is initialised, so the table is full before any
    // getDataBinder call can read it. Internal ids run from 1 upward with no gaps, in the same
    // order as the helper cases. A new layout needs a put here and a case in the helper whose
    // range covers its id. Past 250 it also needs a new helper and a new branch in getDataBinder.
    // activity_main gets 1, so (1 - 1) / 50 = 0 selects internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 1);
    // Internal ids follow the order of these puts, not the numeric values of the resource ids.
    // R.layout numbers serve only as keys, so how large they are or how they sort has no effect on
    // which helper handles a layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.artist_content, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.artist_content_grid, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_item_package, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_choose_profile_type_fragment, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_choose_type_of_play, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_delete_profile_fragment, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_download_delete, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_download_final_approval, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_download_not_enough_space, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_download_quality_list, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cast_content, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_content, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cinema_online_content, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.continue_watch_list_item, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_password, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ticket_voucher_applied, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exclusive_content, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activation_code, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activation_code_from_profile, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_active_sessions, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_new_comment, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_ticket, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_artist_detail, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_artists_list, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ask_to_sign_out_dialog, 26);
    // Keys must be distinct. If two puts named the same layout, the later value would overwrite
    // the earlier one, and the earlier internal id could no longer be reached from any resource
    // id. The tag checked for this entry is exactly "layout/fragment_boomarks_0", spelled as the
    // layout name stands.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_boomarks, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories_list, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories_pager, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_detail, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password_from_profile, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cinema_online_ticket, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comments_list, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_continue_watch, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_profile, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_picker_with_search, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_video_list, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_video_list_new, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile_detail, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_profile_pin, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_episodes_list, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_isp_list, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_player, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_player_config, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_cinema_info, 49);
    // This is the last id of the first block: (50 - 1) / 50 = 0, so it stays in
    // internalGetViewDataBinding0. Without the minus one, 50 / 50 = 1 would send it to
    // internalGetViewDataBinding1, which has no case 50 and would return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_package_support, 50);
    // (51 - 1) / 50 = 1, so the second block starts here. internalGetViewDataBinding1 handles this
    // id and every id up to 100.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_packages_list, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_config, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_config_sound_subtitle_dialog, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_settings_config_dialog, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_subtitle_configuration_dialog, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_picker, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_user_name_input, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchased_videos, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recover_profile_pin_otp, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_season_picker_dialog, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_profile_avatar, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_series_episodes, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_password, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_password_from_profile, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shorts_clip_player, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shorts_player, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in_needed_dialog, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_video_content, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submit_votes, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscriptions_list, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tag_detail, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_download, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tickets_list, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transactions_list, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv_channels_list, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_mobile, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_carousel_more, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_detail, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_gallery, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_overview, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_similarities, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_videos_by_filter, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_videos_list, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voting, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watch_history, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_widget_detail, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.franchise_content, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.genre_content, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_row_artist, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_row_cast, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_row_category, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_row_category_text, 99);
    // (100 - 1) / 50 = 1 keeps id 100 in the second block, beside the other ids handled by
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_row_episode, 100);
    // (101 - 1) / 50 = 2, so the third block begins and internalGetViewDataBinding2 takes over
    // until id 150.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_row_exclusive, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_row_franchise, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_row_genre, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_row_header_isp, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_row_isp, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_row_participants_increment, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_row_participants_like, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_row_player_config, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_row_survey_item, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_row_survey_item_like, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_row_survey_item_like_dislike, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_row_video_content, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_row_video_content_recommendation, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_row_vitrine, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_countdown_timer, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_video_flag_cam_quality_badge, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_video_flag_silent_film_badge, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_video_flag_theater_film_badge, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shorts_clip_page, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_active_session, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_add_comment, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_artist, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_artist_detail_summery, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_cast, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_category, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_category_detail_summery, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_choose_source, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_cinema_online_summery, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_comment, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_comment_more, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_continue_watching, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_detail_summery, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_download_qaulity, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_episode, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_episode_more, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_episodes, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_exclusive, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_franchise, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_gallery_item, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_genre, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_header, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_header_overview, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_header_transaction, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_live_content, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_load_more, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_main_slider_item, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_movie_downloaded, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_package_divider, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_package_group, 149);
    // (150 - 1) / 50 = 2, so 150 is the highest id that internalGetViewDataBinding2 serves. The
    // next entry moves to the fourth helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_package_support_button, 150);
    // (151 - 1) / 50 = 3 routes this id and the following ones, through 200, to
    // internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_packages, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_packages_apply_discount_code, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_packages_description, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_packages_prices_description, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_packages_remove_discount_code, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_player_config, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_player_config_title, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_promoted_videos, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_season_episode, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_season_header, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_season_picker, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_single_choice_season, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_subscription_active, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_subscription_not_active, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_survey_information_with_limit, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_survey_information_without_limit, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_survey_summery, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_tag, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_teaser_video, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_text, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_ticket, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_transaction, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_tv_channel, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_video_artists, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_video_cast, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_video_content, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_video_content_summery, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_video_gallery, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_video_overview_trailer, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_vitrine, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_wide_slider_item, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_widget_carousel_artist, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_widget_carousel_category, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_widget_carousel_continue_watch, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_widget_carousel_exclusive, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_widget_carousel_franchise, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_widget_carousel_live, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_widget_carousel_movie, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_widget_carousel_promoted, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_widget_carousel_tag, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_widget_carousel_vitrine, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_widget_landscape_poster, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_widget_main_slider, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_widget_wide_slider, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offline_config_menu_list_item, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offline_config_option_item_list, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offline_config_section_list_item, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_info_item, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_row_gallery, 199);
    // (200 - 1) / 50 = 3 places id 200 last in internalGetViewDataBinding3. Renumbering any entry
    // around a block edge means moving its case to the helper that matches the new quotient.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_config_episode_list_item, 200);
    // (201 - 1) / 50 = 4 opens the fifth and final block, handled by internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_config_list_option_item_view, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_playback_speed_config_list_dialog_fragment, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_age_selector_view, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_list_item, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_profile_avatar_item, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_profile_avatar_row_item, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_profile_pin_layout, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.space_new_design, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_item_content, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_item_like_content, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_item_like_dislike_content, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_content, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_content_recommendation, 213);
    // This is one of two layouts whose binding class is built from an array of root views. Its
    // internal id, 214, is the value that both getDataBinder overloads handle, so it must match
    // the case numbers in internalGetViewDataBinding4 and in the array overload.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_app_message, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_countdown_timer, 215);
    // This layout shares the array-based constructor with id 214. Renumbering either entry means
    // editing its case in internalGetViewDataBinding4 and in the View[] overload together, or one
    // path would return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search, 216);
    // This is the highest id: (217 - 1) / 50 = 4, the last helper. Ids up to 250 would still
    // divide to 4, so layouts can be added to this block before a sixth helper is needed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vitrine_content, 217);
  }

  /**
   * Handles internal ids 1 to 50. The tag is compared by calling equals on the string literal, so
   * a tag that is not a String, or that differs in any character, never matches. Such a tag throws
   * an IllegalArgumentException naming the layout. Calling the method directly with a null tag
   * throws the same exception, because equals(null) is false. An id outside 1 to 50 matches no
   * case and falls through to return null.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids are matched exactly. Each case body either returns a new binding or throws, so control
    // never falls from one case into the next.
    switch(internalId) {
      // The binding is constructed only after the tag matches. A root view inflated from some
      // other layout but looked up under activity_main's resource id therefore fails here, before
      // the ActivityMainBindingImpl constructor sees it.
      case  1: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        // The message joins the tag by string concatenation, so whatever the tag object's toString
        // yields follows "Received: ". The layout is named by its plain name rather than by its
        // resource id.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/artist_content_0".equals(tag)) {
          return new ArtistContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for artist_content is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/artist_content_grid_0".equals(tag)) {
          return new ArtistContentGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for artist_content_grid is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/banner_item_package_0".equals(tag)) {
          return new BannerItemPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_item_package is invalid. Received: " + tag);
      }
      // The component argument is handed to the constructor unchanged. This method neither reads
      // nor checks it, so any rules about a null component belong to the binding class.
      case  5: {
        if ("layout/bottom_sheet_choose_profile_type_fragment_0".equals(tag)) {
          return new BottomSheetChooseProfileTypeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_choose_profile_type_fragment is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/bottom_sheet_choose_type_of_play_0".equals(tag)) {
          return new BottomSheetChooseTypeOfPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_choose_type_of_play is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/bottom_sheet_delete_profile_fragment_0".equals(tag)) {
          return new BottomSheetDeleteProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_delete_profile_fragment is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/bottom_sheet_download_delete_0".equals(tag)) {
          return new BottomSheetDownloadDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_download_delete is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/bottom_sheet_download_final_approval_0".equals(tag)) {
          return new BottomSheetDownloadFinalApprovalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_download_final_approval is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/bottom_sheet_download_not_enough_space_0".equals(tag)) {
          return new BottomSheetDownloadNotEnoughSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_download_not_enough_space is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/bottom_sheet_download_quality_list_0".equals(tag)) {
          return new BottomSheetDownloadQualityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_download_quality_list is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/cast_content_0".equals(tag)) {
          return new CastContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cast_content is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/category_content_0".equals(tag)) {
          return new CategoryContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for category_content is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/cinema_online_content_0".equals(tag)) {
          return new CinemaOnlineContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cinema_online_content is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/continue_watch_list_item_0".equals(tag)) {
          return new ContinueWatchListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for continue_watch_list_item is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/dialog_set_password_0".equals(tag)) {
          return new DialogSetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_password is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/dialog_ticket_voucher_applied_0".equals(tag)) {
          return new DialogTicketVoucherAppliedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ticket_voucher_applied is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/exclusive_content_0".equals(tag)) {
          return new ExclusiveContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exclusive_content is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/fragment_activation_code_0".equals(tag)) {
          return new FragmentActivationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activation_code is invalid. Received: " + tag);
      }
      // This layout has its own id and tag, separate from fragment_activation_code at id 19. The
      // two tag strings share a prefix, but equals needs the whole string, so a root view tagged
      // for one is rejected for the other.
      case  20: {
        if ("layout/fragment_activation_code_from_profile_0".equals(tag)) {
          return new FragmentActivationCodeFromProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activation_code_from_profile is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/fragment_active_sessions_0".equals(tag)) {
          return new FragmentActiveSessionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_active_sessions is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/fragment_add_new_comment_0".equals(tag)) {
          return new FragmentAddNewCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_new_comment is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/fragment_add_ticket_0".equals(tag)) {
          return new FragmentAddTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_ticket is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/fragment_artist_detail_0".equals(tag)) {
          return new FragmentArtistDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_artist_detail is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/fragment_artists_list_0".equals(tag)) {
          return new FragmentArtistsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_artists_list is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/fragment_ask_to_sign_out_dialog_0".equals(tag)) {
          return new FragmentAskToSignOutDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ask_to_sign_out_dialog is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/fragment_boomarks_0".equals(tag)) {
          return new FragmentBoomarksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_boomarks is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/fragment_categories_list_0".equals(tag)) {
          return new FragmentCategoriesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_categories_list is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/fragment_categories_pager_0".equals(tag)) {
          return new FragmentCategoriesPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_categories_pager is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/fragment_category_detail_0".equals(tag)) {
          return new FragmentCategoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_detail is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/fragment_change_password_from_profile_0".equals(tag)) {
          return new FragmentChangePasswordFromProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password_from_profile is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/fragment_cinema_online_ticket_0".equals(tag)) {
          return new FragmentCinemaOnlineTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cinema_online_ticket is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/fragment_comments_list_0".equals(tag)) {
          return new FragmentCommentsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comments_list is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/fragment_continue_watch_0".equals(tag)) {
          return new FragmentContinueWatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_continue_watch is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/fragment_delete_profile_0".equals(tag)) {
          return new FragmentDeleteProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_profile is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/fragment_dialog_picker_with_search_0".equals(tag)) {
          return new FragmentDialogPickerWithSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_picker_with_search is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/fragment_download_video_list_0".equals(tag)) {
          return new FragmentDownloadVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_video_list is invalid. Received: " + tag);
      }
      // This entry is distinct from fragment_download_video_list at id 38. The tags differ only by
      // the "_new" part, and that difference alone decides which of the two cases accepts a view,
      // because each case compares against exactly one literal.
      case  39: {
        if ("layout/fragment_download_video_list_new_0".equals(tag)) {
          return new FragmentDownloadVideoListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_video_list_new is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new FragmentEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/fragment_edit_profile_detail_0".equals(tag)) {
          return new FragmentEditProfileDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile_detail is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/fragment_enter_profile_pin_0".equals(tag)) {
          return new FragmentEnterProfilePinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enter_profile_pin is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/fragment_episodes_list_0".equals(tag)) {
          return new FragmentEpisodesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_episodes_list is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/fragment_filter_0".equals(tag)) {
          return new FragmentFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/fragment_isp_list_0".equals(tag)) {
          return new FragmentIspListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_isp_list is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/fragment_offline_player_0".equals(tag)) {
          return new FragmentOfflinePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_player is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/fragment_offline_player_config_0".equals(tag)) {
          return new FragmentOfflinePlayerConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_player_config is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/fragment_online_cinema_info_0".equals(tag)) {
          return new FragmentOnlineCinemaInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_cinema_info is invalid. Received: " + tag);
      }
      // This is the last case of this helper. getDataBinder sends id 51 and above elsewhere,
      // because (51 - 1) / 50 = 1, so they never reach this switch.
      case  50: {
        if ("layout/fragment_package_support_0".equals(tag)) {
          return new FragmentPackageSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_package_support is invalid. Received: " + tag);
      }
    }
    // This line is reached only for ids outside 1 to 50. getDataBinder routes just that range
    // here, so a null from this method comes only from a direct call with a mismatched id.
    return null;
  }

  /**
   * Covers internal ids 51 to 100 with the same compare-then-construct rule as the first helper.
   * An id from 1 to 50 passed here matches no case and yields null rather than a binding, so the
   * dispatch quotient and the case placement must agree.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only the fifty ids of this block appear as cases. Any other value skips the whole switch.
    switch(internalId) {
      // Each matching call constructs a fresh binding and nothing is cached. Asking twice for the
      // same root view therefore produces two separate binding objects over that view.
      case  51: {
        if ("layout/fragment_packages_list_0".equals(tag)) {
          return new FragmentPackagesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_packages_list is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/fragment_password_0".equals(tag)) {
          return new FragmentPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_password is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/fragment_player_0".equals(tag)) {
          return new FragmentPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/fragment_player_config_0".equals(tag)) {
          return new FragmentPlayerConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_config is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/fragment_player_config_sound_subtitle_dialog_0".equals(tag)) {
          return new FragmentPlayerConfigSoundSubtitleDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_config_sound_subtitle_dialog is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/fragment_player_settings_config_dialog_0".equals(tag)) {
          return new FragmentPlayerSettingsConfigDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_settings_config_dialog is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/fragment_player_subtitle_configuration_dialog_0".equals(tag)) {
          return new FragmentPlayerSubtitleConfigurationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_subtitle_configuration_dialog is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/fragment_profile_picker_0".equals(tag)) {
          return new FragmentProfilePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_picker is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/fragment_profile_user_name_input_0".equals(tag)) {
          return new FragmentProfileUserNameInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_user_name_input is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/fragment_purchased_videos_0".equals(tag)) {
          return new FragmentPurchasedVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchased_videos is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/fragment_recover_profile_pin_otp_0".equals(tag)) {
          return new FragmentRecoverProfilePinOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recover_profile_pin_otp is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/fragment_season_picker_dialog_0".equals(tag)) {
          return new FragmentSeasonPickerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_season_picker_dialog is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/fragment_select_profile_avatar_0".equals(tag)) {
          return new FragmentSelectProfileAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_profile_avatar is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/fragment_series_episodes_0".equals(tag)) {
          return new FragmentSeriesEpisodesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_series_episodes is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/fragment_set_password_0".equals(tag)) {
          return new FragmentSetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_password is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/fragment_set_password_from_profile_0".equals(tag)) {
          return new FragmentSetPasswordFromProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_password_from_profile is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/fragment_shorts_clip_player_0".equals(tag)) {
          return new FragmentShortsClipPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shorts_clip_player is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/fragment_shorts_player_0".equals(tag)) {
          return new FragmentShortsPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shorts_player is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/fragment_sign_in_0".equals(tag)) {
          return new FragmentSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
      }
      case  72: {
        // This dialog layout is separate from fragment_sign_in at id 71. The tag must end in
        // "_needed_dialog_0" exactly as written, and a root view carrying the sign-in tag throws
        // here.
        if ("layout/fragment_sign_in_needed_dialog_0".equals(tag)) {
          return new FragmentSignInNeededDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in_needed_dialog is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/fragment_single_video_content_0".equals(tag)) {
          return new FragmentSingleVideoContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_video_content is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/fragment_submit_votes_0".equals(tag)) {
          return new FragmentSubmitVotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_submit_votes is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/fragment_subscriptions_list_0".equals(tag)) {
          return new FragmentSubscriptionsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscriptions_list is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/fragment_support_0".equals(tag)) {
          return new FragmentSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/fragment_tag_detail_0".equals(tag)) {
          return new FragmentTagDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tag_detail is invalid. Received: " + tag);
      }
      case  79: {
        // This case obeys the same rule as the rest. Its tag must read
        // "layout/fragment_test_download_0" or the call throws, with no fallback to another
        // layout's binding.
        if ("layout/fragment_test_download_0".equals(tag)) {
          return new FragmentTestDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_download is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/fragment_tickets_list_0".equals(tag)) {
          return new FragmentTicketsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tickets_list is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/fragment_transactions_list_0".equals(tag)) {
          return new FragmentTransactionsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transactions_list is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/fragment_tv_channels_list_0".equals(tag)) {
          return new FragmentTvChannelsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tv_channels_list is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/fragment_update_mobile_0".equals(tag)) {
          return new FragmentUpdateMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_mobile is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/fragment_video_carousel_more_0".equals(tag)) {
          return new FragmentVideoCarouselMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_carousel_more is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/fragment_video_detail_0".equals(tag)) {
          return new FragmentVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_detail is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/fragment_video_gallery_0".equals(tag)) {
          return new FragmentVideoGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_gallery is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/fragment_video_overview_0".equals(tag)) {
          return new FragmentVideoOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_overview is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/fragment_video_similarities_0".equals(tag)) {
          return new FragmentVideoSimilaritiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_similarities is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/fragment_videos_by_filter_0".equals(tag)) {
          return new FragmentVideosByFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_videos_by_filter is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/fragment_videos_list_0".equals(tag)) {
          return new FragmentVideosListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_videos_list is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/fragment_voting_0".equals(tag)) {
          return new FragmentVotingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voting is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/fragment_watch_history_0".equals(tag)) {
          return new FragmentWatchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watch_history is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/fragment_widget_detail_0".equals(tag)) {
          return new FragmentWidgetDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_widget_detail is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/franchise_content_0".equals(tag)) {
          return new FranchiseContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for franchise_content is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/genre_content_0".equals(tag)) {
          return new GenreContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for genre_content is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/grid_row_artist_0".equals(tag)) {
          return new GridRowArtistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_row_artist is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/grid_row_cast_0".equals(tag)) {
          return new GridRowCastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_row_cast is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/grid_row_category_0".equals(tag)) {
          return new GridRowCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_row_category is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/grid_row_category_text_0".equals(tag)) {
          return new GridRowCategoryTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_row_category_text is invalid. Received: " + tag);
      }
      case  100: {
        if ("layout/grid_row_episode_0".equals(tag)) {
          return new GridRowEpisodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_row_episode is invalid. Received: " + tag);
      }
    }
    // Reached for any id outside 51 to 100. As with the first helper, getDataBinder never routes
    // such ids here, so null comes only from a direct call with an unrelated id.
    return null;
  }

  /**
   * Serves internal ids 101 to 150, chosen by getDataBinder when (internalId - 1) / 50 equals 2. A
   * mismatched tag still throws instead of returning null. Callers can therefore tell "layout not
   * handled" (null) apart from "view does not match this layout" (exception).
   */
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases 101 to 150 are listed in ascending order. A new id in this range also needs a put with
    // that same number in the static table, or no resource id will lead here.
    switch(internalId) {
      // (101 - 1) / 50 = 2 is the first id routed to this helper. Its tag must match
      // "layout/grid_row_exclusive_0" exactly.
      case  101: {
        if ("layout/grid_row_exclusive_0".equals(tag)) {
          return new GridRowExclusiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_row_exclusive is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/grid_row_franchise_0".equals(tag)) {
          return new GridRowFranchiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_row_franchise is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/grid_row_genre_0".equals(tag)) {
          return new GridRowGenreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_row_genre is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/grid_row_header_isp_0".equals(tag)) {
          return new GridRowHeaderIspBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_row_header_isp is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/grid_row_isp_0".equals(tag)) {
          return new GridRowIspBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_row_isp is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/grid_row_participants_increment_0".equals(tag)) {
          return new GridRowParticipantsIncrementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_row_participants_increment is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/grid_row_participants_like_0".equals(tag)) {
          return new GridRowParticipantsLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_row_participants_like is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/grid_row_player_config_0".equals(tag)) {
          return new GridRowPlayerConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_row_player_config is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/grid_row_survey_item_0".equals(tag)) {
          return new GridRowSurveyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_row_survey_item is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/grid_row_survey_item_like_0".equals(tag)) {
          return new GridRowSurveyItemLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_row_survey_item_like is invalid. Received: " + tag);
      }
      // This entry is distinct from grid_row_survey_item_like at id 110. The longer tag with
      // "_dislike" matches only this case, and the shorter one matches only case 110.
      case  111: {
        if ("layout/grid_row_survey_item_like_dislike_0".equals(tag)) {
          return new GridRowSurveyItemLikeDislikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_row_survey_item_like_dislike is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/grid_row_video_content_0".equals(tag)) {
          return new GridRowVideoContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_row_video_content is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/grid_row_video_content_recommendation_0".equals(tag)) {
          return new GridRowVideoContentRecommendationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_row_video_content_recommendation is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/grid_row_vitrine_0".equals(tag)) {
          return new GridRowVitrineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_row_vitrine is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/include_countdown_timer_0".equals(tag)) {
          return new IncludeCountdownTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_countdown_timer is invalid. Received: " + tag);
      }
      // The view argument also goes to the constructor unchanged. Beyond the tag check already
      // made by the caller, this method does not inspect the view, such as its type or its
      // children.
      case  116: {
        if ("layout/include_video_flag_cam_quality_badge_0".equals(tag)) {
          return new IncludeVideoFlagCamQualityBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_video_flag_cam_quality_badge is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/include_video_flag_silent_film_badge_0".equals(tag)) {
          return new IncludeVideoFlagSilentFilmBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_video_flag_silent_film_badge is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/include_video_flag_theater_film_badge_0".equals(tag)) {
          return new IncludeVideoFlagTheaterFilmBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_video_flag_theater_film_badge is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/item_shorts_clip_page_0".equals(tag)) {
          return new ItemShortsClipPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shorts_clip_page is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/list_row_active_session_0".equals(tag)) {
          return new ListRowActiveSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_active_session is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/list_row_add_comment_0".equals(tag)) {
          return new ListRowAddCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_add_comment is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/list_row_artist_0".equals(tag)) {
          return new ListRowArtistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_artist is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/list_row_artist_detail_summery_0".equals(tag)) {
          return new ListRowArtistDetailSummeryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_artist_detail_summery is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/list_row_cast_0".equals(tag)) {
          return new ListRowCastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_cast is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/list_row_category_0".equals(tag)) {
          return new ListRowCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_category is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/list_row_category_detail_summery_0".equals(tag)) {
          return new ListRowCategoryDetailSummeryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_category_detail_summery is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/list_row_choose_source_0".equals(tag)) {
          return new ListRowChooseSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_choose_source is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/list_row_cinema_online_summery_0".equals(tag)) {
          return new ListRowCinemaOnlineSummeryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_cinema_online_summery is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/list_row_comment_0".equals(tag)) {
          return new ListRowCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_comment is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/list_row_comment_more_0".equals(tag)) {
          return new ListRowCommentMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_comment_more is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/list_row_continue_watching_0".equals(tag)) {
          return new ListRowContinueWatchingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_continue_watching is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/list_row_detail_summery_0".equals(tag)) {
          return new ListRowDetailSummeryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_detail_summery is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/list_row_download_qaulity_0".equals(tag)) {
          return new ListRowDownloadQaulityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_download_qaulity is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/list_row_episode_0".equals(tag)) {
          return new ListRowEpisodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_episode is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/list_row_episode_more_0".equals(tag)) {
          return new ListRowEpisodeMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_episode_more is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/list_row_episodes_0".equals(tag)) {
          return new ListRowEpisodesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_episodes is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/list_row_exclusive_0".equals(tag)) {
          return new ListRowExclusiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_exclusive is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/list_row_franchise_0".equals(tag)) {
          return new ListRowFranchiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_franchise is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/list_row_gallery_item_0".equals(tag)) {
          return new ListRowGalleryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_gallery_item is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/list_row_genre_0".equals(tag)) {
          return new ListRowGenreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_genre is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/list_row_header_0".equals(tag)) {
          return new ListRowHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_header is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/list_row_header_overview_0".equals(tag)) {
          return new ListRowHeaderOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_header_overview is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/list_row_header_transaction_0".equals(tag)) {
          return new ListRowHeaderTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_header_transaction is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/list_row_live_content_0".equals(tag)) {
          return new ListRowLiveContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_live_content is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/list_row_load_more_0".equals(tag)) {
          return new ListRowLoadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_load_more is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/list_row_main_slider_item_0".equals(tag)) {
          return new ListRowMainSliderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_main_slider_item is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/list_row_movie_downloaded_0".equals(tag)) {
          return new ListRowMovieDownloadedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_movie_downloaded is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/list_row_package_divider_0".equals(tag)) {
          return new ListRowPackageDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_package_divider is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/list_row_package_group_0".equals(tag)) {
          return new ListRowPackageGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_package_group is invalid. Received: " + tag);
      }
      // This is the last case of this helper: (150 - 1) / 50 = 2. Id 151 belongs to
      // internalGetViewDataBinding3.
      case  150: {
        if ("layout/list_row_package_support_button_0".equals(tag)) {
          return new ListRowPackageSupportButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_package_support_button is invalid. Received: " + tag);
      }
    }
    // Reached only when an id outside 101 to 150 is passed directly. The dispatch in getDataBinder
    // never does so.
    return null;
  }

  /**
   * Handles internal ids 151 to 200, which getDataBinder picks when (internalId - 1) / 50 equals
   * 3. It follows the same exact-tag rule and the same null-for-foreign-id behaviour as the other
   * helpers.
   */
  public final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // (151 - 1) / 50 = 3 is the first id here. A tag reading "layout/list_row_packages_0" is
      // required, and the longer list_row_packages_* tags that follow are rejected by this case.
      case  151: {
        if ("layout/list_row_packages_0".equals(tag)) {
          return new ListRowPackagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_packages is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/list_row_packages_apply_discount_code_0".equals(tag)) {
          return new ListRowPackagesApplyDiscountCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_packages_apply_discount_code is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/list_row_packages_description_0".equals(tag)) {
          return new ListRowPackagesDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_packages_description is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/list_row_packages_prices_description_0".equals(tag)) {
          return new ListRowPackagesPricesDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_packages_prices_description is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/list_row_packages_remove_discount_code_0".equals(tag)) {
          return new ListRowPackagesRemoveDiscountCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_packages_remove_discount_code is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/list_row_player_config_0".equals(tag)) {
          return new ListRowPlayerConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_player_config is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/list_row_player_config_title_0".equals(tag)) {
          return new ListRowPlayerConfigTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_player_config_title is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/list_row_promoted_videos_0".equals(tag)) {
          return new ListRowPromotedVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_promoted_videos is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/list_row_season_episode_0".equals(tag)) {
          return new ListRowSeasonEpisodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_season_episode is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/list_row_season_header_0".equals(tag)) {
          return new ListRowSeasonHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_season_header is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/list_row_season_picker_0".equals(tag)) {
          return new ListRowSeasonPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_season_picker is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/list_row_single_choice_season_0".equals(tag)) {
          return new ListRowSingleChoiceSeasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_single_choice_season is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/list_row_subscription_active_0".equals(tag)) {
          return new ListRowSubscriptionActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_subscription_active is invalid. Received: " + tag);
      }
      case  164: {
        // This is a separate layout from list_row_subscription_active at id 163. Because equality
        // is exact, the "_not_active" tag cannot satisfy case 163, and the shorter tag cannot
        // satisfy this case.
        if ("layout/list_row_subscription_not_active_0".equals(tag)) {
          return new ListRowSubscriptionNotActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_subscription_not_active is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/list_row_survey_information_with_limit_0".equals(tag)) {
          return new ListRowSurveyInformationWithLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_survey_information_with_limit is invalid. Received: " + tag);
      }
      case  166: {
        // This entry is distinct from the "_with_limit" layout at id 165. Each tag string is
        // accepted by exactly one case.
        if ("layout/list_row_survey_information_without_limit_0".equals(tag)) {
          return new ListRowSurveyInformationWithoutLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_survey_information_without_limit is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/list_row_survey_summery_0".equals(tag)) {
          return new ListRowSurveySummeryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_survey_summery is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/list_row_tag_0".equals(tag)) {
          return new ListRowTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_tag is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/list_row_teaser_video_0".equals(tag)) {
          return new ListRowTeaserVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_teaser_video is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/list_row_text_0".equals(tag)) {
          return new ListRowTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_text is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/list_row_ticket_0".equals(tag)) {
          return new ListRowTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_ticket is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/list_row_transaction_0".equals(tag)) {
          return new ListRowTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_transaction is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/list_row_tv_channel_0".equals(tag)) {
          return new ListRowTvChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_tv_channel is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/list_row_video_artists_0".equals(tag)) {
          return new ListRowVideoArtistsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_video_artists is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/list_row_video_cast_0".equals(tag)) {
          return new ListRowVideoCastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_video_cast is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/list_row_video_content_0".equals(tag)) {
          return new ListRowVideoContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_video_content is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/list_row_video_content_summery_0".equals(tag)) {
          return new ListRowVideoContentSummeryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_video_content_summery is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/list_row_video_gallery_0".equals(tag)) {
          return new ListRowVideoGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_video_gallery is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/list_row_video_overview_trailer_0".equals(tag)) {
          return new ListRowVideoOverviewTrailerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_video_overview_trailer is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/list_row_vitrine_0".equals(tag)) {
          return new ListRowVitrineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_vitrine is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/list_row_wide_slider_item_0".equals(tag)) {
          return new ListRowWideSliderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_wide_slider_item is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/list_row_widget_carousel_artist_0".equals(tag)) {
          return new ListRowWidgetCarouselArtistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_widget_carousel_artist is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/list_row_widget_carousel_category_0".equals(tag)) {
          return new ListRowWidgetCarouselCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_widget_carousel_category is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/list_row_widget_carousel_continue_watch_0".equals(tag)) {
          return new ListRowWidgetCarouselContinueWatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_widget_carousel_continue_watch is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/list_row_widget_carousel_exclusive_0".equals(tag)) {
          return new ListRowWidgetCarouselExclusiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_widget_carousel_exclusive is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/list_row_widget_carousel_franchise_0".equals(tag)) {
          return new ListRowWidgetCarouselFranchiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_widget_carousel_franchise is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/list_row_widget_carousel_live_0".equals(tag)) {
          return new ListRowWidgetCarouselLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_widget_carousel_live is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/list_row_widget_carousel_movie_0".equals(tag)) {
          return new ListRowWidgetCarouselMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_widget_carousel_movie is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/list_row_widget_carousel_promoted_0".equals(tag)) {
          return new ListRowWidgetCarouselPromotedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_widget_carousel_promoted is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/list_row_widget_carousel_tag_0".equals(tag)) {
          return new ListRowWidgetCarouselTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_widget_carousel_tag is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/list_row_widget_carousel_vitrine_0".equals(tag)) {
          return new ListRowWidgetCarouselVitrineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_widget_carousel_vitrine is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/list_row_widget_landscape_poster_0".equals(tag)) {
          return new ListRowWidgetLandscapePosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_widget_landscape_poster is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/list_row_widget_main_slider_0".equals(tag)) {
          return new ListRowWidgetMainSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_widget_main_slider is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/list_row_widget_wide_slider_0".equals(tag)) {
          return new ListRowWidgetWideSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_widget_wide_slider is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/offline_config_menu_list_item_0".equals(tag)) {
          return new OfflineConfigMenuListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offline_config_menu_list_item is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/offline_config_option_item_list_0".equals(tag)) {
          return new OfflineConfigOptionItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offline_config_option_item_list is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/offline_config_section_list_item_0".equals(tag)) {
          return new OfflineConfigSectionListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offline_config_section_list_item is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/package_info_item_0".equals(tag)) {
          return new PackageInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for package_info_item is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/pager_row_gallery_0".equals(tag)) {
          return new PagerRowGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pager_row_gallery is invalid. Received: " + tag);
      }
      // This is the last case of this helper: (200 - 1) / 50 = 3. Anything above 200 goes to
      // internalGetViewDataBinding4.
      case  200: {
        if ("layout/player_config_episode_list_item_0".equals(tag)) {
          return new PlayerConfigEpisodeListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_config_episode_list_item is invalid. Received: " + tag);
      }
    }
    // Returns null for an id outside 151 to 200, which happens only through a direct call.
    return null;
  }

  /**
   * Covers the short final block, internal ids 201 to 217. It is the one helper with two
   * array-based constructors: for ids 214 and 216 it wraps the single root view into a one-element
   * array. An id above 217 matches no case here and returns null.
   */
  public final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Seventeen cases, 201 through 217, sit in this switch. Up to 250 could be added before
    // (internalId - 1) / 50 reaches 5.
    switch(internalId) {
      // (201 - 1) / 50 = 4 is the first id routed here. The tag must equal
      // "layout/player_config_list_option_item_view_0".
      case  201: {
        if ("layout/player_config_list_option_item_view_0".equals(tag)) {
          return new PlayerConfigListOptionItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_config_list_option_item_view is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/player_playback_speed_config_list_dialog_fragment_0".equals(tag)) {
          return new PlayerPlaybackSpeedConfigListDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_playback_speed_config_list_dialog_fragment is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/profile_age_selector_view_0".equals(tag)) {
          return new ProfileAgeSelectorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_age_selector_view is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/profile_list_item_0".equals(tag)) {
          return new ProfileListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_list_item is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/select_profile_avatar_item_0".equals(tag)) {
          return new SelectProfileAvatarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_profile_avatar_item is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/select_profile_avatar_row_item_0".equals(tag)) {
          return new SelectProfileAvatarRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_profile_avatar_row_item is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/set_profile_pin_layout_0".equals(tag)) {
          return new SetProfilePinLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for set_profile_pin_layout is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/space_new_design_0".equals(tag)) {
          return new SpaceNewDesignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for space_new_design is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/survey_item_content_0".equals(tag)) {
          return new SurveyItemContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_item_content is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/survey_item_like_content_0".equals(tag)) {
          return new SurveyItemLikeContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_item_like_content is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/survey_item_like_dislike_content_0".equals(tag)) {
          return new SurveyItemLikeDislikeContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_item_like_dislike_content is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/video_content_0".equals(tag)) {
          return new VideoContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_content is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/video_content_recommendation_0".equals(tag)) {
          return new VideoContentRecommendationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_content_recommendation is invalid. Received: " + tag);
      }
      // The tag test uses the same literal as case 214 in the View[] overload. A single-view
      // request and a multi-view request for this layout therefore accept the same tag.
      case  214: {
        if ("layout/view_app_message_0".equals(tag)) {
          // The single view becomes a one-element array because this binding class is built from a
          // View array. The result matches what the array overload would return when given new
          // View[]{view}.
          return new ViewAppMessageBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_app_message is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/view_countdown_timer_0".equals(tag)) {
          return new ViewCountdownTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_countdown_timer is invalid. Received: " + tag);
      }
      // This case follows the same pattern as 214. The one root view is wrapped as new
      // View[]{view}, since ViewSearchBindingImpl is constructed from an array here and in the
      // View[] overload.
      case  216: {
        if ("layout/view_search_0".equals(tag)) {
          return new ViewSearchBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_search is invalid. Received: " + tag);
      }
      // (217 - 1) / 50 = 4, the last id in the table. A tag other than "layout/vitrine_content_0"
      // throws.
      case  217: {
        if ("layout/vitrine_content_0".equals(tag)) {
          return new VitrineContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vitrine_content is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 201 to 217. getDataBinder never passes such an id, since the
    // table's largest value is 217.
    return null;
  }

  /**
   * Single-root entry point. An unknown resource id returns null before the view is touched, so
   * even a view without a tag gets null, not an exception, when its layout is not in the table. A
   * known id with a null tag throws RuntimeException, and a known id with the wrong tag throws
   * IllegalArgumentException from a helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId absent from the table yields SparseIntArray's default 0. Example: any resource id
    // never put in the static block reads back as 0.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids start at 1, so this test separates the layouts this mapper knows from everything else.
    // With internalId 0, the method skips straight to the final return null.
    if(internalId > 0) {
      // The tag is read only after the lookup succeeds. For a known layout the view must be
      // non-null here, since getTag is called on it directly.
      Object tag = view.getTag();
      // A missing tag is rejected before dispatch, so the helpers only ever see a non-null tag
      // from this path. Their equals checks then fail only on a wrong value.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each block holds 50 ids. The minus one maps 1..50 to 0, 51..100 to 1, 101..150 to 2,
      // 151..200 to 3 and 201..250 to 4. Example: id 214 gives 213 / 50 = 4, so
      // internalGetViewDataBinding4 runs. Id 100 gives 99 / 50 = 1, not 2.
      switch((internalId - 1) / 50) {
        // Quotient 0 means ids 1 to 50, the block whose cases sit in internalGetViewDataBinding0.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Quotient 1 covers ids 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Quotient 2 covers ids 101 to 150.
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        // Quotient 3 covers ids 151 to 200.
        case 3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
        // Quotient 4 covers 201 and above. The table stops at 217, so every id that reaches this
        // branch has a case in internalGetViewDataBinding4.
        case 4: {
          return internalGetViewDataBinding4(component, view, internalId, tag);
        }
      }
    }
    // Reached when the layout is unknown. With the current table it is also reached if the
    // quotient were 5 or more, which no put in the static block produces.
    return null;
  }

  /**
   * Multi-root entry point, used when a layout yields several root views. Only the first view's
   * tag is consulted. Only ids 214 and 216 produce a binding. Any other known layout, even with a
   * valid tag, falls out of the switch and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and empty checks come before any indexing, so an empty array returns null instead
    // of raising ArrayIndexOutOfBoundsException at views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same table lookup as the single-view overload. An unknown resource id gives 0
    // and skips to return null.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // The tag is taken from the first element alone. Later elements are passed to the binding
      // constructor without any tag check here.
      Object tag = views[0].getTag();
      // As in the single-view path, a known layout whose first root has no tag is an error rather
      // than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only two cases exist. Example: activity_main's resource id maps to 1, passes the > 0 test
      // and has its tag read, yet no case 1 exists here, so the method returns null.
      switch(internalId) {
        // The whole array is passed on, unlike internalGetViewDataBinding4, which builds a
        // one-element array. Both paths reach the same constructor.
        case  214: {
          if ("layout/view_app_message_0".equals(tag)) {
            return new ViewAppMessageBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_app_message is invalid. Received: " + tag);
        }
        // This mirrors case 214 for the second array-built layout. The tag literal must stay
        // identical to the one in internalGetViewDataBinding4.
        case  216: {
          if ("layout/view_search_0".equals(tag)) {
            return new ViewSearchBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_search is invalid. Received: " + tag);
        }
      }
    }
    // Covers unknown layouts and known layouts other than 214 and 216.
    return null;
  }

  /**
   * Resolves a tag string back to a layout id. This mapper answers 0 for every input, including
   * valid tags such as "layout/activity_main_0", so tag-based lookups get no layout from it.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 is returned regardless of the argument. Even null is accepted without error, since the
    // parameter is never read.
    return 0;
  }

  /**
   * Maps a BR id to its name. This implementation returns null for every id, whether or not the id
   * is meaningful anywhere else.
   */
  @Override
  public String convertBrIdToString(int id) {
    // The argument is ignored, so zero, negative and large ids all give null.
    return null;
  }

  /**
   * Lists the other mappers this one works alongside. A new list of new instances is built on each
   * call, so callers may modify the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 equals the number of add calls below. Adding another mapper still works,
    // because ArrayList grows past its initial capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<>(5);
    // This first entry is the mapper from the data binding library's base adapters package. The
    // order of the adds is fixed and becomes the order of the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This entry and the three that follow are mapper classes from other packages, each also named
    // DataBinderMapperImpl. The fully qualified names are required, since they would otherwise
    // clash with this class's own simple name.
    result.add(new com.elsazo.core.DataBinderMapperImpl());
    result.add(new dev.elsazo.android.DataBinderMapperImpl());
    result.add(new dev.elsazo.android.player.DataBinderMapperImpl());
    result.add(new dev.elsazo.android.widget.DataBinderMapperImpl());
    // The list returned holds exactly five mappers, in the order added.
    return result;
  }
}
