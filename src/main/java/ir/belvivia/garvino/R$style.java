/*
 * Holds two style resource keys, for use wherever a style or theme resource ID is expected.
 */
package ir.belvivia.garvino;

public abstract class R$style {
    public static int DialogStyle = 2132083176;
    public static int DialogWithKeyboardStyle = 2132083178;
}
