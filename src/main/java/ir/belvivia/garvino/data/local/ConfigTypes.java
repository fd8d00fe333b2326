/*
 * Lowercase string keys for settings: subtitle, subtitle font size, color and position, quality,
 * language and speed. They are constants behind a private constructor with one shared INSTANCE.
 */
package ir.belvivia.garvino.data.local;

public final class ConfigTypes {

	public static final ConfigTypes INSTANCE = new ConfigTypes();

	private ConfigTypes() {

	}

	public static final String SUBTITLE = "subtitle";
	public static final String SUBTITLE_FONT_SIZE = "subtitle_font_size";
	public static final String SUBTITLE_COLOR = "subtitle_color";
	public static final String SUBTITLE_POSITION = "subtitle_position";
	public static final String QUALITY = "quality";
	public static final String LANGUAGE = "language";
	public static final String SPEED = "speed";
}
