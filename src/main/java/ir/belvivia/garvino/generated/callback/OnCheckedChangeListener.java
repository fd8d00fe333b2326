/*
 * Forwards RadioGroup checked-change events to a shared Listener, prefixing each call with the
 * source id fixed at construction so one Listener can tell many views apart.
 */
package ir.belvivia.garvino.generated.callback;

public final class OnCheckedChangeListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
        // The group and the checked radio id pass through unchanged.
        mListener._internalCallbackOnCheckedChanged(mSourceId, callbackArg_0, callbackArg_1);
    }
    public interface Listener {
        public void _internalCallbackOnCheckedChanged(int sourceId , android.widget.RadioGroup callbackArg_0, int callbackArg_1);
    }
}
