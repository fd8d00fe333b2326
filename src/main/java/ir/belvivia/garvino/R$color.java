/*
 * Holds integer keys for color resources. Each public static field stores the ID that Android's
 * color lookups take, such as Resources.getColor or ContextCompat.getColor, while the color value
 * itself comes from the compiled resource table. The fields are not final, so they are read at run
 * time instead of being inlined, and they cannot be used as switch case labels.
 */
package ir.belvivia.garvino;

public abstract class R$color {
    public static int accent = 2131099673;
    public static int accentTransparent = 2131099675;
    public static int appGray = 2131099719;
    public static int bottomNavigationViewBackground = 2131099776;
    public static int bottomSheetBackground = 2131099779;
    public static int bottomSheetBackgroundDimLight = 2131099780;
    public static int buttonExpireBackground = 2131099798;
    public static int buttonFabBg = 2131099799;
    public static int buttonFabIconColor = 2131099800;
    public static int cardBackground = 2131099864;
    public static int checkable_text = 2131099874;
    public static int cinema_online_discount_bg = 2131099879;
    public static int cinema_online_discount_button_error_bg = 2131099880;
    public static int cinema_online_discount_button_error_text_color = 2131099881;
    public static int cinema_online_discount_text_color = 2131099882;
    /**
     * The same name appears as R$dimen.divider (2131165386) and R$id.divider (2131362231) with a
     * different value each time, so the class chosen, not the name, decides which resource is
     * meant.
     */
    public static int divider = 2131099952;
    public static int dividerLight = 2131099954;
    public static int editTextBackground = 2131099962;
    public static int staredTextsPurchase = 2131100768;
    public static int tagBackground = 2131100800;
    public static int titleWarningColor = 2131100815;
}
