/*
 * Pairs attribute-ID arrays with index constants for reading custom view attributes.
 * obtainStyledAttributes returns a TypedArray whose entry i holds the attribute listed at position
 * i of the array passed in, and each PreviewTimeBar_ constant is such a position within
 * PreviewTimeBar.
 */
package ir.belvivia.garvino;

public abstract class R$styleable {
    /**
     * The array object is shared and mutable, so writing to an element changes what every later
     * attribute lookup using it receives.
     */
    public static int[] PreviewSeekBar = {2130969762, 2130969763, 2130969764, 2130969765, 2130969766};
    /**
     * This field has no initializer, so Java sets it to 0, which indexes 2130969781, the first
     * entry of PreviewTimeBar. Likewise previewAutoHide = 1 reads 2130969782 and
     * previewFrameLayout = 3 reads 2130969784, the last of the four entries.
     */
    public static int PreviewTimeBar_previewAnimationEnabled;
    public static int PreviewTimeBar_previewAutoHide = 1;
    public static int PreviewTimeBar_previewEnabled = 2;
    public static int PreviewTimeBar_previewFrameLayout = 3;
    public static int[] PreviewTimeBar = {2130969781, 2130969782, 2130969783, 2130969784};
}
