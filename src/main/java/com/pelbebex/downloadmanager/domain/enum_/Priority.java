/*
 * Defines three priority levels in order LOW, NORMAL, HIGH; getEntries returns them as a Kotlin
 * EnumEntries list built once.
 */
package com.pelbebex.downloadmanager.domain.enum_;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Priority {
    LOW,
    NORMAL,
    HIGH;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
