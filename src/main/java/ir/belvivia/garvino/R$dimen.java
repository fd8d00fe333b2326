/*
 * Holds integer keys for dimension resources, which are passed to calls such as
 * Resources.getDimensionPixelSize. The key stays fixed, but the size it resolves to is defined in
 * resource files. Values here run from 2131165315 to 2131166264, and no other resource class in
 * this package uses a value in that band.
 */
package ir.belvivia.garvino;

public abstract class R$dimen {
    public static int category_card_height = 2131165315;
    public static int category_card_width = 2131165316;
    public static int divider = 2131165386;
    public static int divider_medium = 2131165388;
    public static int genre_card_height = 2131165444;
    public static int genre_card_width = 2131165445;
    public static int grid_divider = 2131165453;
    public static int list_inner_space = 2131165469;
    public static int list_inner_space_large = 2131165470;
    /**
     * Value order follows the names, not the sizes: margin_normal is 2131165878, margin_small
     * 2131165879 and margin_xlarge 2131165880. Resolve the keys through Resources before comparing
     * sizes.
     */
    public static int margin_normal = 2131165878;
    public static int margin_small = 2131165879;
    public static int margin_xlarge = 2131165880;
    public static int margin_xxxlarge = 2131165882;
    public static int margin_xxxxxxlarge = 2131165885;
    public static int spacing_normal = 2131166191;
    public static int spacing_small = 2131166192;
    public static int spacing_xxlarge = 2131166195;
    public static int subtitle_text_large = 2131166202;
    public static int subtitle_text_medium = 2131166203;
    public static int subtitle_text_small = 2131166204;
    public static int text_b1 = 2131166212;
    public static int text_h3 = 2131166221;
    public static int text_medium_dp = 2131166224;
    public static int watermark_logo = 2131166264;
}
