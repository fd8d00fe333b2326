/*
 * Maps each department key to a string resource id through a single static HashMap, reachable
 * directly or through the singleton's getter. Both routes return the same map object.
 */
package ir.belvivia.garvino.utils;

import ir.belvivia.garvino.R;

import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class TicketUtils {

    public static final TicketUtils INSTANCE = new TicketUtils();

    public final HashMap<String, Integer> getDEPARTMENTS() {
        return DEPARTMENTS;
    }

    /**
     * A lookup of a key outside these four, such as "billing", returns null.
     */
    public static final HashMap<String, Integer> DEPARTMENTS = MapsKt.hashMapOf(
            TuplesKt.to("technical", R.string.department_technical),
            TuplesKt.to("support", R.string.department_support),
            TuplesKt.to("content", R.string.department_content),
            TuplesKt.to("management", R.string.department_management)

    );
}
