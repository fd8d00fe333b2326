/*
 * Lists the states a download can be in.
 */
package ir.garvino.android.data.response;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DownloadStateEnum {
    NOT_IN_QUEUE,
    IN_QUEUE,
    DOWNLOADING,
    DOWNLOADED,
    FAIL;

    /**
     * Built once when the class loads, so every getEntries call returns this same object.
     */
    private static final EnumEntries<DownloadStateEnum> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DownloadStateEnum> getEntries() {
        return ENTRIES;
    }
}
