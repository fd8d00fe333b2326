/*
 * Implements ToastCallbacks with empty bodies, so subclasses override only what they need.
 */
package ir.belvivia.garvino.utils;

public abstract class SimpleToastCallbacks implements ToastCallbacks {

    @Override
    public void onPositiveButtonSelected() {

    }

    @Override
    public void onCloseButtonSelected() {

    }
}
