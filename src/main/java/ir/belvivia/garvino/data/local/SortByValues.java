/*
 * Sort-order keys as lowercase string constants, with DEFAULT being the literal "default". They
 * sit behind a private constructor with one shared INSTANCE.
 */
package ir.belvivia.garvino.data.local;

public final class SortByValues {

	public static final SortByValues INSTANCE = new SortByValues();

	private SortByValues() {

	}

	public static final String DEFAULT = "default";
	public static final String LATEST = "latest";
	public static final String MOST_VISITED = "most_visited";
	public static final String BEST_SELLING = "best_selling";
	public static final String RATE = "rate";
}
