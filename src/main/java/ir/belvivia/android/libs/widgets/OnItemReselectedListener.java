/*
 * One-method callback receiving an item position on reselection; returns nothing.
 */
package ir.belvivia.android.libs.widgets;

public interface OnItemReselectedListener {
    void onItemReselect(int position);

}
