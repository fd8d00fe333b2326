/*
 * Single-method callback that takes an int position and a boolean selected flag.
 */
package ir.belvivia.garvino.adapter;

public interface UpdateList {
    void makeChange(int position, boolean selected);
}
