/*
 * Exposes one shared instance that takes every value from AppBaseAdTraceUtils unchanged.
 */
package ir.belvivia.garvino.utils;

public final class AdTraceUtils extends AppBaseAdTraceUtils  {
    public static final AdTraceUtils INSTANCE = new AdTraceUtils();
}
