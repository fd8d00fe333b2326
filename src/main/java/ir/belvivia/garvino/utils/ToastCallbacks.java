/*
 * The two button events a toast can report: positive action and close.
 */
package ir.belvivia.garvino.utils;

public interface ToastCallbacks {
    void onPositiveButtonSelected();
    void onCloseButtonSelected();
}
