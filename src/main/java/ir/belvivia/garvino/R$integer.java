/*
 * Holds integer keys for integer resources such as span counts. The counts themselves come from
 * resource files through Resources.getInteger, so changing a count means editing that resource,
 * not these keys.
 */
package ir.belvivia.garvino;

public abstract class R$integer {
    public static int grid_header_span_size = 2131427340;
    public static int grid_span_count = 2131427341;
    public static int isp_grid_span_count = 2131427343;
    public static int player_time_forward_rewind = 2131427401;
    public static int video_overview_span_count = 2131427404;
    public static int video_player_setting_section_span_count = 2131427405;
}
