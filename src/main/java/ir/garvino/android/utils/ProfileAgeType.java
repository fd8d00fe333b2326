/*
 * Lists profile age groups, each paired with a fixed lowercase string such as "under3" or "adult"
 * that getValue returns; getEntries returns the constants as a Kotlin EnumEntries list.
 */
package ir.garvino.android.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProfileAgeType {
    UNDER_3("under3"),
    UNDER_7("under7"),
    UNDER_12("under12"),
    UNDER_15("under15"),
    ADULT("adult");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    ProfileAgeType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
