/*
 * One-method callback taking an item position and returning a boolean to its caller.
 */
package ir.belvivia.android.libs.widgets;

public interface OnItemSelectedListener {
    boolean onItemSelect(int position);

}
