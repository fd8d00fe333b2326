/*
 * Holds two menu resource keys, in the form that MenuInflater.inflate expects.
 */
package ir.belvivia.garvino;

public abstract class R$menu {
    public static int bottom_navigation = 2131689472;
    public static int video_detail = 2131689475;
}
