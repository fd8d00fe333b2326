/*
 * Listener interface whose only method receives one float value and returns nothing.
 */
package ir.garvino.android.widget.progressview;

public interface OnProgressChangeListener {
    public abstract void onChange(float value);
}
