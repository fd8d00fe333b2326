/*
 * Three password-setting levels in declaration order NO_NEED, OPTIONALLY, FORCE; the static block
 * wraps values() once into the EnumEntries that getEntries returns.
 */
package ir.garvino.android.data.local;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NeedSetPassword {
    NO_NEED,
    OPTIONALLY,
    FORCE;

    private static final EnumEntries $ENTRIES;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    static {
        NeedSetPassword[] allValues = values();
        $ENTRIES = EnumEntriesKt.enumEntries(allValues);
    }
}
