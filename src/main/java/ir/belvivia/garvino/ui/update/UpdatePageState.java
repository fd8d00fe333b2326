/*
 * Lists the states an update screen can be in, exposed in declaration order through an entries
 * list cached at class load.
 */
package ir.belvivia.garvino.ui.update;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UpdatePageState {
    NORMAL_UPDATE,
    FORCE_UPDATE,
    DOWNLOADING,
    FINISHED,
    TAKE_PERMISSION,
    REQUEST_INSTALL,
    ERROR;

    private static final EnumEntries<UpdatePageState> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UpdatePageState> getEntries() {
        return entries;
    }
}
