/*
 * String constants for navigation kinds, held behind a private constructor with one shared
 * INSTANCE. The values are lowercase literals that sometimes differ from the constant name:
 * GENRES_LIST is "genres" and CATEGORIES_LIST is "categories". NONE is the string "none", not
 * null.
 */
package ir.belvivia.garvino.data;

public final class NavigationTypes {

	public static final NavigationTypes INSTANCE = new NavigationTypes();

	private NavigationTypes() {

	}

	public static final String CONTENT = "content";
	public static final String CATEGORY = "category";
	public static final String GENRES_LIST = "genres";
	public static final String PERSONS_LIST = "persons";
	public static final String GET_BY_FILTER = "get_by_filter";
	public static final String PERSON = "person";
	public static final String TAG = "tag";
	public static final String TAGS_LIST = "tags";
	public static final String CATEGORIES_LIST = "categories";
	public static final String NONE = "none";
	public static final String EXTERNAL_ROUTE = "external_route";
	public static final String INTERNAL_ROUTE = "internal_route";
	public static final String LIVE_CHANNEL = "live_channel";
}
