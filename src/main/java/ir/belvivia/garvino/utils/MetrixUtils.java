/*
 * Concrete final subclass that gives the token holder one shared INSTANCE.
 */
package ir.belvivia.garvino.utils;

public final class MetrixUtils extends AppBaseMetrixUtils {
    public static final MetrixUtils INSTANCE = new MetrixUtils();
}
