/*
 * Holds integer keys for view IDs, navigation destinations, navigation actions and graph or host
 * IDs, all used as plain int lookups. findViewById returns a view only when one carries the exact
 * value. Down the listing every value is larger than the one above it, from 2131361852 to
 * 2131363241, so all keys are distinct, and none falls in the bands used by the other resource
 * classes in this package. The fields are non-final statics, so callers read their current value
 * at run time, and the keys cannot appear as switch case labels or annotation constants.
 */
package ir.belvivia.garvino;

public abstract class R$id {
    /**
     * Keys whose names start with action_ fill 2131361852 to 2131361952 and run down to
     * action_videoDetailFragment_to_videoGalleryFragment. With Android's navigation component, an
     * action key is resolved against the actions of the current destination and the global actions
     * of the loaded graph. An action key therefore works only where that graph declares an action
     * with the same value.
     */
    public static int action_action_live_to_playerFragment = 2131361852;
    public static int action_action_profile_to_bookmarkedFragment = 2131361853;
    public static int action_action_profile_to_changePasswordFragment = 2131361854;
    public static int action_action_profile_to_diagnosticsFragment = 2131361855;
    public static int action_action_profile_to_downloadVideoListFragment = 2131361856;
    public static int action_action_profile_to_setPasswordFragment = 2131361859;
    public static int action_action_profile_to_subscriptionsListFragment = 2131361860;
    public static int action_action_profile_to_supportFragment = 2131361861;
    public static int action_action_profile_to_ticketsListFragment = 2131361862;
    public static int action_activationCodeFragment_to_changePasswordFragment = 2131361865;
    public static int action_activationCodeFragment_to_setPasswordFragment = 2131361866;
    public static int action_activationCodeFragment_to_signInFragment = 2131361867;
    public static int action_activeSessionsFragment_to_setPasswordFragment = 2131361868;
    public static int action_bookmark = 2131361876;
    public static int action_categories = 2131361877;
    public static int action_changePasswordFragment_to_activationCodeFragment = 2131361878;
    public static int action_changePasswordFromProfile_to_actionProfile = 2131361880;
    public static int action_cinemaOnlineTicketFragment_to_supportFragment = 2131361881;
    public static int action_clear_filters = 2131361882;
    public static int action_done = 2131361886;
    public static int action_edit_profile_to_delete_profile = 2131361887;
    public static int action_edit_profile_to_select_profile_avatar = 2131361888;
    public static int action_enterPasswordFragment_to_activationCodeFragment = 2131361889;
    public static int action_enterProfilePinFragment_to_recoverProfilePinOtpFragment = 2131361891;
    /**
     * Each action_global_ key (2131361892 to 2131361912) is a separate value from the destination
     * key its name echoes. action_global_signInFragment is 2131361908 while signInFragment is
     * 2131362914, so passing one where the other is expected names a different entry.
     */
    public static int action_global_action_live2 = 2131361892;
    public static int action_global_artistDetailFragment = 2131361893;
    public static int action_global_artistsCarouselListFragment = 2131361894;
    public static int action_global_bundleDetailFragment = 2131361895;
    public static int action_global_categoryDetailFragment = 2131361897;
    public static int action_global_cinemaOnlineTicketFragment = 2131361898;
    public static int action_global_download_list = 2131361899;
    public static int action_global_home = 2131361901;
    public static int action_global_offlineVideoPlayerFragment = 2131361902;
    public static int action_global_open_continue_watching = 2131361903;
    public static int action_global_open_profile_picker = 2131361904;
    public static int action_global_packagesListFragment = 2131361905;
    public static int action_global_playerFragment = 2131361906;
    public static int action_global_shortsPlayerFragment = 2131361907;
    public static int action_global_signInFragment = 2131361908;
    public static int action_global_tagDetailFragment = 2131361909;
    public static int action_global_videoDetailFragment = 2131361910;
    public static int action_global_videosByFilterFragment = 2131361911;
    public static int action_global_videosListFragment = 2131361912;
    public static int action_home = 2131361913;
    public static int action_packageListFragment_to_supportFragment = 2131361921;
    public static int action_packageSupportFragment_to_faq = 2131361922;
    public static int action_player_to_offline = 2131361923;
    public static int action_profile = 2131361924;
    public static int action_profilePickerFragment_to_editProfileFragment = 2131361925;
    public static int action_profileUserNameInput_to_editProfileFragment = 2131361926;
    public static int action_profile_picker_to_profile_enter_pin = 2131361927;
    public static int action_profile_picker_to_profile_user_name_input = 2131361928;
    public static int action_profile_to_WatchHistoryFragment = 2131361929;
    public static int action_profile_to_continueWatchingFragment = 2131361930;
    public static int action_profile_to_profilePickerFragment = 2131361931;
    public static int action_search = 2131361932;
    public static int action_setPasswordFromProfile_to_actionProfile = 2131361934;
    public static int action_signInFragment_to_activationCodeFragment = 2131361935;
    public static int action_signInFragment_to_enterPasswordFragment = 2131361936;
    public static int action_splashFragment_to_action_home = 2131361937;
    public static int action_splashFragment_to_kidsCategory = 2131361938;
    public static int action_splashFragment_to_liveCategory = 2131361939;
    public static int action_splashFragment_to_updateMobileFragment = 2131361940;
    public static int action_ticketsListFragment_to_addTicketFragment = 2131361942;
    public static int action_updateFragment_to_action_home = 2131361943;
    public static int action_videoDetailFragment_to_categoryDetailFragment = 2131361945;
    public static int action_videoDetailFragment_to_cinemaOnlineTicketFragment = 2131361946;
    public static int action_videoDetailFragment_to_ispListFragment2 = 2131361947;
    public static int action_videoDetailFragment_to_onlineCinemaInfoFragment = 2131361948;
    public static int action_videoDetailFragment_to_playerFragment = 2131361949;
    public static int action_videoDetailFragment_to_tagDetailFragment = 2131361950;
    /**
     * This action's value, 2131361951, differs from the destination key videoDetailFragment
     * (2131363207), although both refer to the same screen name. Each kind of navigation call must
     * receive the key of its own kind.
     */
    public static int action_videoDetailFragment_to_videoDetailFragment = 2131361951;
    public static int action_videoDetailFragment_to_videoGalleryFragment = 2131361952;
    /**
     * Destination keys named after fragments (activationCodeFragment, bundleDetailFragment,
     * signInFragment, videoDetailFragment and others) sit wherever alphabetical order places them.
     * Their values are therefore not contiguous; look them up by name, not by range.
     */
    public static int activationCodeFragment = 2131361954;
    public static int activeSessionsFragment = 2131361956;
    public static int add_edit_profile_title = 2131361960;
    public static int age_selector_view = 2131361964;
    public static int appCompatImageView = 2131361978;
    public static int appCompatImageView2 = 2131361979;
    public static int appCompatImageView3 = 2131361980;
    public static int app_bar_layout = 2131361981;
    public static int auto_play_next_episode_switch = 2131361991;
    public static int auto_quality = 2131361992;
    public static int available_storage_size = 2131361994;
    public static int avatar_category_title = 2131361998;
    public static int avatarsRv = 2131361999;
    public static int back_icon_button = 2131362001;
    public static int barrier = 2131362003;
    public static int barrier_play_buttons = 2131362005;
    public static int barrier_rates = 2131362007;
    /**
     * R$menu.bottom_navigation shares this name but has the value 2131689472. findViewById needs
     * this key, 2131362019, and menu inflation needs the other; swapping them finds nothing unless
     * some view happens to carry that value.
     */
    public static int bottom_navigation = 2131362019;
    public static int btn_delete = 2131362031;
    /**
     * Each button state has its own key, with btn_pause at 2131362033 and btn_pause_selected at
     * 2131362034, and btn_resume follows the same pattern. Code that handles both states must look
     * up each view separately.
     */
    public static int btn_pause = 2131362033;
    public static int btn_pause_selected = 2131362034;
    public static int btn_play = 2131362035;
    public static int btn_positive_action = 2131362036;
    public static int btn_resume = 2131362037;
    public static int btn_resume_selected = 2131362038;
    public static int btn_start = 2131362039;
    public static int btn_stop = 2131362040;
    public static int bundleDetailFragment = 2131362041;
    public static int button = 2131362042;
    public static int button_back = 2131362047;
    public static int button_bookmark = 2131362048;
    public static int button_bundle = 2131362050;
    public static int button_categories = 2131362051;
    public static int button_clear = 2131362053;
    public static int button_close = 2131362055;
    public static int button_create_profile = 2131362058;
    public static int button_delete = 2131362059;
    public static int button_delete_profile = 2131362060;
    public static int button_download_list = 2131362063;
    public static int button_dubbed = 2131362065;
    public static int button_genres = 2131362069;
    public static int button_movie = 2131362073;
    public static int button_negative = 2131362074;
    public static int button_neutral = 2131362075;
    public static int button_positive = 2131362079;
    public static int button_return = 2131362082;
    public static int button_search = 2131362084;
    public static int button_series = 2131362086;
    public static int button_settings = 2131362088;
    public static int button_sort_by = 2131362091;
    public static int button_subtitle = 2131362096;
    public static int button_territories = 2131362099;
    public static int buyTimeTitleText = 2131362105;
    public static int cam_quality_icon = 2131362109;
    public static int cam_quality_title = 2131362110;
    public static int cardView = 2131362114;
    public static int card_cover = 2131362115;
    public static int card_img = 2131362116;
    public static int cb_selected = 2131362122;
    public static int changePasswordFragment = 2131362131;
    public static int checkbox_delete = 2131362134;
    public static int child_text = 2131362136;
    public static int choice_radio = 2131362137;
    public static int choice_text = 2131362139;
    public static int choices_container = 2131362140;
    public static int choose_picture_layout = 2131362141;
    public static int cinemaOnlineTicketFragment = 2131362143;
    public static int cl_play_online = 2131362145;
    public static int collapsingToolbar = 2131362153;
    public static int coming_soon_title = 2131362157;
    public static int comming_soon_badge = 2131362159;
    public static int constraint_next_episode = 2131362164;
    public static int container_brightness = 2131362166;
    public static int container_volume = 2131362168;
    public static int cookie = 2131362174;
    public static int deaf_subtitle_icon = 2131362192;
    public static int deaf_subtitle_title = 2131362193;
    public static int delete_button = 2131362201;
    public static int delete_profile_description = 2131362202;
    public static int description = 2131362205;
    public static int description_barrier = 2131362207;
    public static int description_text = 2131362208;
    public static int director_place_holder = 2131362218;
    public static int discount_applied_message = 2131362225;
    public static int discount_loading = 2131362228;
    public static int divider = 2131362231;
    public static int dot_image = 2131362233;
    public static int download_size_text = 2131362236;
    public static int download_status_text = 2131362237;
    public static int downloaded_value_text = 2131362238;
    public static int dummy_view = 2131362248;
    public static int endTimeTitleText = 2131362266;
    public static int enterPasswordFragment = 2131362272;
    public static int enterProfilePinFragment = 2131362273;
    public static int enter_pin_title = 2131362274;
    public static int episodes_chip_group = 2131362275;
    public static int error_container = 2131362277;
    public static int error_description = 2131362278;
    public static int error_title = 2131362284;
    public static int exo_duration = 2131362300;
    public static int exo_progress = 2131362322;
    public static int free_storage_text = 2131362365;
    /**
     * The option containers and their radio buttons use unrelated offsets.
     * frm_container_background_dark is 2131362367 and radio_btn_background_dark is 2131362786, a
     * difference of 419, but frm_container_size_small is 2131362373 and radio_btn_size_small is
     * 2131362794, a difference of 421. Never derive one key from the other by adding a constant;
     * map each pair by name.
     */
    public static int frm_container_background_dark = 2131362367;
    public static int frm_container_background_light = 2131362368;
    public static int frm_container_background_off = 2131362369;
    public static int frm_container_color_black = 2131362370;
    public static int frm_container_color_white = 2131362371;
    public static int frm_container_color_yellow = 2131362372;
    public static int frm_container_size_large = 2131362373;
    public static int frm_container_size_medium = 2131362374;
    public static int frm_container_size_small = 2131362375;
    public static int gender_title = 2131362378;
    public static int genres_chip_group = 2131362380;
    public static int group_imdb_rate = 2131362388;
    public static int group_user_rate = 2131362391;
    public static int guideline = 2131362394;
    public static int header_hero = 2131362397;
    public static int ic_full_screen = 2131362414;
    /**
     * R$drawable.ic_lock has the same name but the value 2131231224, while this view key is
     * 2131362415. Passing the drawable key to findViewById finds no view unless some view happens
     * to carry that value.
     */
    public static int ic_lock = 2131362415;
    public static int ic_next_episode = 2131362416;
    public static int ic_playback_speed = 2131362417;
    public static int ic_previous_episode = 2131362418;
    public static int ic_repeat = 2131362419;
    public static int ic_shorts_aspect_toggle = 2131362422;
    public static int ic_sound_subtitle = 2131362423;
    public static int ic_star = 2131362424;
    public static int ic_unlock = 2131362425;
    public static int icon = 2131362426;
    public static int icon_group = 2131362428;
    /**
     * Field order uses character codes, with uppercase before underscore. image is 2131362433,
     * imagePhoto 2131362434, imageView 2131362435 and image_adult_photo 2131362436. This explains
     * why the camel-case keys come between image and the underscore keys.
     */
    public static int image = 2131362433;
    public static int imagePhoto = 2131362434;
    public static int imageView = 2131362435;
    public static int image_adult_photo = 2131362436;
    public static int image_back = 2131362438;
    public static int image_brightness_logo = 2131362439;
    public static int image_child_photo = 2131362444;
    public static int image_close = 2131362445;
    public static int image_close_alert = 2131362446;
    public static int image_close_icon = 2131362447;
    public static int image_cover = 2131362450;
    public static int image_dislike = 2131362452;
    public static int image_divider_email_phone = 2131362453;
    public static int image_divider_faq_email = 2131362454;
    public static int image_divider_online_chat = 2131362455;
    public static int image_email_logo = 2131362457;
    public static int image_episode_list = 2131362458;
    public static int image_faq_logo = 2131362459;
    public static int image_icon = 2131362466;
    public static int image_like = 2131362467;
    public static int image_lock = 2131362468;
    public static int image_logo = 2131362469;
    public static int image_online_chat = 2131362470;
    public static int image_phone_logo = 2131362473;
    public static int image_play = 2131362474;
    public static int image_poster = 2131362475;
    public static int image_preview = 2131362476;
    public static int image_user_photo = 2131362481;
    public static int image_volume_logo = 2131362482;
    public static int image_watermark = 2131362483;
    /**
     * The img_ and image_ prefixes name separate keys. img_cover is 2131362488, image_cover
     * 2131362450 and card_cover 2131362115, so a lookup must use the exact field that the layout
     * declares.
     */
    public static int img_back = 2131362484;
    public static int img_cancel_delete = 2131362485;
    public static int img_colse = 2131362486;
    public static int img_cover = 2131362488;
    public static int img_delete = 2131362489;
    public static int img_icon = 2131362491;
    public static int img_icon_bg = 2131362492;
    public static int img_more = 2131362493;
    public static int img_movie_image = 2131362494;
    public static int img_state = 2131362495;
    public static int img_three_dot = 2131362496;
    public static int include = 2131362499;
    public static int info_button = 2131362503;
    public static int input_birthday_layout = 2131362506;
    public static int input_gender = 2131362507;
    public static int input_name = 2131362508;
    public static int input_name_layout = 2131362509;
    public static int input_new_password_layout = 2131362512;
    public static int input_new_password_layout_again = 2131362513;
    public static int input_profile_type = 2131362518;
    public static int input_search = 2131362519;
    public static int input_user_name = 2131362524;
    public static int ivSelectedTick = 2131362534;
    public static int iv_icon = 2131362535;
    public static int line_view = 2131362547;
    /**
     * Numbered names such as linearLayout2 and linearLayout3 are separate keys with their own
     * values (2131362550 and 2131362551), not indexes into a series.
     */
    public static int linearLayout = 2131362549;
    public static int linearLayout2 = 2131362550;
    public static int linearLayout3 = 2131362551;
    public static int linear_auto_play_next_episode = 2131362552;
    public static int linear_background = 2131362553;
    public static int linear_color = 2131362554;
    public static int linear_popup_message = 2131362555;
    public static int linear_quality = 2131362556;
    public static int linear_size = 2131362557;
    public static int linear_sound = 2131362558;
    public static int linear_subtitle = 2131362559;
    public static int list_container_layout = 2131362561;
    public static int live_difference = 2131362564;
    public static int ll_bulk_actions = 2131362569;
    public static int ll_count_down_timer = 2131362570;
    public static int ll_empty = 2131362571;
    public static int ll_ticket_expiration_count_down_timer = 2131362575;
    public static int lock_switch = 2131362578;
    public static int logout_button = 2131362581;
    public static int lottie_view = 2131362583;
    public static int manual_quality = 2131362586;
    public static int mask_view = 2131362588;
    public static int materialCardView = 2131362593;
    public static int materialTextView = 2131362595;
    public static int materialTextView2 = 2131362596;
    public static int materialTextView3 = 2131362597;
    public static int mg_text = 2131362627;
    public static int name_title = 2131362665;
    public static int nav_graph = 2131362667;
    public static int nav_host_fragment = 2131362668;
    public static int nested_scroll_view = 2131362678;
    public static int onboardingHintOverlay = 2131362698;
    public static int onboardingHintProgress = 2131362699;
    public static int optimise_quality = 2131362717;
    public static int pager_indicator = 2131362730;
    /**
     * pb_loading (2131362740), progressBar (2131362772) and progress_bar (2131362776) are three
     * distinct keys. A lookup with the wrong one returns no view unless some view happens to carry
     * that value.
     */
    public static int pb_loading = 2131362740;
    public static int pin_view = 2131362746;
    /**
     * The three playbackRestriction keys take consecutive values 2131362748 to 2131362750, and the
     * playerHost, playerView and playerViewContainer keys follow at 2131362752 to 2131362754. Each
     * one is still looked up by its own field.
     */
    public static int playbackRestrictionAction = 2131362748;
    public static int playbackRestrictionMessage = 2131362749;
    public static int playbackRestrictionOverlay = 2131362750;
    public static int playerHost = 2131362752;
    public static int playerView = 2131362753;
    public static int playerViewContainer = 2131362754;
    public static int pop_up_menu_anchor = 2131362756;
    public static int popup_include = 2131362757;
    public static int previewSeekBarMorphViewId = 2131362763;
    public static int previewSeekBarOverlayViewId = 2131362764;
    public static int preview_frame = 2131362765;
    public static int profilePickerFragment = 2131362766;
    public static int profileUserNameInput = 2131362767;
    public static int profile_age_slector = 2131362768;
    public static int profile_name = 2131362769;
    public static int profile_type_title = 2131362770;
    public static int progressBar = 2131362772;
    public static int progressBar_brightness = 2131362773;
    public static int progressBar_volume = 2131362774;
    public static int progress_bar = 2131362776;
    public static int progress_view_skip = 2131362779;
    /**
     * The radio keys form one run from 2131362785 to 2131362796. In value order the quality
     * options are interleaved with the subtitle options: radio_btn_auto is 2131362785, then the
     * background and color keys, then radio_btn_manual at 2131362792 and radio_btn_optimise at
     * 2131362793. A range check over these values cannot tell the two groups apart.
     */
    public static int radio_btn_auto = 2131362785;
    public static int radio_btn_background_dark = 2131362786;
    public static int radio_btn_background_light = 2131362787;
    public static int radio_btn_background_off = 2131362788;
    public static int radio_btn_color_black = 2131362789;
    public static int radio_btn_color_white = 2131362790;
    public static int radio_btn_color_yellow = 2131362791;
    public static int radio_btn_manual = 2131362792;
    public static int radio_btn_optimise = 2131362793;
    public static int radio_btn_size_large = 2131362794;
    public static int radio_btn_size_medium = 2131362795;
    public static int radio_btn_size_small = 2131362796;
    public static int rating_bar = 2131362800;
    public static int rating_title = 2131362801;
    public static int recover_pin = 2131362804;
    public static int recover_pin_title = 2131362805;
    public static int recycler = 2131362810;
    public static int recycler_items = 2131362812;
    public static int recycler_live = 2131362813;
    public static int recycler_menu = 2131362814;
    public static int recycler_overview = 2131362815;
    public static int recycler_section = 2131362816;
    public static int recycler_similarities = 2131362817;
    public static int remain_days = 2131362819;
    public static int rl_root = 2131362828;
    public static int root_constraint = 2131362830;
    public static int root_linear_layout = 2131362831;
    public static int rv_movies = 2131362839;
    public static int rv_options = 2131362840;
    /**
     * rv_qaulity_list (2131362841) and rv_qaulity_list_choose_type (2131362842) are separate keys.
     * They must be referenced with exactly these spellings.
     */
    public static int rv_qaulity_list = 2131362841;
    public static int rv_qaulity_list_choose_type = 2131362842;
    public static int rv_sound = 2131362843;
    public static int rv_subtitle = 2131362844;
    public static int scrollView2 = 2131362854;
    public static int scroll_view = 2131362855;
    public static int season_counter = 2131362867;
    public static int season_linear = 2131362868;
    public static int season_selector = 2131362869;
    public static int season_selector_text = 2131362870;
    public static int seen_text = 2131362873;
    public static int select_box = 2131362875;
    public static int setPasswordFragment = 2131362891;
    public static int setting_description = 2131362893;
    public static int setting_layout = 2131362894;
    public static int setting_title = 2131362895;
    public static int settings_container = 2131362896;
    public static int settings_icon = 2131362897;
    /**
     * The shorts keys are spread over 2131362901 to 2131362907, with 2131362902 taken by no field
     * in this listing. Refer to each one individually.
     */
    public static int shortsPager = 2131362901;
    public static int shortsPlayerParkingContainer = 2131362903;
    public static int shorts_bottom_capsule = 2131362904;
    public static int shorts_hold_speed_badge = 2131362905;
    public static int shorts_hold_speed_icon = 2131362906;
    public static int shorts_hold_speed_label = 2131362907;
    public static int signInFragment = 2131362914;
    public static int silent_film_icon = 2131362915;
    public static int silent_film_title = 2131362916;
    public static int startTimeTitleText = 2131362956;
    public static int status_container = 2131362964;
    public static int subtitle_config_button = 2131362970;
    public static int tab = 2131362975;
    public static int teaser_player = 2131362992;
    public static int text_adult = 2131363002;
    public static int text_alert = 2131363004;
    public static int text_back = 2131363006;
    public static int text_child = 2131363008;
    public static int text_choose_picture = 2131363009;
    public static int text_count_down_timer = 2131363012;
    public static int text_date_title = 2131363015;
    public static int text_description = 2131363016;
    public static int text_device_title = 2131363019;
    public static int text_discount_title = 2131363022;
    public static int text_duration = 2131363024;
    public static int text_file_size = 2131363033;
    public static int text_forgot_password = 2131363034;
    public static int text_hint = 2131363035;
    public static int text_imdb_rate = 2131363036;
    public static int text_live_status = 2131363043;
    public static int text_message = 2131363044;
    public static int text_new_password = 2131363047;
    public static int text_online_title = 2131363049;
    public static int text_original_title = 2131363050;
    public static int text_phone_number = 2131363052;
    public static int text_price_title = 2131363055;
    public static int text_profile_restricted = 2131363057;
    public static int text_remain_votes_count_title = 2131363060;
    public static int text_skip_start_titration = 2131363069;
    public static int text_status = 2131363071;
    public static int text_summary = 2131363072;
    public static int text_summary_heading = 2131363073;
    public static int text_support_title = 2131363074;
    public static int text_survey_episode_votes_count_title = 2131363076;
    public static int text_survey_season_votes_count_title = 2131363078;
    public static int text_tab_title = 2131363079;
    public static int text_tax_title = 2131363081;
    public static int text_ticket_body = 2131363082;
    public static int text_ticket_receiver = 2131363083;
    public static int text_ticket_title = 2131363088;
    public static int text_title = 2131363093;
    public static int text_title_sort_by = 2131363100;
    public static int text_title_type = 2131363102;
    public static int text_toolbar_title = 2131363103;
    public static int text_user_name = 2131363105;
    public static int text_user_rate = 2131363107;
    public static int text_version = 2131363108;
    public static int text_version_title = 2131363109;
    public static int text_video_title = 2131363113;
    public static int textinput_redeem_code_layout = 2131363124;
    public static int theater_film_icon = 2131363127;
    public static int theater_film_title = 2131363128;
    public static int tick_mark = 2131363130;
    public static int ticketDivider = 2131363131;
    public static int title = 2131363134;
    public static int title_birthday = 2131363136;
    public static int title_profile_lock = 2131363137;
    public static int title_text = 2131363139;
    public static int title_text_view = 2131363140;
    public static int toolbar = 2131363143;
    public static int total_storage_text = 2131363146;
    public static int total_time = 2131363147;
    public static int tv_message = 2131363161;
    public static int tv_title = 2131363162;
    public static int txt_action = 2131363163;
    public static int txt_body = 2131363164;
    public static int txt_counter = 2131363165;
    /**
     * Label and content views come in adjacent pairs: txt_duration is 2131363166 and
     * txt_duration_content is 2131363167. The end, start and subject pairs follow the same
     * pattern, but each value must still be looked up by its own field.
     */
    public static int txt_duration = 2131363166;
    public static int txt_duration_content = 2131363167;
    public static int txt_end = 2131363168;
    public static int txt_end_content = 2131363169;
    public static int txt_error_view_title = 2131363170;
    public static int txt_loading_title = 2131363172;
    public static int txt_quality = 2131363173;
    public static int txt_question = 2131363174;
    public static int txt_section = 2131363175;
    public static int txt_selected_count = 2131363176;
    public static int txt_selected_count_label = 2131363177;
    public static int txt_separator = 2131363178;
    public static int txt_size = 2131363179;
    public static int txt_start = 2131363180;
    public static int txt_start_content = 2131363181;
    public static int txt_subject = 2131363182;
    public static int txt_subject_content = 2131363183;
    public static int txt_time = 2131363184;
    public static int txt_title = 2131363185;
    public static int txt_title_background = 2131363186;
    public static int txt_title_color = 2131363187;
    public static int txt_title_size = 2131363188;
    /**
     * These keys follow alphabetical order, not age: under_fifteen 2131363190, under_seven
     * 2131363191, under_three 2131363192, under_twelve 2131363193. Any ordering by age must come
     * from explicit code, not from comparing these values.
     */
    public static int under_fifteen = 2131363190;
    public static int under_seven = 2131363191;
    public static int under_three = 2131363192;
    public static int under_twelve = 2131363193;
    public static int used_storage_text = 2131363199;
    public static int user_phone_title = 2131363200;
    public static int version_name = 2131363202;
    public static int videoDetailFragment = 2131363207;
    public static int video_detail_flags_flow = 2131363213;
    public static int video_list_rv = 2131363214;
    /**
     * view, view2 and view3 take the consecutive values 2131363217 to 2131363219 but are
     * independent keys.
     */
    public static int view = 2131363217;
    public static int view2 = 2131363218;
    public static int view3 = 2131363219;
    public static int view_card = 2131363221;
    public static int view_check_box_cover = 2131363222;
    public static int view_divider = 2131363223;
    public static int view_divider_vertical = 2131363224;
    public static int view_drag = 2131363225;
    public static int view_swipe_refresh = 2131363230;
    /**
     * watch_progress_container holds 2131363241, the largest key in this class, and watch_progress
     * sits just below it at 2131363240.
     */
    public static int watch_progress = 2131363240;
    public static int watch_progress_container = 2131363241;
}
