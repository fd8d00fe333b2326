/*
 * Integer codes for three user actions (1, 10, 20), held behind a private constructor with one
 * INSTANCE.
 */
package ir.belvivia.garvino.data.local;

public final class UserAction {

    public static final UserAction INSTANCE = new UserAction();

    private UserAction() {

    }

    public static final int REMOVE_FROM_BOOKMARK = 1;
    public static final int CAROUSEL_MORE_CLICKED = 10;
    public static final int UNSUBSCRIBE_REQUESTED = 20;
}
