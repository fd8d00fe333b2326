/*
 * Listener interface whose only method receives a boolean fromUser flag, returning nothing.
 */
package ir.garvino.android.widget.progressview;

public interface OnProgressClickListener {
    public abstract void onClickProgress(boolean fromUser);
}
