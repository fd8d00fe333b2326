/*
 * Single-method callback that takes no arguments and returns nothing to its caller.
 */
package ir.belvivia.garvino.adapter;

public interface SelectedChange {
    void selectedChange();
}
