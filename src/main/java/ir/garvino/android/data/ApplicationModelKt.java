package ir.garvino.android.data;

public final class ApplicationModelKt {
    // Status 3 always forces the update; status 2 keeps the caller's flag; anything else does not force.
    public static final boolean isForceUpdate(ApplicationModel applicationModel, int versionType, boolean isAlreadyForced) {
        // A null model leaves this null, so the method returns false rather than throwing.
        Integer appForcePlayUpdate = (Integer) null;
        if (applicationModel != null) {
            appForcePlayUpdate = applicationModel.getStatus(versionType);
        }
        // A null status from getStatus also yields false; only 3 and 2 are checked.
        return appForcePlayUpdate != null && appForcePlayUpdate.intValue() == 3 ? true : appForcePlayUpdate != null && appForcePlayUpdate.intValue() == 2 ? isAlreadyForced : false;
    }
}
