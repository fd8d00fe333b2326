package ir.belvivia.garvino.data;

/**
 * Helpers over ApplicationModel for deciding whether an update must be forced.
 */
public final class ApplicationModelKt {
    /**
     * return true if app must update in ForceUpdate mode
     * @param model -> server response who contain update status
     * @param versionCode -> app version code
     * @param def -> result used when the status is 2
     */
    public static final boolean isForceUpdate(ApplicationModel model, int versionCode, boolean def) {
        // A null model or a null status for this version code falls through to false, so a missing
        // update entry never forces an update.
        final Integer status = model != null ? model.getStatus(versionCode) : null;
        if (status != null && status == 3) {
            return true;
        } else if (status != null && status == 2) {
            return def;
        } else {
            return false;
        }
    }
}
