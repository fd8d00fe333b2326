package ir.belvivia.garvino.utils;

/**
 * A class which will provide common firebase methods.
 */
public final class FirebaseUtils extends AppBaseFirebaseUtils {

    /*Make singleton from this class*/
    public static final FirebaseUtils INSTANCE = new FirebaseUtils();

}
