/*
 * Holds integer keys for drawable resources, used with calls such as ContextCompat.getDrawable or
 * ImageView.setImageResource, while the image data stays in the resource table. Values rise from
 * 2131230867 to 2131231624 in the same order as the field names, so numeric order says nothing
 * about what an image shows or how images relate.
 */
package ir.belvivia.garvino;

public abstract class R$drawable {
    public static int button_circle_action_bg = 2131230867;
    public static int button_circle_action_selected_bg = 2131230868;
    public static int button_circle_action_selected_bg_dislike = 2131230869;
    public static int card_episode_normal_bg = 2131230880;
    public static int card_episode_selected_bg = 2131230881;
    public static int child = 2131230888;
    public static int config_normal_bg = 2131230915;
    public static int config_selected_bg = 2131230916;
    public static int dark_dialogs_dims_bg = 2131230921;
    public static int dic_ask_to_unsubscribe = 2131230933;
    public static int dic_error_province_not_selected = 2131230935;
    public static int dic_error_ubsubscribe = 2131230937;
    public static int dic_live_package_needed = 2131230938;
    public static int dic_need_to_sign_in = 2131230939;
    public static int done_ticket_bg = 2131230945;
    public static int download = 2131230947;
    public static int edit_text_error_light_theme_bg = 2131230956;
    public static int edit_text_light_theme_bg = 2131230957;
    public static int filter_button_bg = 2131231045;
    /**
     * Paired states keep no fixed offset. ic_action_bookmark_checked is 2131231053 and
     * ic_action_bookmark_normal is 2131231054, yet ic_action_like_episode_normal is 2131231062 and
     * ic_action_like_episode_selected is 2131231063. The active image is one below its partner in
     * the first pair and one above it in the second, so switch states by naming both fields, never
     * by adding or subtracting 1.
     */
    public static int ic_action_bookmark_checked = 2131231053;
    public static int ic_action_bookmark_normal = 2131231054;
    public static int ic_action_dislike_episode_normal = 2131231058;
    public static int ic_action_dislike_episode_selected = 2131231059;
    public static int ic_action_like_episode_normal = 2131231062;
    public static int ic_action_like_episode_selected = 2131231063;
    public static int ic_action_play = 2131231066;
    public static int ic_add_profile = 2131231069;
    public static int ic_add_to_download_queqe = 2131231071;
    public static int ic_app_alert_error = 2131231075;
    public static int ic_app_done_green = 2131231081;
    public static int ic_app_error = 2131231083;
    /**
     * The five ic_app_like keys (plain, checked, checked_white, normal, outline_disable) take
     * consecutive values 2131231084 to 2131231088, but each is an independent image key.
     */
    public static int ic_app_like = 2131231084;
    public static int ic_app_like_checked = 2131231085;
    public static int ic_app_like_checked_white = 2131231086;
    public static int ic_app_like_normal = 2131231087;
    public static int ic_app_like_outline_disable = 2131231088;
    public static int ic_app_no_votes = 2131231094;
    public static int ic_app_not_installed = 2131231095;
    public static int ic_app_notification = 2131231096;
    public static int ic_app_stars_circle_placeholder = 2131231101;
    /**
     * The value order runs the opposite way to the size words: large 2131231103, medium
     * 2131231104, small 2131231105. R$dimen does the same with subtitle_text_large 2131166202 to
     * subtitle_text_small 2131166204. A size choice that needs both an icon and a text size should
     * map each option to both fields by name.
     */
    public static int ic_app_subtitle_font_large = 2131231103;
    public static int ic_app_subtitle_font_medium = 2131231104;
    public static int ic_app_subtitle_font_small = 2131231105;
    public static int ic_approach_bazaar = 2131231109;
    public static int ic_approach_myket = 2131231111;
    public static int ic_arrow_back_toolbar = 2131231119;
    public static int ic_arrow_down = 2131231121;
    public static int ic_arrow_left = 2131231129;
    public static int ic_arrow_up = 2131231131;
    public static int ic_card = 2131231148;
    public static int ic_cast_placeholder = 2131231149;
    public static int ic_download_img = 2131231178;
    public static int ic_download_play = 2131231182;
    public static int ic_episode_play = 2131231191;
    public static int ic_filter_off = 2131231195;
    public static int ic_filter_set = 2131231196;
    public static int ic_free_package_success = 2131231205;
    public static int ic_live_status = 2131231223;
    public static int ic_lock = 2131231224;
    public static int ic_no_artist = 2131231240;
    public static int ic_no_city = 2131231242;
    public static int ic_no_comments = 2131231243;
    public static int ic_no_content = 2131231244;
    public static int ic_no_job = 2131231245;
    public static int ic_no_live_channel = 2131231246;
    public static int ic_no_movie = 2131231247;
    public static int ic_no_plan = 2131231248;
    public static int ic_no_province = 2131231249;
    public static int ic_no_subscription = 2131231251;
    public static int ic_no_tickets = 2131231253;
    public static int ic_no_transaction = 2131231254;
    public static int ic_pause = 2131231276;
    /**
     * The five platform keys are 2131231280, 2131231281, 2131231282, 2131231283 and 2131231285,
     * with a gap before ic_platform_web_tv, so they cannot be built from a base value plus an
     * index.
     */
    public static int ic_platform_app_mobile_android = 2131231280;
    public static int ic_platform_app_mobile_ios = 2131231281;
    public static int ic_platform_app_tv = 2131231282;
    public static int ic_platform_web_desktop = 2131231283;
    public static int ic_platform_web_tv = 2131231285;
    public static int ic_play_live = 2131231287;
    public static int ic_player_config_audio = 2131231294;
    public static int ic_player_config_setting = 2131231295;
    public static int ic_player_config_subtitle = 2131231297;
    public static int ic_player_play_new_selector = 2131231304;
    public static int ic_player_replay_selector = 2131231308;
    public static int ic_refresh = 2131231343;
    public static int ic_shorts_hold_fast_forward = 2131231358;
    /**
     * The subtitle color and position keys are not contiguous (2131231369, 2131231370, 2131231375,
     * 2131231376), so keep any mapping to them as explicit field references.
     */
    public static int ic_subtitle_bottom = 2131231369;
    public static int ic_subtitle_red = 2131231370;
    public static int ic_subtitle_white = 2131231375;
    public static int ic_subtitle_yellow = 2131231376;
    public static int ic_survey_not_found = 2131231379;
    public static int ic_teaser_volume_muted = 2131231381;
    public static int ic_teaser_volume_on = 2131231382;
    public static int ic_wallet = 2131231398;
    public static int image_button_vote_disable_bg = 2131231403;
    public static int image_button_vote_normal_bg = 2131231404;
    public static int in_progress_ticket_bg = 2131231406;
    public static int light_dialogs_bg = 2131231410;
    public static int pending_ticket_bg = 2131231512;
    public static int ph_user_avatar_default = 2131231524;
    public static int ph_video_frame = 2131231525;
    public static int previewseekbar_morph = 2131231534;
    /**
     * Values follow string order, not age: under12 is 2131231537, under15 2131231538, under3
     * 2131231539 and under7 2131231540. Comparing these keys numerically would put the under3
     * background after the under15 one.
     */
    public static int profile_item_child_background_under12 = 2131231537;
    public static int profile_item_child_background_under15 = 2131231538;
    public static int profile_item_child_background_under3 = 2131231539;
    public static int profile_item_child_background_under7 = 2131231540;
    public static int profile_list_item_background = 2131231542;
    public static int profile_list_selected_item_background = 2131231543;
    public static int shorts_genre_badge_background = 2131231567;
    public static int subscription_day_limit_title_bg = 2131231579;
    /**
     * The three subscription status backgrounds take consecutive values 2131231583 to 2131231585,
     * ordered expired, failed, pending by name. Select them by status explicitly rather than by
     * arithmetic on the key.
     */
    public static int subscription_status_expired_bg = 2131231583;
    public static int subscription_status_failed_bg = 2131231584;
    public static int subscription_status_pending_bg = 2131231585;
    public static int subscription_widgets_background = 2131231586;
    public static int subscription_widgets_background_on_error = 2131231587;
    public static int vpn_alert_bg = 2131231624;
}
