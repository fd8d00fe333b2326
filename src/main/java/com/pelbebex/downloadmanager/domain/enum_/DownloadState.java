/*
 * Defines five download states from INVALID to FAILURE; getEntries returns them as a Kotlin
 * EnumEntries list built once from values().
 */
package com.pelbebex.downloadmanager.domain.enum_;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DownloadState {
    INVALID,
    PENDING,
    RUNNING,
    SUCCESSFUL,
    FAILURE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
