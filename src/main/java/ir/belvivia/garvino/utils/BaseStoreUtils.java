/*
 * Holds store configuration for subclasses; in-app purchase support is fixed to on.
 */
package ir.belvivia.garvino.utils;

public abstract class BaseStoreUtils {

    // Configs
    public final boolean containInnAppPurchase = true;

}
