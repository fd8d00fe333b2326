/*
 * Four string constants behind a private constructor. Each value equals the constant of the same
 * name in ConfigTypes.
 */
package ir.belvivia.garvino.data.local;

public final class MainConfigs {

	public static final MainConfigs INSTANCE = new MainConfigs();

	private MainConfigs() {

	}

	public static final String SUBTITLE = "subtitle";

	public static final String QUALITY = "quality";

	public static final String LANGUAGE = "language";

	public static final String SPEED = "speed";
}
