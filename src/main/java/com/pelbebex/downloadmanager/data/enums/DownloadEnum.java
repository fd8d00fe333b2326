/*
 * Defines eight download statuses, from not queued through downloading to downloaded, failed or
 * cancelled, plus pause and resume; getEntries returns them as a Kotlin EnumEntries list built
 * once.
 */
package com.pelbebex.downloadmanager.data.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DownloadEnum {
    NOT_IN_QUEUE,
    IN_QUEUE,
    DOWNLOADING,
    DOWNLOADED,
    FAIL,
    CANCELLED,
    PAUSE,
    RESUME;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
