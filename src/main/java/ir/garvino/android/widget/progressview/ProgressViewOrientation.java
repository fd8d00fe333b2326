/*
 * Two orientations, each with a fixed int code that getValue returns: HORIZONTAL is 0 and VERTICAL
 * is 1.
 */
package ir.garvino.android.widget.progressview;

public enum ProgressViewOrientation {
    HORIZONTAL(0),
    VERTICAL(1);

    private final int value;

    ProgressViewOrientation(int val) {
        this.value = val;
    }

    public final int getValue()
    {
        return this.value;
    }

}
