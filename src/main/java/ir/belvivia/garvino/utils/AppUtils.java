package ir.belvivia.garvino.utils;

/**
 * Single shared instance created eagerly when the class loads; the final class stops anyone
 * subclassing it.
 */
public final class AppUtils extends BaseAppUtils {

    /*Make singleton from this class*/
    public static final AppUtils INSTANCE = new AppUtils();
}
