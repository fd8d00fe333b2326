package ir.belvivia.garvino.utils;

/**
 * A single class for click listeners.
 * override a method if needed
 */
public interface SimpleChipClickListener {
    /**
     * Handle View#onclick event
     * */
    void onChipClickListener(int position);
}
