/*
 * Declares a single no-argument callback, onFinish, for implementers to handle.
 */
package ir.belvivia.garvino.widget;

public interface AppButtonCallbacks {
    void onFinish();
}
